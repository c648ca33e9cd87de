package unnamed;

/**
 * Firebase encoders' FieldDescriptor.Builder as R8 merged it (kind 14 = builder(name)); only the
 * constructor FieldDescriptor.a uses is declared.
 */
public final class ProtoField {
    public final int kind;
    public final String name;

    public ProtoField(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }
}
