/*
 * Identity transform: returns the very payload it receives, unchanged.
 */
package unnamed;

public final class PassThroughTransform implements ValueTransform {
    @Override
    public final ContentPayload transform(ContentPayload input) {
        return input;
    }
}
