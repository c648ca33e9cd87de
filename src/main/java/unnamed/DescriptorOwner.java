package unnamed;

/** Something that hands out its descriptor (DescriptorHolder). */
public interface DescriptorOwner {
    Descriptor getDescriptor();
}
