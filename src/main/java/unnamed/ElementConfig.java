package unnamed;

/** Compose UI internal: a collapsed semantics configuration (isClearingSemantics). */
public interface ElementConfig {
    boolean getClearsChildren();
}
