package unnamed;

/** The composition-local value CoroutineTask case 1 stores on its node (cl2.t, no members read). */
public interface uh9 {
}
