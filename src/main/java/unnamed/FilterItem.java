package unnamed;

/** An item FilterBase creates for a request; declared as far as that line needs. */
public interface FilterItem {
}
