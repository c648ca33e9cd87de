/*
 * Adapts loosely typed LazyColumn arguments for ioa.b: the padding is turned into PaddingValues,
 * the content is cast to a one-argument function, and everything else passes through.
 */
package unnamed;

/** foundation's LazyColumn under the holder name LazyListComposable: lazyColumn(...) = ioa.b, the content padding given as EdgeInsets. */
public final class LazyListComposable {
    private LazyListComposable() {
    }

    @SuppressWarnings("unchecked")
    public static void lazyColumn(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, Object arrangement, Object alignment,
                                  Object flingBehavior, boolean reverseLayout, Object other, Object content,
                                  androidx.compose.runtime.Composer composer, int changed, int dflt) {
        // An EdgeInsets is converted through EdgeInsetsBox; any other non-null object must already
        // be PaddingValues or the cast throws ClassCastException, while null passes through as
        // null.
        androidx.compose.foundation.layout.PaddingValues padding = contentPadding instanceof EdgeInsets
                ? EdgeInsetsBox.paddingValuesOf((EdgeInsets) contentPadding) : (androidx.compose.foundation.layout.PaddingValues) contentPadding;
        ioa.b(modifier, state, padding, arrangement, alignment, flingBehavior, reverseLayout, other,
                (kotlin.jvm.functions.Function1<Object, Object>) content, composer, changed, dflt);
    }
}
