package unnamed;

/**
 * kotlin.jvm.functions.Function0 under its bare name. Implementers override one of invoke, run or
 * execute (the compiled build renamed it in some); each default reaches the next, so all three
 * call the overridden one.
 */
public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
    @Override
    default Object invoke() {
        return run();
    }

    default Object run() {
        return execute();
    }

    default Object execute() {
        return invoke();
    }
}
