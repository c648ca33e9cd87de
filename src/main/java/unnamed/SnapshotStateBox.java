package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A library-created androidx.compose.runtime.MutableState (mutableStateOf, rememberUpdatedState ...) wrapped where it
 * enters project code: it is every state alias at once, and getValue/setValue go to the real snapshot state, so reads
 * are tracked and writes recompose. {@link #unwrap} gives the library its own object back.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SnapshotStateBox implements q16<Object>, MutableState<Object>, MutableValue<Object>, StateHolder<Object>, ToggleState<Object>,
        ReadableValue<Object>, ValueState, FrameState, CategoriesState<Object>, StateCell<Object>, MutableValueState {
    public final androidx.compose.runtime.MutableState real;

    private SnapshotStateBox(androidx.compose.runtime.MutableState real) {
        this.real = real;
    }

    /** The wrapper for a real MutableState (the same object if it is already wrapped). */
    public static SnapshotStateBox wrap(androidx.compose.runtime.MutableState state) {
        if (state == null || state instanceof SnapshotStateBox) return (SnapshotStateBox) state;
        return new SnapshotStateBox(state);
    }

    /** A real State: wrapped as mutable when it is one at run time (mutableStateOf, produceState, collectAsState), else read-only. */
    public static androidx.compose.runtime.State wrapState(androidx.compose.runtime.State state) {
        if (state == null || state instanceof SnapshotStateBox || state instanceof ReadOnly) return state;
        if (state instanceof androidx.compose.runtime.MutableState) return new SnapshotStateBox((androidx.compose.runtime.MutableState) state);
        return new ReadOnly(state);
    }

    /** The library's own state object behind a wrapper (or the argument itself). */
    public static Object unwrap(Object state) {
        if (state instanceof SnapshotStateBox) return ((SnapshotStateBox) state).real;
        if (state instanceof ReadOnly) return ((ReadOnly) state).real;
        if (state instanceof MutableStateImpl) return ((MutableStateImpl) state).real;
        return state;
    }

    @Override public Object getValue() { return real.getValue(); }
    @Override public void setValue(Object value) { real.setValue(value); }
    @Override public Object component1() { return real.component1(); }
    @Override public Function1<Object, Unit> component2() { return real.component2(); }
    @Override public boolean equals(Object o) { return o instanceof SnapshotStateBox ? ((SnapshotStateBox) o).real.equals(real) : real.equals(o); }
    @Override public int hashCode() { return real.hashCode(); }
    @Override public String toString() { return real.toString(); }

    /** A real read-only State (derivedStateOf ...) under every read-only alias. */
    public static final class ReadOnly implements yd8<Object>, State<Object>, ReadableState<Object>, ObservedState<Object>, sl6<Object>,
            ValueState, FrameState {
        public final androidx.compose.runtime.State real;

        ReadOnly(androidx.compose.runtime.State real) { this.real = real; }

        @Override public Object getValue() { return real.getValue(); }
        @Override public boolean equals(Object o) { return o instanceof ReadOnly ? ((ReadOnly) o).real.equals(real) : real.equals(o); }
        @Override public int hashCode() { return real.hashCode(); }
        @Override public String toString() { return real.toString(); }
    }
}
