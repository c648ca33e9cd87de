package unnamed;

/** foundation's LazyVerticalGrid under a holder name, the same call shape as joa.b (see there); the state is the ra5 wrapper. */
public final class Grids {
    private Grids() {
    }

    public static void verticalGrid(androidx.compose.foundation.lazy.grid.GridCells columns, androidx.compose.ui.Modifier modifier,
                                    ProductGridState state, androidx.compose.foundation.layout.PaddingValues contentPadding,
                                    Object arrangement, Object arrangement2, Object flingBehavior, boolean reverseLayout, Object overscroll,
                                    Object content, Object composer, int changed, int dflt) {
        joa.b(columns, modifier, (ra5) state, contentPadding, arrangement, arrangement2, flingBehavior, reverseLayout, overscroll, content,
                composer, changed, dflt);
    }
}
