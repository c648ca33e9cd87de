package unnamed;

/** The NodeBase subtype DaoQueryTask kind 3 keeps (`node as? NodeVariant`). No members are used. */
public interface NodeVariant extends NodeBase {
}
