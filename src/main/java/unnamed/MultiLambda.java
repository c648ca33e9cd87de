package unnamed;

/** The alignment lambda of Arrangement.spacedBy (spacedBy$1, an R8-merged lambda class; new MultiLambda(10)): the third argument of kt/SpacedArrangement, which does not read it. */
public final class MultiLambda {
    public MultiLambda(int id) {
    }

    /** Kotlin's exhaustive-when failure (kotlin.NoWhenBranchMatchedException). */
    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
