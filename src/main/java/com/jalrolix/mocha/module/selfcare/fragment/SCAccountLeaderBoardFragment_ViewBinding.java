/*
 * Connects the leaderboard fragment's fields to views inside a given root view, and routes clicks
 * on seven views to the fragment's handler methods. The constructor looks up every view by id and
 * casts it where a field needs a concrete widget type. It keeps each clickable view in a private
 * field so that unbind can detach its listener later. The fragment's view fields are null before
 * construction and after unbind. The two info views share onInfoClick, and the two reward views
 * share onRewardClick.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class SCAccountLeaderBoardFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private SCAccountLeaderBoardFragment target;

    /**
     * Each of these fields holds one view that was given a click listener, so unbind can remove
     * that listener later; all are null after unbind.
     */
    private View view7f0a01ac;
    private View view7f0a0202;
    private View view7f0a0720;
    private View view7f0a070f;
    private View view7f0a174c;
    private View view7f0a0721;
    private View view7f0a176e;

    /**
     * source must contain every id looked up here. Butter Knife's findRequiredView throws an
     * IllegalStateException naming the description string when a view is missing, and the cast
     * helpers throw when a view has the wrong class, so a layout change fails at construction.
     */
    public SCAccountLeaderBoardFragment_ViewBinding(final SCAccountLeaderBoardFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnLastMonth, "field 'btnLastMonth' and method 'onLastMonthClick'");
        target.btnLastMonth = Utils.castView(view, R.id.btnLastMonth, "field 'btnLastMonth'", Button.class);
        view7f0a01ac = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls
        // onLastMonthClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLastMonthClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnThisMonth, "field 'btnThisMonth' and method 'onThisMonthClick'");
        target.btnThisMonth = Utils.castView(view, R.id.btnThisMonth, "field 'btnThisMonth'", Button.class);
        view7f0a0202 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onThisMonthClick();
            }
        });
        target.txtDuration = Utils.findRequiredViewAsType(source, R.id.txtDuration, "field 'txtDuration'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.txtRank = Utils.findRequiredViewAsType(source, R.id.txtRank, "field 'txtRank'", TextView.class);
        target.txtUser = Utils.findRequiredViewAsType(source, R.id.txtUser, "field 'txtUser'", TextView.class);
        target.txtMainKs = Utils.findRequiredViewAsType(source, R.id.txtMainKs, "field 'txtMainKs'", TextView.class);
        target.txtDataMB = Utils.findRequiredViewAsType(source, R.id.txtDataMB, "field 'txtDataMB'", TextView.class);
        // viewMyRank is cast to Button, so the layout must use a Button or a subclass under this
        // id.
        target.viewMyRank = Utils.findRequiredViewAsType(source, R.id.viewMyRank, "field 'viewMyRank'", Button.class);
        // viewMyRankDetail and viewParent are bound as plain View, so any widget type under these
        // ids is accepted.
        target.viewMyRankDetail = Utils.findRequiredView(source, R.id.viewMyRankDetail, "field 'viewMyRankDetail'");
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.imgRetry, "field 'imgRetry' and method 'onRetryClick'");
        target.imgRetry = Utils.castView(view, R.id.imgRetry, "field 'imgRetry'", ImageView.class);
        view7f0a0720 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRetryClick();
            }
        });
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
        target.viewParent = Utils.findRequiredView(source, R.id.viewParent, "field 'viewParent'");
        // imgInfo and txtInfo are wired only for clicks and have no field on the fragment; a tap
        // on either ends in onInfoClick.
        view = Utils.findRequiredView(source, R.id.imgInfo, "method 'onInfoClick'");
        view7f0a070f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInfoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtInfo, "method 'onInfoClick'");
        view7f0a174c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInfoClick();
            }
        });
        // imgReward and txtReward likewise have no field; both lead to onRewardClick.
        view = Utils.findRequiredView(source, R.id.imgReward, "method 'onRewardClick'");
        view7f0a0721 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRewardClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtReward, "method 'onRewardClick'");
        view7f0a176e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRewardClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target into a local so the fragment's fields can still be cleared after
        // this.target is nulled; a second call finds null and throws.
        SCAccountLeaderBoardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields drops its references to the old view tree, so
        // fragment code that touches them after this point sees null.
        target.btnLastMonth = null;
        target.btnThisMonth = null;
        target.txtDuration = null;
        target.mRecyclerView = null;
        target.txtRank = null;
        target.txtUser = null;
        target.txtMainKs = null;
        target.txtDataMB = null;
        target.viewMyRank = null;
        target.viewMyRankDetail = null;
        target.progressBar = null;
        target.imgRetry = null;
        target.tvNoData = null;
        target.txtDesc = null;
        target.viewParent = null;

        // Removing each listener drops the anonymous listener that holds the fragment, so the
        // views no longer reach it; each field is then cleared as well.
        view7f0a01ac.setOnClickListener(null);
        view7f0a01ac = null;
        view7f0a0202.setOnClickListener(null);
        view7f0a0202 = null;
        view7f0a0720.setOnClickListener(null);
        view7f0a0720 = null;
        view7f0a070f.setOnClickListener(null);
        view7f0a070f = null;
        view7f0a174c.setOnClickListener(null);
        view7f0a174c = null;
        view7f0a0721.setOnClickListener(null);
        view7f0a0721 = null;
        view7f0a176e.setOnClickListener(null);
        view7f0a176e = null;
    }
}
