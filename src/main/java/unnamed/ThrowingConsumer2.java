/*
 * Singleton consumer whose accept always throws the exception that
 * StringBuilderUtilsB.createException builds from the first argument; the second argument is
 * ignored.
 */
package unnamed;

public final class ThrowingConsumer2 implements BiConsumerAction {

    public static final ThrowingConsumer2 INSTANCE = new ThrowingConsumer2();

    // Builds the descriptor chain for indices 1 to 4 when the class is loaded
    static {
        Class<IndexAnnotation> firstType = IndexAnnotation.class;
        Class<IndexAnnotation> secondType = IndexAnnotation.class;
        Class<IndexAnnotation> thirdType = IndexAnnotation.class;
        // Nested innermost first: index value 1 is put, then wrapped by withIndex 2, 3 and 4 in
        // turn; the built result is discarded.
        DescriptorChain.build(DescriptorChain.put(IndexAnnotation.class, DescriptorChain.withIndex(DescriptorChain.put(thirdType, DescriptorChain.withIndex(DescriptorChain.put(secondType, DescriptorChain.withIndex(DescriptorChain.put(firstType, new IndexValue(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // accept never returns normally.
        throw StringBuilderUtilsB.createException(obj);
    }
}
