package unnamed;

/** The layout-direction argument of LayoutFactory.create (a Shape's createOutline role); only the type is used. */
public interface SizeLimits {
}
