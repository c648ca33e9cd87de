package unnamed;

/** Owner type of AppFunctionHelper's one-argument constructor (only passed, never read). */
public interface HelperOwner {
}
