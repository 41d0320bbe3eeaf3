/*
 * Static helpers that build the movie screens' bottom-sheet menus and confirmation dialogs. Each
 * option menu follows one pattern: fill a list of ItemContextMenu rows, wrap it in a
 * BottomSheetMenuAdapter, attach it to the inflated layout's recycler through BaseAdapter, then
 * show the sheet. A row click forwards that row's action tag, and either the caller's movie object
 * or the row's own payload, to the caller's listener and then dismisses the sheet. The
 * confirmation dialogs use DialogConfirmMovie, are made non-cancelable, and are shown through the
 * activity's support fragment manager under the tag "DialogConfirmMovie".
 */
package com.jalrolix.mocha.module.movie;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.adapter.dialog.BottomSheetMenuAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.ScreenManager;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.OnClickMoreItemListener;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.ui.dialog.BottomSheetDialog;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;

import java.util.ArrayList;

public class DialogUtils {

    /**
     * Shows share, add-to-favorite and cancel rows for one movie; the listener gets the movie and
     * the tapped row's tag (192, 655 or 654).
     */
    public static void showOptionMovieItem(BaseSlidingFragmentActivity activity, Movie item, OnClickMoreItemListener listener) {
        // The adapter receives the rows in this order, so reordering these adds changes the menu's
        // row order.
        ArrayList<ItemContextMenu> listMenu = new ArrayList<>();
        listMenu.add(new ItemContextMenu(activity.getString(R.string.share), R.drawable.ic_share_option, null, 192));
        listMenu.add(new ItemContextMenu(activity.getString(R.string.add_favorite), R.drawable.ic_movie_liked_option, null, 655));
        listMenu.add(new ItemContextMenu(activity.getString(R.string.btn_cancel_option), R.drawable.ic_close_option, null, 654));
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        View contentView = activity.getLayoutInflater().inflate(R.layout.dialog_more_tab_movie, null, false);
        RecyclerView rcvAlbum = contentView.findViewById(R.id.recycler_view);
        BottomSheetMenuAdapter menuAdapter = new BottomSheetMenuAdapter(listMenu);
        // Movie mode is set on all four movie option menus and on the speed menu, but not on the
        // call menu at the end of this class.
        menuAdapter.setMovieMode(true);
        menuAdapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View v, int pos, Object obj) {
                // Only ItemContextMenu payloads reach the listener, and a null listener is
                // skipped. The sheet is dismissed after every click either way.
                if (obj instanceof ItemContextMenu) {
                    ItemContextMenu menuAction = (ItemContextMenu) obj;
                    if (listener != null) {
                        // The cancel row is not special-cased: tapping it still sends tag 654 to
                        // the listener before the sheet closes.
                        listener.onClickMoreItem(item, menuAction.getActionTag());
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void onLongClick(View v, int pos, Object obj) {

            }
        });
        BaseAdapter.setupVerticalMenuRecyclerMovie(activity, rcvAlbum, null, menuAdapter, true);
        dialog.setContentView(contentView);
        // The show listener is empty here; only the speed dialog uses this hook.
        dialog.setOnShowListener(dialog1 -> {
        });
        dialog.show();
    }

    /**
     * Same flow as showOptionMovieItem, but the movie is passed as a plain Object and the middle
     * row carries tag 658.
     */
    public static void showOptionMovieWatched(BaseSlidingFragmentActivity activity, final Object movie, OnClickMoreItemListener listener) {
        ArrayList<ItemContextMenu> listMenu = new ArrayList<>();
        listMenu.add(new ItemContextMenu(activity.getString(R.string.share), R.drawable.ic_share_option, null, 192));
        listMenu.add(new ItemContextMenu(activity.getString(R.string.remove_watched), R.drawable.ic_del_option, null, 658));
        listMenu.add(new ItemContextMenu(activity.getString(R.string.btn_cancel_option), R.drawable.ic_close_option, null, 654));
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        View contentView = activity.getLayoutInflater().inflate(R.layout.dialog_more_tab_movie, null, false);
        RecyclerView rcvAlbum = contentView.findViewById(R.id.recycler_view);
        BottomSheetMenuAdapter menuAdapter = new BottomSheetMenuAdapter(listMenu);
        menuAdapter.setMovieMode(true);
        menuAdapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View v, int pos, Object obj) {
                if (obj instanceof ItemContextMenu) {
                    ItemContextMenu menuAction = (ItemContextMenu) obj;
                    if (listener != null) {
                        // The movie object is handed back exactly as the caller supplied it,
                        // without any cast or check.
                        listener.onClickMoreItem(movie, menuAction.getActionTag());
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void onLongClick(View v, int pos, Object obj) {

            }
        });
        BaseAdapter.setupVerticalMenuRecyclerMovie(activity, rcvAlbum, null, menuAdapter, true);
        dialog.setContentView(contentView);
        dialog.setOnShowListener(dialog1 -> {

        });
        dialog.show();
    }

