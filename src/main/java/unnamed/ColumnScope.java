package unnamed;

/** foundation-layout's ColumnScope under its descriptive name: the type column content lambdas cast their scope to; ed2 (the wrapper xf2's blocks hand them) implements it. */
public interface ColumnScope extends androidx.compose.foundation.layout.ColumnScope {
}
