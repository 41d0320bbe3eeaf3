/*
 * Fixed strings and numbers for the community module: request paths, post and socket message type
 * codes, the timestamp pattern and a load limit.
 */
package com.jalrolix.mocha.module.community.utils

object Constants {
    /**
     * Relative request paths, one per community operation.
     */
    object COMMUNITY_API {
        const val SEARCH_COMMUNITY = "community/searchCommunity"
        const val GET_DETAIL_COMMUNITY = "community/getDetailCommunity"
        const val UPLOAD_FILE = "upload/uploadMediaCommunity"
        const val CREATE_COMMUNITY = "community/createCommunity"
        const val EDIT_COMMUNITY = "community/editCommunity"
        const val CHECK_CREATE_COMMUNITY = "community/checkCreateCommunity"
        const val GET_LIST_COMMUNITY = "community/getListCommunity"
        const val GET_MEMBER_OF_COMMUNITY = "community/getUserCommunity"
        const val SET_ROLE_MEMBER = "community/setRoleMember"
        const val INVITE_TO_COMMUNITY = "community/inviteCommunity"
        const val REMOVE_MEMBER = "community/removeMember"
        const val LEAVE_COMMUNITY = "community/leave"
        const val JOIN_COMMUNITY = "community/joinCommunity"
        const val SETUP_NOTIFICATION = "community/onOffNotification"
    }

    /**
     * Post type codes, kept as strings like the socket types.
     */
    object POST {
        const val TYPE_INFO = "0"
        const val TYPE_POST = "1"
    }

    /**
     * Socket topic prefix, send destination, numeric-string message types and the comment kinds
     * "text" and "sticker".
     */
    object SOCKET {
        const val TOPIC_COMMUNITY = "/user/community/"
        const val DEST_COMMUNITY = "/app/community/sendmessage"
        const val TYPE_SEND_POST = "2"
        const val TYPE_DELETE_POST = "3"
        const val TYPE_GET_LIST_POST = "1"
        const val TYPE_GET_LIST_COMMENT_POST = "4"
        const val TYPE_SEND_COMMENT_POST = "5"
        const val TYPE_DELETE_COMMENT_POST = "6"
        const val TYPE_RESPONSE_SEND_MESSAGE = "8"
        const val TYPE_COMMENT_TEXT = "text"
        const val TYPE_COMMENT_STICKER = "sticker"
        const val TYPE_SEND_COMMENT_POST_PUBLIC_CHAT = "9"
    }

    /**
     * 17 fixed-width digits with no separators, used by getTimeStamp, getLongTime and
     * toTimestampCommunity; two stamps from the same time zone sort as strings in time order.
     */
    const val TIME_STAMP_FORMAT_COMMUNITY = "yyyyMMddHHmmssSSS"
    const val LIMIT_LOAD_DATA = 20
}
