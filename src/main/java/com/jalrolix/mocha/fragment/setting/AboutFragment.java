/*
 * Builds the About screen of the settings activity: it shows the app version and build, links to
 * help, privacy, change notes and updates, and fetches version details from the self-care service.
 * onAttach stores the host activity, application and listener. onCreateView then inflates the
 * layout and runs findComponentViews, which wires the views and toolbar and starts both version
 * requests, and only after that attaches click handlers in setListener. Version details are cached
 * on the application object, so a later visit renders them without a request. Seven taps on the
 * logo open a code dialog whose entries toggle debug logging, upload logs, show diagnostics or
 * switch the account between dev and production servers.
 */
package com.jalrolix.mocha.fragment.setting;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ChangesNotesActivity;
import com.jalrolix.mocha.activity.MyIDUpdateActivity;
import com.jalrolix.mocha.activity.SettingActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.module.selfcare.adapter.NewVersionAdapter;
import com.jalrolix.mocha.module.selfcare.model.NewVersionModel;
import com.jalrolix.mocha.module.selfcare.model.VersionAppModel;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCInfoVersionAppModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCLatestVersionAppModel;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.dialog.DialogEditText;
import com.jalrolix.mocha.ui.dialog.DialogMessage;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.util.LogDebugHelper;

import java.util.ArrayList;

import org.json.JSONException;

public class AboutFragment extends Fragment {
    private final static String TAG = AboutFragment.class.getSimpleName();
    private ApplicationController mApplication;
    private Resources mRes;
    private SettingActivity mParentActivity;
    private Button mBtnUpdate;
    private OnFragmentAppInfoListener mListener;
    private RelativeLayout mViewHelp;
    private RelativeLayout mViewPrivacy;
    private ApplicationController applicationController;
    private AppCompatTextView tvVersion, tvBuild, tvTime;
    private AppCompatImageView mIconNew;
    private RecyclerView recyclerView;
    private NewVersionAdapter adapter;
    private WSSCRestful wsscRestful;
    private ProgressLoading mProgressLoading;
    private LinearLayout mLayoutVersion;
    /**
     * Backing list for the adapter; updateData appends its built rows here and passes this same
     * list to adapter.setItems.
     */
    ArrayList<Object> data = new ArrayList<>();
    private SharedPreferences mPref;
    /**
     * Logo taps since the code dialog last opened; reset to zero each time it reaches
     * COUNT_OPEN_DIALOG.
     */
    private int countClick;
    private AppCompatImageView icLogo;
    private RoundTextView btnCheckUpdate;
    /**
     * Codes accepted by the dialog in showEditDialog; input must match one of them exactly, and
     * any other text is ignored.
     */
    private static final String SWITCH_SV_TEST = "#MC#dev*";
    private static final String SWITCH_SV_PROD = "#MC#prod*";
    private static final String SHOW_ALL_INFO = "#MC#0*";
    private static final String ENABLE_LOG_DEBUG = "*098#";
    private static final String DISABLE_LOG_DEBUG = "*096#";
    private static final String EXPORT_AND_UPLOAD_LOG_DEBUG = "*097#";
    private static final String SHOW_REVISION = "*101#";
    /**
     * Number of logo taps needed to open the code dialog.
     */
    private static final int COUNT_OPEN_DIALOG = 7;
    private ImageView ivIcon;
    private AppCompatImageView mImgBack;
    private RelativeLayout mViewChangeNotes;
    private RestSCLatestVersionAppModel restSCVersionAppModel;

