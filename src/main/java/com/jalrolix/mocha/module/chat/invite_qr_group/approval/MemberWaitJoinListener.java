/*
 * Callbacks from a pending-member row for decline, accept and avatar taps, each given that row's
 * Owner.
 */
package com.jalrolix.mocha.module.chat.invite_qr_group.approval;

import com.jalrolix.mocha.module.chat.network.model.Owner;

public interface MemberWaitJoinListener {
    void onClickDeleteMember(Owner model);
    void onClickAddMember(Owner model);
    void onClickAvatar(Owner userResponse);
}
