package unnamed;

/**
 * ComposeUiNode.Companion node constructor and setters under the field names the files read, as UiNodeOp
 * wrappers (see UiNodeOp). Value setters whose field names the files use inconsistently pick the real setter
 * by the value's type (UiNodeOp.BY_VALUE).
 */
public final class UiNodeOps {
    private UiNodeOps() {}

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp SET_KEY_HASH = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp SET_LOCAL_MAP = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp SET_MEASURE_POLICY = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp SET_MODIFIER = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp keyHashSetter = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp localMapSetter = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp measurePolicySetter = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp modifierSetter = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp setKeyHash = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp setLocals = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp setMeasurePolicy = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp setModifier = UiNodeOp.BY_VALUE;

    /** ComposeUiNode.Constructor */
    public static final UiNodeOp CONSTRUCTOR = UiNodeOp.CONSTRUCTOR;

    /** ComposeUiNode.Constructor */
    public static final UiNodeOp constructor = UiNodeOp.CONSTRUCTOR;

    /** ComposeUiNode.Constructor */
    public static final UiNodeOp factory = UiNodeOp.CONSTRUCTOR;

    /** the value-less update (no-op on 1.7.6) */
    public static final UiNodeOp APPLY_KEY_HASH = UiNodeOp.NO_VALUE;

    /** the value-less update (no-op on 1.7.6) */
    public static final UiNodeOp applyKeyHash = UiNodeOp.NO_VALUE;

    /** the value-less update (no-op on 1.7.6) */
    public static final UiNodeOp reuseUpdater = UiNodeOp.NO_VALUE;
}
