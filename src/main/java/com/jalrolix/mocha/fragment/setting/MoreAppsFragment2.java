/*
 * Lists other apps read from the app config entry more.app.list, a JSON array with one object per
 * app. loadApps fills mApps each time the view is created. An adapter defined inline binds each
 * object to an AppHolder row. A press on a row with a package name passes that name, with the host
 * activity, to MoreAppInteractHelper.
 */
package com.jalrolix.mocha.fragment.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.MoreAppInteractHelper;
import com.jalrolix.mocha.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Other apps of the operator the user may open or install; the list comes from the app config
 * ("more.app.list", name, desc, icon and package of each). A press opens the app or its store
 * page.
 */
public class MoreAppsFragment2 extends Fragment {
    private static final String TAG = MoreAppsFragment2.class.getSimpleName();
    /**
     * Config key whose value is the JSON array of apps.
     */
    private static final String CONFIG_KEY = "more.app.list";

    /**
     * Raw JSON objects; the holder reads name, desc, icon and package straight from them.
     */
    private final ArrayList<JSONObject> mApps = new ArrayList<>();

    public static MoreAppsFragment2 newInstance(int type) {
        MoreAppsFragment2 fragment = new MoreAppsFragment2();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Filled before the adapter is set, so the first layout already has the items.
        loadApps();
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(new RecyclerView.Adapter<AppHolder>() {
            @NonNull
            @Override
            public AppHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The inflater of onCreateView is captured here to create each row.
                return new AppHolder(inflater.inflate(R.layout.holder_app_view, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull AppHolder holder, int position) {
                holder.bind(mApps.get(position));
            }

            @Override
            public int getItemCount() {
                return mApps.size();
            }
        });
        return recyclerView;
    }

    private void loadApps() {
        // Cleared first so that recreating the view does not append the apps a second time.
        mApps.clear();
        String config = ApplicationController.self().getConfigBusiness().getContentConfigByKey(CONFIG_KEY);
        // An empty or missing config leaves the list empty.
        if (TextUtils.isEmpty(config)) return;
        try {
            // Invalid JSON throws here before any item is added, so the list stays empty and the
            // error is logged. Entries that aren't objects, such as numbers or strings, are
            // skipped by optJSONObject.
            JSONArray array = new JSONArray(config);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object != null) mApps.add(object);
            }
        } catch (Exception e) {
            Log.e(TAG, "loadApps", e);
        }
    }

    private class AppHolder extends RecyclerView.ViewHolder {
        private final ImageView mImgAvatar;
        private final TextView mTvName;
        private final TextView mTvDesc;

        AppHolder(View itemView) {
            super(itemView);
            mImgAvatar = itemView.findViewById(R.id.img_app_avatar);
            mTvName = itemView.findViewById(R.id.tv_app_name);
            mTvDesc = itemView.findViewById(R.id.tv_app_desc);
        }

        void bind(final JSONObject app) {
            // Missing keys give empty strings from optString, so a row can show blank text and an
            // empty icon address.
            mTvName.setText(app.optString("name"));
            mTvDesc.setText(app.optString("desc"));
            Glide.with(itemView).load(app.optString("icon")).into(mImgAvatar);
            itemView.setOnClickListener(v -> {
                String packageName = app.optString("package");
                // A row without a package, or a host of another type, ignores the press.
                if (!TextUtils.isEmpty(packageName) && getActivity() instanceof BaseSlidingFragmentActivity) {
                    MoreAppInteractHelper.openMoreApp((BaseSlidingFragmentActivity) getActivity(), packageName);
                }
            });
        }
    }
}
