package unnamed;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

/**
 * The WindowInsetsAnimationCompat.Callback DialogContentView registers on itself (dispatch continues to the
 * children); its compiled body is not in the sources, so progress passes the insets on unchanged, the
 * callback's pass-through.
 */
public final class gk3 extends WindowInsetsAnimationCompat.Callback {
    public final DialogContentView view;

    public gk3(DialogContentView view) {
        super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
        this.view = view;
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations) {
        return insets;
    }
}
