package unnamed;

/** The compiled ComposableSingletons of the dialog: a is the dialog view's initial content, which emits nothing. */
public final class ag2 {
    private ag2() {
    }

    public static final oe4<Object, Object, Object> a = (composer, changed) -> kotlin.Unit.INSTANCE;
}
