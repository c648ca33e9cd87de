package unnamed;

/** The monthly card's profit badge content (the month's margin, ReportSections.marginBadge) as a (composer, changed) lambda. */
public final class ReportLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MonthlyReportRow row;

    public ReportLambda(MonthlyReportRow row) {
        this.row = row;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ReportSections.marginBadge(row, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }

    /** The "i" button with its explanation dialog (ReportSections.infoButton), for DialogKt.show. */
    public static void infoButton(androidx.compose.runtime.Composer composer, String title, String text) {
        ReportSections.infoButton(title, text, composer, 0);
    }
}
