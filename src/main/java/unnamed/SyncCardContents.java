/*
 * Holds two prebuilt card contents, each an xf2 around a lambda that renders a fixed title and
 * text through PosScreenParts.cardTexts.
 */
package unnamed;

/** The mode screen's fixed card contents (composable singletons): header (what multi-cashier does) and footer (the network note). */
public final class SyncCardContents {
    private SyncCardContents() {
    }

    /**
     * The lambda ignores its scope and changed arguments and always calls cardTexts with changed
     * 0; the last constructor argument (1 here, 2 below) tells the two entries apart.
     */
    public static final xf2 header = new xf2((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
        PosScreenParts.cardTexts("Multi Kasir", "Hubungkan beberapa perangkat kasir dalam satu jaringan Wi-Fi.", (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }, false, 1);

    /**
     * Same shape as header, with the network-requirement text and 2 as its last argument.
     */
    public static final xf2 footer = new xf2((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
        PosScreenParts.cardTexts("Catatan", "Server dan client harus terhubung ke jaringan Wi-Fi yang sama.", (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }, false, 2);
}
