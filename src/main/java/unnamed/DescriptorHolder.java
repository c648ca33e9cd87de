/*
 * Holds a Descriptor in the base class, exposes it through getDescriptor(), and clones by
 * returning copyDescriptor() instead of Object.clone.
 */
package unnamed;

public final class DescriptorHolder extends DescriptorBase implements DescriptorOwner {

    public DescriptorHolder(Descriptor descriptor) {
        super(descriptor);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object clone() {
        return copyDescriptor();
    }
}
