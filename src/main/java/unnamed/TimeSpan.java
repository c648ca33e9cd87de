/*
 * Duration packed into one long, with the amount shifted left and the unit in the low bit.
 * Comparison, equality and hashing all work on that raw long. toString splits it into days, hours,
 * minutes and seconds with a trimmed fraction. plus adds two raw values, keeping nanosecond
 * precision while the sum fits and falling back to milliseconds otherwise. convertTo turns a raw
 * value into any unit through TimeUnit, and the two infinite sentinels map to the long limits.
 */
package unnamed;

/**
 * A length of time stored in a single long: the amount is shifted left by one bit and
 * the lowest bit tells the unit (0 for nanoseconds, 1 for milliseconds).
 */
public final class TimeSpan implements Comparable {
    public final long rawValue;

    public TimeSpan(
        long rawValue
    ){
        this.rawValue = rawValue;
    }

    @Override
    public final int compareTo(Object other){
        long otherRawValue = ((TimeSpan) other).rawValue;
        long thisRawValue = this.rawValue;

        long differingBits = thisRawValue ^ otherRawValue;
        if (differingBits >= 0 && ((int) differingBits & 1) != 0) {
            // same sign but different units: a millisecond value always has the larger magnitude
            int result = ((int) thisRawValue & 1) - ((int) otherRawValue & 1);
            return thisRawValue < 0 ? -result : result;
        }
        // Plain comparison of raw values works when units match, because the shift keeps order,
        // and when signs differ, because the sign bit decides.
        return Comparisons.compare(thisRawValue, otherRawValue);
    }

    @Override
    public final int hashCode(){
        return Long.hashCode(rawValue);
    }

    @Override
    public final boolean equals(Object other){
        return (other instanceof TimeSpan) && rawValue == ((TimeSpan) other).rawValue;
    }

    @Override
    public final String toString(){
        // Only a raw 0, which is zero nanoseconds, takes this shortcut.
        if (rawValue == 0)
            return "0s";

        if (rawValue == INFINITE)
            return "Infinity";

        if (rawValue == NEG_INFINITE)
            return "-Infinity";

        boolean isNegative = rawValue < 0;
        StringBuilder sb = new StringBuilder();
        if (isNegative)
            sb.append('-');

        long v = rawValue;
        if (rawValue < 0) {
            // absolute value, keeping the unit bit
            v = (-(rawValue >> 1) << 1) + ((int) rawValue & 1);
            int checkLevel = DurationChecks.level;
        }

        long days = convertTo(v, DurationUnit.DAYS);
        int hours = (int) (isInfinite(v) ? 0 : convertTo(v, DurationUnit.HOURS) % 24);
        int minutes = (int) (isInfinite(v) ? 0 : convertTo(v, DurationUnit.MINUTES) % 60);
        int seconds = (int) (isInfinite(v) ? 0 : convertTo(v, DurationUnit.SECONDS) % 60);
        // The sub-second part in nanoseconds: for a millisecond value, 1500 ms gives 500 × 1000000
        // = 500000000. For a nanosecond value it is the remainder modulo one second.
        int nanoseconds = (int) (isInfinite(v) ? 0 :
            ((int) v & 1) == 1 ? (v >> 1) % 1000L * 1000000L : (v >> 1) % 1000000000L);

        boolean hasDays = days != 0;
        boolean hasHours = hours != 0;
        boolean hasMinutes = minutes != 0;
        boolean hasSeconds = seconds != 0 || nanoseconds != 0;

        int componentsWritten = 0;

        if (hasDays) {
            sb.append(days);
            sb.append('d');
            componentsWritten++;
        }

        // Hours are also written as 0h when they sit between days and smaller parts, giving for
        // example "1d 0h 5m".
        if (hasHours || (hasDays && (hasMinutes || hasSeconds))) {
            if (componentsWritten++ > 0) {
                sb.append(' ');
            }
            sb.append(hours);
            sb.append('h');
        }

        // Likewise 0m is written between hours or days and a seconds part, as in "2h 0m 3s".
        if (hasMinutes || (hasSeconds && (hasHours || hasDays))) {
            if (componentsWritten++ > 0) {
                sb.append(' ');
            }
            sb.append(minutes);
            sb.append('m');
        }

        if (hasSeconds) {
            if (componentsWritten++ > 0) {
                sb.append(' ');
            }
            if (seconds == 0 && !hasDays && !hasHours && !hasMinutes) {
                // only the nanoseconds part is present
                if (nanoseconds >= 1000 * 1000) {
                    // use millis
                    appendFractional(sb, nanoseconds / 1000000, nanoseconds % 1000000, 6, "ms", false);
                } else if (nanoseconds >= 1000) {
                    // use micros
                    appendFractional(sb, nanoseconds / 1000, nanoseconds % 1000, 3, "us", false);
                } else {
                    // use nanos
                    sb.append(nanoseconds).append("ns");
                }
            } else {
                // use seconds
                appendFractional(sb, seconds, nanoseconds, 9, "s", false);
            }
        }

        // A negative value with several parts is wrapped after the '-', as in "-(1h 30m)"; a
        // single part stays "-5s".
        if (isNegative && componentsWritten > 1) {
            sb.insert(1, '(').append(')');
        }

        return sb.toString();
    }

