/*
 * Supplies friend suggestions for a token autocomplete input on top of FilteredArrayAdapter. The
 * base class calls keepObject for each PhoneNumber while filtering, and getView draws the
 * remaining entries through a reused OnmediaTagHolder. Matching folds accents with
 * TextHelper.convertUnicodeForSearch and lowercases the query and the name in the default locale,
 * then accepts a substring of the name or of the raw JID number. setListener wraps the public
 * callback into the base class's OnChangeItem, so callers learn how many suggestions are left.
 */
package com.jalrolix.mocha.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.holder.onmedia.OnmediaTagHolder;
import com.jalrolix.mocha.ui.tokenautocomplete.FilteredArrayAdapter;
import com.jalrolix.mocha.ui.tokenautocomplete.TagsCompletionView;
import com.jalrolix.mocha.helper.TextHelper;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Suggestions of friends to tag while typing in a tag input: a friend matches when the typed text
 * is part of the name or of the number, accents ignored. The input inserts the tag of the
 * picked friend.
 */
public class TagOnMediaAdapter extends FilteredArrayAdapter<PhoneNumber> {
    private static final String TAG = TagOnMediaAdapter.class.getSimpleName();

    private final ApplicationController mApplication;
    private final LayoutInflater mLayoutInflater;
    private final TagsCompletionView mEditText;
    /**
     * Read only when a new holder is built in getView, so a change reaches only rows inflated
     * afterwards; reused rows keep the mode they were created with.
     */
    private boolean isTagCommunity = false;

    /**
     * Number of suggestions left after each filtering.
     */
    public interface RefreshListLocalVideoAdapterListener {
        void onRefreshAdapterFinish(int sizeItem);
    }

    public TagOnMediaAdapter(ApplicationController application, ArrayList<PhoneNumber> listPhones, TagsCompletionView editText) {
        // A null list becomes an empty one, so the base filter always has a list to walk.
        super(application, 0, listPhones == null ? new ArrayList<PhoneNumber>() : listPhones);
        this.mApplication = application;
        this.mLayoutInflater = LayoutInflater.from(application);
        this.mEditText = editText;
    }

    /**
     * Rows of community members show the community avatar.
     */
    public void setTagCommunity(boolean tagCommunity) {
        isTagCommunity = tagCommunity;
    }

    public void setListener(RefreshListLocalVideoAdapterListener listener) {
        // A method reference on a null listener would throw as soon as it is created, hence the
        // guard that passes null straight through to clear the callback.
        setListener(listener == null ? null : (OnChangeItem) listener::onRefreshAdapterFinish);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OnmediaTagHolder holder;
        if (convertView == null) {
            holder = new OnmediaTagHolder(mApplication, isTagCommunity);
            holder.initHolder(parent, null, position, mLayoutInflater);
        } else {
            // Relies on initHolder having stored the holder as the view's tag; a convertView
            // without that tag would fail this cast.
            holder = (OnmediaTagHolder) convertView.getTag();
        }
        holder.setElemnts(getItem(position));
        return holder.getConvertView();
    }

    @Override
    protected boolean keepObject(PhoneNumber obj, String mask) {
        if (obj == null) return false;
        // A null mask is treated as empty text, and an empty folded query keeps every friend, so
        // clearing the input shows the whole list.
        String query = TextHelper.convertUnicodeForSearch(mask == null ? "" : mask).toLowerCase(Locale.getDefault());
        if (TextUtils.isEmpty(query)) return true;
        String name = obj.getName() == null ? "" : TextHelper.convertUnicodeForSearch(obj.getName()).toLowerCase(Locale.getDefault());
        // The number is compared without folding or lowercasing, so typed digits match directly,
        // e.g. the query "0912" keeps a friend whose JID number contains 0912.
        String number = obj.getJidNumber() == null ? "" : obj.getJidNumber();
        return name.contains(query) || number.contains(query);
    }
}
