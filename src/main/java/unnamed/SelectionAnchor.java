package unnamed;

import androidx.compose.foundation.text.selection.Selection;

/**
 * androidx.compose.foundation.text.selection.Selection.AnchorInfo (a final class): wraps the
 * real anchor; equality, hash and text are the anchor's.
 */
public final class SelectionAnchor {
    public final Selection.AnchorInfo info;

    public SelectionAnchor(Selection.AnchorInfo info) {
        this.info = info;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelectionAnchor && info.equals(((SelectionAnchor) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
