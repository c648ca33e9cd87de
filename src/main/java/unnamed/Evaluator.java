package unnamed;

import android.app.Activity;
import android.graphics.Rect;

/**
 * R8-merged interface of AppFunctionHelper: an expression library's function object (evaluate the
 * arguments, check the argument count) and androidx.window's BoundsHelper (window bounds of an
 * activity; TAG = BoundsHelper's log tag).
 */
public interface Evaluator {
    String TAG = "BoundsHelper";

    double evaluate(double[] args, int endPc);

    boolean isValidInput(int numberOfLevels);

    Rect getWindowBounds(Activity activity);
}
