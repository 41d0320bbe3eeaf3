/*
 * Holds final, typed references to twenty-seven views of the holder_tab_home_quick_contact_detail
 * layout, the RelativeLayout root included, so callers reach each one through a public field
 * instead of their own lookups. inflate inflates the layout and passes the root to bind. bind
 * resolves twenty-six children by id one after another, uses the root itself as layoutRoot, and
 * calls the private constructor only if every lookup succeeds. Any absent child ends the chain and
 * raises a NullPointerException naming the first missing id, so a returned binding never has a
 * null field. The binding only stores references; it sets no text, image or visibility.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbenex.shapeofview.shapes.CircleView;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class HolderTabHomeQuickContactDetailBinding implements ViewBinding {
    /**
     * rootView backs getRoot and is the same RelativeLayout object as layoutRoot; bind passes the
     * one root for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView contactAvatarText;

    /**
     * The declared type matters: findChildViewById is generic, so if the view found under iv_cover
     * is not a CircleImageView, the assignment in bind throws ClassCastException instead of the
     * missing-view error.
     */
    @NonNull
    public final CircleImageView ivCover;

    /**
     * The nine ImageView fields come in three numbered sets, Double 1 to 2, Triple 1 to 3 and
     * Quadruple 1 to 4, each bound by its own camelCase id such as R.id.ivDouble1; all nine are
     * required, so a layout lacking any one of them makes bind throw.
     */
    @NonNull
    public final ImageView ivDouble1;

    @NonNull
    public final ImageView ivDouble2;

    @NonNull
    public final ImageView ivQuadruple1;

    @NonNull
    public final ImageView ivQuadruple2;

    @NonNull
    public final ImageView ivQuadruple3;

    @NonNull
    public final ImageView ivQuadruple4;

    @NonNull
    public final ImageView ivTriple1;

    @NonNull
    public final ImageView ivTriple2;

    @NonNull
    public final ImageView ivTriple3;

    @NonNull
    public final RelativeLayout layoutCover;

    /**
     * layoutRoot is never looked up by id; it is the root view cast to RelativeLayout partway
     * through bind.
     */
    @NonNull
    public final RelativeLayout layoutRoot;

    @NonNull
    public final FrameLayout layoutThreadAvatar;

    @NonNull
    public final LinearLayout llAvatarDouble;

    @NonNull
    public final LinearLayout llAvatarQuadruple;

    @NonNull
    public final LinearLayout llAvatarTriple;

    /**
     * Of the inner numbered LinearLayouts, only llQuadruple1, llQuadruple2 and llTriple2 are
     * bound, and each is required like the rest.
     */
    @NonNull
    public final LinearLayout llQuadruple1;

    @NonNull
    public final LinearLayout llQuadruple2;

    @NonNull
    public final LinearLayout llTriple2;

    @NonNull
    public final RelativeLayout rlAvatar;

    /**
     * Despite the rl prefix, rlAvatarGroup is typed CircleView, so the layout element with id
     * rlAvatarGroup must be that class or a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final CircleView rlAvatarGroup;

    @NonNull
    public final CircleImageView threadAvatar;

    /**
     * threadNumberUnread is a RoundTextView, tvMoreAvatar a plain TextView, and tvTitle and
     * tvViewAll are AppCompatTextView; each lookup casts to the declared type, so changing a
     * view's class in the layout needs the matching field type here.
     */
    @NonNull
    public final RoundTextView threadNumberUnread;

    @NonNull
    public final TextView tvMoreAvatar;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvViewAll;

    /**
     * Private, so the only way to build an instance is bind, which calls this after all twenty-six
     * lookups succeed. Arguments are positional and many share a type, for example ivTriple1,
     * ivTriple2 and ivTriple3; passing two of them in swapped order would still compile and leave
     * the fields pointing at each other's views.
     */
    private HolderTabHomeQuickContactDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView contactAvatarText, @NonNull CircleImageView ivCover, @NonNull ImageView ivDouble1, @NonNull ImageView ivDouble2, @NonNull ImageView ivQuadruple1, @NonNull ImageView ivQuadruple2, @NonNull ImageView ivQuadruple3, @NonNull ImageView ivQuadruple4, @NonNull ImageView ivTriple1, @NonNull ImageView ivTriple2, @NonNull ImageView ivTriple3, @NonNull RelativeLayout layoutCover, @NonNull RelativeLayout layoutRoot, @NonNull FrameLayout layoutThreadAvatar, @NonNull LinearLayout llAvatarDouble, @NonNull LinearLayout llAvatarQuadruple, @NonNull LinearLayout llAvatarTriple, @NonNull LinearLayout llQuadruple1, @NonNull LinearLayout llQuadruple2, @NonNull LinearLayout llTriple2, @NonNull RelativeLayout rlAvatar, @NonNull CircleView rlAvatarGroup, @NonNull CircleImageView threadAvatar, @NonNull RoundTextView threadNumberUnread, @NonNull TextView tvMoreAvatar, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvViewAll) {
        this.rootView = rootView;
        this.contactAvatarText = contactAvatarText;
        this.ivCover = ivCover;
        this.ivDouble1 = ivDouble1;
        this.ivDouble2 = ivDouble2;
        this.ivQuadruple1 = ivQuadruple1;
        this.ivQuadruple2 = ivQuadruple2;
        this.ivQuadruple3 = ivQuadruple3;
        this.ivQuadruple4 = ivQuadruple4;
        this.ivTriple1 = ivTriple1;
        this.ivTriple2 = ivTriple2;
        this.ivTriple3 = ivTriple3;
        this.layoutCover = layoutCover;
        this.layoutRoot = layoutRoot;
        this.layoutThreadAvatar = layoutThreadAvatar;
        this.llAvatarDouble = llAvatarDouble;
        this.llAvatarQuadruple = llAvatarQuadruple;
        this.llAvatarTriple = llAvatarTriple;
        this.llQuadruple1 = llQuadruple1;
        this.llQuadruple2 = llQuadruple2;
        this.llTriple2 = llTriple2;
        this.rlAvatar = rlAvatar;
        this.rlAvatarGroup = rlAvatarGroup;
        this.threadAvatar = threadAvatar;
        this.threadNumberUnread = threadNumberUnread;
        this.tvMoreAvatar = tvMoreAvatar;
        this.tvTitle = tvTitle;
        this.tvViewAll = tvViewAll;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderTabHomeQuickContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderTabHomeQuickContactDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_tab_home_quick_contact_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderTabHomeQuickContactDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each failed null check drops out of the nested ifs to the break, with id still holding
        // the id just tried; because id is assigned right before each lookup, the error always
        // names the first missing view, never a later one.
        missingId:
        {
            // Lookups run in the fixed order of the fields, from contact_avatar_text to
            // tv_view_all, and stop at the first miss; for example, with ivQuadruple3 and
            // tv_view_all both absent, the chain ends at ivQuadruple3, the six lookups before it
            // having succeeded and nothing after it being checked.
            id = R.id.contact_avatar_text;
            AppCompatTextView contactAvatarText = ViewBindings.findChildViewById(rootView, id);
            if (contactAvatarText != null) {
                id = R.id.iv_cover;
                // The same R.id.iv_cover is bound as RoundedImageView in HolderTabHomeShortBinding
                // and as AppCompatImageView in HolderTabHomeSlideBannerDetailBinding; R.id values
                // are shared across layouts, but the lookup only searches under this root, so the
                // type only needs to match this layout's view.
                CircleImageView ivCover = ViewBindings.findChildViewById(rootView, id);
                if (ivCover != null) {
                    id = R.id.ivDouble1;
                    ImageView ivDouble1 = ViewBindings.findChildViewById(rootView, id);
                    if (ivDouble1 != null) {
                        id = R.id.ivDouble2;
                        ImageView ivDouble2 = ViewBindings.findChildViewById(rootView, id);
                        if (ivDouble2 != null) {
                            id = R.id.ivQuadruple1;
                            ImageView ivQuadruple1 = ViewBindings.findChildViewById(rootView, id);
                            if (ivQuadruple1 != null) {
                                id = R.id.ivQuadruple2;
                                ImageView ivQuadruple2 = ViewBindings.findChildViewById(rootView, id);
                                if (ivQuadruple2 != null) {
                                    id = R.id.ivQuadruple3;
                                    ImageView ivQuadruple3 = ViewBindings.findChildViewById(rootView, id);
                                    if (ivQuadruple3 != null) {
                                        id = R.id.ivQuadruple4;
                                        ImageView ivQuadruple4 = ViewBindings.findChildViewById(rootView, id);
                                        if (ivQuadruple4 != null) {
                                            id = R.id.ivTriple1;
                                            ImageView ivTriple1 = ViewBindings.findChildViewById(rootView, id);
                                            if (ivTriple1 != null) {
                                                id = R.id.ivTriple2;
                                                ImageView ivTriple2 = ViewBindings.findChildViewById(rootView, id);
                                                if (ivTriple2 != null) {
                                                    id = R.id.ivTriple3;
                                                    ImageView ivTriple3 = ViewBindings.findChildViewById(rootView, id);
                                                    if (ivTriple3 != null) {
                                                        id = R.id.layout_cover;
                                                        RelativeLayout layoutCover = ViewBindings.findChildViewById(rootView, id);
                                                        if (layoutCover != null) {
                                                            // The root cast sits after twelve lookups, so a root
                                                            // that is not a RelativeLayout still reports any
                                                            // missing view among those twelve first, and
                                                            // otherwise fails here with ClassCastException.
                                                            RelativeLayout layoutRoot = (RelativeLayout) rootView;
                                                            id = R.id.layout_thread_avatar;
                                                            FrameLayout layoutThreadAvatar = ViewBindings.findChildViewById(rootView, id);
                                                            if (layoutThreadAvatar != null) {
                                                                id = R.id.llAvatarDouble;
                                                                LinearLayout llAvatarDouble = ViewBindings.findChildViewById(rootView, id);
                                                                if (llAvatarDouble != null) {
                                                                    id = R.id.llAvatarQuadruple;
                                                                    LinearLayout llAvatarQuadruple = ViewBindings.findChildViewById(rootView, id);
                                                                    if (llAvatarQuadruple != null) {
                                                                        id = R.id.llAvatarTriple;
                                                                        LinearLayout llAvatarTriple = ViewBindings.findChildViewById(rootView, id);
                                                                        if (llAvatarTriple != null) {
                                                                            id = R.id.llQuadruple1;
                                                                            LinearLayout llQuadruple1 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (llQuadruple1 != null) {
                                                                                id = R.id.llQuadruple2;
                                                                                LinearLayout llQuadruple2 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (llQuadruple2 != null) {
                                                                                    id = R.id.llTriple2;
                                                                                    LinearLayout llTriple2 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (llTriple2 != null) {
                                                                                        id = R.id.rlAvatar;
                                                                                        RelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (rlAvatar != null) {
                                                                                            id = R.id.rlAvatarGroup;
                                                                                            CircleView rlAvatarGroup = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (rlAvatarGroup != null) {
                                                                                                id = R.id.thread_avatar;
                                                                                                CircleImageView threadAvatar = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (threadAvatar != null) {
                                                                                                    id = R.id.thread_number_unread;
                                                                                                    // thread_number_unread and thread_avatar use
                                                                                                    // snake_case ids while neighbouring ids such as
                                                                                                    // tvMoreAvatar use camelCase; each R.id reference
                                                                                                    // must match the id exactly as declared in the
                                                                                                    // layout.
                                                                                                    RoundTextView threadNumberUnread = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (threadNumberUnread != null) {
                                                                                                        id = R.id.tvMoreAvatar;
                                                                                                        TextView tvMoreAvatar = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvMoreAvatar != null) {
                                                                                                            id = R.id.tv_title;
                                                                                                            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvTitle != null) {
                                                                                                                id = R.id.tv_view_all;
                                                                                                                AppCompatTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvViewAll != null) {
                                                                                                                    // The root is passed twice, once cast for rootView
                                                                                                                    // and once as layoutRoot, so both fields refer to
                                                                                                                    // the same object.
                                                                                                                    return new HolderTabHomeQuickContactDetailBinding((RelativeLayout) rootView, contactAvatarText, ivCover, ivDouble1, ivDouble2, ivQuadruple1, ivQuadruple2, ivQuadruple3, ivQuadruple4, ivTriple1, ivTriple2, ivTriple3, layoutCover, layoutRoot, layoutThreadAvatar, llAvatarDouble, llAvatarQuadruple, llAvatarTriple, llQuadruple1, llQuadruple2, llTriple2, rlAvatar, rlAvatarGroup, threadAvatar, threadNumberUnread, tvMoreAvatar, tvTitle, tvViewAll);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // reads as a resource name rather than a bare integer. The String reuses the label's name,
        // which Java allows because statement labels and local variables live in separate
        // namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, while a view of the wrong class
        // surfaces earlier as ClassCastException, so code that guards binding failures needs to
        // expect both.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
