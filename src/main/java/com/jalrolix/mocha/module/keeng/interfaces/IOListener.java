/*
 * Groups three callback interfaces: media taps and expand-child clicks, like/comment changes
 * reported with the item's list position, and adapter-style item clicks that carry view, position
 * and id.
 */
package com.jalrolix.mocha.module.keeng.interfaces;

import android.view.View;
import android.widget.AdapterView;

import com.jalrolix.mocha.module.keeng.model.AllModel;

public abstract class IOListener {

    public interface OnClickMedia {
        void onClickMedia(AllModel allModel);

        void onExpandChildClicked(View v, AllModel allModel);
    }

    public interface OnNotifyChange {
        void onNotifyChangeLikeComment(AllModel allModel, int position);
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position, AdapterView<?> parent, int id);
    }
}
