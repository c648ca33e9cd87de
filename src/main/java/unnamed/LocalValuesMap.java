package unnamed;

/** androidx.compose.runtime.CompositionLocalMap under the name LocalValuesMap (see {@link CompositionLocalMap}, {@link bs6}). */
public interface LocalValuesMap extends CompositionLocalMap {
}
