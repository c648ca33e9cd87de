package unnamed;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * R8-merged helpers: Kotlin's Regex.replace then toDoubleOrNull, a String.format template, and a
 * date format call; B is a vector path outline (moveTo, then a relative horizontal and vertical line). (Its
 * Compose member s ends a node and adds a column spacer.)
 */
public final class yl4 {
    private yl4() {
    }

    /** Regex(pattern).replace(input, replacement).toDoubleOrNull(); input comes twice (null check, then use). */
    public static Double f(String pattern, String checkedInput, String input, String replacement) {
        checkedInput.getClass();
        return StringsKt.toDoubleOrNull(new Regex(pattern).replace(input, replacement));
    }

    /** format.format(Date(millis)). */
    public static String i(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }

    /** prefix + String.format(format, args[0 until count]). */
    public static String k(String format, Object[] args, int count, String prefix) {
        return prefix + String.format(format, Arrays.copyOf(args, count));
    }

    /** path.moveTo(x, y); path.horizontalLineToRelative(dx); path.verticalLineToRelative(dy) */
    public static void B(mk4 path, float x, float y, float dx, float dy) {
        path.l(x, y);
        path.i(dx);
        path.q(dy);
    }

    /** The end of a node (q(isNode)) followed by a column's Spacer(Modifier.height(height)), as R8 outlined the pair. */
    public static void s(zf4 composer, boolean isNode, androidx.compose.ui.Modifier base, float height, zf4 composer2) {
        composer.q(isNode);
        gpa.a(composer2, i98.h(base, height));
    }
}
