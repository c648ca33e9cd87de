/*
 * Singleton whose a method never returns normally: it throws the value nu1.g builds from the first
 * argument and ignores the second.
 */
package unnamed;

public final class ErrorSink implements l86 {
    public static final ErrorSink INSTANCE = new ErrorSink();

    static {
        // Runs once when the class loads, and nothing from these calls is kept in a field.
        Class<a3a> c = a3a.class;
        qg9.m(
                qg9.i(
                        a3a.class,
                        qg9.k(
                                qg9.i(
                                        c,
                                        new j2a(1)
                                ),
                                2
                        )
                )
        );
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw nu1.g(obj);
    }
}
