/*
 * Asks the user to confirm subscribing to a package, showing its name, its formatted price and the
 * subscriber's number in local form. Confirm notifies SubscriptionListener and dismisses; Cancel
 * only cancels. The view fields and onViewClick are wired by ButterKnife. With the two-argument
 * constructor, the listener and the package both stay null, so the text is not filled and Confirm
 * just dismisses.
 */
package com.jalrolix.mocha.module.selfcare.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

public class DialogSubscriptionConfirm extends Dialog {

    public interface SubscriptionListener {
        void onConfirm();
    }

    SubscriptionListener subscriptionListener;

    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    private SCPackage scPackage;

    public DialogSubscriptionConfirm(Context context, int themeResId, SubscriptionListener subscriptionListener, SCPackage scPackage) {
        super(context, R.style.DialogPackageStyle);
        this.subscriptionListener = subscriptionListener;
        this.scPackage = scPackage;
    }

    public DialogSubscriptionConfirm(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_subscription_confirm);
        ButterKnife.bind(this);
        if (scPackage != null) {
            // Show the subscriber's number in local form: drop the 2-digit prefix and prepend "0"
            String sub = TextHelper.getNumberMytel(SCUtils.getPhoneNumber());
            // The number needs at least two characters, or substring throws. For example,
            // "95961234567" becomes "961234567" and then "0961234567".
            sub = sub.substring(2, sub.length());
            sub = "0" + sub;
            // The parts are joined with single spaces, except that the formatted price and the
            // third string are joined directly, and the number ends with "?".
            tvContent.setText(getContext().getResources().getText(R.string.dialog_sub_confirmation_1) +
                    " " +
                    scPackage.getName() +
                    " " +
                    getContext().getResources().getText(R.string.dialog_sub_confirmation_2) +
                    " " +
                    SCUtils.numberFormat(scPackage.getPrice()) +
                    getContext().getResources().getText(R.string.dialog_sub_confirmation_3) +
                    " " +
                    sub +
                    "?");
        }

    }

    @OnClick({R.id.tvCancel,R.id.btnConfirm})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                // cancel also fires any OnCancelListener, which a plain dismiss would not.
                cancel();
                break;

            case R.id.btnConfirm:
                // The listener runs before dismiss, so it runs while the dialog is still showing.
                if(subscriptionListener!= null)
                subscriptionListener.onConfirm();
                dismiss();
                break;
        }
    }
}
