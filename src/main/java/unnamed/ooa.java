package unnamed;

import androidx.compose.runtime.Composer;

/** material3's Card under its obfuscated holder name: b(modifier, shape, colors, elevation, border, content, composer, changed, default); elevation and border are left at their defaults, as are a null modifier, shape and colors. */
public final class ooa {
    private ooa() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, bz1 colors, Object elevation, Object border,
                         Object content, Object composer, int changed, int dflt) {
        // a null modifier, shape or colors (the caller's default) takes material3's
        androidx.compose.material3.CardKt.Card(ModifierBox.unwrap(modifier), shape, colors == null ? null : colors.real, null, null,
                (kotlin.jvm.functions.Function3) content, (Composer) composer, 0,
                (modifier == null ? 1 : 0) | (shape == null ? 1 << 1 : 0) | (colors == null ? 1 << 2 : 0) | (1 << 3) | (1 << 4));
    }

    /** The clickable Card: a(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, default); elevation, border and interaction source stay at their defaults. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
                         androidx.compose.ui.graphics.Shape shape, bz1 colors, Object elevation, Object border, Object content,
                         Object composer, int changed, int dflt) {
        androidx.compose.material3.CardKt.Card(onClick, ModifierBox.unwrap(modifier), enabled, shape, colors == null ? null : colors.real,
                null, null, null, (kotlin.jvm.functions.Function3) content, (Composer) composer, 0,
                dflt | (1 << 5) | (1 << 6) | (1 << 7) | (colors == null ? 1 << 4 : 0));
    }

    /** The clickable OutlinedCard, in a's parameter list: c(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, default); elevation, border and interaction source stay at their defaults. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void c(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled,
                         androidx.compose.ui.graphics.Shape shape, bz1 colors, Object elevation, Object border, Object content,
                         Object composer, int changed, int dflt) {
        androidx.compose.material3.CardKt.OutlinedCard(onClick, ModifierBox.unwrap(modifier), enabled, shape, colors == null ? null : colors.real,
                null, null, null, (kotlin.jvm.functions.Function3) content, (Composer) composer, 0,
                dflt | (1 << 5) | (1 << 6) | (1 << 7) | (colors == null ? 1 << 4 : 0));
    }
}
