/*
 * Shows an offer dialog that invites the user either to create or to link a MytelPay account,
 * depending on the type passed in. onCreate fills in the text: a discount fetched asynchronously
 * from TopUpDataManager, a cashback line, wording chosen by the type, and an open-or-download
 * label that depends on whether the MytelPay package is installed. A tap on the main button starts
 * ConnectMytelPayActivity in create or link mode and closes the dialog. A tap on the label opens
 * the app. Both click paths go through the owner activity, which the constructor sets only when
 * the context is a BaseSlidingFragmentActivity.
 */
package com.jalrolix.mocha.module.mytelpay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.keeng.network.restful.ListenerRest;
import com.jalrolix.mocha.module.selfcare.model.TopupDetailResponse;
import com.jalrolix.mocha.module.selfcare.utils.TopUpDataManager;
import com.jalrolix.mocha.util.Utilities;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class ConnectMytelPayDialog extends Dialog {

   @BindView(R.id.tvTopUpDiscount)
   AppCompatTextView tvTopUp;

   @BindView(R.id.tvDataPackCashBack)
   AppCompatTextView tvDataCashback;

   @BindView(R.id.tvContent)
   AppCompatTextView tvContent;

   @BindView(R.id.tvOpenApp)
   AppCompatTextView tvOpenApp;

   @BindView(R.id.btn)
   AppCompatButton btnConnect;

   /**
    * Holds TYPE_CREATE_ACCOUNT or TYPE_CONNECT_ACCOUNT. Both onCreate and onClick compare it only
    * against TYPE_CREATE_ACCOUNT, so any other value, such as 5, behaves as connect.
    */
   private int type;

   public static final int TYPE_CREATE_ACCOUNT = 0;

   public static final int TYPE_CONNECT_ACCOUNT = 1;

   /**
    * This class never emits on the subject itself. It is handed out only as an Observable through
    * getDataWebResultPublishSubject.
    */
   private PublishSubject<DataWebResult> dataWebResultPublishSubject = PublishSubject.create();

   public static final String PACKAGE_NAME_MYTEL_PAY_APP = "com.mytelpay.eu";

   /**
    * The owner activity is recorded only for a BaseSlidingFragmentActivity context, because
    * onClick later casts it to that type for openApp.
    */
   public ConnectMytelPayDialog(@NonNull Context context, int type) {
      super(context, R.style.DialogConnectMytelPay);
      this.type = type;
      if (context instanceof BaseSlidingFragmentActivity) {
         setOwnerActivity((Activity) context);
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setContentView(R.layout.dialog_connect_mytel_pay);
      // Binding must follow setContentView, because the binder searches the window's decor view
      // for the views just inflated.
      ButterKnife.bind(this);
      // The discount arrives later through the listener. The null checks cover a missing response
      // and an unbound text view. A result discount of 15 shows as "15%".
      TopUpDataManager.getInstance(ApplicationController.self()).getDetail(new ListenerRest<TopupDetailResponse>() {
         @Override
         public void onResponse(TopupDetailResponse topupDetailResponse) {
            super.onResponse(topupDetailResponse);
            if (topupDetailResponse != null && tvTopUp != null) {
               tvTopUp.setText(topupDetailResponse.getResult().getDiscount() + "%");
            }
         }
      });
      // The cashback figure is fixed in code. The label reads as the up_to_cashback string
      // followed by " 20%".
      tvDataCashback.setText(getContext().getString(R.string.up_to_cashback) + " " + 20 + "%");
      // In create mode the button text is replaced. In connect mode the button keeps the text from
      // the layout.
      if (type == TYPE_CREATE_ACCOUNT) {
         tvContent.setText(R.string.let_create_account_mytel_pay);
         btnConnect.setText(R.string.create_and_connect);
      } else {
         tvContent.setText(R.string.already_account_mytel_pay);
      }
      // The label is worded as open when the package is installed and as download when it is not.
      // The click still goes to Utilities.openApp in both cases.
      if (Utilities.isAppInstalled(getContext(), PACKAGE_NAME_MYTEL_PAY_APP)) {
         tvOpenApp.setText(R.string.open_mytel_app);
      } else {
         tvOpenApp.setText(R.string.download_mytel_app);
      }
   }

   @OnClick({R.id.tvOpenApp, R.id.btn})
   public void onClick(View v) {
      if (v.getId() == R.id.btn) {
         // The create type opens the create step, the connect type the link step.
         getOwnerActivity().startActivity(ConnectMytelPayActivity.getCallingIntent(getContext(),
               type == TYPE_CREATE_ACCOUNT ? ConnectMytelPayActivity.CREATE_MYTEL_PAY : ConnectMytelPayActivity.LINK_MYTEL_PAY, null));
         // The dialog is dismissed only after startActivity has been called on the owner activity.
         this.dismiss();
      } else if (v.getId() == R.id.tvOpenApp) {
         Utilities.openApp(((BaseSlidingFragmentActivity) getOwnerActivity()), PACKAGE_NAME_MYTEL_PAY_APP);
      }
   }

   /**
    * Returned as Observable so that callers can subscribe but cannot push results into the
    * subject.
    */
   public Observable<DataWebResult> getDataWebResultPublishSubject() {
      return dataWebResultPublishSubject;
   }
}