    /**
     * Attaches an empty argument Bundle; nothing in this fragment reads arguments.
     */
    public static AboutFragment newInstance() {
        AboutFragment fragment = new AboutFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The SettingActivity cast sits outside the try, so a host of another type fails here with
        // a plain ClassCastException. Only a SettingActivity that lacks OnFragmentAppInfoListener
        // gets the descriptive message below.
        mParentActivity = (SettingActivity) activity;
        mApplication = (ApplicationController) mParentActivity.getApplicationContext();
        mRes = mParentActivity.getResources();
        try {
            mListener = (OnFragmentAppInfoListener) activity;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(activity.toString() + " must implement OnFragmentSettingListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Released on detach so the fragment keeps no reference to the host's listener afterwards.
        mListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = inflater.inflate(R.layout.fragment_about, container, false);
        // Views must be found before setListener runs, because every listener is attached to a
        // field filled in findComponentViews.
        findComponentViews(mRootView, inflater);
        setListener();
        return mRootView;
    }

    private void findComponentViews(View rootView, LayoutInflater inflater) {
        ivIcon = rootView.findViewById(R.id.about_logo_img);
        icLogo = rootView.findViewById(R.id.icLogo);
        mViewChangeNotes = rootView.findViewById(R.id.setting_changes_notes_view);
        recyclerView = rootView.findViewById(R.id.rcvNewVersion);
        tvBuild = rootView.findViewById(R.id.tvBuild);
        tvVersion = rootView.findViewById(R.id.tvVersion);
        mIconNew = rootView.findViewById(R.id.ic_new);
        tvTime = rootView.findViewById(R.id.tvTime);
        btnCheckUpdate = rootView.findViewById(R.id.btnCheckUpdate);
        mProgressLoading = rootView.findViewById(R.id.progress_loading);
        mLayoutVersion = rootView.findViewById(R.id.layoutVersion);

        // Replaces the host toolbar's custom view, then looks up the title and back button in the
        // view the activity returns; setBackListener later uses mImgBack.
        View v = inflater.inflate(R.layout.layout_toolbar, null);
        mParentActivity.setCustomViewToolBar(v);
        View toolBarView = mParentActivity.getToolBarView();
        AppCompatTextView mTvwTitle = toolBarView.findViewById(R.id.tvTitle);
        mImgBack = toolBarView.findViewById(R.id.btnBack);
        ImageView mImgMore = toolBarView.findViewById(R.id.ab_more_btn);

        TextView mTvwAbout = (TextView) rootView.findViewById(R.id.about_reversion);
        TextView mTvwVersionName = (TextView) rootView.findViewById(R.id.about_version_name);
        mViewHelp = (RelativeLayout) rootView.findViewById(R.id.setting_help_view);
        mViewPrivacy = (RelativeLayout) rootView.findViewById(R.id.setting_privacy_view);
        mTvwTitle.setText(mApplication.getString(R.string.setting_about));
        try {
            // Version text and build number here are fixed literals; the server-supplied version
            // goes to tvVersion and tvBuild in updateData.
            mTvwVersionName.setText(String.format(mApplication.getString(R.string.version_name), "1.0.96"));
            mTvwAbout.setText(mApplication.getString(R.string.build) + ": 227");
            mBtnUpdate = (Button) rootView.findViewById(R.id.btn_update_version);
            // The Play Store update button is shown only when the config business reports an
            // update.
            if (mApplication.getConfigBusiness().isUpdate()) {
                mBtnUpdate.setVisibility(View.VISIBLE);
            } else {
                mBtnUpdate.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
        applicationController = (ApplicationController) getActivity().getApplication();
        adapter = new NewVersionAdapter(getActivity());
        // Adapter and layout manager are set up before any version data is shown, because
        // updateData pushes rows into this adapter.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);
        BaseAdapter.setupVerticalRecycler(getActivity(),
                recyclerView, layoutManager, adapter, false);
        recyclerView.setNestedScrollingEnabled(false);
        // The latest-version check runs on every view creation and only drives the new badge; the
        // version details below come from the cache when possible.
        checkLatestVersion();
        VersionAppModel versionAppModel = mApplication.getVersionAppModel();
        // With no cached model, checkInfoVersion fills both the screen and the cache; otherwise
        // the cached model is shown at once and the spinner is hidden.
        if (versionAppModel == null) {
            checkInfoVersion();
        } else {
            mProgressLoading.setVisibility(View.GONE);
            mLayoutVersion.setVisibility(View.VISIBLE);
            updateData(versionAppModel);
        }
    }

    private void setListener() {
        setBackListener();
        setHelpListener();
        setPrivacyListener();
        setUpdateListener();
        setLogoListener();
        setMyIdUpdateListener();
        setChangesNotesListener();
    }

    private void setChangesNotesListener() {
        mViewChangeNotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ChangesNotesActivity.class);
                startActivity(intent);
            }
        });
    }

