/*
 * Forwards a Java-side call for a material3 exposed dropdown box to the Kotlin bridge, passing the
 * composer and both masks through unchanged.
 */
package unnamed;

/** material3 ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content) under a holder name (DropdownBoxBridge). */
public final class DropdownBoxes {
    private DropdownBoxes() {
    }

    public static void dropdownBox(boolean expanded, kotlin.jvm.functions.Function1 onExpandedChange, androidx.compose.ui.Modifier modifier,
                                   Object content, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        // The bridge's default mask decides whether a null modifier falls back to Modifier.
        DropdownBoxBridge.dropdownBox(expanded, onExpandedChange, modifier, content, composer, changed, dflt);
    }
}
