/*
 * Holds one mutable Long time value, and data class equality compares that value.
 */
package com.jalrolix.mocha.module.community.model

data class TimeSection(
    var time: Long,
)
