package unnamed;

/**
 * Type of a ComposeUiNode.Companion setter value (alias; the values are UiNodeOp wrappers), and a holder of
 * the node update block: Updater<ComposeUiNode>.set(value, setter) as (setter, composer, value), the value-less
 * update as (setter, composer).
 */
public interface NodeUpdater extends ComposeKeyBool {
    /** Updater.set(value, setter) */
    static void set(Object setter, androidx.compose.runtime.Composer composer, Object value) {
        UiNodeUpdate.set(setter, composer, value);
    }

    /** Updater.set(value, setter) */
    static void update(Object setter, androidx.compose.runtime.Composer composer, Object value) {
        UiNodeUpdate.set(setter, composer, value);
    }

    /** Updater.reconcile(block): the value-less update */
    static void apply(Object setter, androidx.compose.runtime.Composer composer) {
        UiNodeUpdate.reconcile(setter, composer);
    }

    /** Updater.reconcile(block): the value-less update */
    static void run(Object setter, androidx.compose.runtime.Composer composer) {
        UiNodeUpdate.reconcile(setter, composer);
    }

    /** Updater.reconcile(block): the value-less update */
    static void updateKeyHash(Object setter, androidx.compose.runtime.Composer composer) {
        UiNodeUpdate.reconcile(setter, composer);
    }

    /** Updater.reconcile(block): the value-less update */
    static void init(Object setter, androidx.compose.runtime.Composer composer) {
        UiNodeUpdate.reconcile(setter, composer);
    }
}
