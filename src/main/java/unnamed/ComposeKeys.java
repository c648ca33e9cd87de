package unnamed;

/**
 * ComposeUiNode.Companion node constructor and setters under the field names the files read, as UiNodeOp
 * wrappers (see UiNodeOp). Value setters whose field names the files use inconsistently pick the real setter
 * by the value's type (UiNodeOp.BY_VALUE).
 */
public final class ComposeKeys {
    private ComposeKeys() {}

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp SET_COMPOSITE_KEY_HASH = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp SET_LOCAL_VALUES = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp SET_MEASURE_POLICY = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp SET_MODIFIER = UiNodeOp.BY_VALUE;

    /** ComposeUiNode.Constructor */
    public static final UiNodeOp CONSTRUCTOR = UiNodeOp.CONSTRUCTOR;

    /** the value-less update (no-op on 1.7.6) */
    public static final UiNodeOp INIT_NODE = UiNodeOp.NO_VALUE;
}
