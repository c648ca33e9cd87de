package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart scope ({@link ii7}) with the block field named block. */
@SuppressWarnings("rawtypes")
public class ScopeUpdateScope extends ii7 {
    public Function2 block;

    protected ScopeUpdateScope(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }

    @Override
    protected Function2 block() {
        return block != null ? block : super.block();
    }
}
