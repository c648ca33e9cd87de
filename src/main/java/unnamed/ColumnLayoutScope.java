package unnamed;

/** foundation's ColumnScope under another name (ed2 is the object). */
public interface ColumnLayoutScope extends androidx.compose.foundation.layout.ColumnScope {
}
