/*
 * Holds typed references to the views of the fragment_about layout so callers avoid repeated ID
 * lookups. A caller either calls inflate, which inflates R.layout.fragment_about and passes the
 * new root to bind, or calls bind directly on a view tree that already exists. bind looks up each
 * required child by ID in a fixed order. It builds the binding only when every lookup succeeds;
 * the first missing view stops the search and raises an exception naming that ID. The resulting
 * object never changes, because all fields are final and set once in the private constructor.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * Implements ViewBinding so code that accepts any binding can reach the root through getRoot.
 * Instances come only from bind, because the constructor is private.
 */
public final class FragmentAboutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * RelativeLayout. bind casts the supplied root, so a layout whose top element is not a
   * RelativeLayout fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aboutFooterLayout;

  @NonNull
  public final AppCompatTextView aboutIssueDate;

  @NonNull
  public final AppCompatImageView aboutLogoImg;

  @NonNull
  public final AppCompatTextView aboutReversion;

  @NonNull
  public final AppCompatTextView aboutVersionName;

  /**
   * Declared as the app's RoundTextView type rather than a platform button. The view under
   * R.id.btnCheckUpdate must be that class or a subclass, otherwise the typed assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RoundTextView btnCheckUpdate;

  @NonNull
  public final Button btnUpdateVersion;

  @NonNull
  public final AppCompatImageView icLogo;

  @NonNull
  public final AppCompatImageView icNew;

  @NonNull
  public final RelativeLayout layoutServerTestInfo;

  @NonNull
  public final LinearLayout layoutVersion;

  @NonNull
  public final ProgressLoading progressLoading;

  @NonNull
  public final RecyclerView rcvNewVersion;

  @NonNull
  public final AppCompatTextView settingChangesNotesContent;

  @NonNull
  public final RelativeLayout settingChangesNotesView;

  @NonNull
  public final AppCompatTextView settingHelpContent;

  @NonNull
  public final RelativeLayout settingHelpView;

  @NonNull
  public final AppCompatTextView settingPrivacyContent;

  @NonNull
  public final RelativeLayout settingPrivacyView;

  @NonNull
  public final AppCompatTextView tvBuild;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvVersion;

  @NonNull
  public final AppCompatTextView tvwSvChat;

  @NonNull
  public final AppCompatTextView tvwSvFile;

  @NonNull
  public final AppCompatTextView tvwSvOnmedia;

  @NonNull
  public final AppCompatTextView tvwTitleSvChat;

  @NonNull
  public final AppCompatTextView tvwTitleSvFile;

  @NonNull
  public final AppCompatTextView tvwTitleSvOnmedia;

  /**
   * Only stores the arguments and does no lookup or validation. It relies on bind to pass a
   * non-null view for every parameter, in the same order as the fields.
   */
  private FragmentAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aboutFooterLayout, @NonNull AppCompatTextView aboutIssueDate,
      @NonNull AppCompatImageView aboutLogoImg, @NonNull AppCompatTextView aboutReversion,
      @NonNull AppCompatTextView aboutVersionName, @NonNull RoundTextView btnCheckUpdate,
      @NonNull Button btnUpdateVersion, @NonNull AppCompatImageView icLogo,
      @NonNull AppCompatImageView icNew, @NonNull RelativeLayout layoutServerTestInfo,
      @NonNull LinearLayout layoutVersion, @NonNull ProgressLoading progressLoading,
      @NonNull RecyclerView rcvNewVersion, @NonNull AppCompatTextView settingChangesNotesContent,
      @NonNull RelativeLayout settingChangesNotesView,
      @NonNull AppCompatTextView settingHelpContent, @NonNull RelativeLayout settingHelpView,
      @NonNull AppCompatTextView settingPrivacyContent,
      @NonNull RelativeLayout settingPrivacyView, @NonNull AppCompatTextView tvBuild,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvVersion,
      @NonNull AppCompatTextView tvwSvChat, @NonNull AppCompatTextView tvwSvFile,
      @NonNull AppCompatTextView tvwSvOnmedia, @NonNull AppCompatTextView tvwTitleSvChat,
      @NonNull AppCompatTextView tvwTitleSvFile, @NonNull AppCompatTextView tvwTitleSvOnmedia) {
    this.rootView = rootView;
    this.aboutFooterLayout = aboutFooterLayout;
    this.aboutIssueDate = aboutIssueDate;
    this.aboutLogoImg = aboutLogoImg;
    this.aboutReversion = aboutReversion;
    this.aboutVersionName = aboutVersionName;
    this.btnCheckUpdate = btnCheckUpdate;
    this.btnUpdateVersion = btnUpdateVersion;
    this.icLogo = icLogo;
    this.icNew = icNew;
    this.layoutServerTestInfo = layoutServerTestInfo;
    this.layoutVersion = layoutVersion;
    this.progressLoading = progressLoading;
    this.rcvNewVersion = rcvNewVersion;
    this.settingChangesNotesContent = settingChangesNotesContent;
    this.settingChangesNotesView = settingChangesNotesView;
    this.settingHelpContent = settingHelpContent;
    this.settingHelpView = settingHelpView;
    this.settingPrivacyContent = settingPrivacyContent;
    this.settingPrivacyView = settingPrivacyView;
    this.tvBuild = tvBuild;
    this.tvTime = tvTime;
    this.tvVersion = tvVersion;
    this.tvwSvChat = tvwSvChat;
    this.tvwSvFile = tvwSvFile;
    this.tvwSvOnmedia = tvwSvOnmedia;
    this.tvwTitleSvChat = tvwTitleSvChat;
    this.tvwTitleSvFile = tvwTitleSvFile;
    this.tvwTitleSvOnmedia = tvwTitleSvOnmedia;
  }

  /**
   * Returns the same root that was passed to bind, so a fragment can return it from its
   * view-creation callback.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a root with no parent. It passes null and false, so the inflated root
   * gets no layout parameters from a parent and is not attached anywhere.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view; when attachToParent is false, parent may be null.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching, so the call returns the
    // layout's own root rather than the parent. A non-null parent still supplies layout parameters
    // for that root.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's top view, which is the
    // view bind needs to search under.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any child view is missing, bind throws here, and by then the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree with the expected IDs, for example one inflated elsewhere. The lookup
   * order matches the field order, and views found earlier are discarded if a later one is
   * missing.
   */
  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Records the ID currently being looked up, so that after a break the message can name exactly
    // the view that was not found.
    int id;
    // Labeled block: every break jumps past the return to the error code below, so the throw is
    // reached only when some lookup returned null.
    missingId: {
      // Assigned before each lookup. For example, if about_issue_date is absent, id holds
      // R.id.about_issue_date when the break happens, not the ID of the footer found just before
      // it.
      id = R.id.about_footer_layout;
      // findChildViewById is generic, so its result is typed as the declared local. A view with
      // this ID but of a different class throws ClassCastException instead of taking the null
      // path.
      LinearLayout aboutFooterLayout = ViewBindings.findChildViewById(rootView, R.id.about_footer_layout);
      if (aboutFooterLayout == null) {
        break missingId;
      }

      id = R.id.about_issue_date;
      AppCompatTextView aboutIssueDate = ViewBindings.findChildViewById(rootView, R.id.about_issue_date);
      if (aboutIssueDate == null) {
        break missingId;
      }

      id = R.id.about_logo_img;
      AppCompatImageView aboutLogoImg = ViewBindings.findChildViewById(rootView, R.id.about_logo_img);
      if (aboutLogoImg == null) {
        break missingId;
      }

      id = R.id.about_reversion;
      AppCompatTextView aboutReversion = ViewBindings.findChildViewById(rootView, R.id.about_reversion);
      if (aboutReversion == null) {
        break missingId;
      }

      id = R.id.about_version_name;
      AppCompatTextView aboutVersionName = ViewBindings.findChildViewById(rootView, R.id.about_version_name);
      if (aboutVersionName == null) {
        break missingId;
      }

      id = R.id.btnCheckUpdate;
      RoundTextView btnCheckUpdate = ViewBindings.findChildViewById(rootView, R.id.btnCheckUpdate);
      if (btnCheckUpdate == null) {
        break missingId;
      }

      id = R.id.btn_update_version;
      Button btnUpdateVersion = ViewBindings.findChildViewById(rootView, R.id.btn_update_version);
      if (btnUpdateVersion == null) {
        break missingId;
      }

      id = R.id.icLogo;
      AppCompatImageView icLogo = ViewBindings.findChildViewById(rootView, R.id.icLogo);
      if (icLogo == null) {
        break missingId;
      }

      id = R.id.ic_new;
      AppCompatImageView icNew = ViewBindings.findChildViewById(rootView, R.id.ic_new);
      if (icNew == null) {
        break missingId;
      }

      id = R.id.layout_server_test_info;
      RelativeLayout layoutServerTestInfo = ViewBindings.findChildViewById(rootView, R.id.layout_server_test_info);
      if (layoutServerTestInfo == null) {
        break missingId;
      }

      id = R.id.layoutVersion;
      LinearLayout layoutVersion = ViewBindings.findChildViewById(rootView, R.id.layoutVersion);
      if (layoutVersion == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      // ProgressLoading is an app view class, and the same typed-lookup rule applies: the element
      // with R.id.progress_loading must be of that type.
      ProgressLoading progressLoading = ViewBindings.findChildViewById(rootView, R.id.progress_loading);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.rcvNewVersion;
      // The RecyclerView is only found here; no adapter or layout manager is set, so it shows
      // nothing until the caller configures it.
      RecyclerView rcvNewVersion = ViewBindings.findChildViewById(rootView, R.id.rcvNewVersion);
      if (rcvNewVersion == null) {
        break missingId;
      }

      id = R.id.setting_changes_notes_content;
      AppCompatTextView settingChangesNotesContent = ViewBindings.findChildViewById(rootView, R.id.setting_changes_notes_content);
      if (settingChangesNotesContent == null) {
        break missingId;
      }

      id = R.id.setting_changes_notes_view;
      RelativeLayout settingChangesNotesView = ViewBindings.findChildViewById(rootView, R.id.setting_changes_notes_view);
      if (settingChangesNotesView == null) {
        break missingId;
      }

      id = R.id.setting_help_content;
      AppCompatTextView settingHelpContent = ViewBindings.findChildViewById(rootView, R.id.setting_help_content);
      if (settingHelpContent == null) {
        break missingId;
      }

      id = R.id.setting_help_view;
      RelativeLayout settingHelpView = ViewBindings.findChildViewById(rootView, R.id.setting_help_view);
      if (settingHelpView == null) {
        break missingId;
      }

      id = R.id.setting_privacy_content;
      AppCompatTextView settingPrivacyContent = ViewBindings.findChildViewById(rootView, R.id.setting_privacy_content);
      if (settingPrivacyContent == null) {
        break missingId;
      }

      id = R.id.setting_privacy_view;
      RelativeLayout settingPrivacyView = ViewBindings.findChildViewById(rootView, R.id.setting_privacy_view);
      if (settingPrivacyView == null) {
        break missingId;
      }

      id = R.id.tvBuild;
      AppCompatTextView tvBuild = ViewBindings.findChildViewById(rootView, R.id.tvBuild);
      if (tvBuild == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, R.id.tvVersion);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvw_sv_chat;
      AppCompatTextView tvwSvChat = ViewBindings.findChildViewById(rootView, R.id.tvw_sv_chat);
      if (tvwSvChat == null) {
        break missingId;
      }

      id = R.id.tvw_sv_file;
      AppCompatTextView tvwSvFile = ViewBindings.findChildViewById(rootView, R.id.tvw_sv_file);
      if (tvwSvFile == null) {
        break missingId;
      }

      id = R.id.tvw_sv_onmedia;
      AppCompatTextView tvwSvOnmedia = ViewBindings.findChildViewById(rootView, R.id.tvw_sv_onmedia);
      if (tvwSvOnmedia == null) {
        break missingId;
      }

      id = R.id.tvw_title_sv_chat;
      AppCompatTextView tvwTitleSvChat = ViewBindings.findChildViewById(rootView, R.id.tvw_title_sv_chat);
      if (tvwTitleSvChat == null) {
        break missingId;
      }

      id = R.id.tvw_title_sv_file;
      AppCompatTextView tvwTitleSvFile = ViewBindings.findChildViewById(rootView, R.id.tvw_title_sv_file);
      if (tvwTitleSvFile == null) {
        break missingId;
      }

      id = R.id.tvw_title_sv_onmedia;
      AppCompatTextView tvwTitleSvOnmedia = ViewBindings.findChildViewById(rootView, R.id.tvw_title_sv_onmedia);
      if (tvwTitleSvOnmedia == null) {
        break missingId;
      }

      // Reached only when all 28 child lookups succeeded. The root cast comes after those checks,
      // so a wrong root type surfaces only after every child was found.
      return new FragmentAboutBinding((RelativeLayout) rootView, aboutFooterLayout, aboutIssueDate,
          aboutLogoImg, aboutReversion, aboutVersionName, btnCheckUpdate, btnUpdateVersion,
          icLogo, icNew, layoutServerTestInfo, layoutVersion, progressLoading, rcvNewVersion,
          settingChangesNotesContent, settingChangesNotesView, settingHelpContent, settingHelpView,
          settingPrivacyContent, settingPrivacyView, tvBuild, tvTime, tvVersion, tvwSvChat,
          tvwSvFile, tvwSvOnmedia, tvwTitleSvChat, tvwTitleSvFile, tvwTitleSvOnmedia);
    }
    // Turns the numeric ID into its resource name for the message, for example
    // "com.jalrolix.mocha.app:id/tvBuild" when that view is missing. getResourceName throws
    // Resources.NotFoundException instead if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this binding is reported as NullPointerException rather than as
    // a partly filled object, so callers never get a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
