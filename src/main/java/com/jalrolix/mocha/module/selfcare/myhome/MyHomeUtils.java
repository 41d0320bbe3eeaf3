/*
 * Formats a billing month string such as "03/2021" into a short English label such as "Mar, 2021"
 * for display.
 */
package com.jalrolix.mocha.module.selfcare.myhome;

public class MyHomeUtils {

    /**
     * Returns "" for null or for input shorter than two characters. The first two characters must
     * be digits, or Integer.valueOf throws NumberFormatException.
     */
    public static String convertTime(String latestBillingMonth){
        if (latestBillingMonth != null && latestBillingMonth.length() >= 2) {
            String result;
            // Skips the single separator character at index 2, so "11-2020" yields the year
            // "2020".
            String year = latestBillingMonth.substring(3);
            int month = Integer.valueOf(latestBillingMonth.substring(0, 2));
            switch (month) {
                case 2:
                    result = "Feb";
                    break;
                case 3:
                    result = "Mar";
                    break;
                case 4:
                    result = "Apr";
                    break;
                case 5:
                    result = "May";
                    break;
                case 6:
                    result = "Jun";
                    break;
                case 7:
                    result = "Jul";
                    break;
                case 8:
                    result = "Aug";
                    break;
                case 9:
                    result = "Sep";
                    break;
                case 10:
                    result = "Oct";
                    break;
                case 11:
                    result = "Nov";
                    break;
                case 12:
                    result = "Dec";
                    break;
                // Month values outside 2 to 12, such as 00 or 13, also fall through to "Jan" along
                // with 01.
                default:
                    result = "Jan";
                    break;
            }
            return result + ", " + year;
        }
        return "";
    }
}
