package unnamed;

/** androidx.compose.ui.graphics.Shape under the name e48 (a card's shape). */
public interface e48 extends androidx.compose.ui.graphics.Shape {
}
