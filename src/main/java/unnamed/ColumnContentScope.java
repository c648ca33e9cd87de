package unnamed;

/** foundation-layout's ColumnScope under the name ColumnContentScope (the receiver of a column's content; ed2 is the wrapper). */
public interface ColumnContentScope extends androidx.compose.foundation.layout.ColumnScope {
}
