package unnamed;

/**
 * ComposeUiNode.Companion node constructor and setters under the field names the files read, as UiNodeOp
 * wrappers (see UiNodeOp): b Constructor, d SetModifier, e SetResolvedCompositionLocals, f SetMeasurePolicy,
 * g SetCompositeKeyHash, h the value-less update.
 */
public final class gk2 {
    private gk2() {}

    /** ComposeUiNode.Constructor */
    public static final UiNodeOp b = UiNodeOp.CONSTRUCTOR;

    /** the value-less update (no-op on 1.7.6) */
    public static final UiNodeOp h = UiNodeOp.NO_VALUE;

    /** ComposeUiNode.SetCompositeKeyHash */
    public static final UiNodeOp g = UiNodeOp.SET_KEY_HASH;

    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static final UiNodeOp e = UiNodeOp.SET_LOCALS;

    /** ComposeUiNode.SetMeasurePolicy */
    public static final UiNodeOp f = UiNodeOp.SET_MEASURE_POLICY;

    /** ComposeUiNode.SetModifier */
    public static final UiNodeOp d = UiNodeOp.SET_MODIFIER;
}
