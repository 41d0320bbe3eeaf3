/*
 * Declares Listener, a marker interface with no members to implement.
 */
package com.jalrolix.xgaming.listener

interface Listener
