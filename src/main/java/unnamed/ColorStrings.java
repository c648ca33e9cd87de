package unnamed;

/**
 * ComposeUiNode.Companion node constructor and setters under the field names the files read, as UiNodeOp
 * wrappers (see UiNodeOp). Value setters whose field names the files use inconsistently pick the real setter
 * by the value's type (UiNodeOp.BY_VALUE).
 */
public final class ColorStrings {
    private ColorStrings() {}

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp setCompositeKeyHash = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp setCompositionLocals = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp setMeasurePolicy = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp setModifier = UiNodeOp.BY_VALUE;

    /** ComposeUiNode.Constructor */
    public static final UiNodeOp constructor = UiNodeOp.CONSTRUCTOR;

    /** the value-less update (no-op on 1.7.6) */
    public static final UiNodeOp initCallback = UiNodeOp.NO_VALUE;
}
