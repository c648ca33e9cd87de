package unnamed;

/** The listener an ItemStore is bound to; declared as far as that line needs. */
public interface Listener2 {
}
