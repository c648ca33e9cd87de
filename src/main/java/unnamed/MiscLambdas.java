package unnamed;

/** The alignment lambda of Arrangement.spacedBy (spacedBy$1, an R8-merged lambda class; new MiscLambdas(10)): the third argument of kt/SpacedArrangement, which does not read it. */
public final class MiscLambdas {
    public MiscLambdas(int id) {
    }

    /** A when over an enum with no matching branch: Kotlin's NoWhenBranchMatchedException. */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
