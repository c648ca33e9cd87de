package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * foundation's CombinedClickableElement under its obfuscated name, as QuantityStepper builds it: new kd2(onClick,
 * onLongClick, onDoubleClick, role, onClickLabel, onLongClickLabel, enabled, hapticFeedbackEnabled). A Modifier
 * delegating to the library's Modifier.combinedClickable with those arguments; the last flag (the later foundation's
 * hapticFeedbackEnabled, always true) is foundation 1.7.6's own behaviour, so it is not passed on.
 */
public final class kd2 implements uv5 {
    public final Modifier real;

    public kd2(Function0 onClick, Function0 onLongClick, Function0 onDoubleClick, Object role, String onClickLabel,
               String onLongClickLabel, boolean enabled, boolean hapticFeedbackEnabled) {
        this.real = CartBridge.combinedClickable(enabled, onClickLabel, role, onLongClickLabel, onLongClick, onDoubleClick, onClick);
    }

    @Override public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) { return real.foldIn(initial, operation); }
    @Override public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) { return real.foldOut(initial, operation); }
    @Override public boolean any(Function1<? super Modifier.Element, Boolean> predicate) { return real.any(predicate); }
    @Override public boolean all(Function1<? super Modifier.Element, Boolean> predicate) { return real.all(predicate); }
    @Override public ModifierBox then(Modifier other) { return ModifierBox.wrap(real.then(ModifierBox.unwrap(other))); }
    /** uv5.d: then. */
    @Override public ModifierBox d(Modifier other) { return then(other); }

    @Override public boolean equals(Object o) { return o instanceof kd2 ? ((kd2) o).real.equals(real) : real.equals(o); }
    @Override public int hashCode() { return real.hashCode(); }
    @Override public String toString() { return real.toString(); }
}
