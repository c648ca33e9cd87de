package unnamed;

/** foundation-layout's RowScope under the name the opname button contents cast their scope to (bs7 is the wrapper they receive). */
public interface BoxScope extends androidx.compose.foundation.layout.RowScope {
}
