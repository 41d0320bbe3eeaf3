/*
 * Base for search result sections that can report their size.
 */
package com.jalrolix.mocha.module.search.model;

import java.io.Serializable;

public abstract class Provisional implements Serializable {

    public abstract int getSize();
}
