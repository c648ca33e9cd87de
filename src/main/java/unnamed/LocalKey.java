package unnamed;

/** A CompositionLocal key as ContentLambdas reads it (or3 is the object). */
public interface LocalKey extends CompositionLocal {
}
