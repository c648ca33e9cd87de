package unnamed;

/** The held-order screen's outlined button label, "Ke Beranda", as a static composable lambda (content). */
public final class OutlinedButtonLabel implements TriFunction {
    public static final xf2 content = new xf2(new OutlinedButtonLabel(), false, -1118513307);

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 17) != 16)) {
            mx8.b("Ke Beranda", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.Y();
        }
        return kotlin.Unit.INSTANCE;
    }
}
