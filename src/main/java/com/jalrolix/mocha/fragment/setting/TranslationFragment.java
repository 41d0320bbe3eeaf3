/*
 * Lets the user choose a target language for translation from a fixed list held as JSON in a
 * string resource. onAttach reads the saved language code from shared preferences, falling back to
 * the device language. onCreateView sets up the toolbar and renders the HTML description, with
 * each link routed through DeepLinkHelper. It then parses the list into Region items and builds
 * the adapter. Selection is held both in mCurrentPosition and in each Region's selected flag. A
 * tap reported by the adapter moves the flag, saves the new code and refreshes the list.
 */
package com.jalrolix.mocha.fragment.setting;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.SettingActivity;
import com.jalrolix.mocha.adapter.ListLanguageAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.Region;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TranslationFragment extends Fragment {
    private static final String TAG = TranslationFragment.class.getSimpleName();

    private ApplicationController mApp;
    private SettingActivity mParentActivity;
    /**
     * Index of the selected language in listLanguage, or -1 when the saved code is not in the
     * list.
     */
    private int mCurrentPosition;
    private String mCurrentLanguageCode;
    private TextView tvDesTrans;

    private Resources mRes;
    private SharedPreferences mPref;
    private ListView mLvLanguage;
    private ListLanguageAdapter mLanguageAdapter;

    /**
     * Filled by getListLanguage and shared with the adapter, so changes to its selected flags show
     * after notifyDataSetChanged.
     */
    private ArrayList<Region> listLanguage = new ArrayList<>();

    /**
     * create instance
     */
    public static TranslationFragment newInstance() {
        TranslationFragment f = new TranslationFragment();
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onAttach(Activity activity) {
        // The fields are set before super.onAttach, so the saved code and resources are ready
        // before any later lifecycle step uses them.
        mParentActivity = (SettingActivity) activity;
        mApp = (ApplicationController) mParentActivity.getApplicationContext();
        mRes = mApp.getResources();
        mPref = mParentActivity.getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE);
        String deviceLanguage = mApp.getReengAccountBusiness().getDeviceLanguage();
        // The device language is the default when no choice has been stored yet.
        mCurrentLanguageCode = mPref.getString("PREF_LANGUAGE_TRANSLATE_SELECTED", deviceLanguage);
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_setting_translation, container, false);
        initActionBar(inflater);
        initComponents(rootView);
        // Runs after initComponents because initData sets the adapter on mLvLanguage, which
        // initComponents looks up.
        getListLanguage();
        return rootView;
    }

    private void handleClickLayout(int position) {
        // Tapping the already selected language does nothing. Example: current 2, tap 5: item 2 is
        // cleared, item 5 is marked, its code is saved, and the list redraws.
        if (position != this.mCurrentPosition) {
            Log.i(TAG, "setOnItemClickListener: " + position);
            // Skipped when the position is -1, so no item is cleared when the saved code matched
            // nothing.
            if (mCurrentPosition >= 0) {
                listLanguage.get(mCurrentPosition).setSelected(false);
            }
            mCurrentLanguageCode = listLanguage.get(position).getRegionCode();
            listLanguage.get(position).setSelected(true);
            this.mCurrentPosition = position;
            // apply() writes the preference asynchronously; onAttach reads this same key to
            // restore the choice.
            mPref.edit().putString("PREF_LANGUAGE_TRANSLATE_SELECTED", mCurrentLanguageCode).apply();
            mLanguageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initActionBar(LayoutInflater inflater) {
        mParentActivity.setCustomViewToolBar(inflater.inflate(R.layout.ab_personal_info, null));
        View toolBarView = mParentActivity.getToolBarView();
        TextView tvTile = (EllipsisTextView) toolBarView.findViewById(R.id.ab_title);
        ImageView imgBack = (ImageView) toolBarView.findViewById(R.id.ab_back_btn);
        // The guide button gets a click handler below but is hidden, so it cannot be tapped while
        // GONE.
        TextView tvSkip = (EllipsisTextView) toolBarView.findViewById(R.id.ab_skip);

        tvTile.setText(getResources().getString(R.string.title_translation));
        tvSkip.setText(getResources().getString(R.string.title_guide));
        tvSkip.setVisibility(View.GONE);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mParentActivity.onBackPressed();
            }
        });
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlConfigHelper.getInstance(mParentActivity).gotoWebView(mParentActivity, mRes.getString(R.string.translation_url_guide));
            }
        });
    }

    private void initComponents(View rootView) {
        mLvLanguage = rootView.findViewById(R.id.list_language);
        tvDesTrans = rootView.findViewById(R.id.tvDesTranslate);
        // LinkMovementMethod is needed for the ClickableSpans added in setTextViewHTML to receive
        // taps.
        tvDesTrans.setMovementMethod(LinkMovementMethod.getInstance());
        setTextViewHTML(tvDesTrans, mRes.getString(R.string.des_translate));
    }

    /**
     * Puts a ClickableSpan over the same range and with the same flags as the URLSpan, so a tap
     * opens the URL through DeepLinkHelper instead of the default URL handling.
     */
    private void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                String deepLink = span.getURL();
                DeepLinkHelper.getInstance().openSchemaLink(mParentActivity, deepLink);
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        // tint the link text and drop the original URL span
        strBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mApp, R.color.bg_mocha)), start, end, flags);
        strBuilder.removeSpan(span);
    }

    private void setTextViewHTML(TextView textView, String html) {
        // Html.fromHtml turns anchor tags into URLSpans, which the loop below collects and
        // replaces one by one.
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeLinkClickable(strBuilder, span);
        }
        textView.setText(strBuilder);

    }

    /**
     * Linear search that returns the index of the first Region whose code equals the given one, or
     * -1 if none match.
     */
    private int getPositionLanguageCode(String languageCode) {
        for (int j = 0; j < listLanguage.size(); j++) {
            if (listLanguage.get(j).getRegionCode().equals(languageCode)) {
                return j;
            }
        }
        return -1;
    }

    public void getListLanguage() {
        // Expected shape is an object with data.languages as an array of objects holding
        // "language" and "name"; entries missing either key are skipped.
        String responseTranslation = mRes.getString(R.string.list_language_translate);

        Log.d(TAG, "response : " + responseTranslation);
        try {
            JSONObject jsonObject = new JSONObject(responseTranslation);
            if (jsonObject.has("data")) {
                JSONObject objData = jsonObject.getJSONObject("data");
                if (objData.has("languages")) {
                    JSONArray jsonArrayLanguage = objData.getJSONArray("languages");
                    if (jsonArrayLanguage != null && jsonArrayLanguage.length() > 0) {
                        for (int i = 0; i < jsonArrayLanguage.length(); i++) {
                            JSONObject itemLanguage = jsonArrayLanguage.getJSONObject(i);
                            if (itemLanguage.has("language") && itemLanguage.has("name")) {
                                String languageCode = itemLanguage.getString("language");
                                String languageName = itemLanguage.getString("name");
                                listLanguage.add(new Region(languageCode, languageName));
                            }
                        }
                    }
                    // Runs whenever "languages" exists, even if the array is empty. If "data" or
                    // "languages" is missing, or parsing throws, no adapter is created and the
                    // list stays blank.
                    initData();
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSONException", e);
        }
    }

    private void initData() {
        ListLanguageAdapter.ListlanguageListener listener = new ListLanguageAdapter.ListlanguageListener() {
            @Override
            public void onCheckboxClick(int position) {
                handleClickLayout(position);
            }
        };
        // Finds the saved code among the parsed languages so that item starts out marked as
        // selected.
        mCurrentPosition = getPositionLanguageCode(mCurrentLanguageCode);
        if (mCurrentPosition >= 0) {
            listLanguage.get(mCurrentPosition).setSelected(true);
        }

        mLanguageAdapter = new ListLanguageAdapter(mParentActivity, listLanguage, listener);
        mLvLanguage.setAdapter(mLanguageAdapter);
    }

}
