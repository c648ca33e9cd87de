/*
 * Keeps horizontal margins in both physical (left/right) and relative (start/end) form;
 * setRelative stores start and end, marks the margins as defined, and copies them onto left and
 * right according to isRtl, where Integer.MIN_VALUE means leave that side unchanged.
 */
package unnamed;

public final class HorizontalMargins {
    public int left;
    public int right;
    public int start;
    public int end;
    public int defaultLeft;
    public int defaultRight;
    public boolean isRtl;
    public boolean isDefined;

    public final void setRelative(int start, int end) {
        this.start = start;
        this.end = end;
        this.isDefined = true;
        // In right-to-left layout, end maps to left and start maps to right; for example, start =
        // 4 and end = MIN_VALUE keeps left and sets right to 4.
        if (this.isRtl) {
            if (end != Integer.MIN_VALUE) {
                this.left = end;
            }
            if (start != Integer.MIN_VALUE) {
                this.right = start;
                return;
            }
            return;
        }
        if (start != Integer.MIN_VALUE) {
            this.left = start;
        }
        if (end != Integer.MIN_VALUE) {
            this.right = end;
        }
    }
}
