package unnamed;

/** Whom a receivable's card (ComposeLambda kind 14) belongs to. PosSuspendTask case 0 syncs unit names through its repository. */
public interface DebtSource {
    MultiAdapter getRepository();
}
