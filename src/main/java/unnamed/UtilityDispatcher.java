/*
 * Gathers many unrelated single-method implementations in one class, with the int mode picking the
 * behavior only in toString, r, B and j. In its math-function role, r checks argument counts and B
 * evaluates asin, acosh, tan or the constant e by mode, while toString gives the matching label.
 * The other methods ignore the mode. They build typefaces from a name, weight and style, copy byte
 * ranges, fetch collaborators from a container, create message digests, log a preload failure and
 * measure the activity's window. Shared instances for several modes are created once as static
 * fields.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Display;

import java.security.MessageDigest;
import java.security.Provider;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

public final class UtilityDispatcher implements zr2, b36, k86, tt0, nw7, fi0, qf2, ke4, nv3, hu6, ai0, ma6 {

    public static uf7 sharedFactory;
    public static final UtilityDispatcher modeOne = new UtilityDispatcher(1);
    public static final UtilityDispatcher modeTwo = new UtilityDispatcher(2);
    public static final UtilityDispatcher modeThree = new UtilityDispatcher(3);
    public static final UtilityDispatcher modeFour = new UtilityDispatcher(4);
    public static final ap4 sharedPool = new ap4();
    public static final UtilityDispatcher modeSix = new UtilityDispatcher(6);
    public static final UtilityDispatcher modeSeven = new UtilityDispatcher(7);
    public static final UtilityDispatcher modeEight = new UtilityDispatcher(8);
    public static final UtilityDispatcher modeNine = new UtilityDispatcher(9);
    public static UtilityDispatcher currentInstance;
    public final int mode;

    public UtilityDispatcher(Set set) {
        super();
        // Mode 0 matches no case, so toString, r, B and j take their default branches.
        this.mode = 0;
        new HashMap<>();
        new HashMap<>();
        Iterator iterator = set.iterator();
        if(iterator.hasNext()) {
            iterator.next();
            wk6.b();
            throw null;
        }
    }

    public UtilityDispatcher(int n) {
        super();
        this.mode = n;
    }

    public static Typeface resolveTypeface(String name, za4 weight, int style) {
        Typeface base;
        // Only a regular style with a weight that lx4.h matches to za4.C and no name maps straight
        // to Typeface.DEFAULT; every other request is built below.
        if(style == 0 && (lx4.h(weight, za4.C))) {
            if(name == null || (name.length() == 0)) {
                return Typeface.DEFAULT;
            }
        }

        if(name != null) {
            // Style 0 is Typeface.NORMAL; weight and italics are applied in the next step.
            base = Typeface.create(name, 0);
        }
        else {
            base = Typeface.DEFAULT;
        }

        // The platform create with an explicit weight takes it from weight.c; only style 1 turns
        // on italics, so any other style value stays upright.
        return Typeface.create(base, weight.c, style == 1);
    }

    public String toString() {
        switch(this.mode) {
            case 16: {
                return "e()";
            }
            case 10: {
                return "acosh(x)";
            }
            case 11: {
                return "asin(x)";
            }
            case 26: {
                return "ReusedSlotId";
            }
            case 27: {
                return "tan(x)";
            }
        }

        return super.toString();
    }

    @Override
    public boolean r(int argumentCount) {
        switch(this.mode) {
            case 10: {
                // Arity check per mode: e takes no arguments, and every other mode takes one.
                return argumentCount == 1;
            }
            case 11: {
                return argumentCount == 1;
            }
            case 16: {
                return argumentCount == 0;
            }
        }

        return argumentCount == 1;
    }

    @Override
    public double B(double[] args, int argumentCount) {
        // argumentCount is not read; each function uses args[0] only.
        switch(this.mode) {
            case 11: {
                return Math.asin(args[0]);
            }
            case 16: {
                return 2.718281828459045;
            }
            case 10: {
                // acosh computed as 2·ln(sqrt((x+1)/2) + sqrt((x-1)/2)); x = 1 gives 2·ln(1 + 0) =
                // 0, and any x below 1 takes a negative square root and gives NaN.
                double sqrt = Math.sqrt((args[0] + 1.0) / 2.0);
                return Math.log(Math.sqrt((args[0] - 1.0) / 2.0) + sqrt) * 2.0;
            }
        }

        return Math.tan(args[0]);
    }

    @Override
    public byte[] b(int offset, int length, byte[] data) {
        // Copies length bytes from offset; a range running past the end is zero-padded, while an
        // offset beyond the array or a negative length throws.
        return Arrays.copyOfRange(data, offset, length + offset);
    }

    @Override
    public Object j(wt5 container) {
        switch(this.mode) {
            // Mode 4 wraps the Executor looked up under a bd7 key of v89.class and Executor.class;
            // every other mode builds an em7 from the container's set for dm7.
            case 4: {
                Object executor = container.f(new bd7(v89.class, Executor.class));
                return d7a.n(((Executor)executor));
            }
        }

        Set set = container.d(bd7.a(dm7.class));
        return new em7(set);
    }

    @Override
    public long k(z82 request, int offset) {
        // request.e must be a px8 or the cast throws ClassCastException; both lqa values come from
        // the same f at the given offset.
        return lsa.c(lqa.c(((px8)(request.e)).a.a.f, offset), lqa.b(((px8)(request.e)).a.a.f, offset));
    }

    @Override
    public Object p() {
        // Returns a new empty deque on every call.
        return new ArrayDeque<>();
    }

    @Override
    public Object n(String algorithm, Provider provider) {
        try {
            // A null provider uses the platform's provider search; otherwise the algorithm must
            // come from that provider.
            if(provider == null) {
                return MessageDigest.getInstance(algorithm);
            }

            return MessageDigest.getInstance(algorithm, provider);
        }
        catch(Throwable thrown) {
            // Any failure, such as NoSuchAlgorithmException, leaves unwrapped; the throw keyword
            // only satisfies the compiler, since sneakyThrow never returns.
            throw UtilityDispatcher.sneakyThrow(thrown);
        }
    }

    @Override
    public void onScrollLimit(int param1, int param2, int param3, boolean param4) {
    }

    @Override
    public void onScrollProgress(int param1, int param2, int param3, int param4) {
    }

    @Override
    public Typeface l(za4 weight, int style) {
        // With no family name, a regular style and a weight matching za4.C give the default
        // typeface.
        return UtilityDispatcher.resolveTypeface(null, weight, style);
    }

    @Override
    public Typeface o(pg4 spec, za4 weight, int style) {
        // spec.d supplies the family name.
        return UtilityDispatcher.resolveTypeface(spec.d, weight, style);
    }

    @Override
    public void q(Exception e) {
        sh4 logger = yu5.C;
        // Level 6 is Log.ERROR; loggability is checked against logger.c's tag, though the message
        // is written under a fixed tag.
        if(Log.isLoggable(logger.c, 6)) {
            Log.e("MobileVisionBase", logger.a("Error preloading model resource"), ((Throwable)e));
        }
    }

    @Override
    public Rect m(Activity activity) {
        Rect rect = new Rect();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getRectSize(rect);
        // In multi-window mode, the display's app-area rect is returned unadjusted.
        if(activity.isInMultiWindowMode()) {
            return rect;
        }

        Point realSize = new Point();
        display.getRealSize(realSize);
        Resources resources = activity.getResources();
        int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int navigationBarHeight = 0;
        // A zero identifier means the resource was not found, which leaves the height at 0.
        if(identifier > 0) {
            navigationBarHeight = resources.getDimensionPixelSize(identifier);
        }

        int extended = rect.bottom + navigationBarHeight;
        // The bottom grows when adding the bar height gives exactly the real height: with a real
        // height of 2400, a bottom of 2274 and a bar of 126, the rect grows to 2400.
        if(extended == realSize.y) {
            rect.bottom = extended;
            return rect;
        }

        // Otherwise the same test runs on the right edge against the real width; if neither
        // matches, the rect is returned as measured.
        extended = rect.right + navigationBarHeight;
        if(extended == realSize.x) {
            rect.right = extended;
        }

        return rect;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the Throwable is thrown as is; the call site
        // infers T as RuntimeException, which lets checked exceptions escape without a throws
        // clause.
        throw (T) thrown;
    }
}
