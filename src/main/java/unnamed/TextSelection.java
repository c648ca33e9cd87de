/*
 * An immutable value holding a selection's start and end anchors and whether the handles are
 * crossed. It has value-based equality, hashing and a readable string form, and copy builds a
 * changed instance from an existing one.
 */
package unnamed;

public final class TextSelection {
    public final SelectionAnchor start;
    public final SelectionAnchor end;
    public final boolean handlesCrossed;

    public TextSelection(SelectionAnchor start, SelectionAnchor end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    // Bits 1 and 2 of the mask keep the current start and end; handlesCrossed is always taken from the argument.
    public static TextSelection copy(TextSelection selection, SelectionAnchor start, SelectionAnchor end,
            boolean handlesCrossed, int mask) {
        SelectionAnchor newStart = (mask & 1) != 0 ? selection.start : start;
        SelectionAnchor newEnd = (mask & 2) != 0 ? selection.end : end;
        return new TextSelection(newStart, newEnd, handlesCrossed);
    }

    /**
     * Two selections are equal when both anchors are equal by value and the crossed flag matches.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextSelection)) {
            return false;
        }
        TextSelection textSelection = (TextSelection) other;
        if (!Intrinsics.areEqual(start, textSelection.start)) {
            return false;
        }
        if (!Intrinsics.areEqual(end, textSelection.end)) {
            return false;
        }
        return handlesCrossed == textSelection.handlesCrossed;
    }

    /**
     * Example: with start hash 1, end hash 2 and crossed true, (1×31+2)×31 gives 1023. Adding
     * Boolean.hashCode(true), which is 1231, gives 2254.
     */
    @Override
    public final int hashCode() {
        int result = start.hashCode() * 31;
        int combined = (end.hashCode() + result) * 31;
        return Boolean.hashCode(handlesCrossed) + combined;
    }

    @Override
    public final String toString() {
        return "Selection(start=" + start + ", end=" + end + ", handlesCrossed=" + handlesCrossed + ")";
    }
}
