/*
 * Binds the views of a FilmDetailFragment from its inflated layout and nulls them all on unbind.
 * Most fields use required lookups, which fail at bind time when the id is missing or the view has
 * the wrong class. Two fields use plain findViewById and one uses an optional lookup, so those
 * three may be null on layouts that lack those views. After unbind, the target reference is
 * dropped and a second unbind throws.
 */
package com.jalrolix.mocha.module.movie.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;

public class FilmDetailFragment_ViewBinding implements Unbinder {
  private FilmDetailFragment target;

  public FilmDetailFragment_ViewBinding(FilmDetailFragment target, View source) {
    this.target = target;

    // A required lookup that returns a plain View, with no type check; icOffline, tvOffline and
    // viewLineAds below work the same way.
    target.rootView = Utils.findRequiredView(source, R.id.layout_root, "field 'rootView'");
    target.recFilmInfo = Utils.findRequiredViewAsType(source, R.id.rec_film_info, "field 'recFilmInfo'", RecyclerView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // Plain findViewById returns null when the layout has no such id, so layoutOneTab and
    // lineBelowTab need null checks before use.
    target.layoutOneTab = source.findViewById(R.id.layout_one_tab);
    target.lineBelowTab = source.findViewById(R.id.line_below_tab);
    // Optional lookup: null when the layout has no layout_ads, but a view of another class still
    // fails the cast.
    target.layout_ads = Utils.findOptionalViewAsType(source, R.id.layout_ads, "field 'layout_ads'", FrameLayout.class);
    target.icOffline = Utils.findRequiredView(source, R.id.icOffline, "field 'icOffline'");
    target.tvOffline = Utils.findRequiredView(source, R.id.tvOffline, "field 'tvOffline'");
    target.llAdsContainer =  Utils.findRequiredViewAsType(source,R.id.ll_ads_container, "field 'llAdsContainer'", LinearLayout.class);
    target.viewLineAds = Utils.findRequiredView(source, R.id.viewLineAds, "field 'viewLineAds'");
  }

  /**
   * Clears every field set in the constructor, including the optional ones, so the fragment holds
   * no views after its view is destroyed.
   */
  @Override
  public void unbind() {
    FilmDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.recFilmInfo = null;
    target.ivClose = null;
    target.mTabLayout = null;
    target.appBarLayout = null;
    target.viewPager = null;
    target.layoutOneTab = null;
    target.lineBelowTab = null;
    target.layout_ads = null;
    target.icOffline = null;
    target.tvOffline = null;
    target.llAdsContainer = null;
    target.viewLineAds = null;
  }
}
