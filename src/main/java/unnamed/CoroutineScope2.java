package unnamed;

/** The receiver ContentLambda2 case 22 commits before storing its float; declared as far as that line needs. */
public interface CoroutineScope2 {
    void commit();
}
