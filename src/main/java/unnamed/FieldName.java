package unnamed;

/** Firebase encoders' FieldDescriptor.of(name) as the event encoder names it. */
public final class FieldName {
    public final String name;

    private FieldName(String name) {
        this.name = name;
    }

    public static FieldName of(String name) {
        return new FieldName(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
