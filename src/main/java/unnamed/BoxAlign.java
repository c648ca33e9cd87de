package unnamed;

/**
 * androidx.compose.ui.Alignment under another name (a Box's alignment; ne0 and AlignmentSet are one), and the holder
 * of BoxScope's align: align(modifier, alignment) = BoxScopeInstance.align(modifier, alignment).
 */
public interface BoxAlign extends androidx.compose.ui.Alignment {
    /** BoxScope.align(alignment) on the modifier */
    static ModifierBox align(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment) {
        return ModifierBox.wrap(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(ModifierBox.unwrap(modifier), alignment));
    }
}
