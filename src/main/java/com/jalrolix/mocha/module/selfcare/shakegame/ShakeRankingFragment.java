/*
 * Shows the shake game ranking. onCreateView binds the views, sets fonts and backgrounds, attaches
 * a vertical list backed by listModel, shows a loading dialog and asks ShakeGameApi for the
 * ranking. Success hides the dialog and hands the returned list to the adapter. Failure hides it
 * and shows a generic toast while the screen stays open. onDestroyView cancels the "getranking"
 * request and unbinds the views.
 */
package com.jalrolix.mocha.module.selfcare.shakegame;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.http.Http;
import com.jalrolix.mocha.module.selfcare.shakegame.api.ShakeGameApi;
import com.jalrolix.mocha.module.selfcare.shakegame.api.ShakeGameApiLister;
import com.jalrolix.mocha.module.selfcare.shakegame.model.GameModel;

import java.util.ArrayList;

public class ShakeRankingFragment extends Fragment {

    @BindView(R.id.tvBack)
    TextView tvBack;
    @BindView(R.id.ivBackground)
    ImageView ivBackground;
    @BindView(R.id.rvNumber)
    RecyclerView rvNumber;
    @BindView(R.id.tvRanking)
    TextView tvRanking;
    @BindView(R.id.tvPhoneNumber)
    TextView tvPhoneNumber;
    @BindView(R.id.tvTopPoint)
    TextView tvTopPoint;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    private ArrayList<GameModel> listModel = new ArrayList<>();
    private BaseSlidingFragmentActivity activity;
    private ApplicationController app;
    private GameModelAdapter adapter;
    Unbinder unbinder;

    public static ShakeRankingFragment newInstance() {
        return new ShakeRankingFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseSlidingFragmentActivity; its loading dialog, toast and back
        // handling are used by the callbacks and click handler below.
        activity = (BaseSlidingFragmentActivity) getActivity();
        app = (ApplicationController) activity.getApplication();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_shake_ranking, container, false);
        unbinder = ButterKnife.bind(this, v);
        FontLoader.getInstant(app).setTypeface(activity, new TextView[]{tvRanking, tvPhoneNumber,tvTopPoint}, FontLoader.Font.LATO_BOLD);
        FontLoader.getInstant(app).setTypeface(activity, new TextView[]{tvBack}, FontLoader.Font.LATO_LIGHT);
        Glide.with(this).load(R.drawable.bg_sg_ranking).into(ivBg);
        Glide.with(this).load(R.drawable.ic_sg_bg_ranking).into(ivBackground);

        rvNumber.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // Built over the current listModel, which is empty the first time, so the RecyclerView has
        // an adapter before any data arrives.
        adapter = new GameModelAdapter(activity, listModel);
        rvNumber.setAdapter(adapter);
        // Hidden again in both callbacks, so any reply, success or failure, closes it.
        activity.showLoadingDialog("", R.string.loading);
        ShakeGameApi.getInstance(app).getRanking(new ShakeGameApiLister() {
            @Override
            public void onGetRankingDone(ArrayList<GameModel> listModel) {
                super.onGetRankingDone(listModel);
                activity.hideLoadingDialog();
                // The parameter shadows the field, hence the qualified name; the adapter is handed
                // the new list explicitly because it was built with the old one.
                ShakeRankingFragment.this.listModel = listModel;
                adapter.setListModel(ShakeRankingFragment.this.listModel);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int ErrorCode, String messageError) {
                // The error code and message are ignored here; any failure gets the same toast.
                activity.hideLoadingDialog();
                activity.showToast(R.string.e601_error_but_undefined);
            }
        });

        return v;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels by the "getranking" tag before unbind nulls the bound views.
        Http.cancel("getranking");
        unbinder.unbind();
    }

    @OnClick({R.id.tvBack, R.id.ivBack, R.id.ivLogo})
    public void onViewClicked(View view) {
        // tvBack and ivBack both leave the screen; ivLogo requires the host to be a
        // ShakeGameActivity.
        switch (view.getId()) {
            case R.id.tvBack:
                activity.onBackPressed();
                break;
            case R.id.ivBack:
                activity.onBackPressed();
                break;
            case R.id.ivLogo:
                ((ShakeGameActivity) activity).onOpenWebMyID();
                break;
        }
    }
}
