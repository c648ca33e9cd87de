/*
 * Shows one dialog message as a coroutine body, with kind choosing the dialog and its text. invoke
 * builds a fresh copy through create, carrying the same dialogs, message and kind, and runs its
 * invokeSuspend directly with Unit. invokeSuspend then sends either message or a fixed text to
 * ErrorDialogs as info, success or error. The instance handed to invoke only serves as a template
 * for that copy.
 */
package unnamed;

public final class PrinterMessageCoroutine extends SuspendLambda implements Function2 {
    /**
     * Values 0 to 6 select a branch; any larger value behaves like the default branch, and create
     * stores it as 7.
     */
    public final int kind;
    public final ErrorDialogs dialogs;
    /**
     * Text shown for most kinds. Kind 4 only tests it for null, and kinds 0 and 6 prefix it with
     * String.concat, which throws on a null message.
     */
    public final String message;

    public PrinterMessageCoroutine(ErrorDialogs dialogs, String message, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.dialogs = dialogs;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                ((PrinterMessageCoroutine) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((PrinterMessageCoroutine) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((PrinterMessageCoroutine) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((PrinterMessageCoroutine) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((PrinterMessageCoroutine) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((PrinterMessageCoroutine) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((PrinterMessageCoroutine) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((PrinterMessageCoroutine) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        Continuation continuation2;
        switch (kind) {
            case 0:
                continuation2 = new PrinterMessageCoroutine(dialogs, message, continuation, 0);
                return continuation2;
            case 1:
                continuation2 = new PrinterMessageCoroutine(dialogs, message, continuation, 1);
                return continuation2;
            case 2:
                continuation2 = new PrinterMessageCoroutine(dialogs, message, continuation, 2);
                return continuation2;
            case 3:
                continuation2 = new PrinterMessageCoroutine(dialogs, message, continuation, 3);
                return continuation2;
            case 4:
                continuation2 = new PrinterMessageCoroutine(dialogs, message, continuation, 4);
                return continuation2;
            case 5:
                continuation2 = new PrinterMessageCoroutine(dialogs, message, continuation, 5);
                return continuation2;
            case 6:
                continuation2 = new PrinterMessageCoroutine(dialogs, message, continuation, 6);
                return continuation2;
            default:
                continuation2 = new PrinterMessageCoroutine(dialogs, message, continuation, 7);
                return continuation2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each branch first passes obj to ResultKt.d, then shows its dialog and finishes with
        // Unit, so no branch suspends.
        switch (kind) {
            case 0:
                ResultKt.d(obj);
                // Kind 0 is the only info message; it prefixes message with a fixed label.
                ErrorDialogs.showInfo(dialogs, "Ukuran kertas struk: ".concat(message));
                return Unit.INSTANCE;
            case 1:
                ResultKt.d(obj);
                ErrorDialogs.showError(dialogs, message);
                return Unit.INSTANCE;
            case 2:
                ResultKt.d(obj);
                ErrorDialogs.showError(dialogs, message);
                return Unit.INSTANCE;
            case 3:
                ResultKt.d(obj);
                ErrorDialogs.showError(dialogs, message);
                return Unit.INSTANCE;
            case 4:
                ResultKt.d(obj);
                // Kind 4 ignores the text of message: null picks the first fixed success text, and
                // any non-null value picks the second.
                ErrorDialogs.showSuccess(dialogs, message == null ? "PIN benar — Saldo Deposit bisa dipakai" : "PIN dilewati (tercatat) — Saldo Deposit bisa dipakai");
                return Unit.INSTANCE;
            case 5:
                ResultKt.d(obj);
                ErrorDialogs.showError(dialogs, message);
                return Unit.INSTANCE;
            case 6:
                ResultKt.d(obj);
                // Kind 6 prefixes message with "Barcode " before showing the error dialog.
                ErrorDialogs.showError(dialogs, "Barcode ".concat(message));
                return Unit.INSTANCE;
            default:
                ResultKt.d(obj);
                ErrorDialogs.showError(dialogs, message);
                return Unit.INSTANCE;
        }
    }
}
