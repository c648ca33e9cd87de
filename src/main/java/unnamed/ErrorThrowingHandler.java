/*
 * Singleton callback whose accept() never returns normally: it throws the exception that
 * StringBuilderUtilsB.createException builds from the first argument and ignores the second.
 */
package unnamed;

public final class ErrorThrowingHandler implements BiConsumerAction {
    public static final ErrorThrowingHandler INSTANCE = new ErrorThrowingHandler();

    static {
        Class<a3a> keyClass = a3a.class;
        Class<a3a> keyClass2 = a3a.class;
        qg9.m(qg9.i(a3a.class, qg9.k(qg9.i(keyClass2, qg9.k(qg9.i(keyClass, new j2a(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw StringBuilderUtilsB.createException(obj);
    }
}
