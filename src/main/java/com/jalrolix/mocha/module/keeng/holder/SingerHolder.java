/*
 * Holds one singer cell's image and name views and reports taps on the whole cell to the listener
 * given to BaseHolder, along with the cell's adapter position.
 */
package com.jalrolix.mocha.module.keeng.holder;

import android.view.View;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.base.BaseHolder;
import com.jalrolix.mocha.module.keeng.base.BaseListener;
import com.jalrolix.mocha.ui.imageview.AspectImageView;

public class SingerHolder extends BaseHolder {
    public AspectImageView image;
    public TextView name;

    public SingerHolder(View itemView, BaseListener.OnClickMedia listener) {
        super(itemView, listener);
        image = (AspectImageView) itemView.findViewById(R.id.image);
        name = (TextView) itemView.findViewById(R.id.name);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, taps are ignored. The position is read at tap time, so it
                // reflects the row's current place in the list.
                if(SingerHolder.this.listener != null){
                    SingerHolder.this.listener.onMediaClick(v, getAdapterPosition());
                }
            }
        });
    }
}
