/*
 * Shows a dialog fragment with a star rating bar, a title and two buttons, and reports the chosen
 * rating or a cancel to a listener. newInstance puts the starting score in the fragment arguments.
 * onCreateView finds the views and restricts touch input. onActivityCreated relies on those views
 * to wire the buttons and apply the score.
 */
package com.jalrolix.mocha.module.movie;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.mytel.myid.R;

import per.wsj.library.AndRatingBar;

public class RatingDialogMovie extends DialogFragment {
    /**
     * The score is kept in the arguments Bundle and read back in onActivityCreated, not held in a
     * field.
     */
    public static RatingDialogMovie newInstance(int score) {
        Bundle args = new Bundle();
        args.putInt("score", score);
        RatingDialogMovie fragment = new RatingDialogMovie();
        fragment.setArguments(args);
        return fragment;
    }

    protected DialogConfirmMovie.DialogListener selectListener;

    public void setSelectListener(DialogConfirmMovie.DialogListener selectListener) {
        this.selectListener = selectListener;
    }

    protected AppCompatButton btnRight, btnLeft;
    private AndRatingBar ratingBar;

    protected AppCompatTextView tvTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogMovie);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_rating_movie, container, false);
        btnLeft = v.findViewById(R.id.btnLeft);
        btnRight =  v.findViewById(R.id.btnRight);
        tvTitle =  v.findViewById(R.id.txtTitle);

        ratingBar = v.findViewById(R.id.ratingBar);

        // only whole stars, at least one, are selectable by tapping
        ratingBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Drag movements are consumed, so sliding a finger does not change the rating
                // partway.
                if(event.getAction() == MotionEvent.ACTION_MOVE){
                    return true;
                }
                // On release the rating is rounded up to a whole star, so 2.3 becomes 3, and 0
                // becomes 1. Returning true keeps the bar from handling the release itself.
                if(event.getAction() == MotionEvent.ACTION_UP){
                    if(ratingBar.getRating()==0)
                        ratingBar.setRating(1);
                    else{
                        ratingBar.setRating((int)Math.ceil(ratingBar.getRating()));
                    }
                    return true;
                }
                return false;
            }
        });
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is cancelled before the listener runs. The rating passed is the one
                // left by the touch handler or the starting score.
                getDialog().cancel();
                if (selectListener != null) {
                    selectListener.dialogRightClick(ratingBar.getRating());
                }
            }
        });
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().cancel();
                if (selectListener != null) {
                    selectListener.dialogLeftClick();
                }
            }
        });


        btnLeft.setText(R.string.cancel);
        btnRight.setText(R.string.update);
        if (getArguments() != null) {
            // getInt yields 0 when the key is absent.
            int score = getArguments().getInt("score");
            ratingBar.setRating(score);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // This runs after either button's cancel and after any other dismissal, so the listener
        // can get a click callback followed by onDismiss.
        if (selectListener != null) {
            selectListener.onDismiss();
        }
    }
}
