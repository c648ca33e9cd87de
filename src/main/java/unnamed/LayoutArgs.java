package unnamed;

/**
 * The library's own Arrangement / Alignment objects behind the files' wrappers (kt, the Arrangements boxes, me0, le0;
 * ArrangementSet and AlignmentSet in a Row's or a Column's role), for the row/column measure policies, which compare them with the
 * library's defaults.
 */
final class LayoutArgs {
    private LayoutArgs() {
    }

    static Object arrangement(Object a, boolean row) {
        if (a instanceof ArrangementSet) return row ? ((ArrangementSet) a).horizontal : ((ArrangementSet) a).vertical;
        if (a instanceof kt) return ((kt) a).real;
        if (a instanceof qk4) return ((qk4) a).real;
        if (a instanceof VerticalArrangementBox) return ((VerticalArrangementBox) a).real;
        if (a instanceof HorizontalArrangementBox) return ((HorizontalArrangementBox) a).real;
        if (a instanceof ArrangementBox) return ((ArrangementBox) a).real;
        return a;
    }

    static Object vertical(Object a) {
        if (a instanceof me0) return ((me0) a).real;
        if (a instanceof AlignmentSet) return ((AlignmentSet) a).vertical;
        return a;
    }

    static Object horizontal(Object a) {
        if (a instanceof le0) return ((le0) a).real;
        if (a instanceof AlignmentSet) return ((AlignmentSet) a).horizontal;
        return a;
    }
}
