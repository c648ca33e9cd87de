/*
 * Renders one of twenty-four small UI fragments through the single j method, choosing the fragment
 * by the sceneIndex fixed at construction and varying labels, colors, alignment and optional
 * elements by isAlternateMode. Every fragment casts its three Object arguments to a scope, a zf4
 * composer and an Integer of flag bits, and emits content only when composer.V accepts them;
 * otherwise it calls composer.Y and emits nothing. Cases 15 to 17 and 19 to 22 are delegated to
 * private helpers with the same argument contract, and every path returns h99.a. Layout fragments
 * follow a fixed call order around composer.i0 and end each node with composer.q(true), while
 * mode-dependent regions are bracketed by composer.e0 and composer.q(false).
 */
package unnamed;

/**
 * Holds only the two constructor values. Both fields are final and set once, so the fragment an
 * instance renders never changes, and a different fragment or mode needs a new instance.
 */
public final class ProductManagementScreenAddProductContent implements qe4 {
    /**
     * Selects the branch in j. Values 0 to 22 pick a named case, and any other value, including a
     * negative one, falls through to the default branch with the mqa.k icon and the PIN label.
     */
    public final int sceneIndex;
    /**
     * Switches text, colors, alignment and whether some elements appear at all. What true selects
     * differs from fragment to fragment, so read the branch instead of assuming one meaning across
     * cases.
     */
    public final boolean isAlternateMode;

    /**
     * Parameter order is the reverse of the field order: the boolean comes first and the index
     * second. For example, new ProductManagementScreenAddProductContent(true, 5) renders case 5 in
     * alternate mode, whose title is "Reset PIN User".
     */
    public ProductManagementScreenAddProductContent(boolean isAlternateMode, int sceneIndex) {
        this.sceneIndex = sceneIndex;
        this.isAlternateMode = isAlternateMode;
    }

