/*
 * Holds three constants and one function, a, which takes a request callback, content parts, a
 * shape, colors, properties and a modifier, plus changed and defaults masks. It builds a flag word
 * from those masks and argument checks. When the flags call for work, it fills in defaults and
 * passes everything to zd.d. Otherwise it calls Y(). In both cases it ends by storing a y93 built
 * from the resolved values, so the same call can be run again.
 */
package unnamed;

public abstract class ca3 {
    public static final th6 a;
    public static final float b;
    public static final float c;

    public static final void a(yd4 onRequest, xf2 primary, uv5 modifier, oe4 secondary, e48 shape, u93 colors,
                               kk3 properties, xf2 content, zf4 composer, int changed, int defaults) {
        composer.g0(219718641);
        int actionFlags;
        if ((changed & 0x6) == 0x0) {
            actionFlags = (composer.i(onRequest) ? 4 : 2) | changed;
        }
        else {
            actionFlags = changed;
        }
        // Bits 0x180 are set without checking the modifier. Bits 0x30000 and 0xC00000 are set the
        // same way below.
        int flags = ((changed & 0x30) == 0x0 ? actionFlags | (composer.i(primary) ? 32 : 16) : actionFlags) | 0x180;
        if ((changed & 0xC00) == 0x0) {
            flags |= composer.i(secondary) ? 2048 : 1024;
        }
        e48 resolvedShape;
        if ((changed & 0x6000) == 0x0) {
            int shapeBit;
            // When defaults bit 0x10 is set, the passed shape is not checked and 8192 is used. On
            // the non-skip path the default shape later replaces it.
            if ((defaults & 0x10) == 0x0) {
                resolvedShape = shape;
                if (composer.g(shape)) {
                    shapeBit = 16384;
                }
                else {
                    shapeBit = 8192;
                }
            }
            else {
                resolvedShape = shape;
                shapeBit = 8192;
            }
            flags |= shapeBit;
        }
        else {
            resolvedShape = shape;
        }
        int shapeFlags = flags | 0x30000;
        u93 resolvedColors;
        if ((0x180000 & changed) == 0x0) {
            int colorsBit;
            if ((defaults & 0x40) == 0x0) {
                resolvedColors = colors;
                if (composer.g(colors)) {
                    colorsBit = 1048576;
                }
                else {
                    colorsBit = 524288;
                }
            }
            else {
                resolvedColors = colors;
                colorsBit = 524288;
            }
            shapeFlags |= colorsBit;
        }
        else {
            resolvedColors = colors;
        }
        int allFlags = shapeFlags | 0xC00000;
        if ((0x6000000 & changed) == 0x0) {
            allFlags |= composer.i(content) ? 67108864 : 33554432;
        }
        kk3 resolvedProperties;
        uv5 resolvedModifier;
        // 0x2492493 keeps bit 0 and the low bit of each 3-bit slot. The right-hand value is
        // 0x2492492 written in decimal, the same pattern as the 0x93 and 0x92 test on one slot.
        if (composer.V(allFlags & 0x1, (0x2492493 & allFlags) != 38347922)) {
            composer.a0();
            // On this path, defaulted shape and colors keep the passed values and only their flag
            // bits are cleared. The else path replaces them with the w48.b and x93.c results, and
            // also sets the modifier to rv5.c and the properties to new kk3(3) whatever was
            // passed.
            if ((changed & 0x1) != 0x0 && !composer.E()) {
                composer.Y();
                if ((defaults & 0x10) != 0x0) {
                    allFlags &= ~0xE000;
                }
                if ((defaults & 0x40) != 0x0) {
                    allFlags &= ~0x380000;
                }
                resolvedModifier = modifier;
                resolvedProperties = properties;
            }
            else {
                if ((defaults & 0x10) != 0x0) {
                    final x93 shapeDefaults = x93.a;
                    resolvedShape = w48.b(kqa.c_2, composer);
                    allFlags &= ~0xE000;
                }
                final x93 sharedDefaults = x93.a;
                if ((defaults & 0x40) != 0x0) {
                    final x93 colorDefaults = x93.a;
                    resolvedColors = x93.c(6, composer);
                    allFlags &= ~0x380000;
                }
                resolvedProperties = new kk3(3);
                resolvedModifier = rv5.c;
            }
            composer.r();
            // The last argument keeps bits 0xE, sets 0xC00, and moves bits 0x1C00000 down 15
            // places to 0x380. For example, bit 0x800000 of allFlags becomes 0x100.
            zd.d(onRequest, i98.v(resolvedModifier), resolvedProperties, tra.h(1108953335,
                    new ba3(resolvedShape, resolvedColors, content, secondary, primary), composer),
                    composer, allFlags >> 15 & 0x380 | (allFlags & 0xE | 0xC00));
        }
        else {
            composer.Y();
            resolvedProperties = properties;
            resolvedModifier = modifier;
        }
        // y93 receives the resolved shape, colors, modifier and properties together with the
        // original changed and defaults values.
        final ii7 scope = composer.u();
        if (scope != null) {
            // Restart the call with the same arguments on recomposition
            scope.d = new y93(onRequest, primary, resolvedModifier, secondary, resolvedShape, resolvedColors,
                    resolvedProperties, content, changed, defaults);
        }
    }

    static {
        a = nua.c(0.0f, 0.0f, 6.0f, 8.0f, 3);
        b = 8.0f;
        c = 12.0f;
    }
}
