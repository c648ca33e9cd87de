package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.UtilsKt;

/**
 * R8-merged holder: background(modifier, color, shape) is foundation's Modifier.background(color, shape) (as mn9.b;
 * the shape is any of the files' shape spellings, a library Shape at run time), and indexAt(index, shift) is the
 * persistent vector's indexSegment(index, shift) in compose-runtime's kotlinx.collections.immutable copy.
 */
public final class BackgroundModifier {
    private BackgroundModifier() {
    }

    /** Modifier.background(color, shape) */
    public static ModifierBox background(androidx.compose.ui.Modifier modifier, long color, Object shape) {
        return mn9.b(modifier, color, (androidx.compose.ui.graphics.Shape) shape);
    }

    /** indexSegment(index, shift): the trie slot of index at the level of shift */
    public static int indexAt(int index, int shift) {
        return UtilsKt.indexSegment(index, shift);
    }
}
