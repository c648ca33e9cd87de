/*
 * Hosts dialog content for a Window and controls how its single child is measured, placed and
 * given insets. i measures the child inside the padded space and, when the content overflows a
 * wrap-content window, sets a window flag and may switch the window to full size. g then centers
 * the child, and h passes the gaps around the child on to the insets. a invokes the oe4 held in
 * content, and the boolean fields usePlatformWidth and fitsWindowInsets decide which measuring and
 * inset rules apply.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import java.util.WeakHashMap;

public final class DialogContentView extends b1 implements w96 {
    public boolean usePlatformWidth;
    public boolean fitsWindowInsets;
    public boolean extraLayoutFlag;
    public boolean shouldCreateCompositionOnAttachedToWindow;
    public final Window window;
    public final sl6 content;

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateCompositionOnAttachedToWindow;
    }

    @Override
    public final void a(int i, zf4 composer) {
        composer.g0(1735448596);
        // Bit 4 is used when composer.i(this) returns true and bit 2 otherwise, then the caller's
        // bits are OR'd in; with i = 0 and a false result i2 is 2, so (i2 & 3) != 2 is false.
        int i2 = (composer.i(this) ? 4 : 2) | i;
        if (composer.V(i2 & 1, (i2 & 3) != 2)) {
            ((oe4) this.content.getValue()).m(composer, 0);
        } else {
            composer.Y();
        }
        ii7 scope = composer.u();
        if (scope != null) {
            scope.d = new a1(this, i, 5);
        }
    }

    @Override
    public final void g(boolean z2, int i, int i2, int i3, int i4) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            return;
        }
        int paddingRight = getPaddingRight() + getPaddingLeft();
        int paddingBottom = getPaddingBottom() + getPaddingTop();
        int measuredWidth = childAt.getMeasuredWidth();
        int measuredHeight = childAt.getMeasuredHeight();
        // Centers the child in the padded box: for a width of 1000, padding of 20 on each side and
        // a 600 wide child, left is (1000 - 600 - 40) / 2 + 20 = 200, and the child spans 200 to
        // 800.
        int paddingLeft = ((((i3 - i) - measuredWidth) - paddingRight) / 2) + getPaddingLeft();
        int paddingTop = ((((i4 - i2) - measuredHeight) - paddingBottom) / 2) + getPaddingTop();
        childAt.layout(paddingLeft, paddingTop, measuredWidth + paddingLeft, measuredHeight + paddingTop);
    }

    @Override
    public final wl9 h(View view, wl9 insets) {
        if (!this.fitsWindowInsets) {
            View childAt = getChildAt(0);
            // Each gap is clamped at zero, so a child that spills past an edge gives no negative
            // value.
            int left = Math.max(0, childAt.getLeft());
            int top = Math.max(0, childAt.getTop());
            int right = Math.max(0, getWidth() - childAt.getRight());
            int bottom = Math.max(0, getHeight() - childAt.getBottom());
            // When the child touches all four edges, or fitsWindowInsets is set, the insets are
            // returned unchanged.
            if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                return insets.a.q(left, top, right, bottom);
            }
        }
        return insets;
    }

    @Override
    public final void i(int i, int i2) {
        View childAt = getChildAt(0);
        if (childAt == null) {
            super.i(i, i2);
            return;
        }
        int size = View.MeasureSpec.getSize(i);
        int size2 = View.MeasureSpec.getSize(i2);
        int mode = View.MeasureSpec.getMode(i2);
        Window window = this.window;
        // The height bound changes only for an AT_MOST height spec with usePlatformWidth off and a
        // WRAP_CONTENT (-2) window height. Without fitsWindowInsets it is raised by one, so a
        // child that wants more than the offered height can measure taller than size2 and trip the
        // overflow check below. With fitsWindowInsets, below API 32 a per-SDK value read from the
        // window is used.
        int i4 = (mode != Integer.MIN_VALUE || this.usePlatformWidth || window.getAttributes().height != -2) ? size2 : !this.fitsWindowInsets ? size2 + 1 : Build.VERSION.SDK_INT < 30 ? cp.a.a(window) : Build.VERSION.SDK_INT < 32 ? gp.a.a(window) : size2;
        int paddingRight = getPaddingRight() + getPaddingLeft();
        int paddingBottom = getPaddingBottom() + getPaddingTop();
        int availableWidth = Math.max(size - paddingRight, 0);
        int availableHeight = Math.max(i4 - paddingBottom, 0);
        int mode2 = View.MeasureSpec.getMode(i);
        // A mode of 0 (UNSPECIFIED) passes the parent's spec through; any other mode becomes
        // AT_MOST of the padded space, which is clamped at zero.
        int widthSpec = mode2 != 0 ? View.MeasureSpec.makeMeasureSpec(availableWidth, Integer.MIN_VALUE) : i;
        int heightSpec = mode != 0 ? View.MeasureSpec.makeMeasureSpec(availableHeight, Integer.MIN_VALUE) : i2;
        childAt.measure(widthSpec, heightSpec);
        // AT_MOST caps the size at the offered size, EXACTLY (1073741824) takes the offered size,
        // and UNSPECIFIED takes the child plus padding; the height uses size2, not the raised
        // bound.
        int measuredWidth = mode2 == Integer.MIN_VALUE ? Math.min(size, childAt.getMeasuredWidth() + paddingRight) : mode2 == 1073741824 ? size : childAt.getMeasuredWidth() + paddingRight;
        setMeasuredDimension(measuredWidth, mode == Integer.MIN_VALUE ? Math.min(size2, childAt.getMeasuredHeight() + paddingBottom) : mode != 1073741824 ? childAt.getMeasuredHeight() + paddingBottom : size2);
        if (this.fitsWindowInsets) {
            return;
        }
        // Only content that overflowed the offered height gets past this check: with size2 = 800
        // and a child that measures 801 including padding, the window is adjusted.
        if (childAt.getMeasuredHeight() + paddingBottom <= size2) {
            return;
        }
        if (window.getAttributes().height == -2) {
            // Integer.MIN_VALUE is the window flag for drawing system bar backgrounds; after it is
            // set, the layout becomes MATCH_PARENT in both directions unless usePlatformWidth is
            // set.
            window.addFlags(Integer.MIN_VALUE);
            if (this.usePlatformWidth) {
                return;
            }
            window.setLayout(-1, -1);
        }
    }

    public DialogContentView(Context context, Window window) {
        super(context);
        this.window = window;
        this.content = toa.d(ag2.a);
        WeakHashMap map = sh9.a;
        lh9.c(this, this);
        cl9.a(this, new gk3(this));
    }
}
