package unnamed;

/** An R8-merged interface of UtilityDispatcher whose members no file names. */
public interface ai0 {
}
