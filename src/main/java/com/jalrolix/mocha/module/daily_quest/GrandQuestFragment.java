/*
 * Shows the grand quest screen: a vertical list of challenge progress rows, a reward image and a
 * claim button whose image and enabled state follow a server model. The model comes either from
 * the host HomeActivity or from a fetch through WSSCRestful. Both paths store it in grandApiModel
 * and call handleApiResponse, which rebuilds the rows and sets the button state. Tapping the claim
 * button sends a reward request and reports the server's answer in a QuestSuccessDialog. Network
 * callbacks check getView() first, so a response that arrives after the view is destroyed touches
 * no views.
 */
package com.jalrolix.mocha.module.daily_quest;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.daily_quest.adapter.GrandQuestProgressAdapter;
import com.jalrolix.mocha.module.daily_quest.model.InfoGrandDailyQuestModel;
import com.jalrolix.mocha.module.daily_quest.model.ItemQuest;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.InfoGrandDailyQuestResponse;
import com.jalrolix.mocha.response.BaseResponse;
import com.jalrolix.mocha.ui.imageview.AspectImageView;
import com.jalrolix.mocha.v5.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the claim button's click listener and as the adapter's row listener; row taps do
 * nothing.
 */
public class GrandQuestFragment extends BaseFragment implements GrandQuestProgressAdapter.OnClickGrandQuestItemListener, View.OnClickListener {
    @BindView(R.id.rvChallengeGrand)
    RecyclerView recyclerView;
    @BindView(R.id.imgClaim)
    AppCompatImageView imgClaim;
    @BindView(R.id.imgSuccess)
    AppCompatImageView imgSuccess;
    @BindView(R.id.ivBgClaim)
    AspectImageView imgReward;
    @BindView(R.id.progressLoading)
    View loadingView;
    @BindView(R.id.tvData)
    AppCompatTextView tvData;
    @BindView(R.id.tvPoint)
    AppCompatTextView tvPoint;
    private FragmentListener fragmentListener;
    private WSSCRestful wsscRestful;
    /**
     * Latest server model. handleApiResponse renders it, and claimGrandQuest reads its
     * claimed-button image URL after a successful claim.
     */
    private InfoGrandDailyQuestResponse.Result grandApiModel;
    /**
     * Set to true once a non-null model has been rendered and never reset; isLoadedData() exposes
     * it.
     */
    private boolean isLoadedData;
    /**
     * Created on the first render and reused, so later renders only replace its list.
     */
    private GrandQuestProgressAdapter adapter;

