/*
 * Declares a class with no properties, so instances carry only their type.
 */
package com.jalrolix.mocha.module.community.event

class ReloadMemberEvent
