package unnamed;

/** The settings screen's fixed dialog texts as composable lambdas (ComposableSingletons). */
public final class SettingsComposableSingletons {
    private SettingsComposableSingletons() {
    }

    public static final xf2 resetDialogTitle = new xf2(new Label("Jadikan Perangkat Ini Server"), false, 1436508611);
    public static final xf2 serverDialogTitle = new xf2(new Label("Hubungkan ke Server"), false, -1012461020);
    public static final xf2 clientPinDialogTitle = new xf2(new Label("Putuskan dari Server"), false, 1794010557);
    public static final xf2 clientPinDialogText = new xf2(new Label("Perangkat ini kembali berdiri sendiri dan tidak lagi memakai data server."), false, -316218940);

    /** One fixed text. */
    static final class Label implements oe4 {
        final String text;

        Label(String text) {
            this.text = text;
        }

        @Override
        public Object m(Object composerArg, Object changedArg) {
            zf4 composer = (zf4) composerArg;
            int changed = (Integer) changedArg;
            if (composer.V(changed & 1, (changed & 3) != 2)) {
                SettingsParts.dialogText(this.text, composer, 0);
            } else {
                composer.Y();
            }
            return h99.a;
        }
    }
}
