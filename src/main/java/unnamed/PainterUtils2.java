/*
 * Static forwarder: segmentButton hands every argument unchanged to OpnameWidgets.segmentButton,
 * adding a fixed 0 between changed and dflt.
 */
package unnamed;

/** The count screen's mode button (OpnameWidgets.segmentButton, a material3 FilterChip) under the name BatchScanPage calls. */
public final class PainterUtils2 {
    private PainterUtils2() {
    }

    public static void segmentButton(boolean selected, kotlin.jvm.functions.Function0 onClick, Object label, androidx.compose.ui.Modifier modifier,
                                     boolean enabled, Object icon, Object colors, Object border, Object shape, Object contentPadding,
                                     Object interactionSource, androidx.compose.runtime.Composer composer, int changed, int dflt) {
        // The added 0 goes after changed and dflt stays last; swapping them would put dflt in the
        // wrong slot.
        OpnameWidgets.segmentButton(selected, onClick, label, modifier, enabled, icon, colors, border, shape, contentPadding, interactionSource,
                composer, changed, 0, dflt);
    }
}