    /**
     * Same three-row pattern; the middle row removes the item from the liked list and carries tag
     * 659.
     */
    public static void showOptionMovieLiked(BaseSlidingFragmentActivity activity, final Object movie, OnClickMoreItemListener listener) {
        ArrayList<ItemContextMenu> listMenu = new ArrayList<>();
        listMenu.add(new ItemContextMenu(activity.getString(R.string.share), R.drawable.ic_share_option, null, 192));
        listMenu.add(new ItemContextMenu(activity.getString(R.string.remove_liked), R.drawable.ic_del_option, null, 659));
        listMenu.add(new ItemContextMenu(activity.getString(R.string.btn_cancel_option), R.drawable.ic_close_option, null, 654));
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        View contentView = activity.getLayoutInflater().inflate(R.layout.dialog_more_tab_movie, null, false);
        RecyclerView rcvAlbum = contentView.findViewById(R.id.recycler_view);
        BottomSheetMenuAdapter menuAdapter = new BottomSheetMenuAdapter(listMenu);
        menuAdapter.setMovieMode(true);
        menuAdapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View v, int pos, Object obj) {
                if (obj instanceof ItemContextMenu) {
                    ItemContextMenu menuAction = (ItemContextMenu) obj;
                    if (listener != null) {
                        listener.onClickMoreItem(movie, menuAction.getActionTag());
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void onLongClick(View v, int pos, Object obj) {

            }
        });
        BaseAdapter.setupVerticalMenuRecyclerMovie(activity, rcvAlbum, null, menuAdapter, true);
        dialog.setContentView(contentView);
        dialog.setOnShowListener(dialog1 -> {

        });
        dialog.show();
    }

    /**
     * Same three-row pattern; the middle row removes the item from the later list and carries tag
     * 657.
     */
    public static void showOptionMovieLater(BaseSlidingFragmentActivity activity, final Object movie, OnClickMoreItemListener listener) {
        ArrayList<ItemContextMenu> listMenu = new ArrayList<>();
        listMenu.add(new ItemContextMenu(activity.getString(R.string.share), R.drawable.ic_share_option, null, 192));
        listMenu.add(new ItemContextMenu(activity.getString(R.string.remove_later), R.drawable.ic_del_option, null, 657));
        listMenu.add(new ItemContextMenu(activity.getString(R.string.btn_cancel_option), R.drawable.ic_close_option, null, 654));
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        View contentView = activity.getLayoutInflater().inflate(R.layout.dialog_more_tab_movie, null, false);
        RecyclerView rcvAlbum = contentView.findViewById(R.id.recycler_view);
        BottomSheetMenuAdapter menuAdapter = new BottomSheetMenuAdapter(listMenu);
        menuAdapter.setMovieMode(true);
        menuAdapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View v, int pos, Object obj) {
                if (obj instanceof ItemContextMenu) {
                    ItemContextMenu menuAction = (ItemContextMenu) obj;
                    if (listener != null) {
                        listener.onClickMoreItem(movie, menuAction.getActionTag());
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void onLongClick(View v, int pos, Object obj) {

            }
        });
        BaseAdapter.setupVerticalMenuRecyclerMovie(activity, rcvAlbum, null, menuAdapter, true);
        dialog.setContentView(contentView);
        dialog.setOnShowListener(dialog1 -> {

        });
        dialog.show();
    }

