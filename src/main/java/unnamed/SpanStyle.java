/*
 * Holds an immutable set of text span attributes: a foreground (color, brush and alpha together),
 * font size, weight, style, synthesis, family and feature settings, letter spacing, baseline
 * shift, geometric transform, locales, background, decoration, shadow, platform style and draw
 * style. Three constructors chain into the one that sets the fields. The mask constructor blanks
 * out selected arguments and hands a raw color to the color constructor, which wraps it in a
 * foreground object. Equality is split into a layout half and a draw half, which equals combines,
 * and merge hands this style plus every field of another style to SpanStyleMerger.
 */
package unnamed;

public final class SpanStyle implements StyleElement {
    /**
     * Color, brush and alpha are read through this one object, so merge, hashCode and toString
     * take the three values from it rather than from separate fields.
     */
    public final ForegroundStyle foreground;
    /**
     * Holds a packed text-unit value. It is compared with TextUnits.equal, folded in by
     * HashUtils.combine and printed through TextUnits.describe rather than as a plain number;
     * letterSpacing is handled the same way.
     */
    public final long fontSize;
    public final FontWeightSpec fontWeight;
    public final FontStyleSpec fontStyle;
    public final FontSynthesisSpec fontSynthesis;
    public final FontFamilySpec fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShiftSpec baselineShift;
    public final GeometricTransformSpec textGeometricTransform;
    public final LocaleListSpec localeList;
    /**
     * Holds a packed color value, compared with LongComparer.equal and printed with
     * StyleFormat.appendColor. It counts among the layout attributes, not the draw ones.
     */
    public final long background;
    public final DecorationSpec textDecoration;
    public final ShadowSpec shadow;
    public final PlatformStyleSpec platformStyle;
    public final DrawStyleSpec drawStyle;

    // Each set bit of defaultMask replaces the matching argument with its default value.
    public SpanStyle(long color, long fontSize, FontWeightSpec fontWeight, FontStyleSpec fontStyle, FontSynthesisSpec fontSynthesis, FontFamilySpec fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftSpec baselineShift, GeometricTransformSpec textGeometricTransform, LocaleListSpec localeList, long background, DecorationSpec textDecoration, ShadowSpec shadow, int defaultMask) {
        // Bits 0 to 13 map to the fourteen arguments in order. For example, defaultMask 5 (values
        // 1 and 4) replaces color with ColorPalette.UNSPECIFIED and fontWeight with null and keeps
        // everything else. Unspecified colors and text units stand in for the long fields and null
        // for the object fields, and the call continues into the color constructor with
        // platformStyle set to null.
        this((defaultMask & 1) != 0 ? ColorPalette.UNSPECIFIED : color, (defaultMask & 2) != 0 ? TextUnits.UNSPECIFIED : fontSize, (defaultMask & 4) != 0 ? null : fontWeight, (defaultMask & 8) != 0 ? null : fontStyle, (defaultMask & 16) != 0 ? null : fontSynthesis, (defaultMask & 32) != 0 ? null : fontFamily, (defaultMask & 64) != 0 ? null : fontFeatureSettings, (defaultMask & 128) != 0 ? TextUnits.UNSPECIFIED : letterSpacing, (defaultMask & 256) != 0 ? null : baselineShift, (defaultMask & 512) != 0 ? null : textGeometricTransform, (defaultMask & 1024) != 0 ? null : localeList, (defaultMask & 2048) != 0 ? ColorPalette.UNSPECIFIED : background, (defaultMask & 4096) != 0 ? null : textDecoration, (defaultMask & 8192) != 0 ? null : shadow, null);
    }

    /**
     * Compares every field except foreground, textDecoration, shadow and drawStyle, and returns
     * false at the first difference; background and platformStyle count here. Packed units use
     * TextUnits.equal, background uses LongComparer.equal, and the remaining fields go through
     * Equality.areEqual.
     */
    public final boolean hasSameLayoutAttributes(SpanStyle other) {
        if (this == other) return true;
        if (!TextUnits.equal(this.fontSize, other.fontSize)) return false;
        if (!Equality.areEqual(this.fontWeight, other.fontWeight)) return false;
        if (!Equality.areEqual(this.fontStyle, other.fontStyle)) return false;
        if (!Equality.areEqual(this.fontSynthesis, other.fontSynthesis)) return false;
        if (!Equality.areEqual(this.fontFamily, other.fontFamily)) return false;
        if (!Equality.areEqual(this.fontFeatureSettings, other.fontFeatureSettings)) return false;
        if (!TextUnits.equal(this.letterSpacing, other.letterSpacing)) return false;
        if (!Equality.areEqual(this.baselineShift, other.baselineShift)) return false;
        if (!Equality.areEqual(this.textGeometricTransform, other.textGeometricTransform)) return false;
        if (!Equality.areEqual(this.localeList, other.localeList)) return false;
        long otherBackground = other.background;
        int tag = ColorPalette.tag;
        if (!LongComparer.equal(this.background, otherBackground)) return false;
        if (!Equality.areEqual(this.platformStyle, other.platformStyle)) return false;
        return true;
    }

