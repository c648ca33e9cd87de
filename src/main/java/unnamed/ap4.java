package unnamed;

/** UtilityDispatcher's shared pool object; no file calls a member of it. */
public final class ap4 {
}
