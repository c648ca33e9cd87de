package unnamed;

import androidx.compose.ui.Modifier.Element;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A library-created androidx.compose.ui.Modifier wrapped where it enters project code: it is every Modifier alias at
 * once (uv5, Modifier, UiModifier, Modifier2, ResolvedModifier, ModifierChain, BaseModifier, EmptyModifier, n44,
 * UiModifierRoot, rv5, ModifierCompanion, FillModifier) and foldIn/foldOut/any/all/then go to the real modifier.
 * {@link #unwrap} gives the library its own object back.
 */
public final class ModifierBox implements uv5, Modifier, UiModifier, Modifier2, ResolvedModifier, ModifierChain, BaseModifier,
        EmptyModifier, UiModifierRoot, rv5, ModifierCompanion, FillModifier, ModifierRoot, n44, FillSpec {
    /** Modifier.Companion, the empty modifier. */
    public static final ModifierBox COMPANION = new ModifierBox(androidx.compose.ui.Modifier.Companion);

    public final androidx.compose.ui.Modifier real;

    private ModifierBox(androidx.compose.ui.Modifier real) {
        this.real = real;
    }

    /**
     * COMPANION, or a new wrapper of Modifier.Companion while this class is still being initialized (its superinterface
     * Modifier, which has a default bridge method, is initialized first and reads its constants from here).
     */
    public static ModifierBox companion() {
        return COMPANION != null ? COMPANION : new ModifierBox(androidx.compose.ui.Modifier.Companion);
    }

    /** The wrapper for a real modifier (the same object if it is already wrapped). */
    public static ModifierBox wrap(androidx.compose.ui.Modifier modifier) {
        if (modifier == null || modifier instanceof ModifierBox) return (ModifierBox) modifier;
        if (modifier == androidx.compose.ui.Modifier.Companion) return COMPANION;
        return new ModifierBox(modifier);
    }

    /** The library's own modifier behind a wrapper (or the argument itself). */
    public static androidx.compose.ui.Modifier unwrap(androidx.compose.ui.Modifier modifier) {
        if (modifier instanceof r95) return ((r95) modifier).real;
        if (modifier instanceof kd2) return ((kd2) modifier).real;
        return modifier instanceof ModifierBox ? ((ModifierBox) modifier).real : modifier;
    }

    /** RowScope/ColumnScope.weight(weight, fill = true): the LayoutWeightElement the scopes add. */
    public static ModifierBox weight(androidx.compose.ui.Modifier modifier, float weight) {
        return wrap(unwrap(modifier).then(new androidx.compose.foundation.layout.LayoutWeightElement(weight, true)));
    }

    @Override public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) { return real.foldIn(initial, operation); }
    @Override public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) { return real.foldOut(initial, operation); }
    @Override public boolean any(Function1<? super Element, Boolean> predicate) { return real.any(predicate); }
    @Override public boolean all(Function1<? super Element, Boolean> predicate) { return real.all(predicate); }
    @Override public ModifierBox then(androidx.compose.ui.Modifier other) { return wrap(real.then(unwrap(other))); }
    /** uv5.d: then. */
    @Override public ModifierBox d(androidx.compose.ui.Modifier other) { return then(other); }

    @Override public boolean equals(Object o) { return o instanceof ModifierBox ? ((ModifierBox) o).real.equals(real) : real.equals(o); }
    @Override public int hashCode() { return real.hashCode(); }
    @Override public String toString() { return real.toString(); }
}
