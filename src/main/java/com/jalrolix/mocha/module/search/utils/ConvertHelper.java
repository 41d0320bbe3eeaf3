/*
 * Makes the keeng ConvertHelper available in the search package; it adds no members.
 */
package com.jalrolix.mocha.module.search.utils;

public class ConvertHelper extends com.jalrolix.mocha.module.keeng.utils.ConvertHelper {
}
