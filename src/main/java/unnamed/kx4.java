package unnamed;

/**
 * The node update block of Layout: Updater<ComposeUiNode>.set(value, setter) as (setter, composer, value),
 * the value-less update (reconcile) as (setter, composer). See UiNodeUpdate.
 */
public final class kx4 {
    private kx4() {}

    /** Updater.set(value, setter) */
    public static void l(Object setter, androidx.compose.runtime.Composer composer, Object value) {
        UiNodeUpdate.set(setter, composer, value);
    }

    /** Updater.reconcile(block): the value-less update */
    public static void k(Object setter, androidx.compose.runtime.Composer composer) {
        UiNodeUpdate.reconcile(setter, composer);
    }
}
