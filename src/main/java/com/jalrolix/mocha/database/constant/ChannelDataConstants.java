package com.jalrolix.mocha.database.constant;

/**
 * Marker for the data source of the video channel tables (Channel, Channel_Follow); the table and
 * column names are written out where they are used.
 */
public interface ChannelDataConstants {
}
