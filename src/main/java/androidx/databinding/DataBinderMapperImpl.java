package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import com.jalrolix.mocha.app.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps the app's data-binding layouts to their binding classes, as the data-binding compiler does:
 * DataBindingUtil creates this class and asks it for the binding of an inflated layout. The root of each
 * layout carries the tag "layout/NAME_0". The bindings are named, not linked, so that a layout whose
 * binding is not in the build yet leaves the others working.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String BINDING_PACKAGE = "com.jalrolix.mocha.app.databinding.";
    private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<>();
    private static final SparseArray<String> BINDING_CLASSES = new SparseArray<>();
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

    static {
        add(R.layout.activity_admin_permission, "activity_admin_permission", "ActivityAdminPermissionBindingImpl");
        add(R.layout.dialog_confirm_v2, "dialog_confirm_v2", "DialogConfirmV2BindingImpl");
        add(R.layout.fragment_call_history_detail, "fragment_call_history_detail", "FragmentCallHistoryDetailBindingImpl");
        add(R.layout.fragment_comment_post, "fragment_comment_post", "FragmentCommentPostBindingImpl");
        add(R.layout.fragment_plan, "fragment_plan", "FragmentPlanBindingImpl");
        add(R.layout.fragment_public_chat, "fragment_public_chat", "FragmentPublicChatBindingImpl");
        add(R.layout.fragment_registration_submitted, "fragment_registration_submitted", "FragmentRegistrationSubmittedBindingImpl");
        add(R.layout.fragment_selfie_with_paper, "fragment_selfie_with_paper", "FragmentSelfieWithPaperBindingImpl");
        add(R.layout.item_benefit_plan, "item_benefit_plan", "ItemBenefitPlanBindingImpl");
        add(R.layout.item_empty_xg, "item_empty_xg", "ItemEmptyXgBindingImpl");
        add(R.layout.item_info_plan, "item_info_plan", "ItemInfoPlanBindingImpl");
        add(R.layout.popup_chat_bar, "popup_chat_bar", "PopupChatBarBindingImpl");
    }

    private static void add(int layoutId, String layoutName, String bindingClass) {
        LAYOUT_NAMES.put(layoutId, layoutName);
        BINDING_CLASSES.put(layoutId, bindingClass);
        LAYOUT_IDS.put("layout/" + layoutName + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String layoutName = LAYOUT_NAMES.get(layoutId);
        if (layoutName == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!("layout/" + layoutName + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + layoutName + " is invalid. Received: " + tag);
        }
        try {
            return (ViewDataBinding) Class.forName(BINDING_PACKAGE + BINDING_CLASSES.get(layoutId))
                    .getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding for " + layoutName, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of the app's data-binding layouts has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The layouts declare no variables, so BR holds only _all.
        return localId == 0 ? "_all" : null;
    }
}
