package unnamed;

import androidx.compose.ui.Modifier;

/**
 * material3 Text(String ...) as the decompiled code calls it: b(text, modifier, color, fontSize, fontWeight,
 * fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
 * style, composer, changed, changed1, default). The masks are those of the 18-parameter Text the app was
 * built against (autoSize, fontStyle and onTextLayout were dropped by R8, always default); they are handed
 * unchanged to TextBridge.text, declared with that parameter list, which calls the real Text.
 */
public final class mx8 {
    private mx8() {
    }

    public static void b(Object text, Object modifier, long color, long fontSize, Object fontWeight,
                         Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
                         long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
                         androidx.compose.runtime.Composer composer, int changed, int changed1, int dflt) {
        Modifier m = modifier instanceof Modifier ? (Modifier) modifier : Modifier.Companion;
        if (!(modifier instanceof Modifier)) dflt |= 1 << 1;
        androidx.compose.ui.text.font.FontWeight fw = TextBridge.fontWeightOf(fontWeight);
        if (fw == null) dflt |= 1 << 6;
        androidx.compose.ui.text.font.FontFamily ff = TextBridge.fontFamilyOf(fontFamily);
        androidx.compose.ui.text.font.FontStyle fs = TextBridge.fontStyleOf(fontFamily);
        if (ff == null) dflt |= 1 << 7;
        if (fs == null) dflt |= 1 << 5;
        androidx.compose.ui.text.style.TextDecoration td = TextBridge.textDecorationOf(textDecoration);
        if (td == null) dflt |= 1 << 9;
        androidx.compose.ui.text.style.TextAlign ta = TextBridge.textAlignOf(textAlign);
        if (ta == null) dflt |= 1 << 10;
        androidx.compose.ui.text.TextStyle s = iy8.unwrap(style);
        if (s == null) dflt |= 1 << 17;
        dflt |= (1 << 3) | (1 << 16);
        TextBridge.text(iy8.textOf(text), m, color, null, fontSize, fs, fw, ff, letterSpacing, td, ta, lineHeight,
                overflow, softWrap, maxLines, minLines, null, s, composer, changed, changed1, dflt);
    }
}
