/*
 * Forwards every argument unchanged to OpnameWidgets.lazyColumn, except the default mask, which
 * has its low four bits cleared.
 */
package unnamed;

/** foundation's LazyColumn (OpnameWidgets.lazyColumn) under the name the count screen calls. */
public final class LazyColumnKt {
    private LazyColumnKt() {
    }

    public static void lazyColumn(androidx.compose.ui.Modifier modifier, Object state, androidx.compose.foundation.layout.PaddingValues contentPadding,
                                  Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean reverseLayout,
                                  Object userScrollEnabled, kotlin.jvm.functions.Function1 content, androidx.compose.runtime.Composer composer,
                                  int changed, int dflt) {
        // Clearing bits 0 to 3 means those four positions never arrive marked as defaulted; for
        // example, dflt 0x1F becomes 0x10, and 0xF becomes 0.
        OpnameWidgets.lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout,
                userScrollEnabled, content, composer, changed, dflt & ~0xF);
    }
}
