/*
 * Wraps one read-only CommunityModel reference, which may be null.
 */
package com.jalrolix.mocha.module.community.event

import com.jalrolix.mocha.module.community.model.CommunityModel

class UpdateCommunityEvent(val model: CommunityModel?)
