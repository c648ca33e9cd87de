package unnamed;

import kotlin.jvm.functions.Function1;

/** Function1 over the connection handed to a query block, whose invoke the build renamed execute. */
public interface ConnectionFunction extends Function1<Object, Object> {
    Object execute(Object connection);

    @Override
    default Object invoke(Object connection) {
        return execute(connection);
    }
}
