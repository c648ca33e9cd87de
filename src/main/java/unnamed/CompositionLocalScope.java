package unnamed;

/** androidx.compose.runtime.CompositionLocalAccessorScope under another name (a computed CompositionLocal default's receiver). */
public interface CompositionLocalScope extends androidx.compose.runtime.CompositionLocalAccessorScope {
}
