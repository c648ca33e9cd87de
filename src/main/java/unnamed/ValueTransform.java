package unnamed;

/**
 * A single method that maps one ContentPayload to another, which may be the same instance.
 */
public interface ValueTransform {
    ContentPayload transform(ContentPayload valueHolder2);
}
