package com.jalrolix.mocha.module.selfcare.helpcc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.databinding.ActivityHelpCenterBinding;
import com.jalrolix.mocha.module.selfcare.helpcc.model.Question;
import com.jalrolix.mocha.util.Log;

/**
 * Help centre: questions and answers by service, and search. showFragment opens a screen by type:
 * 1 the questions and answers, 2 the search results ("content_search"), 3 a topic's questions
 * ("topic_key"), 4 a question's answer ("question key"), 5 the search input ("current_search"),
 * 6 all videos ("question_list_key", "action_key", "service_list_key").
 */
public class HelpCenterActivity extends BaseSlidingFragmentActivity {
    private static final String TAG = HelpCenterActivity.class.getSimpleName();
    public static final String EXTRA_TYPE = "help_center_type";

    public static final int TYPE_QUESTION_AND_ANSWER = 1;
    public static final int TYPE_SEARCH_RESULT = 2;
    public static final int TYPE_TOPIC = 3;
    public static final int TYPE_ANSWER = 4;
    public static final int TYPE_ACTION_SEARCH = 5;
    public static final int TYPE_ALL_VIDEO = 6;

    private ActivityHelpCenterBinding mBinding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, HelpCenterActivity.class));
    }

    /** Opens the help centre on the search results for the keyword (empty for all). */
    public static void startSearch(Context context, String keyword) {
        Intent intent = new Intent(context, HelpCenterActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_SEARCH_RESULT);
        intent.putExtra("content_search", keyword == null ? "" : keyword);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityHelpCenterBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        changeStatusBar(true);
        if (savedInstanceState == null) {
            int type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_QUESTION_AND_ANSWER);
            showFragment(type, getIntent().getExtras(), false);
        }
    }

    public void showFragment(int type, Bundle bundle, boolean addToBackStack) {
        Fragment fragment;
        switch (type) {
            case TYPE_QUESTION_AND_ANSWER:
                fragment = QuestionAndAnswerFragment.newInstance(bundle);
                break;
            case TYPE_SEARCH_RESULT:
                fragment = SearchResultHelpCenterFragment.newInstance(bundle);
                break;
            case TYPE_TOPIC:
                fragment = TopicHelpCenterFragment.newInstance(bundle);
                break;
            case TYPE_ANSWER:
                fragment = DetailHelpCenterFragment.newInstance(bundle);
                break;
            case TYPE_ACTION_SEARCH:
                fragment = ActionSearchHelpCenterFragment.newInstance(bundle);
                break;
            case TYPE_ALL_VIDEO:
                fragment = ShowAllVideoHelpCenterFragment.newInstance(bundle);
                break;
            default:
                Log.i(TAG, "showFragment: no screen for type " + type);
                showToast(R.string.e666_not_support_function);
                return;
        }
        if (addToBackStack) {
            executeAddFragmentTransaction(fragment, mBinding.viewContainer.getId(), true, true);
        } else {
            executeFragmentTransaction(fragment, mBinding.viewContainer.getId(), false, false);
        }
    }

    /**
     * The answer of a question, over the current screen.
     */
    public void showAnswer(Question question) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("question key", question);
        showFragment(TYPE_ANSWER, bundle, true);
    }

    /**
     * The questions found for a keyword or a hashtag (its "#" left out), over the current screen.
     */
    public void showSearchResult(String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("content_search", keyword != null && keyword.startsWith("#") ? keyword.substring(1) : keyword);
        showFragment(TYPE_SEARCH_RESULT, bundle, true);
    }
}
