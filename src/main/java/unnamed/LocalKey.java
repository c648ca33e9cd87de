package unnamed;

/** A CompositionLocal under another name (or3 is the object; composer.consume unwraps it to the real local). */
public interface LocalKey extends CompositionLocal {
}
