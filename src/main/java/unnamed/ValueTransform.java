package unnamed;

/**
 * A single method that maps one ValueHolder2 to another, which may be the same instance.
 */
public interface ValueTransform {
    ValueHolder2 transform(ValueHolder2 valueHolder2);
}
