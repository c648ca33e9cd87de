package unnamed;

/**
 * A node type that DaoQueryTask kind 3 narrows to NodeVariant (`node as? NodeVariant`). No members
 * are used.
 */
public interface NodeBase {
}
