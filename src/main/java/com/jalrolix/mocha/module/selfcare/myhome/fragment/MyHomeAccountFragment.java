/*
 * Screen that lists the user's two linked meter accounts, water at position 0 and electricity at
 * position 1, with a null entry where no account is linked. bindData fills the adapter from
 * MyHomeManager. A subscription to its account-change stream is opened in onActivityCreated and
 * disposed in onDestroyView; when an account changes, it swaps the entry at position 0 or 1. The
 * adapter calls back for change, add, copy and delete. Change and add open a bottom sheet, and
 * delete asks for confirmation before calling the server. On success, delete empties that slot,
 * clears the account in MyHomeManager and posts a sticky SCDeleteAccountMyHomeEvent.
 */
package com.jalrolix.mocha.module.selfcare.myhome.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.newdetails.utils.ToastUtils;
import com.jalrolix.mocha.module.selfcare.event.SCDeleteAccountMyHomeEvent;
import com.jalrolix.mocha.module.selfcare.myhome.MyHomeManager;
import com.jalrolix.mocha.module.selfcare.myhome.adapter.AccountAdapter;
import com.jalrolix.mocha.module.selfcare.myhome.decoration.ItemDecorationAccountAdapter;
import com.jalrolix.mocha.module.selfcare.myhome.dialog.DeleteAccountMeterDialog;
import com.jalrolix.mocha.module.selfcare.myhome.dialog.MyHomeAccountBottomSheetDialog;
import com.jalrolix.mocha.module.selfcare.myhome.restmodel.MeterObject;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class MyHomeAccountFragment extends BaseFragment implements AccountAdapter.AccountAdapterListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvTitleToolbar)
    AppCompatTextView tvTitle;

    /**
     * Created in onCreate and reused each time the view is set up.
     */
    private LinearLayoutManager linearLayoutManager;
    private AccountAdapter accountAdapter;
    /**
     * Live only between onActivityCreated and onDestroyView.
     */
    private Disposable disposableAccountChange;

    public static MyHomeAccountFragment newInstance(Bundle args) {
        MyHomeAccountFragment fragment = new MyHomeAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_list_account_my_home;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // requestApplyInsets exists from API 20, hence the version check. It asks the framework to
        // send window insets to the new view again.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH){
            view.requestApplyInsets();
        }
        return view;
    }

    /**
     * Only the back icon is bound here, and it passes the press to the activity.
     */
    @OnClick({R.id.icBack})
    public void viewClick(View view){
        switch (view.getId()){
            case R.id.icBack:
                getActivity().onBackPressed();
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvTitle.setText(R.string.my_home_account);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new ItemDecorationAccountAdapter());
        accountAdapter = new AccountAdapter(getActivity());
        accountAdapter.setListener(this);
        recyclerView.setAdapter(accountAdapter);
        // The adapter must be attached before bindData, which writes its items.
        bindData();
        // The stream emits the type of the account that changed. observeOn moves handling to the
        // main thread because the handler changes the adapter.
        disposableAccountChange = MyHomeManager.getInstance().accountChangeObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer type) throws Exception {
                        // Type 0 replaces slot 0 with the current water meter, and any other value
                        // replaces slot 1 with the electricity meter. Removing then adding at the
                        // same index keeps the list at two items so notifyItemChanged redraws one
                        // row. This depends on bindData having filled both slots.
                        if (type == 0){
                            accountAdapter.getItems().remove(0);
                            accountAdapter.getItems().add(0, MyHomeManager.getInstance().getWaterAccount().getMeterObj());
                            accountAdapter.notifyItemChanged(0);
                        }else {
                            accountAdapter.getItems().remove(1);
                            accountAdapter.getItems().add(1, MyHomeManager.getInstance().getElectricityAccount().getMeterObj());
                            accountAdapter.notifyItemChanged(1);
                        }
                    }
                });
    }

    private void bindData(){
        ArrayList<MeterObject> data = new ArrayList<>();
        // A missing account still takes its slot as null so positions stay fixed. For example, no
        // water account and one electricity account gives [null, meter].
        if (MyHomeManager.getInstance().getWaterAccount() != null){
            data.add(MyHomeManager.getInstance().getWaterAccount().getMeterObj());
            // Each linked account is logged with its type, 0 for water and 1 for electricity.
            MyHomeManager.logInsiderConnectedMyHome(MyHomeManager.getInstance().getWaterAccount(), 0);
        }else {
            data.add(null);
        }

        if (MyHomeManager.getInstance().getElectricityAccount() != null){
            data.add(MyHomeManager.getInstance().getElectricityAccount().getMeterObj());
            MyHomeManager.logInsiderConnectedMyHome(MyHomeManager.getInstance().getElectricityAccount(), 1);
        }else {
            data.add(null);
        }

        accountAdapter.setItems(data);
        // A full refresh, because the whole list was replaced.
        accountAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // Disposing here stops later emissions from touching the adapter after the view is gone.
        if (disposableAccountChange != null && !disposableAccountChange.isDisposed()) {
            disposableAccountChange.dispose();
        }
        disposableAccountChange = null;
        super.onDestroyView();
    }

    @Override
    public void clickChange(int type) {
        // clickChange passes 1 and clickAdd passes 2 as the sheet's first argument, with the
        // account type as the second.
        MyHomeAccountBottomSheetDialog sheetDialog = MyHomeAccountBottomSheetDialog.newInstance(1, type);
        sheetDialog.show(getFragmentManager(), "MyHomeAccountBottomSheetDialog");
    }

    @Override
    public void clickAdd(int type) {
        MyHomeAccountBottomSheetDialog sheetDialog = MyHomeAccountBottomSheetDialog.newInstance(2, type);
        sheetDialog.show(getFragmentManager(), "MyHomeAccountBottomSheetDialog");
    }

    @Override
    public void copyContent(String content) {
        // Puts the text from the adapter on the clipboard as a plain-text clip labelled "content",
        // then confirms with a toast.
        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = ClipData.newPlainText("content", content);
        cm.setPrimaryClip(data);
        ToastUtils.makeText(getContext(), R.string.copy_to_clipboard);
    }

    @Override
    public void clickDelete(int type) {
        DeleteAccountMeterDialog dialog = new DeleteAccountMeterDialog(mActivity);
        dialog.setCancelable(true);
        // The account is deleted only after the user confirms in the dialog.
        dialog.setListener(new DeleteAccountMeterDialog.NegativeClickListener() {
            @Override
            public void clickConfirm() {
                deleteAccount(type);
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void deleteAccount(int type) {
        // Without a connection, only a toast is shown: no dialog and no request.
        if (!NetworkHelper.isConnectInternet(ApplicationController.self())) {
            ToastUtils.makeText(ApplicationController.self(), R.string.message_error_connect_network);
            return;
        }
        mActivity.showLoadingDialog("", R.string.loading);
        // The same type picks the slot to clear below, 0 for water and any other value for
        // electricity.
        SelfCareAccountApi.getInstant(ApplicationController.self()).deleteMeterCodeUser(type, new SCAccountCallback.SCAccountApiListener() {
            @Override
            public void onSuccess(String msg) throws JSONException {
                // The response is parsed before the switch to the UI thread, and the lambda only
                // reads its error code.
                AbsResultData data = MyHomeManager.getInstance().getGson().fromJson(msg, AbsResultData.class);
                mActivity.hideLoadingDialog();
                mActivity.runOnUiThread(() -> {
                    if(data.getErrorCode() == 0) {
                        // The slot is set to null rather than removed, so the water and
                        // electricity rows keep positions 0 and 1 and the row can show as empty
                        // again.
                        if (type == 0) {
                            accountAdapter.getItems().remove(0);
                            accountAdapter.getItems().add(0, null);
                            accountAdapter.notifyItemChanged(0);
                            MyHomeManager.getInstance().setWaterAccount(null);
                        } else {
                            accountAdapter.getItems().remove(1);
                            accountAdapter.getItems().add(1, null);
                            accountAdapter.notifyItemChanged(1);
                            MyHomeManager.getInstance().setElectricityAccount(null);
                        }
                        // A sticky post stays available to subscribers that register later, as
                        // well as reaching current ones.
                        EventBus.getDefault().postSticky(new SCDeleteAccountMyHomeEvent(true));
                    }else {
                        // Any nonzero error code shows a generic server error.
                        ToastUtils.makeText(mActivity, R.string.connect_server_error);
                    }
                });
            }

            @Override
            public void onError(int error, String msg) {
                // A failed call hides the dialog and shows the same server error toast.
                mActivity.hideLoadingDialog();
                mActivity.runOnUiThread(() -> ToastUtils.makeText(mActivity, R.string.connect_server_error));
            }
        });
    }


}