    /**
     * The three arguments arrive untyped and each branch casts them. A scope of the wrong type
     * throws ClassCastException, a null scope throws NullPointerException at its getClass call,
     * and a null changedArg throws NullPointerException when it is unboxed to int. Every branch
     * returns the shared unit value.
     */
    @Override
    public final Object j(Object scopeArg, Object composerArg, Object changedArg) {
        // Copies the final fields into locals that the inline branches read. The private helpers
        // read the fields directly, because j passes them only the raw arguments.
        int sceneIndex = this.sceneIndex;
        // Shared by cases 2 and 3. In alternate mode both buttons show this same text, while in
        // normal mode each has its own label.
        String backupMessage = "Membuat Backup...";
        // Base modifier from which sized, padded and filled modifiers are built through the i98
        // and nua calls. Branches that emit only text never use it, and the helpers that need it
        // read rv5.c again themselves.
        rv5 modifier = rv5.c;
        // Typed as kotlin.Unit, so h99.a is the Unit instance. Every inline branch returns this
        // local, and the helpers return h99.a directly, which is the same object.
        kotlin.Unit unit = h99.a;
        boolean isAlternateMode = this.isAlternateMode;
        // Each index renders a different composable body; some bodies live in the private helpers below.
        switch (sceneIndex) {
            // Case 0 lays out one bd2.a node, built from a kt spacing of 8.0F and ba2.x0. It holds
            // a heading at osa.h(14), a paragraph with a jra.c color and osa.h values in its
            // fourth and tenth slots, and a warning line in its own color that appears only when
            // isAlternateMode is false.
            case 0:
                {
                    ed2 columnScope = (ed2) scopeArg;
                    zf4 composer = (zf4) composerArg;
                    // The Integer is unboxed once, and its bits feed the V guard below. Nothing
                    // else in the branch reads it.
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    // Every branch uses this guard: bit 0 of changed, plus a test of bits 0 and 4
                    // against 16. For changed = 0x10 the mask gives 16, so the second argument is
                    // false. For changed = 0x11 it gives 17, and for changed = 0 it gives 0, so
                    // both of those are true. When V returns false the branch only calls Y.
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        // The value named padding is the bd2.a result, and it is what gets written
                        // under gk2.f below. A result from bd2.a, xr7.a or ji0.c starts each
                        // layout node in this file in the same way.
                        dd2 padding = bd2.a(new kt(8.0F, true, new j(10)), ba2.x0, composer, 6);
                        // These three values are read before composer.i0 is called: the hash of
                        // composer.T, composer.m() and the dsa.h modifier. They are written
                        // afterwards under gk2.g, gk2.e and gk2.d, in that order.
                        int hashCode = Long.hashCode(composer.T);
                        bs6 localMap = composer.m();
                        uv5 composedModifier = dsa.h(composer, modifier);
                        // This getClass call only checks hk2.m for null. It throws
                        // NullPointerException if the field is null and otherwise has no effect.
                        hk2.m.getClass();
                        al2 brush = gk2.b;
                        // From here the branch follows the sequence used for every layout node in
                        // this file. First i0 is called, then l with gk2.b when composer.S is true
                        // or r0 otherwise. Next come kx4.l writes under gk2.f, gk2.e and gk2.g,
                        // kx4.k with gk2.h, and kx4.l under gk2.d. The node's children follow, and
                        // a q(true) ends the sequence.
                        composer.i0();
                        if (composer.S) composer.l(brush);
                        else composer.r0();
                        kx4.l(gk2.f, composer, padding);
                        kx4.l(gk2.e, composer, localMap);
                        // The int hash is boxed to Integer here because kx4.l receives it as an
                        // object value under gk2.g.
                        Integer hashCodeBoxed = hashCode;
                        kx4.l(gk2.g, composer, hashCodeBoxed);
                        kx4.k(gk2.h, composer);
                        kx4.l(gk2.d, composer, composedModifier);

                        // Only the heading passes a value in the fifth text slot. The paragraph
                        // and the warning below leave it null.
                        za4 textAlign = za4.q0;
                        // mx8.b takes the text first and the composer in the sixteenth slot,
                        // followed by three int flags. Calls that leave every optional slot at
                        // null or zero pass 0x0003FFFE as the last int, while calls that fill more
                        // slots pass other values. Keep the flags in step with the arguments when
                        // editing.
                        mx8.b(
                                "Apa itu Backup Cloud?",
                                null,
                                0L,
                                osa.h(14),
                                textAlign,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                1597446,
                                0,
                                262062
                        );

                        // Passes the same trailing flags, 24960, 48 and 260074, as the stock
                        // opname message in stockOpnameConfirm, which fills the same slots.
                        mx8.b(
                                "Semua data toko (produk, transaksi, stok, pelanggan) tersimpan otomatis ke server SelbeRel. Kalau HP hilang atau rusak, data bisa dipulihkan ke HP baru.",
                                null,
                                jra.c(4285887861L),
                                osa.h(12),
                                null,
                                null,
                                0L,
                                null,
                                null,
                                osa.h(17),
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                24960,
                                48,
                                260074
                        );

                        // The warning row is emitted only when isAlternateMode is false. Both
                        // outcomes call e0, each with its own key, and then reach the single
                        // q(false) below, so each path has exactly one e0 and one q(false).
                        if (!isAlternateMode) {
                            composer.e0(-2087418433);
                            mx8.b(
                                    "\u26a0 Aktifkan lisensi SelbeRel dulu untuk menggunakan Backup Cloud.",
                                    null,
                                    jra.c(4293284096L),
                                    osa.h(12),
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    composer,
                                    24966,
                                    0,
                                    262122
                            );
                        } else {
                            composer.e0(-2087192753);
                        }

                        // q(false) closes whichever e0 ran above, and q(true) matches the i0 of
                        // the column node. Every branch that nests both kinds calls the inner
                        // q(false) before the outer q(true).
                        composer.q(false);
                        composer.q(true);
                    } else {
                        // Taken when V returns false. Nothing is emitted, and the branch still
                        // returns unit.
                        composer.Y();
                    }
                    return unit;
                }
            // Case 1 casts the scope to va5 rather than as7 or ed2, and renders a single InfoCard
            // whose body text depends on the mode. Alternate mode gets one paragraph, and normal
            // mode gets three numbered steps plus a closing sentence. As in other branches where
            // only a string argument varies, no e0 group is used.
            case 1:
                {
                    va5 lazyScope = (va5) scopeArg;
                    zf4 composer = (zf4) composerArg;
                    int changed = (Integer) changedArg;
                    lazyScope.getClass();
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        // The normal-mode body is built with + on string constants. Its steps are
                        // separated by \n, with a blank line (\n\n) before the final sentence. The
                        // InfoCard takes the jv9.b painter, the title, the body, the composer and
                        // flag 48.
                        InfoCardKt.InfoCard(
                                jv9.b(),
                                "Cara tambah HP ke toko",
                                isAlternateMode
                                        ? "HP ini adalah HP Tambahan. Penambahan HP baru dilakukan dari HP UTAMA (pemilik lisensi): di halaman ini pada HP utama ada tombol \"Buat Kode Tambah HP\"."
                                        : "1. Di HP ini (HP utama): ketuk \"Buat Kode Tambah HP\" \u2014 muncul kode berlaku sementara.\n" +
                                        "2. Di HP baru: install SelbeRel, lalu di halaman aktivasi pilih \"HP tambahan? Gabung ke Toko pakai kode\" dan masukkan kodenya.\n" +
                                        "3. Tunggu data toko masuk otomatis \u2014 HP baru langsung bisa dipakai, tanpa perlu lisensi sendiri.\n\n" +
                                        "Jumlah HP yang bisa ditambahkan mengikuti slot paket di kartu Langganan Cloud.",
                                composer,
                                48
                        );
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Case 2 emits three elements: an icon from gga.b sized with i98.p(modifier, 18.0F), a
            // gpa.a spacer of 8.0F, and a label. The label is "Backup Sekarang" in normal mode and
            // the shared backupMessage in alternate mode.
            case 2:
                {
                    as7 boxScope = (as7) scopeArg;
                    zf4 composer = (zf4) composerArg;
                    int changed = (Integer) changedArg;
                    boxScope.getClass();
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        // tp4.a receives the painter, a null description, the sized modifier and
                        // 0L in the color slot, with flags 432 and 8. Calls that pass a real tint,
                        // as in case 5, end with 0 instead of 8.
                        tp4.a(gga.b(), null, i98.p(modifier, 18.0F), 0L, composer, 432, 8);
                        gpa.a(composer, i98.t(modifier, 8.0F));
                        mx8.b(
                                !isAlternateMode ? "Backup Sekarang" : backupMessage,
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                0,
                                0,
                                0x0003FFFE
                        );
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Case 3 has the same shape as case 2, with the cfa.b icon and the label "Backup
            // Gambar". In alternate mode both cases show backupMessage, so the two read the same
            // there.
            case 3:
                {
                    as7 boxScope = (as7) scopeArg;
                    zf4 composer = (zf4) composerArg;
                    int changed = (Integer) changedArg;
                    boxScope.getClass();
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        tp4.a(cfa.b(), null, i98.p(modifier, 18.0F), 0L, composer, 432, 8);
                        gpa.a(composer, i98.t(modifier, 8.0F));
                        mx8.b(
                                !isAlternateMode ? "Backup Gambar" : backupMessage,
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                0,
                                0,
                                0x0003FFFE
                        );
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Case 4 swaps the whole content by mode. Alternate mode shows only an e97.a element
            // sized with 16.0F. Normal mode shows an i6a.c icon, a 4.0F spacer and the text
            // "Test", passing the n field of the h89 read from composer.k(j89.a). Each side opens
            // its own e0 and ends it with its own q(false).
            case 4:
                {
                    as7 boxScope = (as7) scopeArg;
                    zf4 composer = (zf4) composerArg;
                    int changed = (Integer) changedArg;
                    boxScope.getClass();
                    if (composer.V(1 & changed, (changed & 0x11) != 16)) {
                        if (isAlternateMode) {
                            composer.e0(162601190);
                            // The e97.a call passes 2.0F in its third slot and defaults elsewhere,
                            // with flags 390 and 58. The two print helpers repeat this same call,
                            // while case 8 also fills the color slot and passes 438 and 56.
                            e97.a(i98.p(modifier, 16.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                            composer.q(false);
                        } else {
                            composer.e0(162744751);
                            tp4.a(i6a.c(), null, i98.p(modifier, 16.0F), 0L, composer, 432, 8);
                            gpa.a(composer, i98.t(modifier, 4.0F));
                            mx8.b(
                                    "Test",
                                    null,
                                    0L,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    ((h89) composer.k(j89.a)).n,
                                    composer,
                                    6,
                                    0,
                                    131070
                            );
                            composer.q(false);
                        }
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Case 5 builds an outer xr7.a node, from a kt spacing of 12.0F and ba2.v0, holding
            // two children. The first is a 40.0F mqa.k icon, and the second is an inner bd2.a node
            // with a title, a spacer and a subtitle. The mode picks the icon tint and both texts.
            // The outer modifier is nua.i over i98.f(modifier, 1.0F) with 16.0F, while the inner
            // node uses the bare modifier.
            case 5:
                {
                    ed2 columnScope = (ed2) scopeArg;
                    zf4 composer = (zf4) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        uv5 modifier2 = nua.i(i98.f(modifier, 1.0F), 16.0F);
                        me0 vertical = ba2.v0;
                        yr7 borderShape = xr7.a(new kt(12.0F, true, new j(10)), vertical, composer, 54);
                        int hashCode = Long.hashCode(composer.T);
                        bs6 localMap = composer.m();
                        uv5 composedModifier = dsa.h(composer, modifier2);
                        hk2.m.getClass();
                        al2 brush = gk2.b;
                        composer.i0();
                        if (composer.S) composer.l(brush);
                        else composer.r0();
                        // The gk2 keys are held in locals so that the inner node below can reuse
                        // them, along with brush.
                        rm measureKey = gk2.f;
                        kx4.l(measureKey, composer, borderShape);
                        rm localsKey = gk2.e;
                        kx4.l(localsKey, composer, localMap);
                        Integer hashCodeBoxed = hashCode;
                        rm sizeKey = gk2.g;
                        kx4.l(sizeKey, composer, hashCodeBoxed);
                        zg boolKey = gk2.h;
                        kx4.k(boolKey, composer);
                        uv5 startModifier = composedModifier;
                        rm modifierKey = gk2.d;
                        kx4.l(modifierKey, composer, startModifier);

                        rr4 painter = mqa.k();
                        or3 cbrKey;
                        long iconTint;
                        // Both sides read composer.k(pc2.a) as nc2 and differ only in the field
                        // taken: w in alternate mode, a otherwise. cbrKey is assigned on both
                        // sides, so Java treats it as definitely assigned for the subtitle color
                        // read further down.
                        if (isAlternateMode) {
                            composer.e0(1621175875);
                            cbrKey = pc2.a;
                            iconTint = ((nc2) composer.k(cbrKey)).w;
                        } else {
                            composer.e0(1621177061);
                            cbrKey = pc2.a;
                            iconTint = ((nc2) composer.k(cbrKey)).a;
                        }
                        // One q(false) after the if closes whichever e0 ran. The icon is emitted
                        // after that call.
                        composer.q(false);
                        tp4.a(painter, null, i98.p(modifier, 40.0F), iconTint, composer, 432, 0);

                        // Starts the inner node with o97.i and ba2.x0. Its gk2.g and gk2.h writes
                        // go through one r72.v call, which receives the hash, both keys and the
                        // composer. The outer node uses separate kx4.l and kx4.k calls for the
                        // same writes.
                        dd2 padding = bd2.a(o97.i, ba2.x0, composer, 0);
                        int hashCode2 = Long.hashCode(composer.T);
                        bs6 localMap2 = composer.m();
                        uv5 composedModifier2 = dsa.h(composer, modifier);
                        composer.i0();
                        if (composer.S) composer.l(brush);
                        else composer.r0();
                        kx4.l(measureKey, composer, padding);
                        kx4.l(localsKey, composer, localMap2);
                        r72.v(hashCode2, composer, sizeKey, composer, boolKey);
                        kx4.l(modifierKey, composer, composedModifier2);

                        // Alternate mode titles this "Reset PIN User" and normal mode "Ganti PIN
                        // Anda". The title call passes the h field of the h89 value and za4.r0 in
                        // the fifth slot.
                        String titleText = isAlternateMode ? "Reset PIN User" : "Ganti PIN Anda";
                        or3 appColorsKey = j89.a;
                        iy8 titleStyle = ((h89) composer.k(appColorsKey)).h;
                        mx8.b(
                                titleText,
                                null,
                                0L,
                                0L,
                                za4.r0,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                titleStyle,
                                composer,
                                1572864,
                                0,
                                131006
                        );

                        // This spacer uses i98.h, as case 13 does, while the icon-and-label rows
                        // use i98.t.
                        gpa.a(composer, i98.h(modifier, 4.0F));

                        String subtitleText = isAlternateMode ? "Atur PIN baru untuk user ini" : "PIN digunakan untuk login ke aplikasi";
                        iy8 subtitleStyle = ((h89) composer.k(appColorsKey)).l;
                        // The subtitle color comes from the s field of the nc2 read through
                        // cbrKey, which both earlier sides set to pc2.a. The text passes the l
                        // field of the h89 value.
                        mx8.b(
                                subtitleText,
                                null,
                                ((nc2) composer.k(cbrKey)).s,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                subtitleStyle,
                                composer,
                                0,
                                0,
                                131066
                        );

                        // The two q(true) calls match the two i0 calls above, the inner node's
                        // first and then the outer node's.
                        composer.q(true);
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Case 6 is a text-only label: "Ubah" in alternate mode and "Atur PIN" otherwise.
            case 6:
                {
                    as7 boxScope = (as7) scopeArg;
                    zf4 composer = (zf4) composerArg;
                    int changed = (Integer) changedArg;
                    boxScope.getClass();
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        mx8.b(
                                isAlternateMode ? "Ubah" : "Atur PIN",
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                0,
                                0,
                                0x0003FFFE
                        );
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Case 7 nests three levels inside an outer xr7.a node. The first is an mn9.b-filled
            // ji0.c box holding a 28.0F hv9.c icon. The second is a bd2.a node with two text
            // lines, followed by a check icon that appears only in alternate mode. Each of the
            // five mode-dependent choices is wrapped in its own e0/q(false) pair, so any single
            // call runs five pairs.
            case 7:
                {
                    ed2 columnScope = (ed2) scopeArg;
                    zf4 composer = (zf4) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        uv5 modifier2 = nua.i(i98.f(modifier, 1.0F), 16.0F);
                        me0 vertical = ba2.v0;
                        yr7 borderShape = xr7.a(o97.c, vertical, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        bs6 localMap = composer.m();
                        uv5 composedModifier = dsa.h(composer, modifier2);
                        hk2.m.getClass();
                        al2 brush = gk2.b;
                        composer.i0();
                        if (composer.S) composer.l(brush);
                        else composer.r0();
                        rm measureKey = gk2.f;
                        kx4.l(measureKey, composer, borderShape);
                        rm localsKey = gk2.e;
                        kx4.l(localsKey, composer, localMap);
                        Integer hashCodeBoxed = hashCode;
                        rm sizeKey = gk2.g;
                        kx4.l(sizeKey, composer, hashCodeBoxed);
                        zg boolKey = gk2.h;
                        kx4.k(boolKey, composer);
                        rm modifierKey = gk2.d;
                        kx4.l(modifierKey, composer, composedModifier);

                        uv5 starMod = i98.p(modifier, 48.0F);
                        long iconTint;
                        // In alternate mode the box fill is gc2.c(0.2F, gc2.e). In normal mode it
                        // is gc2.c with 0.5F over the c field of the nc2 read through
                        // composer.k(pc2.a). On the first side q(false) runs before the value is
                        // computed, and on the second side after it. Both sides end their group
                        // before mn9.b is called.
                        if (isAlternateMode) {
                            composer.e0(-1686955145);
                            composer.q(false);
                            iconTint = gc2.c(0.2F, gc2.e);
                        } else {
                            composer.e0(-1686951337);
                            iconTint = gc2.c(0.5F, ((nc2) composer.k(pc2.a)).c);
                            composer.q(false);
                        }
                        // The fill color goes to mn9.b together with the 48.0F size modifier and
                        // rr7.a. The result is what dsa.h receives for the ji0.c node opened next.
                        uv5 stackMod = mn9.b(starMod, iconTint, rr7.a);
                        // ji0.c with ba2.Z and false supplies the value written under gk2.f for
                        // the box node. Other nodes fill the same slot with bd2.a and xr7.a
                        // results.
                        br5 policy = ji0.c(ba2.Z, false);
                        int hashCode2 = Long.hashCode(composer.T);
                        bs6 localMap2 = composer.m();
                        uv5 composedModifier2 = dsa.h(composer, stackMod);
                        composer.i0();
                        if (composer.S) composer.l(brush);
                        else composer.r0();
                        kx4.l(measureKey, composer, policy);
                        kx4.l(localsKey, composer, localMap2);
                        r72.v(hashCode2, composer, sizeKey, composer, boolKey);
                        kx4.l(modifierKey, composer, composedModifier2);

                        // The icon color follows the same mode split as the box fill: gc2.e in
                        // alternate mode, or the a field of nc2 otherwise.
                        rr4 iconPainter = hv9.c();
                        long iconColor1;
                        if (isAlternateMode) {
                            composer.e0(-1043129244);
                            composer.q(false);
                            iconColor1 = gc2.e;
                        } else {
                            composer.e0(-1043128058);
                            iconColor1 = ((nc2) composer.k(pc2.a)).a;
                            composer.q(false);
                        }
                        tp4.a(iconPainter, null, i98.p(modifier, 28.0F), iconColor1, composer, 432, 0);
                        // This q(true) matches the i0 of the ji0.c box, so the spacer and text
                        // node below are emitted after the box sequence ends.
                        composer.q(true);

                        gpa.a(composer, i98.t(modifier, 16.0F));

                        // The r95 value built from 1.0F and true is what dsa.h receives for the
                        // third node, in the place where other nodes pass a modifier built from
                        // rv5.c.
                        r95 stroke = new r95(1.0F, true);
                        dd2 padding = bd2.a(o97.i, ba2.x0, composer, 0);
                        int hashCode3 = Long.hashCode(composer.T);
                        bs6 localMap3 = composer.m();
                        uv5 composedModifier3 = dsa.h(composer, stroke);
                        composer.i0();
                        if (composer.S) composer.l(brush);
                        else composer.r0();
                        kx4.l(measureKey, composer, padding);
                        kx4.l(localsKey, composer, localMap3);
                        r72.v(hashCode3, composer, sizeKey, composer, boolKey);
                        kx4.l(modifierKey, composer, composedModifier3);

                        or3 appColorsKey = j89.a;
                        iy8 titleStyle = ((h89) composer.k(appColorsKey)).h;
                        za4 textAlign = za4.q0;
                        long titleColor;
                        if (isAlternateMode) {
                            composer.e0(261511508);
                            composer.q(false);
                            titleColor = gc2.e;
                        } else {
                            composer.e0(261512696);
                            titleColor = ((nc2) composer.k(pc2.a)).q;
                            composer.q(false);
                        }
                        // The title text is fixed, and only its color varies: gc2.e in alternate
                        // mode, or the q field of nc2 otherwise. This call also fills the fifth
                        // slot with textAlign and passes 1572870 as its first flag, where the
                        // subtitle passes 6.
                        mx8.b("Pelanggan Walk-in", null, titleColor, 0L, textAlign, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131002);

                        iy8 subStyle = ((h89) composer.k(appColorsKey)).l;
                        long subtitleColor;
                        if (isAlternateMode) {
                            composer.e0(261519937);
                            composer.q(false);
                            // The alternate subtitle color is gc2.c with 0.9F over gc2.e. Normal
                            // mode uses the s field of nc2, the same field case 5 uses for its
                            // subtitle.
                            subtitleColor = gc2.c(0.9F, gc2.e);
                        } else {
                            composer.e0(261521535);
                            subtitleColor = ((nc2) composer.k(pc2.a)).s;
                            composer.q(false);
                        }
                        mx8.b("Lanjutkan tanpa pelanggan", null, subtitleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subStyle, composer, 6, 0, 131066);

                        // Matches the i0 of the text node. The check icon below is then emitted
                        // inside the outer node.
                        composer.q(true);

                        // The check icon is the only tp4.a call in this branch with a non-null
                        // description. It passes flag 3504, where the other icons here pass 432.
                        if (isAlternateMode) {
                            composer.e0(-754664167);
                            rr4 checkIcon = jqa.b();
                            long checkColor = gc2.e;
                            tp4.a(checkIcon, "Dipilih", i98.p(modifier, 28.0F), checkColor, composer, 3504, 0);
                            composer.q(false);
                        } else {
                            composer.e0(-754431171);
                            composer.q(false);
                        }
                        // This last q(true) matches the outer xr7.a node, so the three q(true)
                        // calls in this branch match its three i0 calls.
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Case 8 follows case 4's pattern with 18.0F sizes. Alternate mode shows e97.a tinted
            // with gc2.e, using flags 438 and 56. Normal mode shows an i6a.c icon, an 8.0F spacer
            // and "Cetak Struk" with za4.q0 in the fifth slot. Each side ends its own e0 with
            // q(false).
            case 8:
                {
                    as7 boxScope = (as7) scopeArg;
                    zf4 composer = (zf4) composerArg;
                    int changed = (Integer) changedArg;
                    boxScope.getClass();
                    if (composer.V(1 & changed, (changed & 0x11) != 16)) {
                        if (isAlternateMode) {
                            composer.e0(40989493);
                            e97.a(
                                    i98.p(modifier, 18.0F),
                                    gc2.e,
                                    2.0F,
                                    0L,
                                    0,
                                    0.0F,
                                    composer,
                                    438,
                                    56
                            );
                            composer.q(false);
                        } else {
                            composer.e0(41250606);
                            tp4.a(i6a.c(), null, i98.p(modifier, 18.0F), 0L, composer, 432, 8);
                            gpa.a(composer, i98.t(modifier, 8.0F));
                            mx8.b(
                                    "Cetak Struk",
                                    null,
                                    0L,
                                    0L,
                                    za4.q0,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    composer,
                                    1572870,
                                    0,
                                    0x0003FFBE
                            );
                            composer.q(false);
                        }
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Case 9 is the largest branch. An outer bd2.a node holds five children: an xr7.a
            // header with a 20.0F jv9.b icon and heading, a bd2.a node of three NumberedStep rows,
            // a dw9.a element, a second heading, and a bd2.a node of bullet points. Only the third
            // step's text and the presence of the third bullet depend on the mode.
            case 9:
                {
                    ed2 columnScope = (ed2) scopeArg;
                    zf4 composer = (zf4) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        uv5 modifier2 = nua.i(i98.f(modifier, 1.0F), 16.0F);
                        kt cornerShape = new kt(12.0F, true, new j(10));
                        le0 horizontal = ba2.x0;
                        // The value ba2.x0 is reused for all three bd2.a nodes here, each with its
                        // own kt spacing: 12.0F for the outer node, 10.0F for the steps and 4.0F
                        // for the bullets.
                        dd2 padding = bd2.a(cornerShape, horizontal, composer, 6);
                        int hashCode = Long.hashCode(composer.T);
                        bs6 localMap = composer.m();
                        uv5 composedModifier = dsa.h(composer, modifier2);
                        hk2.m.getClass();
                        al2 brush = gk2.b;
                        composer.i0();
                        if (composer.S) composer.l(brush);
                        else composer.r0();
                        rm measureKey = gk2.f;
                        kx4.l(measureKey, composer, padding);
                        rm localsKey = gk2.e;
                        kx4.l(localsKey, composer, localMap);
                        Integer hashCodeBoxed = hashCode;
                        rm sizeKey = gk2.g;
                        kx4.l(sizeKey, composer, hashCodeBoxed);
                        zg boolKey = gk2.h;
                        kx4.k(boolKey, composer);
                        rm modifierKey = gk2.d;
                        kx4.l(modifierKey, composer, composedModifier);

                        me0 vertical = ba2.v0;
                        yr7 borderShape = xr7.a(o97.c, vertical, composer, 48);
                        int hashCode2 = Long.hashCode(composer.T);
                        bs6 localMap2 = composer.m();
                        uv5 composedModifier2 = dsa.h(composer, modifier);
                        composer.i0();
                        if (composer.S) composer.l(brush);
                        else composer.r0();
                        kx4.l(measureKey, composer, borderShape);
                        kx4.l(localsKey, composer, localMap2);
                        r72.v(hashCode2, composer, sizeKey, composer, boolKey);
                        kx4.l(modifierKey, composer, composedModifier2);

                        // The header icon, the first heading and the later second heading all use
                        // jra.c with one and the same argument, each computed by a separate call.
                        rr4 jvIcon = jv9.b();
                        long iconColor = jra.c(4281236786L);
                        tp4.a(jvIcon, null, i98.p(modifier, 20.0F), iconColor, composer, 3504, 0);

                        gpa.a(composer, i98.t(modifier, 8.0F));

                        za4 textAlign = za4.r0;
                        // The heading passes za4.r0 in the fifth slot. The second heading reuses
                        // the same textAlign local and the same flags, 1573254 and 0, but adds the
                        // n field of the h89 value.
                        mx8.b(
                                "Lalu di HP Baru",
                                null,
                                jra.c(4281236786L),
                                0L,
                                textAlign,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                1573254,
                                0,
                                0x0003FFBA
                        );
                        // Matches the header node's i0. The steps node is opened next.
                        composer.q(true);

                        dd2 secondPadding = bd2.a(new kt(10.0F, true, new j(10)), horizontal, composer, 6);
                        int hashCode3 = Long.hashCode(composer.T);
                        bs6 localMap3 = composer.m();
                        uv5 composedModifier3 = dsa.h(composer, modifier);
                        composer.i0();
                        if (composer.S) composer.l(brush);
                        else composer.r0();
                        kx4.l(measureKey, composer, secondPadding);
                        kx4.l(localsKey, composer, localMap3);
                        r72.v(hashCode3, composer, sizeKey, composer, boolKey);
                        kx4.l(modifierKey, composer, composedModifier3);

                        // Steps are numbered explicitly, so inserting a step means renumbering the
                        // calls that follow it. Steps 1 and 2 pass 54 as their flag, while step 3,
                        // whose text is chosen by mode, passes 6.
                        GuideStepsKt.NumberedStep(1, "Install aplikasi Selberel", composer, 54);
                        GuideStepsKt.NumberedStep(2, "Masukkan kode lisensi yang tadi disalin", composer, 54);
                        GuideStepsKt.NumberedStep(
                                3,
                                isAlternateMode
                                        ? "Pilih \"Pulihkan dari Cloud\" \u2014 seluruh data tertarik otomatis"
                                        : "Buka Pengaturan \u2192 Backup & Restore, lalu pilih file backup yang tadi dikirim",
                                composer,
                                6
                        );

                        // Matches the i0 of the steps node. The dw9.a element and the second
                        // heading then follow inside the outer node.
                        composer.q(true);

                        // dw9.a receives null, 0.0F and a jra.c color, with trailing ints 384 and
                        // 3.
                        dw9.a(null, 0.0F, jra.c(4291356361L), composer, 384, 3);

                        iy8 midStyle = ((h89) composer.k(j89.a)).n;
                        mx8.b(
                                "Set ulang sekali di HP baru",
                                null,
                                jra.c(4281236786L),
                                0L,
                                textAlign,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                midStyle,
                                composer,
                                1573254,
                                0,
                                131002
                        );

                        dd2 thirdPadding = bd2.a(new kt(4.0F, true, new j(10)), horizontal, composer, 6);
                        int hashCode4 = Long.hashCode(composer.T);
                        bs6 localMap4 = composer.m();
                        uv5 composedModifier4 = dsa.h(composer, modifier);
                        composer.i0();
                        if (composer.S) composer.l(brush);
                        else composer.r0();
                        kx4.l(measureKey, composer, thirdPadding);
                        kx4.l(localsKey, composer, localMap4);
                        r72.v(hashCode4, composer, sizeKey, composer, boolKey);
                        kx4.l(modifierKey, composer, composedModifier4);

                        GuideStepsKt.BulletPoint("Koneksi printer", composer, 6);
                        GuideStepsKt.BulletPoint("Pengaturan \u2192 Pengaturan Bisnis", composer, 6);

                        // The third bullet appears only when isAlternateMode is false. Each path
                        // calls e0 with a different key, and the shared q(false) below ends
                        // whichever one ran.
                        if (!isAlternateMode) {
                            composer.e0(1510364843);
                            GuideStepsKt.BulletPoint("Cloud & Multi HP (kalau toko memakainya)", composer, 6);
                        } else {
                            composer.e0(-423276305);
                        }
                        // q(false) ends the bullet group. The two q(true) calls then match the
                        // bullet node's i0 and the outer node's i0, and together with the earlier
                        // header and steps calls they account for all four i0 calls in this
                        // branch.
                        composer.q(false);
                        composer.q(true);
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Cases 10, 11 and 12 differ only in their label: "Nanti", "DP" and "Lunas". Each
            // passes the k field of the h89 value, and puts za4.r0 in the fifth slot in alternate
            // mode or za4.C otherwise.
            case 10:
                {
                    as7 boxScope = (as7) scopeArg;
                    zf4 composer = (zf4) composerArg;
                    int changed = (Integer) changedArg;
                    boxScope.getClass();
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        iy8 textStyle = ((h89) composer.k(j89.a)).k;
                        mx8.b(
                                "Nanti",
                                null,
                                0L,
                                0L,
                                isAlternateMode ? za4.r0 : za4.C,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                textStyle,
                                composer,
                                6,
                                0,
                                131006
                        );
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Same shape as case 10, with the label "DP".
            case 11:
                {
                    as7 boxScope = (as7) scopeArg;
                    zf4 composer = (zf4) composerArg;
                    int changed = (Integer) changedArg;
                    boxScope.getClass();
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        iy8 textStyle = ((h89) composer.k(j89.a)).k;
                        mx8.b(
                                "DP",
                                null,
                                0L,
                                0L,
                                isAlternateMode ? za4.r0 : za4.C,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                textStyle,
                                composer,
                                6,
                                0,
                                131006
                        );
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Same shape as case 10, with the label "Lunas".
            case 12:
                {
                    as7 boxScope = (as7) scopeArg;
                    zf4 composer = (zf4) composerArg;
                    int changed = (Integer) changedArg;
                    boxScope.getClass();
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        iy8 textStyle = ((h89) composer.k(j89.a)).k;
                        mx8.b(
                                "Lunas",
                                null,
                                0L,
                                0L,
                                isAlternateMode ? za4.r0 : za4.C,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                textStyle,
                                composer,
                                6,
                                0,
                                131006
                        );
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Case 13 is one bd2.a node with three children: a 40.0F sna.b icon, an 8.0F i98.h
            // spacer and one text line whose wording depends on the mode. Its horizontal value is
            // ba2.y0, where the other bd2.a nodes in this file use ba2.x0, and its padding is
            // nua.i with 24.0F over full width.
            case 13:
                {
                    ed2 columnScope = (ed2) scopeArg;
                    zf4 composer = (zf4) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        uv5 modifier2 = nua.i(i98.f(modifier, 1.0F), 24.0F);
                        le0 horizontal = ba2.y0;
                        dd2 padding = bd2.a(o97.i, horizontal, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        bs6 localMap = composer.m();
                        uv5 composedModifier = dsa.h(composer, modifier2);
                        hk2.m.getClass();
                        al2 brush = gk2.b;
                        composer.i0();
                        if (composer.S) composer.l(brush);
                        else composer.r0();
                        kx4.l(gk2.f, composer, padding);
                        kx4.l(gk2.e, composer, localMap);
                        Integer hashCodeBoxed = hashCode;
                        kx4.l(gk2.g, composer, hashCodeBoxed);
                        kx4.k(gk2.h, composer);
                        kx4.l(gk2.d, composer, composedModifier);

                        rr4 boxIcon = sna.b();
                        uv5 iconMod = i98.p(modifier, 40.0F);
                        or3 localAppColorsKey = pc2.a;
                        // The icon color is gc2.c with 0.5F over the s field of the nc2 value. The
                        // text below uses the same field, read again from composer.k(pc2.a).
                        long iconColor = gc2.c(0.5F, ((nc2) composer.k(localAppColorsKey)).s);
                        tp4.a(boxIcon, null, iconMod, iconColor, composer, 432, 0);

                        gpa.a(composer, i98.h(modifier, 8.0F));

                        // The two texts match the bundle and tier choice made in case 14 and
                        // addTierButton. The text passes the i field of the h89 value.
                        String emptyText = isAlternateMode ? "Belum Ada Paket Bundle" : "Belum Ada Harga Bertingkat";
                        iy8 emptyStyle = ((h89) composer.k(j89.a)).i;
                        mx8.b(
                                emptyText,
                                null,
                                ((nc2) composer.k(localAppColorsKey)).s,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                emptyStyle,
                                composer,
                                0,
                                0,
                                131066
                        );

                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // Case 14 shows a j8a.b icon at 18.0F, a 4.0F spacer and the label "Tambah Bundle" or
            // "Tambah Tier Harga". addTierButton, used for case 15, shows the same icon and
            // alternate label but shortens the normal label to "Tambah Tier".
            case 14:
                {
                    as7 boxScope = (as7) scopeArg;
                    zf4 composer = (zf4) composerArg;
                    int changed = (Integer) changedArg;
                    boxScope.getClass();
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        tp4.a(j8a.b(), null, i98.p(modifier, 18.0F), 0L, composer, 432, 8);
                        gpa.a(composer, i98.t(modifier, 4.0F));
                        mx8.b(
                                isAlternateMode ? "Tambah Bundle" : "Tambah Tier Harga",
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                0,
                                0,
                                0x0003FFFE
                        );
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            // The delegated cases hand the raw Object arguments through unchanged. Each helper
            // therefore repeats the casts, the getClass check and the V guard itself.
            case 15:
                return addTierButton(scopeArg, composerArg, changedArg);
            case 16:
                // Cases 16 and 17 go to two helpers whose bodies differ only in the keys given to
                // e0. Both show an e97.a element with "Mencetak…" in alternate mode, and an icon
                // with "Test Print" otherwise.
                return testPrintSection(scopeArg, composerArg, changedArg);
            case 17:
                return testPrintSectionRestart(scopeArg, composerArg, changedArg);
            // Case 18 is a text label, "Batal Semua" or "Pilih Semua". Case 19's selectAllButton
            // shows the same normal label but "Batal Pilih Semua" in alternate mode.
            case 18:
                {
                    as7 boxScope = (as7) scopeArg;
                    zf4 composer = (zf4) composerArg;
                    int changed = (Integer) changedArg;
                    boxScope.getClass();
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        mx8.b(
                                isAlternateMode ? "Batal Semua" : "Pilih Semua",
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                0,
                                0,
                                0x0003FFFE
                        );
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 19:
                return selectAllButton(scopeArg, composerArg, changedArg);
            case 20:
                return newOrderButton(scopeArg, composerArg, changedArg);
            case 21:
                return stockOpnameConfirm(scopeArg, composerArg, changedArg);
            case 22:
                return movePhoneButton(scopeArg, composerArg, changedArg);
            // Any sceneIndex outside 0 to 22 lands here. The branch shows a 20.0F mqa.k icon (the
            // painter case 5 also uses), an 8.0F spacer and "Ganti PIN" in alternate mode or
            // "Reset PIN" otherwise. The mapping is opposite to case 5's title, where alternate
            // mode shows "Reset PIN User".
            default:
                {
                    as7 boxScope = (as7) scopeArg;
                    zf4 composer = (zf4) composerArg;
                    int changed = (Integer) changedArg;
                    boxScope.getClass();
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        tp4.a(mqa.k(), null, i98.p(modifier, 20.0F), 0L, composer, 432, 8);
                        gpa.a(composer, i98.t(modifier, 8.0F));
                        mx8.b(
                                isAlternateMode ? "Ganti PIN" : "Reset PIN",
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                0,
                                0,
                                0x0003FFFE
                        );
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
        }
    }

    /**
     * Case 22 is a text-only label chosen by mode. It reads the isAlternateMode field directly and
     * casts the scope to as7.
     */
    private final Object movePhoneButton(Object scopeArg, Object composerArg, Object changedArg) {
        as7 boxScope = (as7) scopeArg;
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        boxScope.getClass();
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            mx8.b(
                    isAlternateMode ? "Buka sebagai HP Tambahan" : "Pindah Sekarang",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    0x0003FFFE
            );
        } else composer.Y();
        // Returns h99.a, the same object that j keeps in its unit local, so callers see one return
        // value whichever path ran.
        return h99.a;
    }

    /**
     * Case 21 casts the scope to va5, like case 1, and lays out one xr7.a node with ba2.u0. Inside
     * are a 15.0F oga.a icon, an 8.0F spacer and one message whose middle clause depends on the
     * mode. No e0 group is used, because the mode changes only the string.
     */
    private final Object stockOpnameConfirm(Object scopeArg, Object composerArg, Object changedArg) {
        va5 lazyScope = (va5) scopeArg;
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        lazyScope.getClass();
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            rv5 modifier = rv5.c;
            // Each modifier call receives the previous result. The chain starts with
            // i98.f(modifier, 1.0F), then applies uqa.g with rr7.a(12.0F), then mn9.b with a jra.c
            // color and s79.b, and finally nua.j with 12.0F and 10.0F.
            uv5 modifier2 = nua.j(
                    mn9.b(
                            uqa.g(i98.f(modifier, 1.0F), rr7.a(12.0F)),
                            jra.c(4293455615L), s79.b
                    ),
                    12.0F, 10.0F
            );

            me0 vertical = ba2.u0;
            yr7 borderShape = xr7.a(o97.c, vertical, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            bs6 localMap = composer.m();
            uv5 composedModifier = dsa.h(composer, modifier2);
            hk2.m.getClass();
            al2 brush = gk2.b;
            composer.i0();
            if (composer.S) composer.l(brush);
            else composer.r0();
            kx4.l(gk2.f, composer, borderShape);
            kx4.l(gk2.e, composer, localMap);
            Integer hashCodeBoxed = hashCode;
            kx4.l(gk2.g, composer, hashCodeBoxed);
            kx4.k(gk2.h, composer);
            kx4.l(gk2.d, composer, composedModifier);

            rr4 painter = oga.a();
            // The icon gets a jra.c tint and flag 3504, as the header icon in case 9 does.
            long iconTint = jra.c(4281035744L);
            tp4.a(painter, null, i98.p(modifier, 15.0F), iconTint, composer, 3504, 0);

            gpa.a(composer, i98.t(modifier, 8.0F));

            // Only the middle of the three strings given to xc3.j varies. Alternate mode uses the
            // short " per batch" phrase and normal mode the longer clause, while the first and
            // third pieces stay fixed.
            String message = xc3.j(
                    "Menyetujui opname akan membuat penyesuaian stok otomatis untuk tiap selisih",
                    isAlternateMode
                            ? " per batch"
                            : ", dialokasikan ke batch ED terdekat lebih dulu \u2014 kelebihan dicatat sebagai batch baru",
                    ", dan mencatatnya di Riwayat Stok."
            );
            // The two osa.h values fill the fourth and tenth text slots, the slots case 0's
            // paragraph fills with 12 and 17. The trailing flags 24960, 48 and 260074 also match
            // that call.
            long bodySize = osa.h(11);
            long hintSize = osa.h(16);

            mx8.b(
                    message,
                    null,
                    jra.c(4279713992L),
                    bodySize,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    hintSize,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    24960,
                    48,
                    260074
            );

            // This single q(true) matches the i0 above.
            composer.q(true);
        } else {
            composer.Y();
        }
        return h99.a;
    }

    /**
     * Case 20 is a text-only label: "Transaksi Baru" in alternate mode and "Pesanan Baru"
     * otherwise.
     */
    private final Object newOrderButton(Object scopeArg, Object composerArg, Object changedArg) {
        as7 boxScope = (as7) scopeArg;
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        boxScope.getClass();
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            mx8.b(
                    isAlternateMode ? "Transaksi Baru" : "Pesanan Baru",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    0x0003FFFE
            );
        } else composer.Y();
        return h99.a;
    }

    /**
     * Case 19 is a text-only label: "Batal Pilih Semua" in alternate mode and "Pilih Semua"
     * otherwise.
     */
    private final Object selectAllButton(Object scopeArg, Object composerArg, Object changedArg) {
        as7 boxScope = (as7) scopeArg;
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        boxScope.getClass();
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            mx8.b(
                    isAlternateMode ? "Batal Pilih Semua" : "Pilih Semua",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    0x0003FFFE
            );
        } else composer.Y();
        return h99.a;
    }

    /**
     * Case 17 gives each mode side its own e0 key and q(false). Alternate mode shows a 16.0F
     * e97.a, an 8.0F spacer and "Mencetak…". Normal mode shows an 18.0F i6a.c icon, a 6.0F spacer
     * and "Test Print". Both text calls pass 6 as their first flag, where the other label helpers
     * pass 0.
     */
    private final Object testPrintSectionRestart(Object scopeArg, Object composerArg, Object changedArg) {
        as7 boxScope = (as7) scopeArg;
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        boxScope.getClass();
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            rv5 modifier = rv5.c;
            // The mode check sits inside the V guard, so Y alone runs when V returns false, and no
            // e0 is called on that path.
            if (isAlternateMode) {
                composer.e0(-348004328);
                e97.a(i98.p(modifier, 16.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                gpa.a(composer, i98.t(modifier, 8.0F));
                mx8.b("Mencetak\u2026", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 0x0003FFFE);
                composer.q(false);
            } else {
                composer.e0(-347700094);
                tp4.a(i6a.c(), null, i98.p(modifier, 18.0F), 0L, composer, 432, 8);
                gpa.a(composer, i98.t(modifier, 6.0F));
                mx8.b("Test Print", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 0x0003FFFE);
                composer.q(false);
            }
        } else composer.Y();
        return h99.a;
    }

    /**
     * Case 16 has the same layout, sizes and strings as testPrintSectionRestart, and only the
     * integer keys given to e0 differ. An edit to one helper's content is not reflected in the
     * other.
     */
    private final Object testPrintSection(Object scopeArg, Object composerArg, Object changedArg) {
        as7 boxScope = (as7) scopeArg;
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        boxScope.getClass();
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            rv5 modifier = rv5.c;
            if (isAlternateMode) {
                composer.e0(209745042);
                e97.a(i98.p(modifier, 16.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                gpa.a(composer, i98.t(modifier, 8.0F));
                mx8.b("Mencetak\u2026", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 0x0003FFFE);
                composer.q(false);
            } else {
                composer.e0(209970474);
                tp4.a(i6a.c(), null, i98.p(modifier, 18.0F), 0L, composer, 432, 8);
                gpa.a(composer, i98.t(modifier, 6.0F));
                mx8.b("Test Print", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 0x0003FFFE);
                composer.q(false);
            }
        } else composer.Y();
        return h99.a;
    }

    /**
     * Case 15 shows a j8a.b icon at 18.0F, a 4.0F spacer and the label "Tambah Bundle" or "Tambah
     * Tier". Unlike case 14, it reads rv5.c itself, because j's modifier local is not passed to
     * the helpers.
     */
    private final Object addTierButton(Object scopeArg, Object composerArg, Object changedArg) {
        as7 boxScope = (as7) scopeArg;
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        boxScope.getClass();
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            rr4 icon = j8a.b();
            rv5 modifier = rv5.c;
            tp4.a(icon, null, i98.p(modifier, 18.0F), 0L, composer, 432, 8);
            gpa.a(composer, i98.t(modifier, 4.0F));
            mx8.b(
                    isAlternateMode ? "Tambah Bundle" : "Tambah Tier",
                    null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 0x0003FFFE
            );
        } else composer.Y();
        return h99.a;
    }
}
