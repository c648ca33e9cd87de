package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's ComparisonsKt under the name the callers use: compareBy(selectors...). */
public final class ComparatorUtils {
    private ComparatorUtils() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Comparator compareBy(Function1... selectors) {
        return ComparisonsKt.compareBy((Function1[]) selectors);
    }
}
