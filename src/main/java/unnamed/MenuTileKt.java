package unnamed;

/** The home menu's tile as R8 ordered its parameters: tile(changed, tint, onClick, composer, icon, modifier, title, enabled) (HomeScreen.HomeMenuTile). */
public final class MenuTileKt {
    private MenuTileKt() {
    }

    public static void tile(int changed, long tint, yd4 onClick, androidx.compose.runtime.Composer composer, IconImage icon,
                            androidx.compose.ui.Modifier modifier, String title, boolean enabled) {
        HomeScreen.HomeMenuTile(title, icon, tint, enabled, onClick, modifier, composer, 0);
    }
}
