package unnamed;

/** foundation-layout's RowScope under another name (a Button's content scope; bs7, the wrapper xf2's blocks hand, is one). */
public interface ButtonRowScope extends androidx.compose.foundation.layout.RowScope {
}
