package unnamed;

/** Holds a descriptor; copyDescriptor is a shallow copy of the holder (Object.clone). */
public abstract class DescriptorBase implements Cloneable {
    protected final Descriptor descriptor;

    protected DescriptorBase(Descriptor descriptor) {
        this.descriptor = descriptor;
    }

    protected final Object copyDescriptor() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
