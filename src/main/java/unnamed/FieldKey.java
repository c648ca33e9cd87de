package unnamed;

/** Firebase encoders' FieldDescriptor.of(name) as the file-entry encoder names it. */
public final class FieldKey {
    public final String name;

    private FieldKey(String name) {
        this.name = name;
    }

    public static FieldKey ofName(String name) {
        return new FieldKey(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
