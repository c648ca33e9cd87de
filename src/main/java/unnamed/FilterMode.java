package unnamed;

/** The stock history list's direction filter: every movement, stock in (quantity added) or stock out. */
public enum FilterMode {
    ALL, IN, OUT
}
