package unnamed;

/** androidx.compose.runtime.CompositionLocalMap under the name CompositionLocals (see {@link CompositionLocalMap}, {@link bs6}). */
public interface CompositionLocals extends CompositionLocalMap {
}
