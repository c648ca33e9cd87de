package unnamed;

/** androidx.compose.ui.layout.Placeable.PlacementScope under the name ys6; j is placeRelative(placeable, x, y). */
public final class ys6 {
    public final androidx.compose.ui.layout.Placeable.PlacementScope scope;

    public ys6(androidx.compose.ui.layout.Placeable.PlacementScope scope) {
        this.scope = scope;
    }

    public static void j(ys6 scope, zs6 placeable, int x, int y) {
        scope.scope.placeRelative(placeable.placeable, x, y, 0.0F);
    }
}
