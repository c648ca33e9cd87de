package unnamed;

/** A CompositionLocal under the name TypographyKey (or3 is the object; composer.consume unwraps it to the real local). */
public interface TypographyKey extends CompositionLocal, LocalKey {
}
