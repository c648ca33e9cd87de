package unnamed;

/** A CompositionLocal under the name ThemeLocal (or3 is the object; composer.consume unwraps it to the real local). */
public interface ThemeLocal extends CompositionLocal {
}
