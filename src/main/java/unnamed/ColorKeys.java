package unnamed;

/**
 * ComposeUiNode.Companion node constructor and setters under the field names the files read, as UiNodeOp
 * wrappers (see UiNodeOp). Value setters whose field names the files use inconsistently pick the real setter
 * by the value's type (UiNodeOp.BY_VALUE).
 */
public final class ColorKeys {
    private ColorKeys() {}

    /** The holder instance (ChartDefaultsHolder.Companion). */
    public static final ColorKeys a = new ColorKeys();

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp KEY_HASH = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp LOCALS = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp MEASURE_POLICY = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp MODIFIER = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp SET_KEY_HASH = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp SET_LOCALS = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp SET_MEASURE_POLICY = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp SET_MODIFIER = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp compositionLocalMap = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp compositionLocals = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp density = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp hashKey = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp hashSetter = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp keyHash = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp keyHashKey = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp keyHashSetter = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp localMap = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp localMapKey = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp locals = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp localsKey = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp localsSetter = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp measurePolicy = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp measurePolicyKey = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp measurePolicySetter = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp modifier = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp modifierKey = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp modifierSetter = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp paddingKey = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp position = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp setCompositeKeyHash = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp setKeyHash = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp setLocalMap = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp setLocals = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp setMeasurePolicy = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp setModifier = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp setPolicy = UiNodeOp.BY_VALUE;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp version = UiNodeOp.BY_VALUE;

    /** ComposeUiNode.Constructor */
    public static final UiNodeOp CONSTRUCTOR = UiNodeOp.CONSTRUCTOR;

    /** ComposeUiNode.Constructor */
    public static final UiNodeOp FACTORY = UiNodeOp.CONSTRUCTOR;

    /** ComposeUiNode.Constructor */
    public static final UiNodeOp b = UiNodeOp.CONSTRUCTOR;

    /** ComposeUiNode.Constructor */
    public static final UiNodeOp brush = UiNodeOp.CONSTRUCTOR;

    /** ComposeUiNode.Constructor */
    public static final UiNodeOp constructor = UiNodeOp.CONSTRUCTOR;

    /** ComposeUiNode.Constructor */
    public static final UiNodeOp factory = UiNodeOp.CONSTRUCTOR;

    /** ComposeUiNode.Constructor */
    public static final UiNodeOp nodeConstructor = UiNodeOp.CONSTRUCTOR;

    /** ComposeUiNode.Constructor */
    public static final UiNodeOp nodeFactory = UiNodeOp.CONSTRUCTOR;

    /** the value-less update (no-op on 1.7.6) */
    public static final UiNodeOp DEFAULT = UiNodeOp.NO_VALUE;

    /** the value-less update (no-op on 1.7.6) */
    public static final UiNodeOp UPDATE_NODE = UiNodeOp.NO_VALUE;

    /** the value-less update (no-op on 1.7.6) */
    public static final UiNodeOp applyKeyHash = UiNodeOp.NO_VALUE;

    /** the value-less update (no-op on 1.7.6) */
    public static final UiNodeOp attach = UiNodeOp.NO_VALUE;

    /** the value-less update (no-op on 1.7.6) */
    public static final UiNodeOp attachCallback = UiNodeOp.NO_VALUE;

    /** the value-less update (no-op on 1.7.6) */
    public static final UiNodeOp checkNode = UiNodeOp.NO_VALUE;

    /** the value-less update (no-op on 1.7.6) */
    public static final UiNodeOp flagKey = UiNodeOp.NO_VALUE;

    /** the value-less update (no-op on 1.7.6) */
    public static final UiNodeOp flagSetter = UiNodeOp.NO_VALUE;

    /** the value-less update (no-op on 1.7.6) */
    public static final UiNodeOp h = UiNodeOp.NO_VALUE;

    /** the value-less update (no-op on 1.7.6) */
    public static final UiNodeOp initNode = UiNodeOp.NO_VALUE;

    /** the value-less update (no-op on 1.7.6) */
    public static final UiNodeOp keyHashApplier = UiNodeOp.NO_VALUE;

    /** the value-less update (no-op on 1.7.6) */
    public static final UiNodeOp keyHashInit = UiNodeOp.NO_VALUE;

    /** the value-less update (no-op on 1.7.6) */
    public static final UiNodeOp marker = UiNodeOp.NO_VALUE;

    /** the value-less update (no-op on 1.7.6) */
    public static final UiNodeOp onAttach = UiNodeOp.NO_VALUE;

    /** the value-less update (no-op on 1.7.6) */
    public static final UiNodeOp reuseFlag = UiNodeOp.NO_VALUE;

    /** the value-less update (no-op on 1.7.6) */
    public static final UiNodeOp setBool = UiNodeOp.NO_VALUE;

    /** ComposeUiNode.SetCompositeKeyHash */
    public static final UiNodeOp g = UiNodeOp.SET_KEY_HASH;

    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static final UiNodeOp e = UiNodeOp.SET_LOCALS;

    /** ComposeUiNode.SetMeasurePolicy */
    public static final UiNodeOp f = UiNodeOp.SET_MEASURE_POLICY;

    /** ComposeUiNode.SetModifier */
    public static final UiNodeOp d = UiNodeOp.SET_MODIFIER;

    /** the ComposeUiNode setter for the value's type */
    public static final UiNodeOp localMapSetter = UiNodeOp.BY_VALUE;

    /** the value-less update (no-op on 1.7.6) */
    public static final UiNodeOp nodeReconciler = UiNodeOp.NO_VALUE;
}
