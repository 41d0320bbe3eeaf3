/*
 * Empty marker interface that other listener interfaces extend.
 */
package com.jalrolix.mocha.module.short_video.listener

interface Listener{}
