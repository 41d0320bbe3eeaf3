package com.jalrolix.mocha.module.public_chat;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;

/**
 * Helpers for public chat rows: the rank badge of a sender and the outlined sender name.
 */
public class PublicChatUtils {
    private static final String TAG = PublicChatUtils.class.getSimpleName();

    private PublicChatUtils() {
    }

    /**
     * Badge of a loyalty rank code (Silver, Gold, Platinum, Diamond, Ruby, Swarovski, C-Class,
     * Welcome); an empty or unknown code has none (0).
     */
    public static int getResByRank(String rankCode) {
        if (TextUtils.isEmpty(rankCode)) return 0;
        if (rankCode.equalsIgnoreCase("Silver")) {
            return R.drawable.ic_sc_ranking_sliver_v2;
        } else if (rankCode.equalsIgnoreCase("Gold")) {
            return R.drawable.ic_sc_ranking_gold_v2;
        } else if (rankCode.equalsIgnoreCase("Platinum")) {
            return R.drawable.ic_sc_ranking_platinum_v2;
        } else if (rankCode.equalsIgnoreCase("Diamond")) {
            return R.drawable.ic_sc_ranking_diamond_v2;
        } else if (rankCode.equalsIgnoreCase("Ruby")) {
            return R.drawable.ic_rank_ruby_public_chat;
        } else if (rankCode.equalsIgnoreCase("Swarovski")) {
            return R.drawable.ic_rank_swarovski_public_chat;
        } else if (rankCode.equalsIgnoreCase("C-Class")) {
            return R.drawable.ic_sc_ranking_cclass;
        } else if (rankCode.equalsIgnoreCase("Welcome")) {
            return R.drawable.ic_sc_ranking_welcome_v2;
        }
        return 0;
    }

    /**
     * Shows the badge of the rank, or hides the view when the rank has none.
     */
    public static void bindRank(String rankCode, ImageView imageView) {
        if (imageView == null) return;
        int res = getResByRank(rankCode);
        if (res == 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(res);
        }
    }

    /**
     * Draws a halo of the given colour and radius (px) around the text so that it stays readable
     * on any background.
     */
    public static void setOutlineText(TextView textView, int color, int width) {
        if (textView == null) return;
        textView.setShadowLayer(width, 0, 0, color);
    }
}
