/*
 * Provides an error and message handler whose behaviour depends on how it was built. As a
 * BiConsumerAction, handle throws whatever StringBuilderUtilsB.wrap builds from its first
 * argument. show passes a throwable to an optional callback. showError and showSuccess pass text
 * to an ErrorDialogs host, which is created lazily when none was supplied. The shared INSTANCE
 * uses the no-argument constructor, so it has no callback, and it gets a host only on its first
 * message. Loading the class also registers one nested chain of RegisteredType bindings.
 */
package unnamed;

public final class ErrorHandler implements BiConsumerAction {
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    static {
        // Built inside out: TypeEntry(1) is bound to RegisteredType, then given index 2 and bound
        // again, and so on up to index 6. Only the outermost result is registered, once, during
        // class initialisation.
        TypeRegistry.register(
                TypeRegistry.bind(RegisteredType.class,
                        TypeRegistry.withIndex(
                                TypeRegistry.bind(RegisteredType.class,
                                        TypeRegistry.withIndex(
                                                TypeRegistry.bind(RegisteredType.class,
                                                        TypeRegistry.withIndex(
                                                                TypeRegistry.bind(RegisteredType.class,
                                                                        TypeRegistry.withIndex(
                                                                                TypeRegistry.bind(RegisteredType.class,
                                                                                        TypeRegistry.withIndex(
                                                                                                TypeRegistry.bind(RegisteredType.class, new TypeEntry(1)),
                                                                                                2)),
                                                                                3)),
                                                                4)),
                                                5)),
                                6)));
    }

    @Override
    public final void handle(Object t, Object u) {
        // Never returns normally; the second argument is ignored.
        throw StringBuilderUtilsB.wrap(t);
    }

    private kotlin.jvm.functions.Function1<Throwable, ?> onShow;

    public ErrorHandler() {
    }

    /** A handler whose show(error) hands the error to onShow (OrderFeeUpdater's error path). */
    public ErrorHandler(kotlin.jvm.functions.Function1<Throwable, ?> onShow) {
        this.onShow = onShow;
    }

    public final void show(Throwable error) {
        // Handlers made by the no-argument or ErrorDialogs constructors have no callback, so show
        // silently does nothing for them.
        if (onShow != null) onShow.invoke(error);
    }

    private ErrorDialogs dialogs;

    /** A handler whose messages go to a screen's message host (the stock adjustment form's snackbar). */
    public ErrorHandler(ErrorDialogs dialogs) {
        this.dialogs = dialogs;
    }

    /** The message host messages go to (one of its own when none was given). */
    public final ErrorDialogs dialogs() {
        // The first call creates a host and stores it, so every later message from this handler
        // goes to that same host.
        if (dialogs == null) dialogs = new ErrorDialogs();
        return dialogs;
    }

    public final void showError(String message) {
        dialogs().showError(message);
    }

    public final void showSuccess(String message) {
        dialogs().showSuccess(message);
    }
}
