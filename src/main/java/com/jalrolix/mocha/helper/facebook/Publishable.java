/*
 * Describes a publishable item by path, request bundle and required permission.
 */
package com.jalrolix.mocha.helper.facebook;

import android.os.Bundle;

public interface Publishable {

    String getPath();

    Bundle getBundle();

    Permission getPermission();

}
