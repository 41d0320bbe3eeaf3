/*
 * Empty subclass of BaseCommentHolder that gives its own subclasses a separate common supertype.
 */
package com.jalrolix.mocha.module.community.holder

import androidx.viewbinding.ViewBinding

abstract class BaseReceiveCommentHolder(vb : ViewBinding) : BaseCommentHolder(vb){
}
