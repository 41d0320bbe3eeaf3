/*
 * Shows toasts built from custom layouts using the application context. The five-argument
 * showToast shows a centred toast with an optional image; two other overloads show full-width
 * toasts at the top, with offsets or with the game-detail layout. The convenience overloads choose
 * a short or long duration from the message length and delegate to the five-argument version.
 * Every builder returns without showing anything when the message is empty or
 * ApplicationController.self() is null. On SDK 25 the centred and game-detail toasts are shown
 * through ToastCompat.
 */
package com.jalrolix.mocha.v5.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.ui.toastcompat.ToastCompat;
import com.jalrolix.mocha.util.Utilities;

public class ToastUtils {
    /**
     * A message longer than 100 characters gets LENGTH_LONG; one of exactly 100 characters stays
     * short.
     */
    private static final int MAX_LENGTH_SHORT_TOAST = 100;

    public enum ToastType {
        done,
        error,
        customImage
    }

    /**
     * to display toast message:
     * - The toast TYPE DONE uses the default image
     * - The toast TYPE CUSTOM uses the given image
     * - Without a type, no image is shown
     *
     * @param context
     * @param message
     * @param customDuration
     * @param imageId
     * @param type
     */

    public static void showToast(@NonNull Context context, @NonNull String message, int customDuration, int imageId, ToastType type) {
        // The context argument is never read; both the toast and its view come from the
        // application context.
        if (TextUtils.isEmpty(message)) return;
        ApplicationController app = ApplicationController.self();
        if (app == null) return;
        Toast toast = new Toast(app.getApplicationContext());
        View view = LayoutInflater.from(app.getApplicationContext()).inflate(R.layout.custom_toast_v2, null, false);
        TextView textView = view.findViewById(butterknife.R.id.text);
        AppCompatImageView imageView = view.findViewById(R.id.image);
        textView.setText(message);
        // A null type hides the image; done uses ic_v5_done, customImage uses imageId, and error
        // falls to default, leaving the layout's own image untouched.
        if (type == null) {
            imageView.setVisibility(View.GONE);
        } else {
            switch (type) {
                case customImage:
                    imageView.setImageResource(imageId);
                    break;
                case done:
                    imageView.setImageResource(R.drawable.ic_v5_done);
                    break;
                default:
                    break;
            }
        }
        toast.setView(view);
        toast.setDuration(customDuration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // Only on API level 25 exactly is the toast wrapped in ToastCompat, and its duration is
        // forced to LENGTH_LONG there, overriding customDuration.
        if (Build.VERSION.SDK_INT == 25) {
            ToastCompat toastCompat = new ToastCompat(app, toast);
            toastCompat.setDuration(Toast.LENGTH_LONG);
            toastCompat.show();
        } else {
            toast.show();
        }
    }

    /**
     * Always LENGTH_LONG; the offsets go to the top, full-width gravity, and this overload has no
     * ToastCompat branch.
     */
    public static void showToast(String message, int xOffset, int yOffset) {
        if (TextUtils.isEmpty(message)) return;

        ApplicationController app = ApplicationController.self();
        if (app == null) return;

        Toast toast = new Toast(app.getApplicationContext());
        View view = LayoutInflater.from(app.getApplicationContext())
                .inflate(R.layout.custom_toast_v3, null, false);
        TextView textView = view.findViewById(butterknife.R.id.text);
        textView.setText(message);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, xOffset, yOffset);
        toast.show();
    }

    public static void showToast(String message, int customDuration, boolean isGameDetail) {
        if (TextUtils.isEmpty(message)) return;
        ApplicationController app = ApplicationController.self();
        if (app == null) return;
        Toast toast = new Toast(app.getApplicationContext());
        View view;
        // When isGameDetail is true, the game-detail layout is used with a 10dp and 56dp offset.
        // When it is false, the v3 layout is used with no offset.
        if (isGameDetail) {
            toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP,
                    Utilities.dpToPx(10), Utilities.dpToPx(56));
            view = LayoutInflater.from(app.getApplicationContext())
                    .inflate(R.layout.custom_toast_game_detail, null, false);
        } else {
            toast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP, 0, 0);
            view = LayoutInflater.from(app.getApplicationContext())
                    .inflate(R.layout.custom_toast_v3, null, false);
        }
        TextView textView = view.findViewById(butterknife.R.id.text);
        textView.setText(message);
        toast.setView(view);
        // customDuration applies except on API 25, where the branch below overrides it with
        // LENGTH_LONG.
        toast.setDuration(customDuration);
        if (Build.VERSION.SDK_INT == 25) {
            ToastCompat toastCompat = new ToastCompat(app, toast);
            toastCompat.setDuration(Toast.LENGTH_LONG);
            toastCompat.show();
        } else {
            toast.show();
        }
    }

    /**
     * show toast with the tick image
     *
     * @param context
     * @param message
     */
    public static void showToastSuccess(@NonNull Context context, @NonNull String message) {
        // A 120-character message gets LENGTH_LONG and is shown with the tick image through the
        // customImage type.
        int customDuration = Toast.LENGTH_SHORT;
        if (message != null && message.length() > MAX_LENGTH_SHORT_TOAST) customDuration = Toast.LENGTH_LONG;
        showToast(context, message, customDuration, R.drawable.ic_tick_v5, ToastType.customImage);
    }


    /**
     * show toast without image
     *
     * @param context
     * @param message
     */
    public static void showToast(@NonNull Context context, @NonNull String message) {
        int customDuration = Toast.LENGTH_SHORT;
        if (message != null && message.length() > MAX_LENGTH_SHORT_TOAST) customDuration = Toast.LENGTH_LONG;
        // imageId 0 is never used, because the null type hides the image view.
        showToast(context, message, customDuration, 0, null);
    }

    /**
     * show toast without image
     *
     * @param context
     * @param messageRes
     */
    public static void showToast(Context context, int messageRes) {
        // A null context returns without showing anything; the string resource is resolved through
        // the given context before delegating.
        if (context == null) return;
        String message = context.getString(messageRes);
        int customDuration = Toast.LENGTH_SHORT;
        if (message != null && message.length() > MAX_LENGTH_SHORT_TOAST) customDuration = Toast.LENGTH_LONG;
        showToast(context, message, customDuration, 0, null);
    }
}
