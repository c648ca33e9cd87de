package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;
import kotlin.jvm.functions.Function1;

/**
 * RowScopeInstance under its obfuscated name (a = the instance): a wrapper of the library's RowScope, also what
 * xf2's blocks hand a row content lambda as its scope; every member goes to the real scope (ModifierBox in and out).
 */
public final class bs7 implements as7, unnamed.RowScopeInstance, ButtonRowScope, ButtonContentScope, RowScopeObject, unnamed.BoxScope {
    public static final bs7 a = new bs7(RowScopeInstance.INSTANCE);

    public final RowScope real;

    private bs7(RowScope real) {
        this.real = real;
    }

    /** The wrapper for a library RowScope (the same object if it is already one). */
    public static bs7 of(RowScope scope) {
        if (scope instanceof bs7) return (bs7) scope;
        return scope == RowScopeInstance.INSTANCE ? a : new bs7(scope);
    }

    @Override public ModifierBox weight(Modifier modifier, float weight, boolean fill) { return ModifierBox.wrap(real.weight(ModifierBox.unwrap(modifier), weight, fill)); }
    /** b: weight(modifier, weight, fill). */
    public ModifierBox b(Modifier modifier, float weight, boolean fill) { return weight(modifier, weight, fill); }
    @Override public ModifierBox align(Modifier modifier, Alignment.Vertical alignment) { return ModifierBox.wrap(real.align(ModifierBox.unwrap(modifier), alignment)); }
    @Override public ModifierBox alignBy(Modifier modifier, HorizontalAlignmentLine line) { return ModifierBox.wrap(real.alignBy(ModifierBox.unwrap(modifier), line)); }
    @Override public ModifierBox alignByBaseline(Modifier modifier) { return ModifierBox.wrap(real.alignByBaseline(ModifierBox.unwrap(modifier))); }
    @Override public ModifierBox alignBy(Modifier modifier, Function1<? super Measured, Integer> line) { return ModifierBox.wrap(real.alignBy(ModifierBox.unwrap(modifier), line)); }

    @Override public boolean equals(Object o) { return o instanceof bs7 ? ((bs7) o).real.equals(real) : real.equals(o); }
    @Override public int hashCode() { return real.hashCode(); }
}
