/*
 * Adds a distribution field tagged with property key MCH; both constructors hand the context, and
 * optionally a config path, to AssetsProperties.
 */
package com.jalrolix.mocha.helper;

import android.content.Context;

public class ConfigProperties extends AssetsProperties {

    @Property("MCH")
    String distribution;

    public ConfigProperties(Context context) {
        super(context);
    }

    public ConfigProperties(Context context, String configPath) {
        super(context, configPath);
    }
}
