/*
 * Connects a BoxHolder to the views of its item layout. The constructor looks each view up under
 * the item root and stores it in a holder field, then wires the see-all text and the title layout
 * to the holder's click handlers; unbind later reverses all of it. The instance keeps the holder
 * and the two clicked views so that unbind can detach exactly the listeners it attached.
 */
package com.jalrolix.mocha.module.search.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public class BoxHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private BoxHolder target;

  /**
   * Kept only when the see-all view exists, so unbind knows whether there is a listener to remove.
   */
  private View txtViewAllView;

  private View layoutTitleView;

  public BoxHolder_ViewBinding(final BoxHolder target, View source) {
    this.target = target;

    View view;
    // Plain lookups like this one, and the optional lookups, leave the field null when the layout
    // lacks the view, so the holder must null-check them before use.
    target.line = source.findViewById(R.id.line);
    target.btnDelete = source.findViewById(R.id.button_delete);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The only required view here: if the layout has no recycler view, the lookup throws instead
    // of returning null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.viewMore = source.findViewById(R.id.layout_view_all);
    target.ivAvatar01 = Utils.findOptionalViewAsType(source, R.id.iv_avatar_01, "field 'ivAvatar01'", CircleImageView.class);
    target.ivAvatar02 = Utils.findOptionalViewAsType(source, R.id.iv_avatar_02, "field 'ivAvatar02'", CircleImageView.class);
    target.ivAvatar03 = Utils.findOptionalViewAsType(source, R.id.iv_avatar_03, "field 'ivAvatar03'", CircleImageView.class);
    target.tvAvatar01 = Utils.findOptionalViewAsType(source, R.id.tv_avatar_01, "field 'tvAvatar01'", TextView.class);
    target.tvAvatar02 = Utils.findOptionalViewAsType(source, R.id.tv_avatar_02, "field 'tvAvatar02'", TextView.class);
    target.tvAvatar03 = Utils.findOptionalViewAsType(source, R.id.tv_avatar_03, "field 'tvAvatar03'", TextView.class);
    target.viewAvatar01 = source.findViewById(R.id.layout_avatar_01);
    target.viewAvatar02 = source.findViewById(R.id.layout_avatar_02);
    target.viewAvatar03 = source.findViewById(R.id.layout_avatar_03);
    target.viewGroupAvatar01 = Utils.findOptionalViewAsType(source, R.id.view_group_avatar_01, "field 'viewGroupAvatar01'", ViewGroup.class);
    target.viewGroupAvatar02 = Utils.findOptionalViewAsType(source, R.id.view_group_avatar_02, "field 'viewGroupAvatar02'", ViewGroup.class);
    view = source.findViewById(R.id.tv_see_all);
    // Casting a missing view yields null, while a view of the wrong type throws.
    target.txtViewAll = Utils.castView(view, R.id.tv_see_all, "field 'txtViewAll'", TextView.class);
    // The listener is attached only when the view exists; a layout without it simply gets no
    // see-all click.
    if (view != null) {
      txtViewAllView = view;
      // Debounced: a second tap that arrives before the main thread has run again is dropped
      // rather than calling the handler twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickViewAll();
        }
      });
    }
    view = source.findViewById(R.id.layout_title);
    if (view != null) {
      layoutTitleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickItem();
        }
      });
    }
  }

  @Override
  public void unbind() {
    BoxHolder target = this.target;
    // A second unbind call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line = null;
    target.btnDelete = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.viewMore = null;
    target.ivAvatar01 = null;
    target.ivAvatar02 = null;
    target.ivAvatar03 = null;
    target.tvAvatar01 = null;
    target.tvAvatar02 = null;
    target.tvAvatar03 = null;
    target.viewAvatar01 = null;
    target.viewAvatar02 = null;
    target.viewAvatar03 = null;
    target.viewGroupAvatar01 = null;
    target.viewGroupAvatar02 = null;
    target.txtViewAll = null;

    // Listeners are removed so the views no longer point back at the released holder.
    if (txtViewAllView != null) {
      txtViewAllView.setOnClickListener(null);
      txtViewAllView = null;
    }
    if (layoutTitleView != null) {
      layoutTitleView.setOnClickListener(null);
      layoutTitleView = null;
    }
  }
}
