package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart scope ({@link ii7}) with the block field named block or updateBlock; the object zf4 returns. */
@SuppressWarnings("rawtypes")
public class RestartScope extends ScopeUpdateScope {
    public Function2 updateBlock;

    protected RestartScope(androidx.compose.runtime.ScopeUpdateScope real) {
        super(real);
    }

    @Override
    protected Function2 block() {
        return updateBlock != null ? updateBlock : super.block();
    }
}
