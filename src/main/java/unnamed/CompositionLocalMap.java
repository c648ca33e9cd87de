package unnamed;

/**
 * androidx.compose.runtime.CompositionLocalMap under its bare name (the value of
 * currentCompositionLocalMap); {@link bs6} is the one implementation. {@link #getReal()} gives the
 * runtime's own map, for the SetResolvedCompositionLocals node setter.
 */
public interface CompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {
    /** The runtime's own CompositionLocalMap. */
    androidx.compose.runtime.CompositionLocalMap getReal();
}
