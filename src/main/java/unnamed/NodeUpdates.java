package unnamed;

/**
 * The node update block of Layout: Updater<ComposeUiNode>.set(value, setter) as (setter, composer, value),
 * the value-less update (reconcile) as (setter, composer). See UiNodeUpdate.
 */
public final class NodeUpdates {
    private NodeUpdates() {}

    /** Updater.set(value, setter) */
    public static void set(Object setter, androidx.compose.runtime.Composer composer, Object value) {
        UiNodeUpdate.set(setter, composer, value);
    }

    /** Updater.reconcile(block): the value-less update */
    public static void apply(Object setter, androidx.compose.runtime.Composer composer) {
        UiNodeUpdate.reconcile(setter, composer);
    }

    /** Updater.reconcile(block): the value-less update */
    public static void init(Object setter, androidx.compose.runtime.Composer composer) {
        UiNodeUpdate.reconcile(setter, composer);
    }

    /** Updater.set(value, setter) followed by the value-less update */
    public static void setCompoundHash(Object value, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer composer2, Object block) {
        UiNodeUpdate.set(setter, composer, value);
        UiNodeUpdate.reconcile(block, composer2);
    }

    /** Updater.set(value, setter) followed by the value-less update */
    public static void setKeyHashAndApply(Object value, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer composer2, Object block) {
        UiNodeUpdate.set(setter, composer, value);
        UiNodeUpdate.reconcile(block, composer2);
    }

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp keyHashSetter = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp localsSetter = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp measurePolicySetter = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp modifierSetter = UiNodeOp.BY_VALUE;

    /** ComposeUiNode.Constructor */
    public static final UiNodeOp nodeConstructor = UiNodeOp.CONSTRUCTOR;

    /** the value-less update (no-op on 1.7.6) */
    public static final UiNodeOp nodeInitializer = UiNodeOp.NO_VALUE;
}
