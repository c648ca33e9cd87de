/*
 * Wraps a LayoutWeightElement so project code can use it as a uv5 while the library still gets the
 * real element. Every fold and any/all query is forwarded to real, and chaining goes through
 * ModifierBox both ways.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * foundation-layout's LayoutWeightElement under its obfuscated name (new r95(weight, fill) = the element Row/Column
 * scopes' weight adds): a Modifier delegating to the real element; ModifierBox.unwrap gives the library the element.
 */
public class r95 implements uv5 {
    public final LayoutWeightElement real;

    public r95(float weight, boolean fill) {
        this.real = new LayoutWeightElement(weight, fill);
    }

    @Override public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) { return real.foldIn(initial, operation); }
    @Override public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) { return real.foldOut(initial, operation); }
    @Override public boolean any(Function1<? super Modifier.Element, Boolean> predicate) { return real.any(predicate); }
    @Override public boolean all(Function1<? super Modifier.Element, Boolean> predicate) { return real.all(predicate); }
    /**
     * Other is passed through ModifierBox.unwrap before the library's then, and the combined
     * modifier comes back wrapped.
     */
    @Override public ModifierBox then(Modifier other) { return ModifierBox.wrap(real.then(ModifierBox.unwrap(other))); }
    /** uv5.d: then. */
    @Override public ModifierBox d(Modifier other) { return then(other); }

    /**
     * Compares the held elements, so an r95 equals another r95 with an equal element, or the bare
     * element itself; hashCode uses real's hash to match.
     */
    @Override public final boolean equals(Object o) { return o instanceof r95 ? ((r95) o).real.equals(real) : real.equals(o); }
    @Override public int hashCode() { return real.hashCode(); }
    @Override public String toString() { return real.toString(); }
}
