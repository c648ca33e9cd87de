package unnamed;

/** DI qualifier role: a component type, unqualified (Qualified.of(type)). */
public final class Qualified<T> {
    public final Class<T> type;

    private Qualified(Class<T> type) {
        this.type = type;
    }

    public static <T> Qualified<T> of(Class<T> type) {
        return new Qualified<>(type);
    }
}
