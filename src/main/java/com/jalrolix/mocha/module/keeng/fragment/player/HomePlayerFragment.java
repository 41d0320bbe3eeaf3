/*
 * Shows one song's cover, name, singer, listen count and exclusive badge, taken from a MediaModel
 * passed as the serialized "KEY_SONG" argument. onCreate reads the model, onCreateView binds the
 * views and calls updateData to fill them, and scaleImage shrinks the cover in place.
 */
package com.jalrolix.mocha.module.keeng.fragment.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;
import com.jalrolix.mocha.util.Utilities;

public class HomePlayerFragment extends BaseFragment {
    private ImageView imvCover, imvDocQuyen;
    private TextView tvName, tvSinger;
    private MediaModel mediaModel;
    private TextView tvListenNo;

    /**
     * Sets no arguments, so mediaModel stays null and updateData leaves the views as the layout
     * defines them.
     */
    public static HomePlayerFragment newInstance() {
        return new HomePlayerFragment();
    }

    public static HomePlayerFragment newInstance(Bundle bundles) {
        HomePlayerFragment fmHomePlayer = new HomePlayerFragment();
        fmHomePlayer.setArguments(bundles);
        return fmHomePlayer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Read once in onCreate; a bundle without this key leaves mediaModel null.
            mediaModel = (MediaModel) bundle.getSerializable("KEY_SONG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            return null;
        }
        imvCover = (ImageView) view.findViewById(R.id.imvCover);
        imvDocQuyen = (ImageView) view.findViewById(R.id.imvDocQuyen);
        tvName = (TextView) view.findViewById(R.id.tvName);
        tvSinger = (TextView) view.findViewById(R.id.tvSinger);
        tvListenNo= view.findViewById(R.id.tvListenNo);
        updateData();
        return view;
    }

    /**
     * update cac thong tin moi cho fragment sau do refresh view
     */
    public void updateData() {
        // Expects the views bound in onCreateView; with no model it does nothing.
        if (mediaModel == null) return;
        // Loads the 310 image variant, passing 20 dp converted to pixels for the current screen
        // density.
        ImageBusiness.setSongTwoPlayer(imvCover, mediaModel.getImage310(), Utilities.dpToPx(20));
        // Shrinks the cover to 72 percent on both axes, drawn around the view's pivot.
        scaleImage(0.72f);
        tvName.setText(mediaModel.getName());
        // A TextView needs the selected state to run marquee scrolling when its layout enables it.
        tvName.setSelected(true);
        tvSinger.setText(mediaModel.getSinger());
        // The listen count is formatted into the m_listens_no string resource.
        tvListenNo.setText(tvListenNo.getContext().getString(R.string.m_listens_no,mediaModel.getListenNo()));
        if (mediaModel.isMonopoly()) {
            // GONE, not INVISIBLE, is used below so the hidden badge takes no layout space.
            imvDocQuyen.setVisibility(View.VISIBLE);
        } else {
            imvDocQuyen.setVisibility(View.GONE);
        }
    }

    /**
     * thuc hien scale hinh anh
     */
    public void scaleImage(float scale) {
        // Returns quietly if called before onCreateView has bound the cover view.
        if (imvCover == null) {
            return;
        }
        imvCover.setScaleY(scale);
        imvCover.setScaleX(scale);
        imvCover.invalidate();
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_home_player;
    }
}
