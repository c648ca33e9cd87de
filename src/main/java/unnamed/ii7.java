package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart scope returned by endRestartGroup() (zf4.u()), a ScopeUpdateScope over the real one. The
 * decompiled code stores its restart block in field d (ScopeUpdateScope.updateScope inlined to a field
 * write); on recomposition the real scope runs that block with the wrapped composer.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ii7 implements ScopeUpdateScope {
    /** The restart block, invoked as block(composer, changed | 1). */
    public Function2 d;
    private final ScopeUpdateScope real;

    protected ii7(ScopeUpdateScope real) {
        this.real = real;
        real.updateScope((c, changed) -> {
            Function2 b = block();
            if (b != null) b.invoke(zf4.wrap(c), changed);
            return Unit.INSTANCE;
        });
    }

    /** Wraps the real scope (null stays null). */
    public static RestartScope of(ScopeUpdateScope real) {
        if (real == null) return null;
        if (real instanceof RestartScope) return (RestartScope) real;
        return new RestartScope(real);
    }

    /** The block stored under any of the field names. */
    protected Function2 block() {
        return d;
    }

    /** The real scope's updateScope, for Kotlin callers (replaces the field-stored block). */
    @Override
    public void updateScope(Function2<? super androidx.compose.runtime.Composer, ? super Integer, Unit> block) {
        real.updateScope(block);
    }
}
