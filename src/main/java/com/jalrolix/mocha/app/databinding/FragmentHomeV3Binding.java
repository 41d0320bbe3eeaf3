/*
 * Holds typed references to the views of the fragment_home_v3 layout, so callers can reach them
 * without their own findViewById calls. Both inflate methods end in bind, and callers can also
 * call bind directly on a tree inflated elsewhere. bind looks up every required child by id, stops
 * at the first one that is absent and throws an exception naming it, and only then calls the
 * private constructor. An instance holds no state beyond the view tree it points into, and that
 * tree's root must be a SwipeRefreshLayout.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class FragmentHomeV3Binding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot to meet the ViewBinding
   * contract. It is the same object as swipeRefreshLayout below, because bind passes the same cast
   * root view for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Each public field below is final and set once in the constructor. Field names follow the
   * layout ids, with snake_case ids such as empty_layout and recycler_view turned into camelCase
   * fields like emptyLayout and recyclerView.
   */
  @NonNull
  public final AppBarLayout abLayout;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ProgressBar emptyProgress;

  @NonNull
  public final AppCompatTextView emptyRetryText1;

  @NonNull
  public final AppCompatTextView emptyRetryText2;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final View gl1;

  @NonNull
  public final View guideline;

  @NonNull
  public final AppCompatImageView icBalance;

  @NonNull
  public final AppCompatImageView icDaily;

  @NonNull
  public final AppCompatImageView icData;

  @NonNull
  public final AppCompatImageView icExpand;

  @NonNull
  public final AppCompatImageView icHelpCC;

  @NonNull
  public final AppCompatImageView icMyID;

  @NonNull
  public final AppCompatImageView icNotify;

  @NonNull
  public final AppCompatImageView icRank;

  @NonNull
  public final AppCompatImageView icSearch;

  @NonNull
  public final AppCompatImageView icSetting;

  @NonNull
  public final AppCompatImageView icTypeAC;

  @NonNull
  public final AppCompatImageView icVoice;

  @NonNull
  public final AppCompatImageView imgHeader;

  @NonNull
  public final RoundLinearLayout layoutPoint;

  @NonNull
  public final ConstraintLayout loyalty;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundLinearLayout rlAnnouncement;

  @NonNull
  public final RoundTextView rtvPlay;

  @NonNull
  public final RecyclerView rvAdd;

  @NonNull
  public final RecyclerView rvNumber;

  /**
   * Points at the root itself rather than at a descendant, so reading this field and calling
   * getRoot yield the same SwipeRefreshLayout instance.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvAnnouncement;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final RoundTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvLoginDes;

  @NonNull
  public final AppCompatTextView tvNotMytel;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvPoint;

  @NonNull
  public final AppCompatTextView tvUnitBalance;

  @NonNull
  public final AppCompatTextView tvUnitData;

  @NonNull
  public final AppCompatTextView tvUnitVoice;

  @NonNull
  public final AppCompatTextView tvVoice;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final LinearLayout viewBalance;

  @NonNull
  public final View viewBindNumber;

  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final LinearLayout viewData;

  @NonNull
  public final View viewNewDaily;

  @NonNull
  public final View viewNewNotify;

  @NonNull
  public final View viewRound;

  @NonNull
  public final LinearLayout viewVoice;

  /**
   * Takes the root first and then one argument per field in declaration order. It only stores
   * references and checks nothing, which is why it stays private and is reached only from bind
   * after every lookup has succeeded. Adding a view to the layout means adding a field, a
   * parameter here, an assignment and a lookup in bind, and keeping the argument order in bind's
   * return equal to this parameter list. Many parameters share a type, so a swapped pair would
   * still compile and silently bind the wrong views.
   */
  private FragmentHomeV3Binding(@NonNull SwipeRefreshLayout rootView, @NonNull AppBarLayout abLayout,
      @NonNull CircleImageView avatar, @NonNull LinearLayout emptyLayout,
      @NonNull ProgressBar emptyProgress, @NonNull AppCompatTextView emptyRetryText1,
      @NonNull AppCompatTextView emptyRetryText2, @NonNull AppCompatTextView emptyText,
      @NonNull View gl1, @NonNull View guideline, @NonNull AppCompatImageView icBalance,
      @NonNull AppCompatImageView icDaily, @NonNull AppCompatImageView icData,
      @NonNull AppCompatImageView icExpand, @NonNull AppCompatImageView icHelpCC,
      @NonNull AppCompatImageView icMyID, @NonNull AppCompatImageView icNotify,
      @NonNull AppCompatImageView icRank, @NonNull AppCompatImageView icSearch,
      @NonNull AppCompatImageView icSetting, @NonNull AppCompatImageView icTypeAC,
      @NonNull AppCompatImageView icVoice, @NonNull AppCompatImageView imgHeader,
      @NonNull RoundLinearLayout layoutPoint, @NonNull ConstraintLayout loyalty,
      @NonNull MotionLayout motionLayout, @NonNull RecyclerView recyclerView,
      @NonNull RoundLinearLayout rlAnnouncement, @NonNull RoundTextView rtvPlay,
      @NonNull RecyclerView rvAdd, @NonNull RecyclerView rvNumber,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView tvAnnouncement,
      @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView tvData,
      @NonNull RoundTextView tvLogin, @NonNull AppCompatTextView tvLoginDes,
      @NonNull AppCompatTextView tvNotMytel, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvPoint, @NonNull AppCompatTextView tvUnitBalance,
      @NonNull AppCompatTextView tvUnitData, @NonNull AppCompatTextView tvUnitVoice,
      @NonNull AppCompatTextView tvVoice, @NonNull AppCompatTextView tvWelcome,
      @NonNull LinearLayout viewBalance, @NonNull View viewBindNumber,
      @NonNull ConstraintLayout viewContent, @NonNull LinearLayout viewData,
      @NonNull View viewNewDaily, @NonNull View viewNewNotify, @NonNull View viewRound,
      @NonNull LinearLayout viewVoice) {
    // Stores references, not copies, so any change made through a field acts directly on the
    // displayed view. Holding the binding also keeps the whole tree reachable.
    this.rootView = rootView;
    this.abLayout = abLayout;
    this.avatar = avatar;
    this.emptyLayout = emptyLayout;
    this.emptyProgress = emptyProgress;
    this.emptyRetryText1 = emptyRetryText1;
    this.emptyRetryText2 = emptyRetryText2;
    this.emptyText = emptyText;
    this.gl1 = gl1;
    this.guideline = guideline;
    this.icBalance = icBalance;
    this.icDaily = icDaily;
    this.icData = icData;
    this.icExpand = icExpand;
    this.icHelpCC = icHelpCC;
    this.icMyID = icMyID;
    this.icNotify = icNotify;
    this.icRank = icRank;
    this.icSearch = icSearch;
    this.icSetting = icSetting;
    this.icTypeAC = icTypeAC;
    this.icVoice = icVoice;
    this.imgHeader = imgHeader;
    this.layoutPoint = layoutPoint;
    this.loyalty = loyalty;
    this.motionLayout = motionLayout;
    this.recyclerView = recyclerView;
    this.rlAnnouncement = rlAnnouncement;
    this.rtvPlay = rtvPlay;
    this.rvAdd = rvAdd;
    this.rvNumber = rvNumber;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAnnouncement = tvAnnouncement;
    this.tvBalance = tvBalance;
    this.tvData = tvData;
    this.tvLogin = tvLogin;
    this.tvLoginDes = tvLoginDes;
    this.tvNotMytel = tvNotMytel;
    this.tvNumber = tvNumber;
    this.tvPoint = tvPoint;
    this.tvUnitBalance = tvUnitBalance;
    this.tvUnitData = tvUnitData;
    this.tvUnitVoice = tvUnitVoice;
    this.tvVoice = tvVoice;
    this.tvWelcome = tvWelcome;
    this.viewBalance = viewBalance;
    this.viewBindNumber = viewBindNumber;
    this.viewContent = viewContent;
    this.viewData = viewData;
    this.viewNewDaily = viewNewDaily;
    this.viewNewNotify = viewNewNotify;
    this.viewRound = viewRound;
    this.viewVoice = viewVoice;
  }

  /**
   * Narrows the ViewBinding return type to SwipeRefreshLayout, so callers get the concrete root
   * type without casting.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the stored root, so every call hands back the same instance.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. With a null parent, LayoutInflater
   * does not turn the layout root's own layout_width and layout_height attributes into
   * LayoutParams.
   */
  @NonNull
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added through
   * parent.addView and a null parent fails there with a NullPointerException. When attachToParent
   * is false, parent only supplies the LayoutParams for the inflated root.
   */
  @NonNull
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is requested.
    // LayoutInflater.inflate returns the parent rather than the inflated root when it attaches,
    // and bind needs the layout's own root, the SwipeRefreshLayout, not the parent container.
    View root = inflater.inflate(R.layout.fragment_home_v3, parent, false);
    // Attaching happens here, after inflation, so the root keeps the LayoutParams generated from
    // parent and then joins it as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a SwipeRefreshLayout with every required id below it, whether
   * the tree was inflated here or elsewhere. Lookups run in field order, so when several views are
   * missing only the first in this sequence is reported. For example, if both tvBalance and
   * viewVoice are absent, the exception names tvBalance and the viewVoice lookup never runs.
   */
  @NonNull
  public static FragmentHomeV3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Labeled block used as a forward jump: each break missingId skips the remaining lookups and
    // the return. Control lands at the error report after the block, with id still holding the id
    // of the lookup that failed. Normal completion never reaches that report, because the block
    // ends in a return.
    missingId: {
      id = R.id.abLayout;
      // ViewBindings.findChildViewById searches the descendants of rootView, skips rootView itself
      // and returns null when nothing matches. The result is cast to the declared type through the
      // method's generic return. A view with the right id but a different class therefore surfaces
      // as a ClassCastException here, not through the null check.
      AppBarLayout abLayout = ViewBindings.findChildViewById(rootView, id);
      if (abLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_progress;
      ProgressBar emptyProgress = ViewBindings.findChildViewById(rootView, id);
      if (emptyProgress == null) {
        break missingId;
      }

      id = R.id.empty_retry_text1;
      AppCompatTextView emptyRetryText1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyRetryText1 == null) {
        break missingId;
      }

      id = R.id.empty_retry_text2;
      AppCompatTextView emptyRetryText2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyRetryText2 == null) {
        break missingId;
      }

      id = R.id.empty_text;
      AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.gl1;
      View gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icBalance;
      AppCompatImageView icBalance = ViewBindings.findChildViewById(rootView, id);
      if (icBalance == null) {
        break missingId;
      }

      id = R.id.icDaily;
      AppCompatImageView icDaily = ViewBindings.findChildViewById(rootView, id);
      if (icDaily == null) {
        break missingId;
      }

      id = R.id.icData;
      AppCompatImageView icData = ViewBindings.findChildViewById(rootView, id);
      if (icData == null) {
        break missingId;
      }

      id = R.id.icExpand;
      AppCompatImageView icExpand = ViewBindings.findChildViewById(rootView, id);
      if (icExpand == null) {
        break missingId;
      }

      id = R.id.icHelpCC;
      AppCompatImageView icHelpCC = ViewBindings.findChildViewById(rootView, id);
      if (icHelpCC == null) {
        break missingId;
      }

      id = R.id.icMyID;
      AppCompatImageView icMyID = ViewBindings.findChildViewById(rootView, id);
      if (icMyID == null) {
        break missingId;
      }

      id = R.id.icNotify;
      AppCompatImageView icNotify = ViewBindings.findChildViewById(rootView, id);
      if (icNotify == null) {
        break missingId;
      }

      id = R.id.icRank;
      AppCompatImageView icRank = ViewBindings.findChildViewById(rootView, id);
      if (icRank == null) {
        break missingId;
      }

      id = R.id.icSearch;
      AppCompatImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.icSetting;
      AppCompatImageView icSetting = ViewBindings.findChildViewById(rootView, id);
      if (icSetting == null) {
        break missingId;
      }

      id = R.id.icTypeAC;
      AppCompatImageView icTypeAC = ViewBindings.findChildViewById(rootView, id);
      if (icTypeAC == null) {
        break missingId;
      }

      id = R.id.icVoice;
      AppCompatImageView icVoice = ViewBindings.findChildViewById(rootView, id);
      if (icVoice == null) {
        break missingId;
      }

      id = R.id.imgHeader;
      AppCompatImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.layoutPoint;
      RoundLinearLayout layoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint == null) {
        break missingId;
      }

      id = R.id.loyalty;
      ConstraintLayout loyalty = ViewBindings.findChildViewById(rootView, id);
      if (loyalty == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlAnnouncement;
      RoundLinearLayout rlAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (rlAnnouncement == null) {
        break missingId;
      }

      id = R.id.rtvPlay;
      RoundTextView rtvPlay = ViewBindings.findChildViewById(rootView, id);
      if (rtvPlay == null) {
        break missingId;
      }

      id = R.id.rvAdd;
      RecyclerView rvAdd = ViewBindings.findChildViewById(rootView, id);
      if (rvAdd == null) {
        break missingId;
      }

      id = R.id.rvNumber;
      RecyclerView rvNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvNumber == null) {
        break missingId;
      }

      // Taken by casting rather than by lookup, because the id search skips the root. If the root
      // is not a SwipeRefreshLayout this cast throws ClassCastException. That only happens once
      // every earlier lookup has succeeded, since a missing view breaks out before this line.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tvAnnouncement;
      AppCompatTextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvData;
      AppCompatTextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      RoundTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginDes;
      AppCompatTextView tvLoginDes = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDes == null) {
        break missingId;
      }

      id = R.id.tvNotMytel;
      AppCompatTextView tvNotMytel = ViewBindings.findChildViewById(rootView, id);
      if (tvNotMytel == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvUnitBalance;
      AppCompatTextView tvUnitBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitBalance == null) {
        break missingId;
      }

      id = R.id.tvUnitData;
      AppCompatTextView tvUnitData = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitData == null) {
        break missingId;
      }

      id = R.id.tvUnitVoice;
      AppCompatTextView tvUnitVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitVoice == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      AppCompatTextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.viewBalance;
      LinearLayout viewBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewBalance == null) {
        break missingId;
      }

      id = R.id.viewBindNumber;
      View viewBindNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewBindNumber == null) {
        break missingId;
      }

      id = R.id.viewContent;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.viewData;
      LinearLayout viewData = ViewBindings.findChildViewById(rootView, id);
      if (viewData == null) {
        break missingId;
      }

      id = R.id.viewNewDaily;
      View viewNewDaily = ViewBindings.findChildViewById(rootView, id);
      if (viewNewDaily == null) {
        break missingId;
      }

      id = R.id.viewNewNotify;
      View viewNewNotify = ViewBindings.findChildViewById(rootView, id);
      if (viewNewNotify == null) {
        break missingId;
      }

      id = R.id.viewRound;
      View viewRound = ViewBindings.findChildViewById(rootView, id);
      if (viewRound == null) {
        break missingId;
      }

      id = R.id.viewVoice;
      LinearLayout viewVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewVoice == null) {
        break missingId;
      }

      // Passes the cast root twice, once as rootView and once as swipeRefreshLayout, followed by
      // every other view in constructor parameter order. Reaching this line means no lookup
      // returned null.
      return new FragmentHomeV3Binding((SwipeRefreshLayout) rootView, abLayout, avatar, emptyLayout,
          emptyProgress, emptyRetryText1, emptyRetryText2, emptyText, gl1, guideline, icBalance,
          icDaily, icData, icExpand, icHelpCC, icMyID, icNotify, icRank, icSearch, icSetting,
          icTypeAC, icVoice, imgHeader, layoutPoint, loyalty, motionLayout, recyclerView,
          rlAnnouncement, rtvPlay, rvAdd, rvNumber, swipeRefreshLayout, tvAnnouncement, tvBalance,
          tvData, tvLogin, tvLoginDes, tvNotMytel, tvNumber, tvPoint, tvUnitBalance, tvUnitData,
          tvUnitVoice, tvVoice, tvWelcome, viewBalance, viewBindNumber, viewContent, viewData,
          viewNewDaily, viewNewNotify, viewRound, viewVoice);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" form. For a missing
    // tvBalance, the message ends in ":id/tvBalance" after the package name, which tells the
    // reader which layout id to look for.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException, so a caller that wants to handle it must
    // catch that type. The message carries only the first missing id, never a list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
