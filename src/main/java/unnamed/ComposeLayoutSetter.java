package unnamed;

/**
 * The node update block of Layout: Updater<ComposeUiNode>.set(value, setter) as (setter, composer, value),
 * the value-less update (reconcile) as (setter, composer). See UiNodeUpdate.
 */
public final class ComposeLayoutSetter {
    private ComposeLayoutSetter() {}

    /** Updater.set(value, setter) */
    public static void set(Object setter, androidx.compose.runtime.Composer composer, Object value) {
        UiNodeUpdate.set(setter, composer, value);
    }

    /** Updater.set(value, setter) */
    public static void update(Object setter, androidx.compose.runtime.Composer composer, Object value) {
        UiNodeUpdate.set(setter, composer, value);
    }

    /** Updater.set(value, setter) */
    public static void l(Object setter, androidx.compose.runtime.Composer composer, Object value) {
        UiNodeUpdate.set(setter, composer, value);
    }

    /** Updater.set(value, setter) */
    public static void setModifier(Object setter, androidx.compose.runtime.Composer composer, Object value) {
        UiNodeUpdate.set(setter, composer, value);
    }

    /** Updater.set(value, setter) */
    public static void setKeyHash(Object setter, androidx.compose.runtime.Composer composer, Object value) {
        UiNodeUpdate.set(setter, composer, value);
    }

    /** Updater.reconcile(block): the value-less update */
    public static void apply(Object setter, androidx.compose.runtime.Composer composer) {
        UiNodeUpdate.reconcile(setter, composer);
    }

    /** Updater.reconcile(block): the value-less update */
    public static void applyKey(Object setter, androidx.compose.runtime.Composer composer) {
        UiNodeUpdate.reconcile(setter, composer);
    }

    /** Updater.reconcile(block): the value-less update */
    public static void attach(Object setter, androidx.compose.runtime.Composer composer) {
        UiNodeUpdate.reconcile(setter, composer);
    }

    /** Updater.reconcile(block): the value-less update */
    public static void check(Object setter, androidx.compose.runtime.Composer composer) {
        UiNodeUpdate.reconcile(setter, composer);
    }

    /** Updater.reconcile(block): the value-less update */
    public static void init(Object setter, androidx.compose.runtime.Composer composer) {
        UiNodeUpdate.reconcile(setter, composer);
    }

    /** Updater.reconcile(block): the value-less update */
    public static void k(Object setter, androidx.compose.runtime.Composer composer) {
        UiNodeUpdate.reconcile(setter, composer);
    }

    /** Updater.reconcile(block): the value-less update */
    public static void setBool(Object setter, androidx.compose.runtime.Composer composer) {
        UiNodeUpdate.reconcile(setter, composer);
    }

    /** Updater.reconcile(block): the value-less update */
    public static void setDefault(Object setter, androidx.compose.runtime.Composer composer) {
        UiNodeUpdate.reconcile(setter, composer);
    }

    /** Updater.reconcile(block): the value-less update */
    public static void setFlag(Object setter, androidx.compose.runtime.Composer composer) {
        UiNodeUpdate.reconcile(setter, composer);
    }

    /** Updater.reconcile(block): the value-less update */
    public static void setMarker(Object setter, androidx.compose.runtime.Composer composer) {
        UiNodeUpdate.reconcile(setter, composer);
    }

    /** Updater.reconcile(block): the value-less update */
    public static void setUnit(Object setter, androidx.compose.runtime.Composer composer) {
        UiNodeUpdate.reconcile(setter, composer);
    }

    /** Updater.reconcile(block): the value-less update */
    public static void updateFlag(Object setter, androidx.compose.runtime.Composer composer) {
        UiNodeUpdate.reconcile(setter, composer);
    }

    /** A customer picker row (CustomerPickRow): name, phone, balance; selected marks the chosen one. */
    public static void customerRow(id.selberel.pos.data.entity.Customer customer, boolean selected, double balance, Function0 onClick,
                                   androidx.compose.runtime.Composer composer, int changed) {
        ItemRows.customerRow(customer, selected, balance, onClick, composer, changed);
    }
}
