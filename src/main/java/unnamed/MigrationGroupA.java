package unnamed;

/** Schema steps 16 to 46, variant = start version less 16 (see MigrationStep). */
public final class MigrationGroupA extends MigrationStep {
    public MigrationGroupA(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion, variant);
    }
}
