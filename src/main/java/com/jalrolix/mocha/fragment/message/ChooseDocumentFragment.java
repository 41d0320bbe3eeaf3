/*
 * Lists the documents of one group, fetched from the server with Volley, and hands the document
 * the user confirms back to the hosting ChooseDocumentActivity. onCreateView reads the group id,
 * builds the toolbar and recycler, then calls getDataAndDrawDetail; because listItems starts null,
 * that shows a loader and calls requestData, which sends a signed GET request and reports through
 * getDocumentListener. On success the list is kept in listItems and bound by setAdapter. A row's
 * send action opens a confirm dialog whose confirm returns through onIconClickListener with menu
 * id 141 and reaches the activity's OnFragmentInteractionListener; onDestroyView cancels requests
 * tagged TAG_GET_DOCUMENT.
 */
package com.jalrolix.mocha.fragment.message;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ChooseDocumentActivity;
import com.jalrolix.mocha.adapter.DocumentClassAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.database.model.DocumentClass;
import com.jalrolix.mocha.fragment.BaseRecyclerViewFragment;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.holder.DocumentClassHolder;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class ChooseDocumentFragment extends BaseRecyclerViewFragment implements
        BaseRecyclerViewFragment.EmptyViewListener, View.OnClickListener, DocumentClassHolder.OnDocumentListener, ClickListener.IconListener{
    /**
     * Volley tag shared by requestData, which queues the request under it, and onDestroyView,
     * which cancels it.
     */
    private static final String TAG_GET_DOCUMENT = "TAG_GET_DOCUMENT";
    private final static String TAG = "ChooseDocumentFragment";
    private ApplicationController mApplication;
    private ChooseDocumentActivity mParentActivity;
    private OnFragmentInteractionListener mListener;
    private String groupId;
    private Resources mRes;
    private RecyclerView mRecyclerView;
    private EllipsisTextView mAbTitle;
    /**
     * Null means not yet loaded and an empty list means loaded with no documents;
     * getDataAndDrawDetail branches on this difference.
     */
    private ArrayList<DocumentClass> listItems = null;
    private DocumentClassAdapter mAdapter;

    public ChooseDocumentFragment() {
    }

    public static ChooseDocumentFragment newInstance(String groupId) {
        ChooseDocumentFragment fragment = new ChooseDocumentFragment();
        Bundle args = new Bundle();
        args.putString("group_id", groupId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        Log.d(TAG, "onAttach");
        super.onAttach(activity);
        // This cast sits outside the try, so a host that is not a ChooseDocumentActivity throws
        // here before the listener check; the host must be both types.
        mParentActivity = (ChooseDocumentActivity) activity;
        mApplication = (ApplicationController) mParentActivity.getApplicationContext();
        mRes = mApplication.getResources();
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        View rootView = inflater.inflate(R.layout.fragment_recycle_view, container,
                false);
        // getData must run first, because getDataAndDrawDetail sends groupId to the server;
        // findComponentViews must also come before it, since setAdapter uses mRecyclerView.
        getData(savedInstanceState);
        setToolbar(inflater);
        findComponentViews(rootView, container, inflater);
        getDataAndDrawDetail();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        Log.d(TAG, "onDestroyView");
        // Cancels the document request still in flight, so a late response does not try to bind an
        // adapter or show a toast after the view is gone.
        VolleyHelper.getInstance(mApplication).cancelPendingRequests(TAG_GET_DOCUMENT);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        Log.d(TAG, "onResume");
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // getData reads this key before it looks at the arguments, so the restored id wins over
        // the one given to newInstance.
        outState.putString("group_id", groupId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDetach() {
        Log.d(TAG, "onDetach");
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onSendDocument(DocumentClass dc) {
        showConfirmSendDocument(dc);
    }

    /**
     * The host activity implements this; onReturnData receives the document only after the user
     * confirms the dialog.
     */
    public interface OnFragmentInteractionListener {
        void onReturnData(DocumentClass dc);
    }

    /**
     * Result of requestData: onError gets the server's code, -1 for a missing code, a parse
     * failure or a Volley error, and -2 when there is no connection.
     */
    public interface GetDocumentListener {
        void onSuccess(ArrayList<DocumentClass> listDC);
        void onError(int code);
    }

    private void setToolbar(LayoutInflater inflater) {
        // The bar is inflated without a parent and given to the activity; the title and back
        // button are then looked up in the view the activity returns from getToolBarView.
        View rootAb = inflater.inflate(R.layout.ab_detail_no_action, null);
        mParentActivity.setCustomViewToolBar(rootAb);
        View v = mParentActivity.getToolBarView();
        mAbTitle = (EllipsisTextView) v.findViewById(R.id.ab_title);
        mAbTitle.setText(mRes.getString(R.string.title_document_group));
        ImageView ivBack = (ImageView) v.findViewById(R.id.ab_back_btn);
        ivBack.setOnClickListener(this);
    }

    /**
     * The parameter holds the savedInstanceState from onCreateView. If both it and the arguments
     * are null, groupId stays null.
     */
    private void getData(Bundle outState) {
        if (outState != null) {
            groupId = outState.getString("group_id");
        } else if (getArguments() != null) {
            groupId = getArguments().getString("group_id");
        }
    }

    private void findComponentViews(View rootView, ViewGroup container, LayoutInflater inflater) {
        mRecyclerView = rootView.findViewById(R.id.recycler_view);
        // Sets up the base class views, with this fragment as the empty-view listener; the
        // empty-view and progress calls made afterwards depend on this step.
        createView(inflater, mRecyclerView, this);
        hideEmptyView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ab_back_btn) {
            mParentActivity.onBackPressed();
        }
    }

    @Override
    public void onRetryClick() {

    }

    @Override
    public void onIconClickListener(View view, Object entry, int menuId) {
        // 141 is the menu id that showConfirmSendDocument passes to the dialog, so this case is
        // the dialog's confirm, and entry is the DocumentClass given to it.
        switch (menuId) {
            // confirmed sending of a document
            case 141:
                DocumentClass dc = (DocumentClass) entry;
                mListener.onReturnData(dc);
                break;
            default:
                break;
        }
    }

    private void showConfirmSendDocument(DocumentClass dc) {
        String ok = mRes.getString(R.string.ok);
        String cancel = mRes.getString(R.string.cancel);
        String content = String.format(mRes.getString(R.string.document_confirm_send), dc.getName());
        // Passes no title. It passes this as the IconListener and dc with menu id 141; the dialog
        // returns both to onIconClickListener.
        PopupHelper.getInstance().showDialogConfirm(mParentActivity, null,
                content, ok, cancel, this, dc, 141);
    }

    /**
     * The first call after construction always goes to the network. A later onCreateView on the
     * same instance reuses the kept list: it shows an empty note when the list has no items and
     * binds it otherwise.
     */
    private void getDataAndDrawDetail() {
        if (listItems == null) {
            showProgressLoading();
            requestData(groupId, getDocumentListener);
        } else if (listItems.isEmpty()) {
            hideEmptyView();
            String msg = mRes.getString(R.string.document_emtpy);
            showEmptyNote(msg);
        } else {
            hideEmptyView();
            setAdapter();
        }
    }

    /**
     * docId receives groupId from getDataAndDrawDetail. The callbacks run on Volley's response
     * path, while the offline case calls the listener at once, before anything is queued.
     */
    private void requestData(String docId, final GetDocumentListener listener) {
        final ReengAccountBusiness accountBusiness = mApplication.getReengAccountBusiness();
        if (NetworkHelper.isConnectInternet(mApplication)) {
            String uId = HttpHelper.EncoderUrl(accountBusiness.getJidNumber());
            // The same timestamp goes into both the signed string and the URL, so the two carry
            // the same value.
            long mTimStamp = TimeHelper.getCurrentTime();
            // The signature covers jid + id + token + timestamp concatenated in that order,
            // encrypted with the token as key, and is then URL-encoded for the query.
            String security = HttpHelper.encryptDataV2(mApplication, accountBusiness.getJidNumber() + docId + accountBusiness.getToken() + mTimStamp, accountBusiness.getToken());
            String _security = HttpHelper.EncoderUrl(security);
            String path_file = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.GET_GROUP_DOCUMENT);
            // url
            String url = String.format(path_file, uId, HttpHelper.EncoderUrl(docId), String.valueOf(mTimStamp), _security);
            StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.i(TAG, "requestData response: " + response);
                    try {
                        JsonParser parser = new JsonParser();
                        JsonObject object = parser.parse(response).getAsJsonObject();
                        int code;
                        // A reply without "code" becomes -1 and therefore goes to onError(-1).
                        if (object.has("code")) {
                            code = object.get("code").getAsInt();
                        } else {
                            code = -1;
                        }
                        if (code == 200) {
                            ArrayList<DocumentClass> listDocumentInfo = new ArrayList<>();
                            // A 200 reply without "objects_info" still succeeds, with an empty
                            // list, which later takes the empty-note branch of
                            // getDataAndDrawDetail.
                            if (object.has("objects_info")) {
                                JsonArray listDoc = object.getAsJsonArray("objects_info");
                                if (listDoc != null) {
                                    Gson gson = new Gson();
                                    int sizeArray = listDoc.size();
                                    for (int i = 0; i < sizeArray; i++) {
                                        // Each array element is mapped field by field by Gson into
                                        // a DocumentClass, in the server's order.
                                        DocumentClass documentClass = gson.fromJson(listDoc.get(i), DocumentClass.class);
                                        listDocumentInfo.add(documentClass);
                                    }
                                }
                            }
                            listener.onSuccess(listDocumentInfo);
                        } else {
                            listener.onError(code);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception:", e);
                        listener.onError(-1);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e(TAG, "onErrorResponse" + error.toString());
                    listener.onError(-1);
                }
            });
            VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG_GET_DOCUMENT, false);
        } else {
            // No request is made offline; the -2 reaches getDocumentListener.onError, which shows
            // the same generic toast it uses for every code.
            listener.onError(-2);
        }
    }

    private void setAdapter() {
        // After the view is recreated, mRecyclerView is a new view with no adapter, so this falls
        // through and builds a fresh adapter even when mAdapter already exists.
        if (mAdapter != null && mRecyclerView.getAdapter() != null) {
            mAdapter.setListItems(listItems);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter = new DocumentClassAdapter(mApplication, listItems, this);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mApplication);
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setAdapter(mAdapter);
            // Runs only when a new adapter is attached, so the scroll listener is added once for
            // each RecyclerView rather than once for each refresh.
            setItemListViewListener();
        }
    }

    private void setItemListViewListener() {
        mAdapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View view, int pos, Object entry) {
            }

            @Override
            public void onLongClick(View view, int pos, Object entry) {
                Log.d(TAG, "onLongClick: " + pos);
            }
        });
        mRecyclerView.addOnScrollListener(mApplication.getPauseOnScrollRecyclerViewListener(null));
    }

    /**
     * onSuccess keeps the list, so a later getDataAndDrawDetail on this instance skips the
     * network. onError leaves listItems null, so the next call requests again, and it ignores the
     * code.
     */
    private GetDocumentListener getDocumentListener = new GetDocumentListener() {
        @Override
        public void onSuccess(ArrayList<DocumentClass> listDC) {
            hideEmptyView();
            listItems = listDC;
            setAdapter();
        }

        @Override
        public void onError(int code) {
            hideEmptyView();
            mParentActivity.showToast(R.string.e601_error_but_undefined);
        }
    };
}