    /**
     * Covers exactly the four fields that the layout check skips, so the two halves together
     * compare all sixteen fields. Unlike the layout check, it has no identity shortcut.
     */
    public final boolean hasSameDrawAttributes(SpanStyle other) {
        if (!Equality.areEqual((Object)this.foreground, (Object)other.foreground)) {
            return false;
        }
        if (!Equality.areEqual(this.textDecoration, other.textDecoration)) {
            return false;
        }
        if (!Equality.areEqual((Object)this.shadow, (Object)other.shadow)) {
            return false;
        }
        if (!Equality.areEqual((Object)this.drawStyle, (Object)other.drawStyle)) {
            return false;
        }
        return true;
    }

    /**
     * A null other returns this unchanged. Otherwise, the other style's foreground is split into
     * color, brush and alpha and passed with all its other fields to SpanStyleMerger.merge, with
     * this style as the base; that method decides how the two are combined.
     */
    public final SpanStyle merge(SpanStyle other) {
        SpanStyle merged;
        if (other == null) {
            merged = this;
        } else {
            ForegroundStyle otherForeground = other.foreground;
            long color = otherForeground.getColor();
            BrushSpec brush = otherForeground.getBrush();
            float alpha = otherForeground.getAlpha();
            long otherFontSize = other.fontSize;
            FontWeightSpec otherFontWeight = other.fontWeight;
            FontStyleSpec otherFontStyle = other.fontStyle;
            FontSynthesisSpec otherFontSynthesis = other.fontSynthesis;
            FontFamilySpec otherFontFamily = other.fontFamily;
            String otherFeatureSettings = other.fontFeatureSettings;
            long otherLetterSpacing = other.letterSpacing;
            BaselineShiftSpec otherBaselineShift = other.baselineShift;
            GeometricTransformSpec otherTransform = other.textGeometricTransform;
            LocaleListSpec otherLocaleList = other.localeList;
            long otherBackground = other.background;
            DecorationSpec otherDecoration = other.textDecoration;
            ShadowSpec otherShadow = other.shadow;
            PlatformStyleSpec otherPlatformStyle = other.platformStyle;
            DrawStyleSpec otherDrawStyle = other.drawStyle;
            merged = SpanStyleMerger.merge(this, color, brush, alpha, otherFontSize, otherFontWeight, otherFontStyle, otherFontSynthesis, otherFontFamily, otherFeatureSettings, otherLetterSpacing, otherBaselineShift, otherTransform, otherLocaleList, otherBackground, otherDecoration, otherShadow, otherPlatformStyle, otherDrawStyle);
        }
        return merged;
    }

