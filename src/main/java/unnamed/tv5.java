package unnamed;

/** androidx.compose.ui.Modifier.Node under the name tv5 (the node a zv5 element creates and updates). */
public abstract class tv5 extends androidx.compose.ui.Modifier.Node {
}
