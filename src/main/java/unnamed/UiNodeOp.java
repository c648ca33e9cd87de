package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A ComposeUiNode.Companion constructor or setter (Constructor, SetMeasurePolicy, SetResolvedCompositionLocals,
 * SetCompositeKeyHash, SetModifier) under every alias type the files declare it as (rm, zg, al2, NodeSetter, ...).
 * The library's Function0/Function2 objects can't implement those aliases, so the holders (gk2, ColorKeys ...)
 * hold these wrappers; createNode gets the wrapper itself (it is the Function0), UiNodeUpdate.set unwraps setters.
 */
public final class UiNodeOp implements Function0<Object>, Function1<Object, Object>, Function2<Object, Object, Object>,
        rm, zg, al2, NodeSetter, ComposeKeyFlag, ComposeKeyBool, NodeFactory, NodeConstructor, UiApplierKey, Brush,
        NodeUpdater, ComposeUiNode, KeyHashApplier, AttachHook, NodeUpdate, NodeInitializer, NodeHook, NodeAction,
        NodeApplier, KeyHashUpdater, NodeCallback, HashUpdater {
    private static final androidx.compose.ui.node.ComposeUiNode.Companion C = androidx.compose.ui.node.ComposeUiNode.Companion;

    /** ComposeUiNode.Constructor */
    public static final UiNodeOp CONSTRUCTOR = new UiNodeOp(C.getConstructor(), null);
    /** ComposeUiNode.SetMeasurePolicy */
    public static final UiNodeOp SET_MEASURE_POLICY = new UiNodeOp(null, C.getSetMeasurePolicy());
    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static final UiNodeOp SET_LOCALS = new UiNodeOp(null, C.getSetResolvedCompositionLocals());
    /** ComposeUiNode.SetCompositeKeyHash */
    public static final UiNodeOp SET_KEY_HASH = new UiNodeOp(null, C.getSetCompositeKeyHash());
    /** ComposeUiNode.SetModifier */
    public static final UiNodeOp SET_MODIFIER = new UiNodeOp(null, C.getSetModifier());
    /** One of the four setters above, chosen by the value's type (for the descriptive holders whose field names are unreliable). */
    public static final UiNodeOp BY_VALUE = new UiNodeOp(null, null);
    /**
     * The value-less update (kx4.k(gk2.h, composer), Updater.reconcile): on later compose-ui versions
     * ComposeUiNode.ApplyOnDeactivatedNodeAssertion; 1.7.6 has no such assertion, so the block does nothing.
     */
    public static final UiNodeOp NO_VALUE = new UiNodeOp(null, null);

    private final Function0<?> constructor;
    private final Function2<?, ?, ?> setter;

    private UiNodeOp(Function0<?> constructor, Function2<?, ?, ?> setter) {
        this.constructor = constructor;
        this.setter = setter;
    }

    /** The real setter for this value. */
    public Function2<?, ?, ?> setterFor(Object value) {
        if (setter != null) return setter;
        if (this == BY_VALUE) {
            if (value instanceof androidx.compose.ui.layout.MeasurePolicy) return C.getSetMeasurePolicy();
            if (value instanceof androidx.compose.runtime.CompositionLocalMap) return C.getSetResolvedCompositionLocals();
            if (value instanceof Integer) return C.getSetCompositeKeyHash();
            if (value instanceof androidx.compose.ui.Modifier) return C.getSetModifier();
        }
        throw new IllegalArgumentException("no ComposeUiNode setter for " + value);
    }

    private static final Function1<Object, Unit> NOTHING = node -> Unit.INSTANCE;

    /** The value-less block: a plain Function1 (not this object, whose Kotlin function arity reads as 0). */
    public Function1<?, ?> block() {
        return NOTHING;
    }

    /** The library value behind a project wrapper (dd2, yr7, CellRef measure policies; ModifierBox modifiers). */
    public static Object unwrapValue(Object value) {
        if (value instanceof dd2) return ((dd2) value).real;
        if (value instanceof yr7) return ((yr7) value).real;
        if (value instanceof br5) return ((br5) value).real;
        if (value instanceof CellRef) return ((CellRef) value).real;
        if (value instanceof ModifierBox) return ((ModifierBox) value).real;
        return value;
    }

    /** Function0: the node constructor (composer.createNode). */
    @Override
    public Object invoke() {
        if (constructor == null) throw new IllegalStateException("not a node constructor");
        return constructor.invoke();
    }

    /** Function1: the value-less block (does nothing, see NO_VALUE). */
    @Override
    public Object invoke(Object node) {
        return Unit.INSTANCE;
    }

    /** Function2: the setter applied to (node, value). */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke(Object node, Object value) {
        Object v = unwrapValue(value);
        return ((Function2) setterFor(v)).invoke(node, v);
    }
}
