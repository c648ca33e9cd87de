package unnamed;

/** A toolbar's menu item listener. */
public interface ToolbarCallback {
}
