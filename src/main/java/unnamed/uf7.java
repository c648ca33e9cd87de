package unnamed;

/** The type of UtilityDispatcher's shared factory field; nothing sets or reads the field, so it has no members. */
public interface uf7 {
}
