/*
 * Renders one of 30 fixed UI fragments through the single method m, and the constructor's index
 * picks which one. Every branch casts its first argument to zf4 and unboxes its second as an int.
 * It passes the low bits of that int to composer.V. When V returns true it emits text and/or an
 * icon through mx8.b and tp4.a; when it returns false it calls Y instead. Every path returns the
 * same h99.a object. The icon-and-label branches wrap their content in a group: it opens with i0,
 * then the S check, then five kx4 calls, and it closes with q(true).
 */
package unnamed;

public final class ReportFilterContent implements oe4 {
    /**
     * Final and set once in the constructor, so a given instance always renders the same branch of
     * m, whatever arguments it is called with.
     */
    public final int index;

    /**
     * No range check is done: any int is accepted, and values outside 0–28, negatives included,
     * fall through to the default "PIN *" branch of m.
     */
    public ReportFilterContent(int i) {
        this.index = i;
    }

    /**
     * Reached from case 25 of m, the only caller since the method is private. It takes the same
     * two arguments as m and follows the same V/Y pattern as the single-text cases there.
     */
    private final Object showAccessDenied(Object _this, Object _changed) {
        zf4 composer = (zf4) _this;
        int changed = ((Integer) _changed).intValue();
        // The first argument to V is bit 0 of changed; the second is false only when the low two
        // bits are exactly binary 10. For example, changed = 6 gives 0 and false, while changed =
        // 7 gives 1 and true.
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            // Text calls that pass a null style, as here, use 262142 as the last argument, whereas
            // calls that pass a style read from composer.k(j89.a) use 131070 or 131000.
            mx8.b("Akses Ditolak", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                    262142);
        } else {
            // Emits nothing when V returns false; Y is the only call on that path before
            // returning.
            composer.Y();
        }
        // The same h99.a value is returned whether or not anything was emitted, so callers cannot
        // tell the two paths apart from the result.
        return h99.a;
    }

    /**
     * Reached from case 26 of m and emits the "Username *" text with null style, using the same
     * V/Y check and return value as the other helpers.
     */
    private final Object showUsernameField(Object _this, Object _changed) {
        zf4 composer = (zf4) _this;
        int changed = ((Integer) _changed).intValue();
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            mx8.b("Username *", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                    262142);
        } else {
            composer.Y();
        }
        return h99.a;
    }

    /**
     * Reached from case 27 of m and emits the "Nomor WhatsApp" text with null style, in the same
     * way as the other helpers.
     */
    private final Object showWhatsAppField(Object _this, Object _changed) {
        zf4 composer = (zf4) _this;
        int changed = ((Integer) _changed).intValue();
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            mx8.b("Nomor WhatsApp", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                    262142);
        } else {
            composer.Y();
        }
        return h99.a;
    }

    /**
     * Reached from case 28 of m and emits one long hint string with null style; nothing is passed
     * as a modifier or as a length limit.
     */
    private final Object showPinResetHint(Object _this, Object _changed) {
        zf4 composer = (zf4) _this;
        int changed = ((Integer) _changed).intValue();
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            mx8.b("Dipakai untuk Lupa PIN — permintaan reset harus dikirim dari WhatsApp nomor ini", null, 0L, 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
        } else {
            composer.Y();
        }
        return h99.a;
    }

    @Override
    public final Object m(Object _this, Object _changed) {
        // Passed as the last argument to tp4.a in the icon-and-label cases (0–4 and 6–8). Cases 9,
        // 20 and 21 pass 0 there, and case 14 passes the literal 12.
        byte iconDefaults = 8;
        switch (this.index) {
            // Case 0 renders the sna.c() icon followed by the label "Semua Tipe"; case 6 reuses
            // the same icon with a different label.
            case 0:
                zf4 composer = (zf4) _this;
                int changed = ((Integer) _changed).intValue();
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    me0 alignment = ba2.v0;
                    // Built from spacing 4.0F with kt and an alignment from ba2.v0, with flag 54.
                    // The result is handed to the group through kx4.l with gk2.f below, not used
                    // directly.
                    yr7 materializeLazy = xr7.a(new kt(4.0F, true, new j(10)), alignment, composer, 54);
                    // Long.hashCode folds the 64-bit T into an int by XORing its high and low
                    // halves. For example, T = 0x1_0000_0002L gives 1 ^ 2 = 3, and that value is
                    // later stored under gk2.g.
                    int keyHash = Long.hashCode(composer.T);
                    // Read before i0 opens the group; every grouped branch captures m(), T and
                    // dsa.h in this order before calling i0.
                    bs6 compositionLocalMap = composer.m();
                    uv5 materializeLazy2 = dsa.h(composer, rv5.c);
                    hk2.m.getClass();
                    al2 brush = gk2.b;
                    // i0 opens the group that q(true) closes at the end of the same if block, so
                    // content emitted between them belongs to the group.
                    composer.i0();
                    // When S is true, brush (gk2.b) is passed to l; otherwise r0 is called.
                    // Exactly one of the two runs before the kx4 calls.
                    if (composer.S) {
                        composer.l(brush);
                    } else {
                        composer.r0();
                    }
                    // The five kx4 calls run in the fixed order f, e, g, h, d in every grouped
                    // branch: first the policy built above, then the local map, then the key hash,
                    // then the argument-less gk2.h step, and last the modifier from dsa.h.
                    kx4.l(gk2.f, composer, materializeLazy);
                    kx4.l(gk2.e, composer, compositionLocalMap);
                    Integer valueOf = Integer.valueOf(keyHash);
                    kx4.l(gk2.g, composer, valueOf);
                    kx4.k(gk2.h, composer);
                    kx4.l(gk2.d, composer, materializeLazy2);
                    // Emits the icon with no description, a size modifier of 16.0F from i98.p on
                    // rv5.c, tint 0L and flags 432.
                    tp4.a(sna.c(), null, i98.p(rv5.c, 16.0F), 0L, composer, 432, iconDefaults);
                    // The label style is field l of the object read from composer.k(j89.a); it is
                    // re-read on each call rather than cached.
                    mx8.b("Semua Tipe", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((h89) composer.k(j89.a)).l, composer, 6, 0, 131070);
                    // Closes the group opened by i0 above. Removing it, or moving it outside the
                    // if, would leave the group unbalanced on the true path.
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return h99.a;
            // Case 1 matches case 0 step for step; only the icon (mea.b()) and the label "Dine-in"
            // differ.
            case 1:
                zf4 composer2 = (zf4) _this;
                int changed2 = ((Integer) _changed).intValue();
                if (composer2.V(changed2 & 1, (changed2 & 3) != 2)) {
                    me0 alignment2 = ba2.v0;
                    yr7 materializeLazy3 = xr7.a(new kt(4.0F, true, new j(10)), alignment2, composer2, 54);
                    int keyHash2 = Long.hashCode(composer2.T);
                    bs6 compositionLocalMap2 = composer2.m();
                    uv5 materializeLazy4 = dsa.h(composer2, rv5.c);
                    hk2.m.getClass();
                    al2 brush2 = gk2.b;
                    composer2.i0();
                    if (composer2.S) {
                        composer2.l(brush2);
                    } else {
                        composer2.r0();
                    }
                    kx4.l(gk2.f, composer2, materializeLazy3);
                    kx4.l(gk2.e, composer2, compositionLocalMap2);
                    Integer valueOf2 = Integer.valueOf(keyHash2);
                    kx4.l(gk2.g, composer2, valueOf2);
                    kx4.k(gk2.h, composer2);
                    kx4.l(gk2.d, composer2, materializeLazy4);
                    tp4.a(mea.b(), null, i98.p(rv5.c, 16.0F), 0L, composer2, 432, iconDefaults);
                    mx8.b("Dine-in", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((h89) composer2.k(j89.a)).l, composer2, 6, 0, 131070);
                    composer2.q(true);
                } else {
                    composer2.Y();
                }
                return h99.a;
            // Case 2 matches case 0 with the qna.e() icon and the label "Take Away".
            case 2:
                zf4 composer3 = (zf4) _this;
                int changed3 = ((Integer) _changed).intValue();
                if (composer3.V(changed3 & 1, (changed3 & 3) != 2)) {
                    me0 alignment3 = ba2.v0;
                    yr7 materializeLazy5 = xr7.a(new kt(4.0F, true, new j(10)), alignment3, composer3, 54);
                    int keyHash3 = Long.hashCode(composer3.T);
                    bs6 compositionLocalMap3 = composer3.m();
                    uv5 materializeLazy6 = dsa.h(composer3, rv5.c);
                    hk2.m.getClass();
                    al2 brush3 = gk2.b;
                    composer3.i0();
                    if (composer3.S) {
                        composer3.l(brush3);
                    } else {
                        composer3.r0();
                    }
                    kx4.l(gk2.f, composer3, materializeLazy5);
                    kx4.l(gk2.e, composer3, compositionLocalMap3);
                    Integer valueOf3 = Integer.valueOf(keyHash3);
                    kx4.l(gk2.g, composer3, valueOf3);
                    kx4.k(gk2.h, composer3);
                    kx4.l(gk2.d, composer3, materializeLazy6);
                    tp4.a(qna.e(), null, i98.p(rv5.c, 16.0F), 0L, composer3, 432, iconDefaults);
                    mx8.b("Take Away", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((h89) composer3.k(j89.a)).l, composer3, 6, 0, 131070);
                    composer3.q(true);
                } else {
                    composer3.Y();
                }
                return h99.a;
            // Case 3 matches case 0 with the bv9.e() icon and the label "Delivery".
            case 3:
                zf4 composer4 = (zf4) _this;
                int changed4 = ((Integer) _changed).intValue();
                if (composer4.V(changed4 & 1, (changed4 & 3) != 2)) {
                    me0 alignment4 = ba2.v0;
                    yr7 materializeLazy7 = xr7.a(new kt(4.0F, true, new j(10)), alignment4, composer4, 54);
                    int keyHash4 = Long.hashCode(composer4.T);
                    bs6 compositionLocalMap4 = composer4.m();
                    uv5 materializeLazy8 = dsa.h(composer4, rv5.c);
                    hk2.m.getClass();
                    al2 brush4 = gk2.b;
                    composer4.i0();
                    if (composer4.S) {
                        composer4.l(brush4);
                    } else {
                        composer4.r0();
                    }
                    kx4.l(gk2.f, composer4, materializeLazy7);
                    kx4.l(gk2.e, composer4, compositionLocalMap4);
                    Integer valueOf4 = Integer.valueOf(keyHash4);
                    kx4.l(gk2.g, composer4, valueOf4);
                    kx4.k(gk2.h, composer4);
                    kx4.l(gk2.d, composer4, materializeLazy8);
                    tp4.a(bv9.e(), null, i98.p(rv5.c, 16.0F), 0L, composer4, 432, iconDefaults);
                    mx8.b("Delivery", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((h89) composer4.k(j89.a)).l, composer4, 6, 0, 131070);
                    composer4.q(true);
                } else {
                    composer4.Y();
                }
                return h99.a;
            // Case 4 matches case 0 with the gt2.d() icon and the label "Refund"; this is separate
            // from the badge-style "REFUND" text in cases 10 and 13.
            case 4:
                zf4 composer5 = (zf4) _this;
                int changed5 = ((Integer) _changed).intValue();
                if (composer5.V(changed5 & 1, (changed5 & 3) != 2)) {
                    me0 alignment5 = ba2.v0;
                    yr7 materializeLazy9 = xr7.a(new kt(4.0F, true, new j(10)), alignment5, composer5, 54);
                    int keyHash5 = Long.hashCode(composer5.T);
                    bs6 compositionLocalMap5 = composer5.m();
                    uv5 materializeLazy10 = dsa.h(composer5, rv5.c);
                    hk2.m.getClass();
                    al2 brush5 = gk2.b;
                    composer5.i0();
                    if (composer5.S) {
                        composer5.l(brush5);
                    } else {
                        composer5.r0();
                    }
                    kx4.l(gk2.f, composer5, materializeLazy9);
                    kx4.l(gk2.e, composer5, compositionLocalMap5);
                    Integer valueOf5 = Integer.valueOf(keyHash5);
                    kx4.l(gk2.g, composer5, valueOf5);
                    kx4.k(gk2.h, composer5);
                    kx4.l(gk2.d, composer5, materializeLazy10);
                    tp4.a(gt2.d(), null, i98.p(rv5.c, 16.0F), 0L, composer5, 432, iconDefaults);
                    mx8.b("Refund", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((h89) composer5.k(j89.a)).l, composer5, 6, 0, 131070);
                    composer5.q(true);
                } else {
                    composer5.Y();
                }
                return h99.a;
            // Case 5 emits the plain label "Semua" with style l and no group or icon, unlike the
            // other filter labels in cases 0–4.
            case 5:
                zf4 composer6 = (zf4) _this;
                int changed6 = ((Integer) _changed).intValue();
                if (composer6.V(changed6 & 1, (changed6 & 3) != 2)) {
                    mx8.b("Semua", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((h89) composer6.k(j89.a)).l, composer6, 6, 0, 131070);
                } else {
                    composer6.Y();
                }
                return h99.a;
            // Case 6 matches case 0, including the sna.c() icon, but with the label "Penjualan".
            case 6:
                zf4 composer7 = (zf4) _this;
                int changed7 = ((Integer) _changed).intValue();
                if (composer7.V(changed7 & 1, (changed7 & 3) != 2)) {
                    me0 alignment6 = ba2.v0;
                    yr7 materializeLazy11 = xr7.a(new kt(4.0F, true, new j(10)), alignment6, composer7, 54);
                    int keyHash6 = Long.hashCode(composer7.T);
                    bs6 compositionLocalMap6 = composer7.m();
                    uv5 materializeLazy12 = dsa.h(composer7, rv5.c);
                    hk2.m.getClass();
                    al2 brush6 = gk2.b;
                    composer7.i0();
                    if (composer7.S) {
                        composer7.l(brush6);
                    } else {
                        composer7.r0();
                    }
                    kx4.l(gk2.f, composer7, materializeLazy11);
                    kx4.l(gk2.e, composer7, compositionLocalMap6);
                    Integer valueOf6 = Integer.valueOf(keyHash6);
                    kx4.l(gk2.g, composer7, valueOf6);
                    kx4.k(gk2.h, composer7);
                    kx4.l(gk2.d, composer7, materializeLazy12);
                    tp4.a(sna.c(), null, i98.p(rv5.c, 16.0F), 0L, composer7, 432, iconDefaults);
                    mx8.b("Penjualan", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((h89) composer7.k(j89.a)).l, composer7, 6, 0, 131070);
                    composer7.q(true);
                } else {
                    composer7.Y();
                }
                return h99.a;
            // Case 7 matches case 0 with the p7a.c() icon and the label "Tagihan".
            case 7:
                zf4 composer8 = (zf4) _this;
                int changed8 = ((Integer) _changed).intValue();
                if (composer8.V(changed8 & 1, (changed8 & 3) != 2)) {
                    me0 alignment7 = ba2.v0;
                    yr7 materializeLazy13 = xr7.a(new kt(4.0F, true, new j(10)), alignment7, composer8, 54);
                    int keyHash7 = Long.hashCode(composer8.T);
                    bs6 compositionLocalMap7 = composer8.m();
                    uv5 materializeLazy14 = dsa.h(composer8, rv5.c);
                    hk2.m.getClass();
                    al2 brush7 = gk2.b;
                    composer8.i0();
                    if (composer8.S) {
                        composer8.l(brush7);
                    } else {
                        composer8.r0();
                    }
                    kx4.l(gk2.f, composer8, materializeLazy13);
                    kx4.l(gk2.e, composer8, compositionLocalMap7);
                    Integer valueOf7 = Integer.valueOf(keyHash7);
                    kx4.l(gk2.g, composer8, valueOf7);
                    kx4.k(gk2.h, composer8);
                    kx4.l(gk2.d, composer8, materializeLazy14);
                    tp4.a(p7a.c(), null, i98.p(rv5.c, 16.0F), 0L, composer8, 432, iconDefaults);
                    mx8.b("Tagihan", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((h89) composer8.k(j89.a)).l, composer8, 6, 0, 131070);
                    composer8.q(true);
                } else {
                    composer8.Y();
                }
                return h99.a;
            // Case 8 matches case 0 with the l5a.c() icon and the label "Harga Custom"; case 9
            // shows the same icon on its own.
            case 8:
                zf4 composer9 = (zf4) _this;
                int changed9 = ((Integer) _changed).intValue();
                if (composer9.V(changed9 & 1, (changed9 & 3) != 2)) {
                    me0 alignment8 = ba2.v0;
                    yr7 materializeLazy15 = xr7.a(new kt(4.0F, true, new j(10)), alignment8, composer9, 54);
                    int keyHash8 = Long.hashCode(composer9.T);
                    bs6 compositionLocalMap8 = composer9.m();
                    uv5 materializeLazy16 = dsa.h(composer9, rv5.c);
                    hk2.m.getClass();
                    al2 brush8 = gk2.b;
                    composer9.i0();
                    if (composer9.S) {
                        composer9.l(brush8);
                    } else {
                        composer9.r0();
                    }
                    kx4.l(gk2.f, composer9, materializeLazy15);
                    kx4.l(gk2.e, composer9, compositionLocalMap8);
                    Integer valueOf8 = Integer.valueOf(keyHash8);
                    kx4.l(gk2.g, composer9, valueOf8);
                    kx4.k(gk2.h, composer9);
                    kx4.l(gk2.d, composer9, materializeLazy16);
                    tp4.a(l5a.c(), null, i98.p(rv5.c, 16.0F), 0L, composer9, 432, iconDefaults);
                    mx8.b("Harga Custom", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((h89) composer9.k(j89.a)).l, composer9, 6, 0, 131070);
                    composer9.q(true);
                } else {
                    composer9.Y();
                }
                return h99.a;
            // Case 9 builds its group around ji0.c(ba2.Z, false) in place of the xr7.a result, and
            // puts a single larger icon in it with no label.
            case 9:
                zf4 composer10 = (zf4) _this;
                int changed10 = ((Integer) _changed).intValue();
                if (composer10.V(changed10 & 1, (changed10 & 3) != 2)) {
                    br5 rememberBoxMeasurePolicy = ji0.c(ba2.Z, false);
                    int keyHash9 = Long.hashCode(composer10.T);
                    bs6 compositionLocalMap9 = composer10.m();
                    uv5 materializeLazy17 = dsa.h(composer10, rv5.c);
                    hk2.m.getClass();
                    al2 brush9 = gk2.b;
                    composer10.i0();
                    if (composer10.S) {
                        composer10.l(brush9);
                    } else {
                        composer10.r0();
                    }
                    kx4.l(gk2.f, composer10, rememberBoxMeasurePolicy);
                    kx4.l(gk2.e, composer10, compositionLocalMap9);
                    Integer valueOf9 = Integer.valueOf(keyHash9);
                    kx4.l(gk2.g, composer10, valueOf9);
                    kx4.k(gk2.h, composer10);
                    kx4.l(gk2.d, composer10, materializeLazy17);
                    rr4 priceIcon = l5a.c();
                    // Computed on each call from a fixed constant through jra.c and passed as the
                    // tint argument of tp4.a.
                    long priceTint = jra.c(4279858898L);
                    // Size 20.0F rather than 16.0F, with flags 3504 and a last argument of 0; no
                    // content description is given.
                    tp4.a(priceIcon, null, i98.p(rv5.c, 20.0F), priceTint, composer10, 3504, 0);
                    composer10.q(true);
                } else {
                    composer10.Y();
                }
                return h99.a;
            // Case 10 and case 13 make the same mx8.b call with the same text, padding, color
            // constant, weight and style; only the order of the local setup differs.
            case 10:
                zf4 composer11 = (zf4) _this;
                int changed11 = ((Integer) _changed).intValue();
                if (composer11.V(changed11 & 1, (changed11 & 3) != 2)) {
                    iy8 textStyle = ((h89) composer11.k(j89.a)).o;
                    za4 fontWeight = za4.r0;
                    long refundColor = jra.c(4293212469L);
                    // nua.j on rv5.c with 6.0F and 2.0F supplies the modifier, and za4.r0 supplies
                    // the weight. The flag value 1573302 differs from the 6 used by the plain-text
                    // cases, which pass no modifier, color or weight.
                    mx8.b("REFUND", nua.j(rv5.c, 6.0F, 2.0F), refundColor, 0L, fontWeight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, textStyle, composer11, 1573302, 0, 131000);
                } else {
                    composer11.Y();
                }
                return h99.a;
            // Case 11 uses the same layout as case 10, but with the text "PRE-ORDER" and a
            // different color constant.
            case 11:
                zf4 composer12 = (zf4) _this;
                int changed12 = ((Integer) _changed).intValue();
                if (composer12.V(changed12 & 1, (changed12 & 3) != 2)) {
                    iy8 textStyle2 = ((h89) composer12.k(j89.a)).o;
                    za4 fontWeight2 = za4.r0;
                    long preOrderColor = jra.c(4284364209L);
                    mx8.b("PRE-ORDER", nua.j(rv5.c, 6.0F, 2.0F), preOrderColor, 0L, fontWeight2, null, 0L, null, null,
                            0L, 0, false, 0, 0, textStyle2, composer12, 1573302, 0, 131000);
                } else {
                    composer12.Y();
                }
                return h99.a;
            // Case 12 uses style field h and weight za4.r0, with no modifier and no color, and
            // passes 1572870 and 131006 as its flag values.
            case 12:
                zf4 composer13 = (zf4) _this;
                int changed13 = ((Integer) _changed).intValue();
                if (composer13.V(changed13 & 1, (changed13 & 3) != 2)) {
                    mx8.b("Profit Per Transaksi", null, 0L, 0L, za4.r0, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((h89) composer13.k(j89.a)).h, composer13, 1572870, 0, 131006);
                } else {
                    composer13.Y();
                }
                return h99.a;
            // Case 13 yields the same call as case 10; a change to one of the two "REFUND" badges
            // does not carry over to the other.
            case 13:
                zf4 composer14 = (zf4) _this;
                int changed14 = ((Integer) _changed).intValue();
                if (composer14.V(changed14 & 1, (changed14 & 3) != 2)) {
                    uv5 paddingModifier = nua.j(rv5.c, 6.0F, 2.0F);
                    iy8 textStyle3 = ((h89) composer14.k(j89.a)).o;
                    za4 fontWeight3 = za4.r0;
                    mx8.b("REFUND", paddingModifier, jra.c(4293212469L), 0L, fontWeight3, null, 0L, null, null, 0L, 0,
                            false, 0, 0, textStyle3, composer14, 1573302, 0, 131000);
                } else {
                    composer14.Y();
                }
                return h99.a;
            // Case 14 emits only an icon: ada.b() with the description "Kembali", no modifier,
            // tint 0L and flags 48 and 12.
            case 14:
                zf4 composer15 = (zf4) _this;
                int changed15 = ((Integer) _changed).intValue();
                if (composer15.V(changed15 & 1, (changed15 & 3) != 2)) {
                    tp4.a(ada.b(), "Kembali", null, 0L, composer15, 48, 12);
                } else {
                    composer15.Y();
                }
                return h99.a;
            // Cases 15–19 each emit one plain text with null style: "Terbaru", "Profit Tertinggi",
            // "Profit Terendah", "Margin Tertinggi" and "Margin Terendah".
            case 15:
                zf4 composer16 = (zf4) _this;
                int changed16 = ((Integer) _changed).intValue();
                if (composer16.V(changed16 & 1, (changed16 & 3) != 2)) {
                    mx8.b("Terbaru", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6,
                            0, 262142);
                } else {
                    composer16.Y();
                }
                return h99.a;
            case 16:
                zf4 composer17 = (zf4) _this;
                int changed17 = ((Integer) _changed).intValue();
                if (composer17.V(changed17 & 1, (changed17 & 3) != 2)) {
                    mx8.b("Profit Tertinggi", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer17, 6, 0, 262142);
                } else {
                    composer17.Y();
                }
                return h99.a;
            case 17:
                zf4 composer18 = (zf4) _this;
                int changed18 = ((Integer) _changed).intValue();
                if (composer18.V(changed18 & 1, (changed18 & 3) != 2)) {
                    mx8.b("Profit Terendah", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer18, 6, 0, 262142);
                } else {
                    composer18.Y();
                }
                return h99.a;
            case 18:
                zf4 composer19 = (zf4) _this;
                int changed19 = ((Integer) _changed).intValue();
                if (composer19.V(changed19 & 1, (changed19 & 3) != 2)) {
                    mx8.b("Margin Tertinggi", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer19, 6, 0, 262142);
                } else {
                    composer19.Y();
                }
                return h99.a;
            case 19:
                zf4 composer20 = (zf4) _this;
                int changed20 = ((Integer) _changed).intValue();
                if (composer20.V(changed20 & 1, (changed20 & 3) != 2)) {
                    mx8.b("Margin Terendah", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer20, 6, 0, 262142);
                } else {
                    composer20.Y();
                }
                return h99.a;
            // Case 20 repeats case 9's ji0.c group with the oda.c() icon, the description
            // "Kurangi" and the tint taken from gc2.e.
            case 20:
                zf4 composer21 = (zf4) _this;
                int changed21 = ((Integer) _changed).intValue();
                if (composer21.V(changed21 & 1, (changed21 & 3) != 2)) {
                    br5 rememberBoxMeasurePolicy2 = ji0.c(ba2.Z, false);
                    int keyHash10 = Long.hashCode(composer21.T);
                    bs6 compositionLocalMap10 = composer21.m();
                    uv5 materializeLazy18 = dsa.h(composer21, rv5.c);
                    hk2.m.getClass();
                    al2 brush10 = gk2.b;
                    composer21.i0();
                    if (composer21.S) {
                        composer21.l(brush10);
                    } else {
                        composer21.r0();
                    }
                    kx4.l(gk2.f, composer21, rememberBoxMeasurePolicy2);
                    kx4.l(gk2.e, composer21, compositionLocalMap10);
                    Integer valueOf10 = Integer.valueOf(keyHash10);
                    kx4.l(gk2.g, composer21, valueOf10);
                    kx4.k(gk2.h, composer21);
                    kx4.l(gk2.d, composer21, materializeLazy18);
                    rr4 icon = oda.c();
                    long tint = gc2.e;
                    tp4.a(icon, "Kurangi", i98.p(rv5.c, 20.0F), tint, composer21, 3504, 0);
                    composer21.q(true);
                } else {
                    composer21.Y();
                }
                return h99.a;
            // Case 21 matches case 20 with the j8a.b() icon and the description "Tambah"; both use
            // size 20.0F and flags 3504.
            case 21:
                zf4 composer22 = (zf4) _this;
                int changed22 = ((Integer) _changed).intValue();
                if (composer22.V(changed22 & 1, (changed22 & 3) != 2)) {
                    br5 rememberBoxMeasurePolicy3 = ji0.c(ba2.Z, false);
                    int keyHash11 = Long.hashCode(composer22.T);
                    bs6 compositionLocalMap11 = composer22.m();
                    uv5 materializeLazy19 = dsa.h(composer22, rv5.c);
                    hk2.m.getClass();
                    al2 brush11 = gk2.b;
                    composer22.i0();
                    if (composer22.S) {
                        composer22.l(brush11);
                    } else {
                        composer22.r0();
                    }
                    kx4.l(gk2.f, composer22, rememberBoxMeasurePolicy3);
                    kx4.l(gk2.e, composer22, compositionLocalMap11);
                    Integer valueOf11 = Integer.valueOf(keyHash11);
                    kx4.l(gk2.g, composer22, valueOf11);
                    kx4.k(gk2.h, composer22);
                    kx4.l(gk2.d, composer22, materializeLazy19);
                    rr4 icon2 = j8a.b();
                    long tint2 = gc2.e;
                    tp4.a(icon2, "Tambah", i98.p(rv5.c, 20.0F), tint2, composer22, 3504, 0);
                    composer22.q(true);
                } else {
                    composer22.Y();
                }
                return h99.a;
            // Case 22 emits the plain text "Catatan" with null style.
            case 22:
                zf4 composer23 = (zf4) _this;
                int changed23 = ((Integer) _changed).intValue();
                if (composer23.V(changed23 & 1, (changed23 & 3) != 2)) {
                    mx8.b("Catatan", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6,
                            0, 262142);
                } else {
                    composer23.Y();
                }
                return h99.a;
            // Case 23 emits the example text "Contoh: Pedas, tanpa telur" in the same plain way as
            // case 22.
            case 23:
                zf4 composer24 = (zf4) _this;
                int changed24 = ((Integer) _changed).intValue();
                if (composer24.V(changed24 & 1, (changed24 & 3) != 2)) {
                    mx8.b("Contoh: Pedas, tanpa telur", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.Y();
                }
                return h99.a;
            // Case 24 is styled like the REFUND and PRE-ORDER badges, but its color is field a of
            // composer.k(pc2.a) rather than a constant, and its flags are 1572918.
            case 24:
                zf4 composer25 = (zf4) _this;
                int changed25 = ((Integer) _changed).intValue();
                if (composer25.V(changed25 & 1, (changed25 & 3) != 2)) {
                    iy8 textStyle4 = ((h89) composer25.k(j89.a)).o;
                    mx8.b("BASE", nua.j(rv5.c, 6.0F, 2.0F), ((nc2) composer25.k(pc2.a)).a, 0L, za4.r0, null, 0L,
                            null, null, 0L, 0, false, 0, 0, textStyle4, composer25, 1572918, 0, 131000);
                } else {
                    composer25.Y();
                }
                return h99.a;
            // Cases 25–28 delegate to the private helpers above and pass both arguments through
            // unchanged.
            case 25:
                return showAccessDenied(_this, _changed);
            case 26:
                return showUsernameField(_this, _changed);
            case 27:
                return showWhatsAppField(_this, _changed);
            case 28:
                return showPinResetHint(_this, _changed);
            // Used for index 29 and for any value outside 0–28; it emits the plain text "PIN *".
            default:
                zf4 composer26 = (zf4) _this;
                int changed26 = ((Integer) _changed).intValue();
                if (composer26.V(changed26 & 1, (changed26 & 3) != 2)) {
                    mx8.b("PIN *", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6,
                            0, 262142);
                } else {
                    composer26.Y();
                }
                return h99.a;
        }
    }
}