    public static GrandQuestFragment newInstance() {
        // The argument Bundle stays empty; the fragment reads no arguments.
        Bundle args = new Bundle();
        GrandQuestFragment fragment = new GrandQuestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setFragmentListener(FragmentListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_grand_quest;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it already exists when onActivityCreated may call loadData.
        wsscRestful = new WSSCRestful(getContext());
    }

    @Override
    protected void setupView(View v) {
        super.setupView(v);
        ButterKnife.bind(this, v);
        // Both text views start hidden, and nothing in this class shows them again.
        tvData.setVisibility(View.GONE);
        tvPoint.setVisibility(View.GONE);
        imgClaim.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When HomeActivity already holds a model, it is rendered without a request. Any other
        // host, or a HomeActivity with no model yet, falls back to a network fetch.
        if (getActivity() != null && getActivity() instanceof HomeActivity) {
            grandApiModel = ((HomeActivity) getActivity()).getGrandApiModel();
            if (grandApiModel != null) {
                handleApiResponse();
            } else {
                loadData();
            }
        } else {
            loadData();
        }
    }

    /**
     * Shows the spinner and requests the model. On success with a non-null result it stores and
     * renders the model. On a null result or an error it only hides the spinner, so earlier
     * content stays on screen.
     */
    public void loadData() {
        loadingView.setVisibility(View.VISIBLE);
        wsscRestful.getInfoGrandDailyQuestInfo(response -> {
            if (getView() != null) {
                loadingView.setVisibility(View.GONE);
                if (response.getResult() != null) {
                    grandApiModel = response.getResult();
                    handleApiResponse();
                }
            }
        }, error -> {
            if (getView() != null) {
                loadingView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Does nothing for a null model. Otherwise it rebuilds every row from generalResponses (an
     * empty list if that is null), loads the reward image and picks one of three claim-button
     * states.
     */
    private void handleApiResponse() {
        if (grandApiModel != null) {
            isLoadedData = true;
            if (adapter == null) {
                adapter = new GrandQuestProgressAdapter(getContext(), this);
                recyclerView.setAdapter(adapter);
            }
            // The adapter shows ItemQuest rows: each challenge of the model becomes one.
            ArrayList<ItemQuest> items = new ArrayList<>();
            if (grandApiModel.getGeneralResponses() != null) {
                for (InfoGrandDailyQuestModel challenge : grandApiModel.getGeneralResponses()) {
                    ItemQuest item = new ItemQuest();
                    item.title = challenge.getTitle();
                    item.buttonName = challenge.getName();
                    item.numCompleteAction = challenge.getProgress();
                    item.totalAction = challenge.getTarget();
                    // Only status 1 counts as complete; any other value shows the row as
                    // unfinished.
                    item.isComplete = challenge.getStatus() == 1;
                    items.add(item);
                }
            }
            // Replaces the whole list, so a full notifyDataSetChanged redraw follows.
            adapter.setListData(items);
            adapter.notifyDataSetChanged();
            Glide.with(GrandQuestFragment.this)
                    .load(grandApiModel.getGrandRewardImageGeneralUrl())
                    .into(imgReward);

            // Claim button states: reward already received shows the claimed image and hides the
            // button; quest completed but not yet received enables the button with the available
            // image; otherwise the button is disabled and shows the not-enough image.
            if (grandApiModel.isReceiveGrandReward()) {
                imgSuccess.setVisibility(View.VISIBLE);
                Glide.with(GrandQuestFragment.this)
                        .load(grandApiModel.getButtonClaimed())
                        .into(imgSuccess);
                imgClaim.setEnabled(false);
                // INVISIBLE rather than GONE keeps the button's space in the layout.
                imgClaim.setVisibility(View.INVISIBLE);
            } else {
                if (grandApiModel.isCompletedGrandQuest()) {
                    imgClaim.setEnabled(true);
                    Glide.with(GrandQuestFragment.this)
                            .load(grandApiModel.getButtonAvailable())
                            .into(imgClaim);
                } else {
                    imgClaim.setEnabled(false);
                    Glide.with(GrandQuestFragment.this)
                            .load(grandApiModel.getButtonNotEnough())
                            .into(imgClaim);
                }
            }
        }
    }

    @Override
    public void onClickGrandQuestItem(ItemQuest itemQuest) {

    }

    @Override
    public void onClick(View v) {
        // Only imgClaim has this fragment as its click listener, but the id is still checked.
        if (v.getId() == R.id.imgClaim) {
            claimGrandQuest();
        }
    }

    @Override
    public String getName() {
        return null;
    }

    private void openExternalLink(String path) {
        // Returns without effect if the activity is gone or finishing. Parse or launch exceptions
        // are printed, not rethrown.
        if (mActivity == null || mActivity.isFinishing()) return;
        try {
            final Uri uri = Uri.parse(path);
            openURL(mActivity, uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds an app that handles browsable http views and opens uri in a Custom Tab pinned to that
     * app's package. If no handler or package name is found, it sends a plain ACTION_VIEW intent
     * instead. ActivityNotFoundException becomes a toast; other exceptions reach the caller.
     */
    public static void openURL(Context context, Uri uri) throws Exception {
        try {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setShowTitle(true);
            CustomTabsIntent customTabsIntent = builder.build();

            // Probe intent with an empty http URI, used only to query handlers and never launched.
            Intent intent = new Intent()
                    .setAction(Intent.ACTION_VIEW)
                    .addCategory(Intent.CATEGORY_BROWSABLE)
                    .setType("text/plain")
                    .setData(Uri.fromParts("http", "", null));

            List<ResolveInfo> activities;
            // MATCH_ALL exists from API 23, so only there does an empty default-only query get
            // retried with it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activities = context.getPackageManager().queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY);

                if (activities.size() == 0) {
                    activities = context.getPackageManager().queryIntentActivities(intent,
                            PackageManager.MATCH_ALL);
                }
            } else {
                activities = context.getPackageManager().queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY);
            }

            if (activities == null || activities.size() <= 0) {
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(i);
                return;
            }
            // The first resolved handler is chosen.
            ActivityInfo info = activities.get(0).activityInfo;
            if (info == null || TextUtils.isEmpty(info.packageName)) {
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(i);
                return;
            }

            customTabsIntent.intent.setPackage(info.packageName);
            customTabsIntent.launchUrl(context, uri);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(ApplicationController.self(), R.string.e500_internal_server_error);
        }
    }

    /**
     * Only logs the result; error code 0 counts as success, and the UI is not touched.
     */
    private void doCheckInEventGrandQuest(String idService) {
        wsscRestful.doCheckInEventGrandQuest(idService, response -> {
            if (response.getErrorCode() == 0) {
                Log.e(TAG, "onResponse: --> CHECK_IN_EVENT_SUCCESS");
            } else {
                Log.e(TAG, "onResponse: --> CHECK_IN_EVENT_NOT_SUCCESS");
            }
        }, error -> {
            Log.e(TAG, "onResponse: --> CHECK_IN_EVENT_FAIL");
        });
    }

    /**
     * Shows the spinner and requests the reward. Error code 0 switches the button to the claimed
     * state and shows a success dialog with the server message. A nonzero code shows an error
     * dialog with that message. A network failure shows an error dialog with a generic string.
     */
    private void claimGrandQuest() {
        loadingView.setVisibility(View.VISIBLE);
        wsscRestful.requestRewardGrandQuest(response -> {
            if (getView() != null) {
                loadingView.setVisibility(View.GONE);
                if (response.getErrorCode() == 0) {
                    // Mirrors the received-reward state of handleApiResponse locally, without a
                    // new fetch.
                    imgClaim.setEnabled(false);
                    imgClaim.setVisibility(View.INVISIBLE);
                    imgSuccess.setVisibility(View.VISIBLE);
                    Glide.with(GrandQuestFragment.this)
                            .load(grandApiModel.getButtonClaimed())
                            .into(imgSuccess);
                    new QuestSuccessDialog(getActivity(), QuestSuccessDialog.SUCCESS_TYPE, response.getMessage()).show();
                } else {
                    new QuestSuccessDialog(getActivity(), QuestSuccessDialog.ERROR_TYPE, response.getMessage()).show();
                }
            }
        }, error -> {
            if (getView() != null) {
                loadingView.setVisibility(View.GONE);
                new QuestSuccessDialog(getActivity(), QuestSuccessDialog.ERROR_TYPE, getString(R.string.looks_like_some_error)).show();
            }
        });
    }

    public boolean isLoadedData() {
        return isLoadedData;
    }
}
