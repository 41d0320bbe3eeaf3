package com.jalrolix.mocha.module.utilities.utils;

import java.util.List;

/**
 * Averages of measured samples.
 */
public class Average {

    private Average() {
    }

    /**
     * The mean of the samples, skipping missing ones; 0 when there is none.
     */
    public static Double findAverageDouble(List<Double> values) {
        if (values == null || values.isEmpty()) {
            return 0d;
        }
        double sum = 0;
        int count = 0;
        for (Double value : values) {
            if (value != null) {
                sum += value;
                count++;
            }
        }
        return count == 0 ? 0d : sum / count;
    }
}
