package unnamed;

/** The descriptor a DescriptorBase holds; no member of it is read. */
public interface Descriptor {
}
