package unnamed;

/**
 * Type of a ComposeUiNode.Companion constructor/setter value (alias); the values are UiNodeOp wrappers.
 * A ComposeKeyBool so that helpers typed with that alias accept it.
 */
public interface NodeHook extends ComposeKeyBool {
}
