package unnamed;

import androidx.compose.runtime.Composer;

/** The dashboard's fixed card contents (composable lambdas without captures): the sync summary's loading and error cards, the branch card. */
public final class DashboardSingletons {
    private DashboardSingletons() {}

    public static final xf2 loadingCard = new xf2(new Content("Memuat ringkasan...", "Mengambil data dari server"), true, -1101);
    public static final xf2 errorCard = new xf2(new Content("Gagal memuat data dari server", "Tap untuk coba lagi"), true, -1102);
    public static final xf2 branchCard = new xf2(new Content("Semua Cabang", "Lihat ringkasan semua cabang"), true, -1103);

    /** A two-line card body (ColumnScope lambda). */
    static final class Content implements qe4 {
        final String title;
        final String text;

        Content(String title, String text) {
            this.title = title;
            this.text = text;
        }

        @Override
        public Object j(Object scope, Object composer, Object changed) {
            DashboardParts.TwoLineContent(title, text, (Composer) composer, 0);
            return h99.a;
        }
    }
}
