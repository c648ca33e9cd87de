/*
 * Stateless static helpers of unrelated kinds. They cover string joining and currency formatting,
 * Compose steps that make one or two composer calls and then build or return a value, Calendar
 * field setting, Apache POI cell writing, list removal and an eight-way mask test on grid
 * coordinates. None keeps state of its own, though formatNow and createCalendar read the current
 * time. Several methods are overloads or renamed copies of the same steps for different composer
 * types.
 */
package unnamed;

import id.selberel.pos.util.CurrencyFormatter;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;

public abstract class MiscHelpers {
    /**
     * Joins prefix and suffix and hands the text to ErrorDialogs.show together with the given
     * instance.
     */
    public static void writeText(String prefix, String suffix, ErrorDialogs errorDialogs) {
        ErrorDialogs.show(errorDialogs, new StringBuilder(prefix).append(suffix).toString());
    }

    public static void writeText(String prefix, String suffix, ErrorHandler errorHandler) {
        errorHandler.showError(new StringBuilder(prefix).append(suffix).toString());
    }

    /**
     * Maps codes 1 to 9 to alignment names; for example, 4 gives RIGHT and 7 gives CENTER.
     */
    public static String alignmentName(int anchor) {
        switch (anchor) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                // throw null raises NullPointerException, so 0, 10 or any other unmapped code
                // fails here.
                throw null;
        }
    }

    /**
     * Tests one of eight formulas on (x, y): masks 1 to 7 each pick their own, and any other mask
     * falls to the default. For mask 4 with x 1 and y 2, 3 % 3 is 0, so the result is true.
     */
    public static boolean matchesPattern(int mask, int x, int y) {
        switch (mask) {
            case 1:
                if (((x + y) & 1) == 0) {
                    return true;
                }
                return false;
            case 2:
                if ((x & 1) == 0) {
                    return true;
                }
                return false;
            case 3:
                // Java's % keeps the dividend's sign, so y of -3 matches, but -1 gives -1 and does
                // not.
                if (y % 3 == 0) {
                    return true;
                }
                return false;
            case 4:
                if ((x + y) % 3 == 0) {
                    return true;
                }
                return false;
            case 5:
                // + binds tighter than &, so the parity of the sum of the two truncating quotients
                // is tested. x 2 and y 3 give 1 + 1 = 2, which is even, so the result is true.
                if (((x / 2) + (y / 3) & 1) == 0) {
                    return true;
                }
                return false;
            case 6:
                if ((x * y) % 6 == 0) {
                    return true;
                }
                return false;
            case 7:
                // A negative product gives a remainder from -5 to 0, which is always below 3, so
                // it passes.
                if ((x * y) % 6 < 3) {
                    return true;
                }
                return false;
            default:
                // Default case with x 1 and y 1: 2 + (1 % 3) = 3 is odd, so the result is false.
                if ((((y + x) + ((x * y) % 3)) & 1) == 0) {
                    return true;
                }
                return false;
        }
    }

    /**
     * Row-major index plus offset. Row 2, width 5, column 3 and offset 1 give 3 + 10 + 1 = 14; the
     * sum wraps on int overflow.
     */
    public static int linearIndex(int row, int width, int column, int offset) {
        return column + (row * width) + offset;
    }

    /**
     * Runs composer.e0 with the key, then composer.q with the flag, in that order, before creating
     * the color from value.
     */
    public static long applyFlagsAndValue(zf4 composer, int key, boolean flag, long value) {
        composer.e0(key);
        composer.q(flag);
        return ColorFactory.create(value);
    }

    /**
     * Same sequence for Composer: startReplaceGroup with the key, end with the flag, then the
     * color.
     */
    public static long applyFlagsAndValue(Composer composer, int key, boolean flag, long value) {
        composer.startReplaceGroup(key);
        composer.end(flag);
        return ColorFactory.create(value);
    }

    /** applyFlagsAndValue for a UiComposer. */
    public static long groupColor(UiComposer composer, int key, boolean flag, long value) {
        composer.startReplaceGroup(key);
        composer.end(flag);
        return ColorFactory.create(value);
    }

    /**
     * Mutates the given calendar. The two fields are set in order, so if both are the same field
     * the second value wins; the result is the millisecond time after both sets.
     */
    public static long calendarMillis(Calendar calendar, int firstField, int firstValue, int secondField, int secondValue) {
        calendar.set(firstField, firstValue);
        calendar.set(secondField, secondValue);
        return calendar.getTimeInMillis();
    }

    /**
     * Sets the modifier through the setter before returning a new r95 holding weight and fill.
     */
    public static r95 createSizedModifier(zf4 composer, Modifier2 modifier, ComposeKeyFlag setter, float weight, boolean fill) {
        ComposeLayoutSetter.setModifier(setter, composer, modifier);
        return new r95(weight, fill);
    }

    public static r95 createWeightedModifier(zf4 composer, boolean flag, float weight, boolean fill) {
        composer.q(flag);
        return new r95(weight, fill);
    }

    /**
     * Passes the new Layout2 to composer.o0 and returns that same instance.
     */
    public static Layout2 createMutableHolder(zf4 composer) {
        Layout2 holder = new Layout2();
        composer.o0(holder);
        return holder;
    }

    /**
     * The state from CartUtils.createState is passed to composer.o0 and then returned.
     */
    public static MutableStateImpl createRememberedValue(boolean value, zf4 composer) {
        MutableStateImpl mutableState = CartUtils.createState(value);
        composer.o0(mutableState);
        return mutableState;
    }

    /**
     * Places a spacer with equal padding of size on all sides, then reads and returns the state's
     * current value.
     */
    public static Object awaitStateValue(rv5 modifier, float size, zf4 composer, q16 state) {
        SpacerComposable.place(composer, Padding.all(modifier, size));
        return state.getValue();
    }

    /**
     * For example, 3 and "x" give "3x"; a null text becomes "null".
     */
    public static String concatIntString(int value, String text) {
        return value + text;
    }

    /**
     * getClass throws NullPointerException for a null formatter before the static format runs. The
     * formatted amount is appended after prefix.
     */
    public static String appendFormattedAmount(CurrencyFormatter currencyFormatter, double amount, String prefix) {
        currencyFormatter.getClass();
        return prefix.concat(CurrencyFormatter.format(amount));
    }

    /**
     * Converts any Number to double first, so long values beyond 2^53 may lose precision before
     * formatting.
     */
    public static String formatAmount(Number number, CurrencyFormatter currencyFormatter) {
        double doubleValue = number.doubleValue();
        currencyFormatter.getClass();
        return CurrencyFormatter.format(doubleValue);
    }

    public static String joinThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Appends to the caller's builder, so the double's text (for example 1.5 or 100.0) and the
     * suffix stay in sb after return.
     */
    public static String appendDoubleAndString(StringBuilder sb, double value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Prefix comes first, then the builder's content; sb itself is not changed.
     */
    public static String prependBuilder(StringBuilder sb, String prefix) {
        return new StringBuilder(prefix).append((Object) sb).toString();
    }

    /**
     * Formats the current time. SimpleDateFormat is not synchronized, so one instance must not be
     * used by several threads at once.
     */
    public static String formatNow(SimpleDateFormat simpleDateFormat) {
        return simpleDateFormat.format(new Date());
    }

    /**
     * Arrays.copyOf trims args to count or pads with nulls, so 3 args with count 2 format only the
     * first two, and a negative count throws NegativeArraySizeException. The formatted text then
     * goes to StringParsers.replace with target and replacement.
     */
    public static String formatWithArgs(Object[] args, int count, String pattern, String target, String replacement) {
        return StringParsers.replace(String.format(pattern, Arrays.copyOf(args, count)), target, replacement);
    }

    public static StringBuilder newBuilderChecked(String text) {
        // getClass fails with NullPointerException on a null text before the empty builder is
        // created.
        text.getClass();
        return new StringBuilder();
    }

    public static StringBuilder buildLongChain(String first, long value, String second, String third) {
        // The value comes last: "a", 5, "b", "c" give "abc5".
        return new StringBuilder(first).append(second).append(third).append(value);
    }

    public static Calendar createCalendar(int firstField, int firstValue, int secondField, int secondValue) {
        // Starts from the current time in the default zone and locale, then sets the two fields in
        // order.
        Calendar calendar = Calendar.getInstance();
        calendar.set(firstField, firstValue);
        calendar.set(secondField, secondValue);
        return calendar;
    }

    public static Cell writeStyledCell(Cell cell, String value, CellStyle cellStyle, Row row, int column) {
        // Fills the given cell with text and style, then returns a new cell at column of row for
        // the caller to fill next.
        cell.setCellValue(value);
        cell.setCellStyle(cellStyle);
        return row.createCell(column);
    }

    public static void applyPairedLayout(int keyHash, zf4 composer, ComposeKeyFlag setter, zf4 nextComposer, ComposeKeyBool key) {
        // The key hash is set through the setter on composer before applyKey runs on nextComposer.
        ComposeLayoutSetter.setKeyHash(setter, composer, keyHash);
        ComposeLayoutSetter.applyKey(key, nextComposer);
    }

    public static void applyPairedLayout(int keyHash, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer nextComposer, Object key) {
        ComposeLayoutSetter.setKeyHash(setter, composer, keyHash);
        ComposeLayoutSetter.applyKey(key, nextComposer);
    }

    public static void removeFromEnd(int offset, List list) {
        // Offset counts from the end: size 5 with offset 2 removes index 3, and offset 1 removes
        // the last item. Offset 0 gives index size, which is out of range.
        list.remove(list.size() - offset);
    }

    public static void applyIndexedValue(zf4 composer, int key, rv5 modifier, float size, zf4 spacerComposer) {
        // The key goes to composer.e0 before the padded spacer is placed through spacerComposer.
        composer.e0(key);
        SpacerComposable.place(spacerComposer, Padding.all(modifier, size));
    }

    public static void traceQuad(mk4 path, float x1, float y1, float x2, float y2) {
        path.e();
        path.l(x1, y1);
        path.k(x2, y2);
    }

    public static void assignTwoStates(Long checked, q16 firstState, Long firstValue, q16 secondState, Long secondValue) {
        // getClass rejects a null checked value with NullPointerException before either state
        // changes. firstState is then set before secondState.
        checked.getClass();
        firstState.setValue(firstValue);
        secondState.setValue(secondValue);
    }

    /** The node update block's composite-key-hash step (Updater.set(hash, SetCompositeKeyHash), then the value-less update), as r72.v. */
    public static void updateKeyHash(int compositeKeyHash, androidx.compose.runtime.Composer composer, Object setter,
                                     androidx.compose.runtime.Composer composer2, Object noValueSetter) {
        r72.v(compositeKeyHash, composer, setter, composer2, noValueSetter);
    }

    /** The same composite-key-hash step under the name ProductStockContent calls it (r72.v). */
    public static void updateCompositeHash(int compositeKeyHash, androidx.compose.runtime.Composer composer, Object setter,
                                           androidx.compose.runtime.Composer composer2, Object noValueSetter) {
        r72.v(compositeKeyHash, composer, setter, composer2, noValueSetter);
    }

    /** String.format(format, first count args).replace(from, to), as r72.q. */
    public static String formatReplacing(Object[] args, int count, String format, String from, String to) {
        return r72.q(args, count, format, from, to);
    }

    /** startReplaceGroup(key), then Spacer(modifier.height(height)), as ComposeHelpers.startGroupWithSpacer. */
    public static void startGroupWithSpacer(zf4 composer, int key, androidx.compose.ui.Modifier modifier, float height, zf4 composer2) {
        ComposeHelpers.startGroupWithSpacer(composer, key, modifier, height, composer2);
    }

    /** startReplaceGroup(key), then Spacer(modifier.height(height)), for the composer under its bare name. */
    public static void startGroupWithSpacer(Composer composer, int key, androidx.compose.ui.Modifier modifier, float height, Composer composer2) {
        // The group is started before the spacer is emitted, in that order.
        composer.startReplaceGroup(key);
        SpacerComposable.spacer(composer2, Padding.height(modifier, height));
    }

    /** The composite-key-hash step under the name ProductPickerContent calls it (r72.v). */
    public static void v(int compositeKeyHash, androidx.compose.runtime.Composer composer, Object setter,
                         androidx.compose.runtime.Composer composer2, Object noValueSetter) {
        r72.v(compositeKeyHash, composer, setter, composer2, noValueSetter);
    }

    /** The outlined concatenation of a number and a suffix (r72.j). */
    public static String j(int value, String suffix) {
        return r72.j(value, suffix);
    }

    /** applyPairedLayout under the name the descriptive files call it: the node's key hash, then its attach step. */
    public static void setKeyHash(int keyHash, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer nextComposer, Object key) {
        // With Composer and Object arguments, this call resolves to the Composer overload of
        // applyPairedLayout, not the zf4 one.
        applyPairedLayout(keyHash, composer, setter, nextComposer, key);
    }

    /** The node's modifier set (ComposeUiNode.SetModifier), then RowScope.weight(weight, fill)'s element. */
    public static WeightedModifier weighted(UiComposer composer, Modifier2 modifier, NodeSetter setter, float weight, boolean fill) {
        // The modifier is set on the node before the WeightedModifier is built from weight and
        // fill.
        ComposeLayoutSetter.setModifier(setter, composer, modifier);
        return new WeightedModifier(weight, fill);
    }

    /** The composite-key-hash step under the name the cart line row calls it (r72.v). */
    public static void setKeyHash(int compositeKeyHash, UiComposer composer, NodeSetter setter, UiComposer composer2, AttachHook noValueSetter) {
        r72.v(compositeKeyHash, composer, setter, composer2, noValueSetter);
    }

    /** value + text (the import preview's "n baris ditemukan"). */
    public static String concat(int value, String text) {
        return value + text;
    }

    /** The node's composite-key-hash step (SetCompositeKeyHash, then the value-less update), as applyPairedLayout. */
    public static void applyCompositeHash(int keyHash, zf4 composer, rm setter, zf4 nextComposer, zg key) {
        applyPairedLayout(keyHash, (androidx.compose.runtime.Composer) composer, setter, nextComposer, key);
    }

    /** startReplaceGroup(key), then Spacer(modifier.height(height)) (a spaced optional part of a column). */
    public static void startSpacedGroup(zf4 composer, int key, rv5 modifier, float height, zf4 composer2) {
        startGroupWithSpacer(composer, key, modifier, height, composer2);
    }

    /** The node's key hash set, then the value-less update (as r72.v), under the name the count screen uses. */
    public static void applyKeyHash(int keyHash, androidx.compose.runtime.Composer composer, ComposeKeyFlag setter, androidx.compose.runtime.Composer nextComposer, ComposeKeyBool key) {
        r72.v(keyHash, composer, setter, nextComposer, key);
    }

    /** value followed by suffix ("12 kali", "30%"). */
    public static String withSuffix(int value, String suffix) {
        return value + suffix;
    }

    /** createWeightedModifier for a composer held as Composer: the node or group closed, then a weight(weight, fill) element. */
    public static r95 createWeightedModifier(Composer composer, boolean flag, float weight, boolean fill) {
        // Differs from the zf4 overload only in calling end with the flag instead of composer.q.
        composer.end(flag);
        return new r95(weight, fill);
    }

    /** first + second + third. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The composite-key-hash step under the name ContentLambda2 calls it (r72.v). */
    public static void setCompositeKeyHash(int compositeKeyHash, androidx.compose.runtime.Composer composer, Object setter,
                                           androidx.compose.runtime.Composer composer2, Object noValueSetter) {
        r72.v(compositeKeyHash, composer, setter, composer2, noValueSetter);
    }

    /** startReplaceGroup(key), then Spacer(modifier.height(height)) (a section that begins with a gap). */
    public static void startGroupWithSpacing(androidx.compose.runtime.Composer composer, int key, androidx.compose.ui.Modifier modifier,
                                             float height, androidx.compose.runtime.Composer composer2) {
        // startReplaceGroup opens a group that this method does not end. The spacer from
        // SizeModifiers.height is emitted inside it, so the caller must end the group afterwards.
        composer.startReplaceGroup(key);
        Spacers.spacer(composer2, SizeModifiers.height(modifier, height));
    }
}
