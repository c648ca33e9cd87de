package unnamed;

/**
 * Type of a ComposeUiNode.Companion constructor/setter value (alias); the values are UiNodeOp wrappers.
 * A ComposeKeyFlag so that helpers typed with that alias accept it; the other aliases extend this one.
 */
public interface ComposeKeyBool extends ComposeKeyFlag {
}
