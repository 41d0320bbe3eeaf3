/*
 * Reads one properties file from the app's assets when a subclass is constructed, and copies each
 * value into the field of the concrete subclass that carries a matching @Property key, using
 * reflection. The whole job runs inside the constructor, so a subclass gets its values by calling
 * one of the two constructors, and nothing is read again later.
 */
package com.jalrolix.mocha.helper;

import android.content.Context;

import com.jalrolix.mocha.util.Log;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Properties;

/**
 * Fills the @Property fields of a subclass from a properties file in the app's assets
 * ("config.properties" unless another path is given). Fields whose key is missing keep their
 * value; String, int, long and boolean fields are supported.
 */
public abstract class AssetsProperties {
    private static final String TAG = "AssetsProperties";
    private static final String DEFAULT_PATH = "config.properties";

    protected AssetsProperties(Context context) {
        this(context, DEFAULT_PATH);
    }

    protected AssetsProperties(Context context, String configPath) {
        Properties properties = new Properties();
        // When the file is missing or cannot be read, the error is logged and the constructor
        // returns at once, so every field keeps the value it already had.
        try (InputStream in = context.getAssets().open(configPath)) {
            properties.load(in);
        } catch (Exception e) {
            Log.e(TAG, "cannot read " + configPath, e);
            return;
        }
        // getDeclaredFields sees only the fields declared by the runtime class itself, so
        // annotated fields of a class between it and AssetsProperties are not filled.
        for (Field field : getClass().getDeclaredFields()) {
            Property property = field.getAnnotation(Property.class);
            if (property == null) continue;
            String value = properties.getProperty(property.value());
            if (value == null) continue;
            // A bad value, for example "abc" for an int field, is logged, and only that field
            // stays unchanged; the loop goes on to the next field.
            try {
                field.setAccessible(true);
                Class<?> type = field.getType();
                // Strings are stored as written, untrimmed. Numbers and booleans are trimmed
                // first. A field of any other type is skipped without a log. Boolean.parseBoolean
                // gives false for any text but "true" in any case, so "yes" gives false.
                if (type == String.class) {
                    field.set(this, value);
                } else if (type == int.class || type == Integer.class) {
                    field.set(this, Integer.parseInt(value.trim()));
                } else if (type == long.class || type == Long.class) {
                    field.set(this, Long.parseLong(value.trim()));
                } else if (type == boolean.class || type == Boolean.class) {
                    field.set(this, Boolean.parseBoolean(value.trim()));
                }
            } catch (Exception e) {
                Log.e(TAG, "cannot set " + field.getName(), e);
            }
        }
    }
}
