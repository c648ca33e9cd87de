package unnamed;

/**
 * A click action of the compiled build's merged lambda class (kind, captured value). Kind 21 is the phone cashier's
 * offline dialog's dismiss button: the device leaves client mode (MultiKasirManager.switchToStandalone) and works on
 * its own data.
 */
public final class ActivityClickAction implements yd4 {
    public final int kind;
    public final Object target;

    public ActivityClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object b() {
        ((AppDependencies) target).getSyncManager().switchToStandalone();
        return h99.a;
    }
}
