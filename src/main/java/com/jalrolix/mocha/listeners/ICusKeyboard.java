/*
 * Groups keyboard and chat-bar callback interfaces as nested types; the outer class declares no
 * members of its own.
 */
package com.jalrolix.mocha.listeners;

import com.jalrolix.mocha.helper.images.ImageInfo;

import java.util.ArrayList;
import java.util.List;

public class ICusKeyboard {

    public interface CloseCusKeyboarListener {
        void onCloseCusKeyboard();
    }

    public interface OpenCusKeyboarListener {
        void onOpenCusKeyboard();

        void onClickCusKeyboard();
    }

    /**
     * Receives the size change as an int action code.
     */
    public interface ChangeListMessageSizeListener {
        void onChangeListMessageSize(int action);
    }

    /**
     * Chat bar events cover text, image and voicemail sending, clearing a reply and bottom-bar
     * actions; every method with a default body does nothing unless overridden.
     */
    public interface SendReengClickListener {
        void onSwitchSendButtonComplete(boolean isSendText);

        void onChatBarClickBottomAction(int viewId);

        void onClearReplyClick();

        /**
         * The voicemail arrives as a file path, a duration and the id for the message to create.
         */
        void onSendVoicemail(String voiceMailPath, int duration, String idMessageToCreate);

        void onSendReengClick();

        void onSendReengKeyboardClick();

        void onOpenPreviewMedia();

        default void hidePreviewImage() {

        }

        default void hideSelectImage() {

        }

        void onClickInviteMusic();

        void onClickRestartChatbot();

        void onSendImage(String path);

        void onEditImage(String path);


        /**
         * Takes the total amount as a long, a charge type string, and a flag for saving the
         * method.
         */
        void payMytelPay(long totalAmount, String charge_type, boolean isSaveMethod);

        void onChatBarClick();

        void onClickWatchVideo();

        default void sendImages(ArrayList<ImageInfo> images) {

        }

        void onClickSurvey();

        default void newOpenPreviewMedia(List<ImageInfo> listImage) {
        }

        default void showImages() {

        }
    }

    /**
     * A smaller counterpart for composing a community post, reusing the image and preview
     * callbacks.
     */
    public interface SendPostCommunityListener {
        void onSendImage(String path);

        void onOpenPreviewMedia();

        void onSendPostClick();

        void onChatBarClickBottomAction(int viewId);

        default void hidePreviewImage() {

        }

        default void sendImages(ArrayList<ImageInfo> images) {

        }

        default void showImages() {

        }
    }
}
