package unnamed;

/** CompositionLocal under the name LocalKey: the type of the wrapped locals (or3) the settings cards consume. */
public interface LocalKey {
}
