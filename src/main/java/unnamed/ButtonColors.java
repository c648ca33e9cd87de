package unnamed;

/**
 * compose-foundation's PaddingValuesImpl (start, top, end, bottom in dp) as its readers use it: top and bottom read as
 * fields, left and right resolved by layout direction (left is start in Ltr, end in Rtl). Its calculate* methods are
 * PaddingValues' (EdgeInsets).
 */
public class ButtonColors implements EdgeInsets {
    public final float start;
    public final float topPadding;
    public final float end;
    public final float bottomPadding;

    public ButtonColors(float start, float top, float end, float bottom) {
        this.start = start;
        this.topPadding = top;
        this.end = end;
        this.bottomPadding = bottom;
    }

    public float leftPadding(LayoutDir layoutDirection) {
        return layoutDirection == LayoutDir.Ltr ? start : end;
    }

    public float rightPadding(LayoutDir layoutDirection) {
        return layoutDirection == LayoutDir.Ltr ? end : start;
    }

    @Override
    public float calculateBottomPadding() {
        return bottomPadding;
    }

    @Override
    public float calculateLeftPadding(LayoutDir layoutDirection) {
        return leftPadding(layoutDirection);
    }

    @Override
    public float calculateRightPadding(LayoutDir layoutDirection) {
        return rightPadding(layoutDirection);
    }

    @Override
    public float calculateTopPadding() {
        return topPadding;
    }
}
