/*
 * Sets up the emoji and sticker panel of a chat. The constructor finds the pager, tab indicator,
 * more-sticker button, delete icon and new-sticker label inside emoticonView. It hands them,
 * together with the key-click listener, the message box and the thread type, to an
 * EmojiAndStickerController that fills the pager. onResume and the notify methods only forward to
 * that controller. The more-sticker button opens StickerActivity for a result under request code
 * 1011.
 */
package com.jalrolix.mocha.ui.chatviews;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.StickerActivity;
import com.jalrolix.mocha.adapter.BaseEmoGridAdapter;
import com.jalrolix.mocha.controllers.EmojiAndStickerController;
import com.jalrolix.mocha.database.model.StickerItem;
import com.jalrolix.mocha.ui.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;

public class ChatStickerView {
    private static final String TAG = "ChatStickerView";
    private View emoticonView;
    private EmojiAndStickerController emojiAndStickerController;

    private ViewPager.OnPageChangeListener changeListener;
    private BaseEmoGridAdapter.KeyClickListener mKeyClickListener;
    private EditText mEdtContent;
    private TabPageIndicator mIndicator;
    private ImageButton mBtnUserSticker;
    private TextView mTvNewSticker;
    private ImageView emoticonDelete;
    private ViewPager pager;
    private BaseSlidingFragmentActivity mActivity;
    private int threadType;

    /**
     * All views are looked up before setListeners runs, because the controller built there takes
     * the pager, indicator, label and edit text.
     */
    public ChatStickerView(BaseSlidingFragmentActivity activity, View emoticonView, BaseEmoGridAdapter.KeyClickListener keyClickListener,
                           ViewPager.OnPageChangeListener changeListener, EditText mEdtContent, int type) {
        this.emoticonView = emoticonView;
        this.mActivity = activity;
        this.mEdtContent = mEdtContent;
        this.threadType = type;
        pager = emoticonView.findViewById(R.id.chat_detail_emoticons_pager);
        mIndicator = emoticonView.findViewById(R.id.indicator);
        mBtnUserSticker = emoticonView.findViewById(R.id.sticker_more);
        emoticonDelete = emoticonView.findViewById(R.id.emoticon_delete);
        this.mKeyClickListener = keyClickListener;
        this.changeListener = changeListener;
        mTvNewSticker = emoticonView.findViewById(R.id.txtNewSticker);
        setListeners();
    }

    /**
     * Asks the controller to rebuild its pager contents when the screen resumes.
     */
    public void onResume() {
        if (emojiAndStickerController != null) {
            emojiAndStickerController.refreshViewPager();
        }
    }

    private void setListeners() {
        // The caller's page listener is attached to the indicator, not the pager, before the
        // controller is built.
        mIndicator.setOnPageChangeListener(changeListener);
        emojiAndStickerController = new EmojiAndStickerController(
                mActivity,
                mKeyClickListener,
                pager,
                mIndicator,
                mTvNewSticker,
                mEdtContent,
                threadType
        );
        // Must follow the controller's construction; onResume and both notify methods forward to
        // this same controller.
        emojiAndStickerController.initViewPagerController();
        mBtnUserSticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes fragment_type 0 to StickerActivity and starts it with request code 1011,
                // so the hosting activity's onActivityResult receives the result.
                Intent i = new Intent(mActivity.getApplicationContext(),
                        StickerActivity.class);
                i.putExtra("fragment_type", 0);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mActivity.startActivityForResult(i, 1011);
            }
        });
        emoticonDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        emoticonDelete.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so no click is delivered when the finger
                // lifts.
                return true;
            }
        });
        pager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                event.getAction();
                // Returning false leaves the touch unhandled here, so the pager still swipes
                // between pages.
                return false;
            }
        });
    }


    public void notifyDataSetChanged() {
        if (emojiAndStickerController != null) {
            emojiAndStickerController.notifyDataSetChanged();
        }
    }

    /**
     * Hands the new recent-sticker list to the controller; nothing happens if no controller
     * exists.
     */
    public void notifyChangeRecentSticker(ArrayList<StickerItem> listRecent) {
        if (emojiAndStickerController != null) {
            emojiAndStickerController.notifyChangeRecentSticker(listRecent);
        }
    }
}
