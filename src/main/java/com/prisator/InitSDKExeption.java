/*
 * Checked exception that PrisaTor's show methods throw when init has not run yet.
 */
package com.prisator;

public class InitSDKExeption extends Exception {
    public InitSDKExeption(String NOT_INIT_SDK) {
        super();
    }
}