    /**
     * Two styles are equal only when both the layout and the draw checks pass; any object that is
     * not a SpanStyle, including null, is unequal.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SpanStyle)) return false;
        SpanStyle other = (SpanStyle)object;
        if (!this.hasSameLayoutAttributes(other)) return false;
        if (!this.hasSameDrawAttributes(other)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        ForegroundStyle foreground = this.foreground;
        long color = foreground.getColor();
        int tag = ColorPalette.tag;
        int hash = Long.hashCode(color) * 31;
        BrushSpec brush = foreground.getBrush();
        int part = brush != null ? brush.hashCode() : 0;
        hash = (hash + part) * 31;
        hash = (Float.hashCode(foreground.getAlpha()) + hash) * 31;
        UnitKind[] kinds = TextUnits.KINDS;
        hash = HashUtils.combine(this.fontSize, hash, 31);
        FontWeightSpec fontWeight = this.fontWeight;
        part = fontWeight != null ? fontWeight.weight : 0;
        hash = (hash + part) * 31;
        FontStyleSpec fontStyle = this.fontStyle;
        part = fontStyle != null ? Integer.hashCode(fontStyle.value) : 0;
        hash = (hash + part) * 31;
        FontSynthesisSpec fontSynthesis = this.fontSynthesis;
        part = fontSynthesis != null ? Integer.hashCode(fontSynthesis.value) : 0;
        hash = (hash + part) * 31;
        FontFamilySpec fontFamily = this.fontFamily;
        part = fontFamily != null ? fontFamily.hashCode() : 0;
        hash = (hash + part) * 31;
        String featureSettings = this.fontFeatureSettings;
        part = featureSettings != null ? featureSettings.hashCode() : 0;
        hash = (hash + part) * 31;
        hash = HashUtils.combine(this.letterSpacing, hash, 31);
        BaselineShiftSpec baselineShift = this.baselineShift;
        part = baselineShift != null ? Float.hashCode(baselineShift.value) : 0;
        hash = (hash + part) * 31;
        GeometricTransformSpec transform = this.textGeometricTransform;
        part = transform != null ? transform.hashCode() : 0;
        hash = (hash + part) * 31;
        LocaleListSpec localeList = this.localeList;
        part = localeList != null ? localeList.locales.hashCode() : 0;
        hash = (hash + part) * 31;
        hash = HashUtils.combine(this.background, hash, 31);
        DecorationSpec decoration = this.textDecoration;
        part = decoration != null ? decoration.value : 0;
        hash = (hash + part) * 31;
        ShadowSpec shadow = this.shadow;
        part = shadow != null ? shadow.hashCode() : 0;
        hash = (hash + part) * 31;
        PlatformStyleSpec platformStyle = this.platformStyle;
        part = platformStyle != null ? platformStyle.hashCode() : 0;
        hash = (hash + part) * 31;
        DrawStyleSpec drawStyle = this.drawStyle;
        part = drawStyle != null ? drawStyle.hashCode() : 0;
        return hash + part;
    }

    @Override
    public final String toString() {
        // Prints the fields in declaration order; colors and text units go through their describe
        // helpers rather than being printed as raw longs.
        StringBuilder stringBuilder = new StringBuilder("SpanStyle(color=");
        long color = this.foreground.getColor();
        stringBuilder.append((Object)ColorPalette.describe(color));
        stringBuilder.append(", brush=");
        BrushSpec brush = this.foreground.getBrush();
        stringBuilder.append((Object)brush);
        stringBuilder.append(", alpha=");
        float alpha = this.foreground.getAlpha();
        stringBuilder.append(alpha);
        stringBuilder.append(", fontSize=");
        long fontSize = this.fontSize;
        stringBuilder.append((Object)TextUnits.describe(fontSize));
        stringBuilder.append(", fontWeight=");
        stringBuilder.append((Object)this.fontWeight);
        stringBuilder.append(", fontStyle=");
        stringBuilder.append((Object)this.fontStyle);
        stringBuilder.append(", fontSynthesis=");
        stringBuilder.append((Object)this.fontSynthesis);
        stringBuilder.append(", fontFamily=");
        stringBuilder.append((Object)this.fontFamily);
        stringBuilder.append(", fontFeatureSettings=");
        stringBuilder.append(this.fontFeatureSettings);
        stringBuilder.append(", letterSpacing=");
        long letterSpacing = this.letterSpacing;
        stringBuilder.append((Object)TextUnits.describe(letterSpacing));
        stringBuilder.append(", baselineShift=");
        stringBuilder.append((Object)this.baselineShift);
        stringBuilder.append(", textGeometricTransform=");
        stringBuilder.append((Object)this.textGeometricTransform);
        stringBuilder.append(", localeList=");
        stringBuilder.append((Object)this.localeList);
        stringBuilder.append(", background=");
        // appendColor writes the background and then the given label, which is why the
        // textDecoration label has no append of its own before the next line.
        StyleFormat.appendColor(this.background, ", textDecoration=", stringBuilder);
        stringBuilder.append((Object)this.textDecoration);
        stringBuilder.append(", shadow=");
        stringBuilder.append((Object)this.shadow);
        stringBuilder.append(", platformStyle=");
        stringBuilder.append((Object)this.platformStyle);
        stringBuilder.append(", drawStyle=");
        stringBuilder.append((Object)this.drawStyle);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    /**
     * Stores every argument as given, with no checks or copies; the other two constructors end
     * here.
     */
    public SpanStyle(ForegroundStyle foreground, long fontSize, FontWeightSpec fontWeight, FontStyleSpec fontStyle, FontSynthesisSpec fontSynthesis, FontFamilySpec fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftSpec baselineShift, GeometricTransformSpec textGeometricTransform, LocaleListSpec localeList, long background, DecorationSpec textDecoration, ShadowSpec shadow, PlatformStyleSpec platformStyle, DrawStyleSpec drawStyle) {
        this.foreground = foreground;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }

    /**
     * Wraps any other color in a SolidForeground and always passes null for drawStyle. The mask
     * constructor also reaches here, so it leaves both platformStyle and drawStyle null.
     */
    public SpanStyle(long color, long fontSize, FontWeightSpec fontWeight, FontStyleSpec fontStyle, FontSynthesisSpec fontSynthesis, FontFamilySpec fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShiftSpec baselineShift, GeometricTransformSpec textGeometricTransform, LocaleListSpec localeList, long background, DecorationSpec textDecoration, ShadowSpec shadow, PlatformStyleSpec platformStyle) {
        // A color value of 16 selects the shared foreground instead of a solid one.
        this(color != 16L ? new SolidForeground(color) : UnspecifiedForeground.INSTANCE, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, null);
    }
}
