package unnamed;

/** androidx.compose.runtime.CompositionLocalMap under the name LocalValueMap (see {@link CompositionLocalMap}, {@link bs6}). */
public interface LocalValueMap extends CompositionLocalMap {
}
