package com.jalrolix.mocha.activity;

import android.content.Intent;
import android.os.Bundle;

import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.DocumentClass;
import com.jalrolix.mocha.fragment.message.ChooseDocumentFragment;

/**
 * Lists the documents of a group ("group_id") to send in the chat; the chosen one goes back as
 * "document_data".
 */
public class ChooseDocumentActivity extends BaseSlidingFragmentActivity implements ChooseDocumentFragment.OnFragmentInteractionListener {
    private static final String TAG = ChooseDocumentActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        changeStatusBar(true);
        setToolBar(findViewById(R.id.tool_bar));
        if (savedInstanceState == null) {
            String groupId = getIntent().getStringExtra("group_id");
            executeFragmentTransaction(ChooseDocumentFragment.newInstance(groupId), R.id.fragment_container, false, false);
        }
        trackingScreen(TAG);
    }

    @Override
    public void onReturnData(DocumentClass dc) {
        Intent data = new Intent();
        data.putExtra("document_data", dc);
        setResult(RESULT_OK, data);
        finish();
    }
}
