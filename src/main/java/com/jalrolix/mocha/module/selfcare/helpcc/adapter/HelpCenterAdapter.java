/*
 * Drives the main help-center screen as one mixed list. Each DataAdapter item carries a type code
 * and a data object: the code picks the layout and holder, and the data goes to that holder.
 * Events from the nested holders are routed through one HelpCenterAdapterListener whose methods
 * all have empty defaults. The listener and the count flag are handed to holders when they are
 * created, so later changes reach only holders created afterwards. The one exception is loadMore,
 * which reads the listener field at bind time.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.helpcc.model.DataAdapter;
import com.jalrolix.mocha.module.selfcare.helpcc.model.Question;
import com.jalrolix.mocha.module.selfcare.helpcc.model.Topic;
import com.jalrolix.mocha.module.selfcare.helpcc.viewholder.AnswerDetailViewHolder;
import com.jalrolix.mocha.module.selfcare.helpcc.viewholder.LoadMoreViewHolder;
import com.jalrolix.mocha.module.selfcare.helpcc.viewholder.ParentCategoryViewHolder;
import com.jalrolix.mocha.module.selfcare.helpcc.viewholder.ParentSuggestionViewHolder;
import com.jalrolix.mocha.module.selfcare.helpcc.viewholder.ParentVideoViewHolder;
import com.jalrolix.mocha.module.selfcare.helpcc.viewholder.QuestionViewHolder;
import com.jalrolix.mocha.module.selfcare.helpcc.viewholder.TitleViewHolder;

import java.util.ArrayList;

public class HelpCenterAdapter extends BaseAdapter<BaseViewHolder, DataAdapter> {

    /**
     * These are the type codes stored in DataAdapter.type, and they select the layout in
     * onCreateViewHolder. VideoFullAdapter numbers its types differently: there 2 is a title, here
     * it is a video. A list built for one adapter therefore cannot be shown by the other.
     */
    public static final int LOAD_MORE = 0;
    public static final int SUGGESTION_TYPE = 1;
    public static final int VIDEO_TYPE = 2;
    public static final int TITLE_TYPE = 3;
    public static final int QUESTION_TYPE = 4;
    public static final int CATEGORY_ITEM = 5;
    public static final int ANSWER_TYPE = 6;
    private HelpCenterAdapterListener clickListener;
    /**
     * Forwarded only to ParentVideoViewHolder, when that holder is created.
     */
    private boolean isShowCount;

    /**
     * The list is handed to BaseAdapter, which getItem reads from.
     */
    public HelpCenterAdapter(Activity activity, ArrayList<DataAdapter> data) {
        super(activity, data);
    }

    public void setShowCount(boolean showCount) {
        this.isShowCount = showCount;
    }

    public void setClickListener(HelpCenterAdapterListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = null;
        View v;
        switch (viewType) {
            case LOAD_MORE:
                v = layoutInflater.inflate(R.layout.item_load_more_help_center, parent, false);
                baseViewHolder = new LoadMoreViewHolder(v);
                break;
            case SUGGESTION_TYPE:
                v = layoutInflater.inflate(R.layout.item_suggestion_help_center, parent, false);
                baseViewHolder = new ParentSuggestionViewHolder(activity, v, clickListener);
                break;
            case VIDEO_TYPE:
                v = layoutInflater.inflate(R.layout.item_parent_video_help_center, parent, false);
                baseViewHolder = new ParentVideoViewHolder(activity, v, clickListener, isShowCount);
                break;
            case TITLE_TYPE:
                v = layoutInflater.inflate(R.layout.item_title_help_center, parent, false);
                baseViewHolder = new TitleViewHolder(v);
                break;
            case CATEGORY_ITEM:
                v = layoutInflater.inflate(R.layout.item_parent_help_center, parent, false);
                baseViewHolder = new ParentCategoryViewHolder(activity, v, clickListener);
                break;
            case QUESTION_TYPE:
                v = layoutInflater.inflate(R.layout.item_question_help_center, parent, false);
                // QuestionViewHolder needs a BaseSlidingFragmentActivity. Whenever question rows
                // appear, the adapter must be built with such an activity, or this cast throws
                // ClassCastException.
                baseViewHolder = new QuestionViewHolder((BaseSlidingFragmentActivity) activity, v, clickListener);
                break;
            case ANSWER_TYPE:
                v = layoutInflater.inflate(R.layout.item_answer_detail_help_center, parent, false);
                baseViewHolder = new AnswerDetailViewHolder(activity, v, clickListener);
                break;
        }
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Binding the load-more row triggers loading the next page
        if (viewType == LOAD_MORE) {
            // The request fires on every bind, so a load-more row that is rebound, for example
            // after scrolling away and back, calls loadMore again. The listener has to tolerate
            // repeated calls.
            if (clickListener != null) {
                clickListener.loadMore("TEXT");
            }
            // Returning here means setElement is never called for the load-more holder.
            return;
        }
        holder.setElement(getItem(position).data);
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from the item, so every DataAdapter's type must be one of the
        // constants above.
        return getItem(position).type;
    }

    /**
     * Several adapters and holders in this package share this interface. Every method has an empty
     * default, so an implementer overrides only the events it handles.
     */
    public interface HelpCenterAdapterListener {

        default void clickSuggestion(String model){}

        default void clickSeeAll(ArrayList<Question> data){}

        default void clickTopic(Topic model){}

        default void clickQuestion(Question model){}

        default void clickVideoQuestion(Question model){}

        default void clickHashTag(String model){}

        default void clickDeepLink(){}

        /**
         * HelpCenterAdapter always passes the fixed string "TEXT" as the type.
         */
        default void loadMore(String type){}

        default void clickPlayNow(){}

        default void likeClick() {}

        default void disLikeClick() {}
    }
}
