package unnamed;

/** The alignment lambda of Arrangement.spacedBy (spacedBy$1, an R8-merged lambda class; new CoroutineErrors(10)): the third argument of kt/SpacedArrangement, which does not read it. Kind 3: ProductDetailSection's price field onValueChange (ProductDetailParts.priceInput into the state). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class CoroutineErrors implements ae4 {
    public final q16 state;
    public final int kind;

    public CoroutineErrors(int id) {
        this(null, id);
    }

    public CoroutineErrors(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object p(Object value) {
        if (kind == 3) {
            state.setValue(ProductDetailParts.priceInput((zw8) value));
            return h99.a;
        }
        throw new IllegalStateException("CoroutineErrors " + kind + " is not a function");
    }

    /** kotlin's error(message) (inline-only in the stdlib, so spelled out): throws IllegalStateException(message). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A when over a sealed type that matched no branch (kotlin.NoWhenBranchMatchedException). */
    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A when over a sealed type that matched no branch (kotlin.NoWhenBranchMatchedException). */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** kotlin's error(message): throws IllegalStateException(message). */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
