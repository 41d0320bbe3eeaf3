/*
 * Binds a DocumentClass to a picker row. setElement stores the entry in mEntry. The send button's
 * listener is set once in the constructor and reads mEntry when clicked, so a rebound row always
 * sends the document it currently shows.
 */
package com.jalrolix.mocha.holder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.DocumentClass;

/**
 * Row of the document picker: the document's name and a button that sends it.
 */
public class DocumentClassHolder extends BaseViewHolder {
    private static final String TAG = DocumentClassHolder.class.getSimpleName();

    private Context mContext;
    private TextView mTvwName;
    private Button mBtnSend;
    private OnDocumentListener mListener;
    private DocumentClass mEntry;

    public DocumentClassHolder(View itemView, Context context, OnDocumentListener listener) {
        super(itemView);
        this.mContext = context;
        this.mListener = listener;
        mTvwName = itemView.findViewById(R.id.holder_document_name);
        mBtnSend = itemView.findViewById(R.id.holder_document_button);
        mBtnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips a click that comes before any bind or after a bind with null, and also
                // when no listener was given.
                if (mListener != null && mEntry != null) {
                    mListener.onSendDocument(mEntry);
                }
            }
        });
    }

    @Override
    public void setElement(Object obj) {
        mEntry = (DocumentClass) obj;
        // A null entry clears the name instead of failing.
        mTvwName.setText(mEntry == null ? "" : mEntry.getName());
    }

    public interface OnDocumentListener {
        void onSendDocument(DocumentClass dc);
    }
}
