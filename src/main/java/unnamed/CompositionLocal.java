package unnamed;

/** A CompositionLocal as the descriptive files hold it (or3 is the object; composer.consume unwraps it to the real local). */
public interface CompositionLocal {
}
