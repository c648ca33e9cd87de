package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AbstractComposeView;

/**
 * androidx.compose.ui.platform.AbstractComposeView with its members under the compiled names: a(changed, composer)
 * is Content, g is internalOnLayout, i is internalOnMeasure (both internal in compose-ui, so joined through their
 * JVM names).
 */
public abstract class b1 extends AbstractComposeView {
    public b1(Context context) {
        super(context, null, 0);
    }

    /** Content(composer, changed) with the arguments in the compiled order. */
    public abstract void a(int changed, zf4 composer);

    @Override
    public final void Content(Composer composer, int changed) {
        a(changed, zf4.wrap(composer));
    }

    /** internalOnLayout: the library's layout of the composed child. */
    public void g(boolean changed, int left, int top, int right, int bottom) {
        super.internalOnLayout$ui_release(changed, left, top, right, bottom);
    }

    /** internalOnMeasure: the library's measure of the composed child. */
    public void i(int widthMeasureSpec, int heightMeasureSpec) {
        super.internalOnMeasure$ui_release(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void internalOnLayout$ui_release(boolean changed, int left, int top, int right, int bottom) {
        g(changed, left, top, right, bottom);
    }

    @Override
    public void internalOnMeasure$ui_release(int widthMeasureSpec, int heightMeasureSpec) {
        i(widthMeasureSpec, heightMeasureSpec);
    }
}
