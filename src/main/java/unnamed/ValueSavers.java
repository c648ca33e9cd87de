package unnamed;

/** Compose saveable's autoSaver under its holder name: DEFAULT.saveFunction saves a value as it is. */
public final class ValueSavers {
    public static final ValueSavers DEFAULT = new ValueSavers(value -> value);

    public final Mapper saveFunction;

    private ValueSavers(Mapper saveFunction) {
        this.saveFunction = saveFunction;
    }
}
