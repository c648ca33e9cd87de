package unnamed;

/** The density argument of LayoutFactory.create (a Shape's createOutline role); only the type is used. */
public interface MeasureEnvironment {
}
