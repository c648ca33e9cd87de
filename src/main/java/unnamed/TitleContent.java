/*
 * Draws a fixed title through SupplierReturnRows.title when invoked as a three-argument function.
 * The scope and changed arguments are ignored, and kind is only stored.
 */
package unnamed;

/** A list's title item (kind 3: the supplier return form's heading). */
public final class TitleContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final String title;
    public final int kind;

    public TitleContent(String title, int kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The composer is cast, so a non-Composer argument throws ClassCastException.
        SupplierReturnRows.title(title, (androidx.compose.runtime.Composer) composer, 0);
        return h99.a;
    }
}