    /**
     * Pads the fraction to fracDigits and trims trailing zeros. One or two digits are kept as they
     * are; longer fractions are widened to whole groups of three. For example, 1 with 500000000
     * over 9 digits gives "1.5s", and 1 with 123400000 gives "1.123400s".
     */
    public static final void appendFractional(StringBuilder sb, int whole, int fractional, int fracDigits, String unitShortName, boolean isoStyle) {
        sb.append(whole);
        if (fractional != 0) {
            sb.append('.');
            String fracStr = StringSplitter.padStart(fracDigits, String.valueOf(fractional));
            int nonZeroDigitsLength = fracStr.length();
            while (nonZeroDigitsLength > 0 && fracStr.charAt(nonZeroDigitsLength - 1) == '0') {
                nonZeroDigitsLength--;
            }
            if (!isoStyle && nonZeroDigitsLength < 3) {
                // consume one or two first digits as they are
                sb.append(fracStr, 0, nonZeroDigitsLength);
            } else {
                // pad the number of fractional digits up to the next triple-digit size
                int threeDigitGroups = (nonZeroDigitsLength + 2) / 3;
                sb.append(fracStr, 0, 3 * threeDigitGroups);
            }
        }
        sb.append(unitShortName);
    }

    public static final StockEntryFactory cache =
            new StockEntryFactory(16);

    /**
     * Sentinel raw values in millisecond form. They are matched exactly in toString, isInfinite
     * and convertTo.
     */
    public static final long INFINITE = DurationSupport.fromMillis(4611686018427387903L);
    public static final long NEG_INFINITE = DurationSupport.fromMillis(-4611686018427387903L);

    public static final boolean isInfinite(long v){
        return v == INFINITE || v == NEG_INFINITE;
    }

    public static final long plus(long v1, long v2) {
        int unitBit = (int) v1 & 1;
        if (unitBit == ((int) v2 & 1)) {
            // both durations are represented by the same unit
            if (unitBit == 0) {
                // both have nanos precision
                long resultNanos = (v1 >> 1) + (v2 >> 1);
                // The nanosecond sum keeps nanosecond form only inside this range. Outside it the
                // result drops to whole milliseconds and loses the sub-millisecond part.
                if (-4611686018426999999L <= resultNanos && resultNanos < 4611686018427000000L) {
                    int checkLevel = DurationChecks.level;
                    return resultNanos << 1;
                }
                // we need to convert to millis
                return DurationSupport.fromMillis(resultNanos / 1000000L);
            }
            // both have millis precision
            long resultMillis = DurationSupport.addMillis(v1 >> 1, v2 >> 1);
            // This one result of addMillis is treated as the undefined sum and raises the error
            // below.
            if (resultMillis != 9223372036854759646L) {
                // Results equal to the largest or smallest millisecond amount stay in millisecond
                // form as the infinite sentinels.
                if (resultMillis != 4611686018427387903L && resultMillis != -4611686018427387903L) {
                    // Small millisecond sums are turned back into nanosecond form. For example, 2
                    // ms plus 3 ms gives 5 ms, stored as 5000000 ns shifted left.
                    if (-4611686018426L <= resultMillis && resultMillis < 4611686018427L) {
                        int checkLevel = DurationChecks.level;
                        return resultMillis * 1000000L << 1;
                    }
                    // Larger sums are clamped to the millisecond range, so overflow saturates
                    // toward the infinite values.
                    return DurationSupport.fromMillis(
                            RangeUtils.coerceIn(resultMillis, -4611686018427387903L, 4611686018427387903L));
                }
                return DurationSupport.fromMillis(resultMillis);
            }
            Assertions.illegalArgument("Summing infinite durations of different signs yields an undefined result.");
            return 0L;
        } else if (unitBit == 1) {
            // v1 is in millis, and v2 is in nanos
            return addNanos(v1 >> 1, v2 >> 1);
        } else
            return addNanos(v2 >> 1, v1 >> 1);
    }

    /**
     * Adds a nanosecond amount to a millisecond amount, keeping nanosecond precision while the result fits.
     */
    public static final long addNanos(long millis, long nanos){
        // For example, millis 5 and nanos 2500000 add 2 whole ms, giving 7 ms, then 7000000 plus
        // the 500000 left over is kept as 7500000 ns.
        long additionalMillis = nanos / 1000000L;
        long resultMillis = DurationSupport.addMillis(millis, additionalMillis);
        if (-4611686018426L <= resultMillis && resultMillis < 4611686018427L) {
            int checkLevel = DurationChecks.level;
            // we can keep the nanos precision
            return resultMillis * 1000000L + (nanos - additionalMillis * 1000000L) << 1;
        }
        // Out of range the leftover sub-millisecond nanos are dropped and the value is stored in
        // millisecond form.
        return DurationSupport.fromMillis(resultMillis);
    }

    public static final long convertTo(
        long v,
        DurationUnit targetUnit
    ){
        if (v == INFINITE)
            return Long.MAX_VALUE;
        if (v == NEG_INFINITE)
            return Long.MIN_VALUE;

        // The unit bit chooses the source unit. TimeUnit.convert truncates toward zero and
        // saturates at the long limits on overflow.
        long value = v >> 1;
        DurationUnit sourceUnit = ((int) v & 1) == 0 ? DurationUnit.NANOSECONDS : DurationUnit.MILLISECONDS;
        return targetUnit.timeUnit.convert(value, sourceUnit.timeUnit);
    }
}