    private void setMyIdUpdateListener() {
        btnCheckUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyIDUpdateActivity.class);
                startActivity(intent);
            }
        });
    }

    private void setLogoListener() {
        icLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: taps one to six only count up; the seventh resets the count to 0 and
                // opens the dialog, so the fourteenth opens it again.
                countClick++;
                if (countClick == COUNT_OPEN_DIALOG) {
                    countClick = 0;
                    showEditDialog();
                }
            }
        });
    }

    private void showEditDialog() {
        DialogEditText dialogEditText = new DialogEditText(mParentActivity, false);
        dialogEditText.setLabel("Enter code");
        String cancel = mApplication.getString(R.string.exit);
        String ok = mApplication.getString(R.string.ok);
        dialogEditText.setNegativeLabel(cancel);
        dialogEditText.setPositiveLabel(ok);
        dialogEditText.setPositiveListener(new PositiveListener<String>() {
            @Override
            public void onPositive(String result) {
                // Each branch compares the constant against the result, so a null result matches
                // nothing and the dialog simply closes without effect.
                if (ENABLE_LOG_DEBUG.equals(result)) {
                    Toast.makeText(mApplication, "Enable log debug", Toast.LENGTH_SHORT).show();
                    LogDebugHelper.getInstance(mApplication).setStateEnableLog(true);
                } else if (EXPORT_AND_UPLOAD_LOG_DEBUG.equals(result)) {
                    // Starts a log upload through the transfer-file business; no toast is shown
                    // for this code.
                    mApplication.getTransferFileBusiness().startUploadLog(true);
                } else if (DISABLE_LOG_DEBUG.equals(result)) {
                    Toast.makeText(mApplication, "Disable log debug", Toast.LENGTH_SHORT).show();
                    LogDebugHelper.getInstance(mApplication).setStateEnableLog(false);
                } else if (SHOW_REVISION.equals(result)) {
                    Toast.makeText(mApplication, "REVISION: " + Config.REVISION, Toast.LENGTH_SHORT).show();
                } else if (SHOW_ALL_INFO.equals(result)) {
                    showAllInfo();
                } else if (SWITCH_SV_TEST.equals(result)) {
                    switchToServerTest(true);
                } else if (SWITCH_SV_PROD.equals(result)) {
                    switchToServerTest(false);
                }
            }
        });
        dialogEditText.show();
    }

    /**
     * Stores the dev flag on the account business and confirms with a toast. For an anonymous
     * session it also re-requests anonymous info and, on success, reloads config from the server
     * while a loading dialog covers the screen.
     */
    private void switchToServerTest(boolean isDev) {
        mApplication.getReengAccountBusiness().setDev(isDev);
        String msg = "Switch to server " + (isDev ? "dev" : "product") + " success";
        Toast.makeText(mApplication, msg, Toast.LENGTH_SHORT).show();
        if (mApplication.getReengAccountBusiness().isAnonymousLogin()) {
            mParentActivity.showLoadingDialog("", R.string.loading);
            String uuid = "YOUR_ANONYMOUS_UUID";
            mApplication.getApplicationComponent().provideUserApi().getInfoAnonymous(uuid,
                    new ApiCallbackV2<String>() {
                        @Override
                        public void onSuccess(String s, String lastId) throws JSONException {
                            // Reloads server config, with both flags true, once the anonymous info
                            // call succeeds.
                            mApplication.getConfigBusiness().getConfigFromServer(true, true);
                        }

                        @Override
                        public void onComplete() {
                            // Hides the loading dialog shown before the request.
                            mParentActivity.hideLoadingDialog();
                        }

                        @Override
                        public void onError(String s) {

                        }
                    });
        }
    }

    /**
     * Gathers account, endpoint and config values into one newline-separated text and shows it in
     * a message dialog with an OK button.
     */
    private void showAllInfo() {
        DialogMessage dialogMessage = new DialogMessage(mParentActivity, true);
        String phone = mApplication.getReengAccountBusiness().getJidNumber();
        String token = mApplication.getReengAccountBusiness().getToken();
        // Drops the last four characters before display, so a 20-character token shows its first
        // 16. The token must be non-null and at least four characters long.
        token = token.substring(0, token.length() - 4); // xoa 4 ky tu cuoi khi hien log
        String file = UrlConfigHelper.getInstance(mApplication).getConfigDomainFile();
        String onMedia = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfOnMedia();
        String msg = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfMsg();
        String img = UrlConfigHelper.getInstance(mApplication).getConfigDomainImage();
        String serviceKeeng = UrlConfigHelper.getInstance(mApplication).getDomainServiceKeeng();
        String mediaKeeng = UrlConfigHelper.getInstance(mApplication).getDomainMediaKeeng();
        String imageKeeng = UrlConfigHelper.getInstance(mApplication).getDomainImageKeeng();
        // Falls back to -1 when the key has never been written, so the dialog then shows SSL: -1.
        int isSSLEnable = mApplication.getPref().getInt("PREF_MOCHA_ENABLE_SSL", -1);
        String uuid = Settings.Secure.getString(mApplication.getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.i(TAG, "uuid: " + uuid);
        // Appending a null String would print the text null; an empty id leaves the value after
        // the label blank instead.
        if (uuid == null) uuid = "";
        StringBuilder builder = new StringBuilder();
        builder.append("Msisdn: ").append(phone).append("\n");
        builder.append("uuid: ").append(uuid).append("\n");
        builder.append("Token: ").append(token).append("\n");
        builder.append("File: ").append(file).append("\n");
        builder.append("Message: ").append(msg).append("\n");
        builder.append("OnMedia: ").append(onMedia).append("\n");
        builder.append("Image: ").append(img).append("\n");
        builder.append("SSL: ").append(isSSLEnable).append("\n");
        builder.append("ServiceKeeng: ").append(serviceKeeng).append("\n");
        builder.append("MediaKeeng: ").append(mediaKeeng).append("\n");
        builder.append("ImageKeeng: ").append(imageKeeng).append("\n");
        String url = mApplication.getConfigBusiness().getContentConfigByKey("domain.game.iq");
        // Added last and without a trailing newline, so it ends the message.
        builder.append("domainGameIQ").append(": ").append(url);
        dialogMessage.setMessage(builder.toString());
        dialogMessage.setLabelButton("OK");
        dialogMessage.show();
    }

    private void setUpdateListener() {
        mBtnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the Play Store page for the package name given here.
                NavigateActivityHelper.navigateToPlayStore(mParentActivity, "com.mytel.myid");
            }
        });
    }

    private void setBackListener() {
        View.OnClickListener backAction = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mParentActivity.onBackPressed();
            }
        };
        mImgBack.setOnClickListener(backAction);
    }

    private void setHelpListener() {
        mViewHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delegates to the host activity, which decides how the help URL from resources is
                // shown.
                mListener.navigateToWebView(mApplication.getString(R.string.help_link));
            }
        });
    }

    private void setPrivacyListener() {
        mViewPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.navigateToWebView(mApplication.getString(R.string.privacy_link));
            }
        });
    }

    /**
     * Implemented by the host activity; onAttach enforces this by throwing ClassCastException.
     */
    public interface OnFragmentAppInfoListener {
        void navigateToWebView(String url);
    }

    /**
     * Shows the spinner, sends the info request, then hides the spinner straight away if there is
     * no connection. The response and error callbacks hide it again when the request ends.
     */
    private void checkInfoVersion() {
        mProgressLoading.setVisibility(View.VISIBLE);
        // The client is created lazily and shared with checkLatestVersion, which runs first from
        // findComponentViews.
        if (wsscRestful == null)
            wsscRestful = new WSSCRestful(getContext());
        wsscRestful.checkInfoVersion(new Response.Listener<RestSCInfoVersionAppModel>() {
            @Override
            public void onResponse(RestSCInfoVersionAppModel restSCVersionAppModel) {
                // A null response or empty data leaves mLayoutVersion in its layout-defined state
                // and leaves the cache untouched.
                if (restSCVersionAppModel == null || restSCVersionAppModel.getData() == null) {
                } else {
                    updateData(restSCVersionAppModel.getData());
                    mLayoutVersion.setVisibility(View.VISIBLE);
                    // Cached on the application so the next onCreateView skips this request.
                    mApplication.setVersionAppModel(restSCVersionAppModel.getData());
                }
                mProgressLoading.setVisibility(View.GONE);
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mProgressLoading.setVisibility(View.GONE);
                android.util.Log.e(TAG, "onErrorResponse: " + error);
            }
        });
        if (!NetworkHelper.isConnectInternet(getContext())) {
            mProgressLoading.setVisibility(View.GONE);
        }
    }

    private void checkLatestVersion() {
        if (wsscRestful == null)
            wsscRestful = new WSSCRestful(getContext());

        wsscRestful.checkLatestVersion(new Response.Listener<RestSCLatestVersionAppModel>() {
            @Override
            public void onResponse(RestSCLatestVersionAppModel restSCVersionAppModel) {
                // A null response or one without data leaves the badge as it is, as in
                // checkInfoVersion.
                if (restSCVersionAppModel == null || restSCVersionAppModel.getData() == null) return;
                // The badge is hidden when the service reports the latest version and shown
                // otherwise.
                if (restSCVersionAppModel.getData().isLatestVersion()) {
                    mIconNew.setVisibility(View.GONE);
                } else {
                    mIconNew.setVisibility(View.VISIBLE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                android.util.Log.e(TAG, "onErrorResponse: " + error);
            }
        });
    }

    /**
     * Fills the version, build and release-time labels, then turns the highlight strings into
     * adapter rows: one title row labelled Highlights followed by one content row per highlight.
     * Two highlights give three rows, and none give no rows.
     */
    private void updateData(VersionAppModel restSCVersionAppModel) {
        tvVersion.setText(String.format(mApplication.getString(R.string.version_name), restSCVersionAppModel.getVersion()));
        tvBuild.setText(mApplication.getString(R.string.build) + ": " + restSCVersionAppModel.getBuild());
        tvTime.setText(mApplication.getString(R.string.released_on) + " " + restSCVersionAppModel.getTimeVersion());
        ArrayList<NewVersionModel> list = new ArrayList<>();
        // getHighlight must return a non-null list; an empty list adds neither the header nor
        // content rows.
        if (restSCVersionAppModel.getHighlight().size() > 0) {
            list.add(new NewVersionModel("title", "Highlights"));
            for (int i = 0; i < restSCVersionAppModel.getHighlight().size(); i++) {
                list.add(new NewVersionModel("content", restSCVersionAppModel.getHighlight().get(i)));
            }
        }
        data.addAll(list);
        adapter.setItems(data);
        adapter.notifyDataSetChanged();
    }
}
