package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The runtime's snapshot MutableState (what mutableStateOf(value) makes) under another name: a real
 * androidx.compose.runtime.MutableState behind every state alias, as SnapshotStateBox. new MutableStateImpl() (as
 * DispatchingAction kind 14 makes it for CollectBlock) is mutableStateOf(null); create(value) is mutableStateOf(value).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MutableStateImpl implements q16<Object>, MutableState<Object>, MutableValue<Object>, StateHolder<Object>,
        ReadableValue<Object>, ValueState, FrameState {
    public final androidx.compose.runtime.MutableState real;

    public MutableStateImpl() {
        this(null);
    }

    private MutableStateImpl(Object initial) {
        this.real = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initial,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /** mutableStateOf(value) */
    public static MutableStateImpl create(Object value) {
        return new MutableStateImpl(value);
    }

    @Override public Object getValue() { return real.getValue(); }
    @Override public void setValue(Object value) { real.setValue(value); }
    @Override public Object component1() { return real.component1(); }
    @Override public Function1<Object, Unit> component2() { return real.component2(); }
    @Override public String toString() { return real.toString(); }
}
