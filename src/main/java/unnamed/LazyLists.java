/*
 * Routes a full LazyColumn argument list to ProductManagementPartsKt.productLazyColumn, which
 * takes only a modifier, padding, arrangement, content and composer.
 */
package unnamed;

/** foundation's LazyColumn(contentPadding, verticalArrangement, content) under a holder name (the product list). */
public final class LazyLists {
    private LazyLists() {
    }

    public static void lazyColumn(androidx.compose.ui.Modifier modifier, Object state,
                                  androidx.compose.foundation.layout.PaddingValues contentPadding,
                                  androidx.compose.foundation.layout.Arrangement.Vertical arrangement, Object horizontalAlignment,
                                  Object flingBehavior, boolean reverseLayout, Object overscroll,
                                  kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer, int changed,
                                  int dflt) {
        // state, horizontalAlignment, flingBehavior, reverseLayout, overscroll, changed and dflt
        // are not passed on; a null modifier becomes Modifier.Companion, and changed is always
        // sent as 0.
        ProductManagementPartsKt.productLazyColumn(modifier == null ? androidx.compose.ui.Modifier.Companion : modifier,
                contentPadding, arrangement, content, composer, 0);
    }
}