    /**
     * Returns null without showing anything when the activity is null or finishing. Otherwise it
     * returns the shown dialog, so the caller can keep and dismiss it.
     */
    public static BottomSheetDialog showSpeedDialog(BaseSlidingFragmentActivity activity, float currentSpeed, OnClickMoreItemListener listener) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        // Every speed row carries tag 121 and stores its speed as the row object. The listener
        // tells speeds apart by that object, not by the tag.
        ArrayList<ItemContextMenu> listMenu = new ArrayList<>();
        // Selection uses exact float equality. A currentSpeed of 1.0f marks only the normal row,
        // while 1.1f marks no row at all.
        listMenu.add(new ItemContextMenu("0.25x", (currentSpeed == 0.25f ? R.drawable.ic_circle_selected : R.drawable.ic_circle_unselected), 0.25f, 121));
        listMenu.add(new ItemContextMenu("0.5x", (currentSpeed == 0.5f ? R.drawable.ic_circle_selected : R.drawable.ic_circle_unselected), 0.5f, 121));
        listMenu.add(new ItemContextMenu("0.75x", (currentSpeed == 0.75f ? R.drawable.ic_circle_selected : R.drawable.ic_circle_unselected), 0.75f, 121));
        listMenu.add(new ItemContextMenu(activity.getString(R.string.normal), (currentSpeed == 1.0f ? R.drawable.ic_circle_selected : R.drawable.ic_circle_unselected), 1f, 121));
        listMenu.add(new ItemContextMenu("1.25x", (currentSpeed == 1.25f ? R.drawable.ic_circle_selected : R.drawable.ic_circle_unselected), 1.25f, 121));
        listMenu.add(new ItemContextMenu("1.5x", (currentSpeed == 1.5f ? R.drawable.ic_circle_selected : R.drawable.ic_circle_unselected), 1.5f, 121));
        listMenu.add(new ItemContextMenu("2.0x", (currentSpeed == 2.0f ? R.drawable.ic_circle_selected : R.drawable.ic_circle_unselected), 2f, 121));
        // The cancel row has a null object, so the listener gets (null, 654) for it.
        listMenu.add(new ItemContextMenu(activity.getString(R.string.btn_cancel_option), R.drawable.ic_close_option, null, 654));
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        View contentView = activity.getLayoutInflater().inflate(R.layout.dialog_playback_speedd_video, null, false);
        // In landscape the sheet width is capped at the shorter screen side. For example, a
        // 2340x1080 screen gives a width of 1080.
        if (ScreenManager.isLandscape(activity)) {
            try {
                int width = ScreenManager.getWidth(activity);
                int height = ScreenManager.getHeight(activity);
                int newWidth = Math.min(width, height);
                contentView.getLayoutParams().width = newWidth;
                contentView.requestLayout();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // get view
        RecyclerView rcvAlbum = contentView.findViewById(R.id.recycler_view);
        //init setup adapter
        BottomSheetMenuAdapter menuAdapter = new BottomSheetMenuAdapter(listMenu);
        menuAdapter.setMovieMode(true);
        menuAdapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View v, int pos, Object obj) {
                //handle click item
                if (obj instanceof ItemContextMenu) {
                    ItemContextMenu menuAction = (ItemContextMenu) obj;
                    if (listener != null)
                        listener.onClickMoreItem(menuAction.getObj(), menuAction.getActionTag());
                }
                dialog.dismiss();
            }

            @Override
            public void onLongClick(View v, int pos, Object obj) {

            }
        });
        // Unlike the movie option menus, the last flag passed here is false.
        BaseAdapter.setupVerticalMenuRecyclerMovie(activity, rcvAlbum, null, menuAdapter, false);
        dialog.setContentView(contentView);
        dialog.setOnShowListener(dialog1 -> {
            // Runs after the sheet is shown. It only takes effect when the dialog returns a
            // behavior.
            BottomSheetBehavior bottomSheetBehavior = dialog.getBottomSheetBehavior();
            if (bottomSheetBehavior != null) {
                // A peek height equal to the screen height lets the sheet open at its full content
                // height instead of a partial peek.
                bottomSheetBehavior.setPeekHeight(ScreenManager.getHeight(activity));
                bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(View bottomSheet, int newState) {
                        // Dragging the sheet fully down hides it, so this callback dismisses the
                        // dialog to avoid leaving an invisible dialog open.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onSlide(View bottomSheet, float slideOffset) {

                    }
                });
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * The dialog is non-cancelable, so it can only be closed through its buttons. Only the right
     * (OK) button has an action, which finishes the activity.
     */
    public static void showDialogShowOnlyMyanma(FragmentActivity activity) {
        DialogConfirmMovie dialog = new DialogConfirmMovie.Builder(1)
                .setTitle(activity.getString(R.string.information_title))
                .setMessage(activity.getString(R.string.movie_only_watch_in_myanma))
                .setTitleLeftButton(R.string.no)
                .setTitleRightButton(R.string.ok)
                .create();
        dialog.setSelectListener(new DialogConfirmMovie.DialogListener() {
            @Override
            public void dialogRightClick(float value) {
                activity.finish();
            }

        });
        dialog.setCancelable(false);
        dialog.show(activity.getSupportFragmentManager(), "DialogConfirmMovie");
    }

    /**
     * The right button does nothing itself; the work happens in onDismiss.
     */
    public static void showDialogInformation(FragmentActivity activity, String message, boolean isFinish) {
        DialogConfirmMovie dialog = new DialogConfirmMovie.Builder(1)
                .setTitle(activity.getString(R.string.information_title))
                .setMessage(message)
                .setTitleLeftButton(R.string.no)
                .setTitleRightButton(R.string.ok)
                .create();
        dialog.setSelectListener(new DialogConfirmMovie.DialogListener() {
            @Override
            public void dialogRightClick(float value) {
            }

            @Override
            public void onDismiss() {
                // HomeActivity is never finished here, even when isFinish is true; any other
                // activity is finished when the dialog is dismissed.
                if (isFinish && !(activity instanceof HomeActivity)) {
                    activity.finish();
                }
            }
        });
        dialog.setCancelable(false);
        dialog.show(activity.getSupportFragmentManager(), "DialogConfirmMovie");
    }

    /**
     * Shows the content dialog only when NetworkHelper.checkTypeConnection returns 1. Returns true
     * when the dialog was shown and false otherwise, so the caller can decide whether to continue.
     */
    public static boolean showDialogOnlyWifi(BaseSlidingFragmentActivity activity, boolean isBack, String content) {

        if (NetworkHelper.checkTypeConnection(activity) == 1) {
            DialogConfirmMovie dialog = new DialogConfirmMovie.Builder(1)
                    .setTitle(activity.getString(R.string.information_title))
                    .setMessage(content)
                    .setTitleLeftButton(R.string.no)
                    .setTitleRightButton(R.string.ok)
                    .create();
            dialog.setSelectListener(new DialogConfirmMovie.DialogListener() {
                @Override
                public void dialogRightClick(float value) {
                    // Pressing OK triggers the activity's back handling only when isBack was
                    // requested.
                    if (isBack) {
                        activity.onBackPressed();
                    }
                }

            });
            dialog.setCancelable(false);
            dialog.show(activity.getSupportFragmentManager(), "DialogConfirmMovie");
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds a call menu for one number. The first row is always a free-call row, chosen by
     * isUsedFreeCall, and a call-out row is added only when the account enables call-out.
     */
    public static void showOptionCallContact(ApplicationController app, BaseSlidingFragmentActivity activity, boolean isUsedFreeCall, String number, ClickListener.IconListener listener) {
        boolean isCallOut = app.getReengAccountBusiness().isEnableCallOut();
        // The soft keyboard is hidden first so it does not stay over the sheet.
        InputMethodUtils.hideSoftKeyboard(activity);
        ArrayList<ItemContextMenu> listMenu = new ArrayList<>();
        // Both free-call rows share a label, icon and color; only their tags differ, 228 here and
        // 237 for the used-free-call variant.
        final ItemContextMenu callMocha = new ItemContextMenu(activity.getResources().getString(R.string.call_option_free),
                R.drawable.ic_call_my_id_v2, null, 228);
        callMocha.setColorText(R.color.color_main_v2);
        final ItemContextMenu callMochaCheckThread = new ItemContextMenu(activity.getResources().getString(R.string.call_option_free),
                R.drawable.ic_call_my_id_v2, null, 237);
        callMochaCheckThread.setColorText(R.color.color_main_v2);
        // The call-out label is formatted with the number, so the resource string must contain a
        // format placeholder.
        final ItemContextMenu callOutMocha = new ItemContextMenu(String.format(activity.getResources().getString(R.string.title_call_out_mocha), number),
                R.drawable.ic_call_out_v2_black, null, 238);

        if (isUsedFreeCall) {
            listMenu.add(callMochaCheckThread);
        } else {
            listMenu.add(callMocha);
        }
        if (isCallOut) {
            listMenu.add(callOutMocha);
        }
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        View contentView = activity.getLayoutInflater().inflate(R.layout.dialog_more_tab_video, null, false);
        RecyclerView rcvAlbum = contentView.findViewById(R.id.recycler_view);
        BottomSheetMenuAdapter menuAdapter = new BottomSheetMenuAdapter(listMenu);
        menuAdapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View v, int pos, Object obj) {
                if (obj instanceof ItemContextMenu) {
                    ItemContextMenu menuAction = (ItemContextMenu) obj;
                    if (listener != null) {
                        // The listener receives null, the dialed number and the row tag. No row in
                        // this menu is a cancel row.
                        listener.onIconClickListener(null, number, menuAction.getActionTag());
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void onLongClick(View v, int pos, Object obj) {

            }
        });
        // This menu uses the generic setupVerticalMenuRecycler and the video layout instead of the
        // movie variants.
        BaseAdapter.setupVerticalMenuRecycler(activity, rcvAlbum, null, menuAdapter, true);
        dialog.setContentView(contentView);
        dialog.setOnShowListener(dialog1 -> {

        });
        dialog.show();
    }
}
