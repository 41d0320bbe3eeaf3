/*
 * Process-wide CommunityHandler holder: getInstance creates it once under a lock, then returns
 * that same instance.
 */
package com.jalrolix.mocha.module.community.utils

class CommunityHandler {

    companion object {
        private var instance: CommunityHandler? = null

        fun getInstance() = instance ?: synchronized(this) {
            instance ?: CommunityHandler().also { instance = it }
        }
    }
}
