package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measured;
import androidx.compose.ui.layout.VerticalAlignmentLine;
import kotlin.jvm.functions.Function1;

/**
 * ColumnScope under its obfuscated name (also the descriptive alias unnamed.ColumnScope): a wrapper of the library's scope, what xf2's blocks hand a column content
 * lambda as its scope; every member goes to the real scope (ModifierBox in and out).
 */
public final class ed2 implements unnamed.ColumnScope, ColumnContentScope, ColumnLayoutScope, CardScope, ColumnReceiver {
    public final ColumnScope real;

    private ed2(ColumnScope real) {
        this.real = real;
    }

    /** The wrapper for a library ColumnScope (the same object if it is already one). */
    public static ed2 of(ColumnScope scope) {
        return scope instanceof ed2 ? (ed2) scope : new ed2(scope);
    }

    @Override public ModifierBox weight(Modifier modifier, float weight, boolean fill) { return ModifierBox.wrap(real.weight(ModifierBox.unwrap(modifier), weight, fill)); }
    @Override public ModifierBox align(Modifier modifier, Alignment.Horizontal alignment) { return ModifierBox.wrap(real.align(ModifierBox.unwrap(modifier), alignment)); }
    @Override public ModifierBox alignBy(Modifier modifier, VerticalAlignmentLine line) { return ModifierBox.wrap(real.alignBy(ModifierBox.unwrap(modifier), line)); }
    @Override public ModifierBox alignBy(Modifier modifier, Function1<? super Measured, Integer> line) { return ModifierBox.wrap(real.alignBy(ModifierBox.unwrap(modifier), line)); }

    @Override public boolean equals(Object o) { return o instanceof ed2 ? ((ed2) o).real.equals(real) : real.equals(o); }
    @Override public int hashCode() { return real.hashCode(); }

    /** ColumnScope.weight(1f) on the modifier, as the column content calls it outside the scope object. */
    public static ModifierBox a(Modifier modifier) {
        return ModifierBox.weight(modifier, 1.0f);
    }
}
