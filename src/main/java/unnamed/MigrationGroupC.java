package unnamed;

/** Schema steps 76 to 100, variant = start version less 76 (see MigrationStep). */
public final class MigrationGroupC extends MigrationStep {
    public MigrationGroupC(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion, variant);
    }
}
