package unnamed;

/** Compose UI internal: a modifier node (Modifier.Node), only passed around here. */
public interface ElementNode {
}
