package unnamed;

/** foundation's drag detector (internal there, so not joinable) as CoroutineTask case 11 reads it: g = the pending change, e = its velocity trackers; g(x) = the pending change, or null. */
public class fx5 {
    public Object g;
    public pw6 e = new pw6();

    public static bx5 g(Object pending) {
        return pending instanceof bx5 ? (bx5) pending : null;
    }
}
