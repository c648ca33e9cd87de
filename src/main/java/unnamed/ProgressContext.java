package unnamed;

/** What ProgressRunner.run (ComposeLambda kind 17) runs its content for. */
public interface ProgressContext {
}
