/*
 * Each instance renders one fixed piece of content, chosen by variant inside m. Most cases draw a
 * single text label through mx8.b or a single icon through tp4.a. Cases 9 and 13 and the default
 * instead build a container holding several children: they open a node, set its policy, locals,
 * hash and modifier, and close it with q(true). Every branch first asks composer.V whether to draw
 * and calls composer.Y when it declines. Every branch returns h99.a.
 */
package unnamed;

// Composable content lambdas for several screens; the variant picks which one is drawn.
public final class UnitLabelContent2 implements oe4 {
    /**
     * Fixed at construction; any value outside 0 to 28, including a negative one, selects the
     * default branch.
     */
    public final int variant;

    public UnitLabelContent2(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        zf4 composer = (zf4) obj;
        int changed = (Integer) obj2;
        // Every branch returns this same value, whether or not it drew.
        kotlin.Unit unit = h99.a;
        rv5 companion = rv5.c;
        // z is never reassigned, so each `? true : z` test below equals (changed & 3) != 2, as
        // does each `== 2 ? false : true` test.
        boolean z = false;
        switch (this.variant) {
            case 0:
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // Plain label with every styling argument left null or zero. Cases 6, 7, 10,
                    // 12, 14, 17, 20, 21 and 26 use this same call shape and differ only in the
                    // text.
                    mx8.b("Jumlah Isi per Satuan", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return unit;
            case 1:
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // Icon with no description, tinted with field w of the value composer.k
                    // returns for pc2.a; cases 11 and 25 make this identical call.
                    tp4.a(gw9.b(), null, null, ((nc2) composer.k(pc2.a)).w, composer, 48, 4);
                } else {
                    composer.Y();
                }
                return unit;
            case 2:
                if (composer.V(changed & 1, (changed & 3) != 2 ? true : z)) {
                    // Icon described as "Hapus", with the same w tint; case 5 repeats this call
                    // exactly.
                    tp4.a(su9.c(), "Hapus", null, ((nc2) composer.k(pc2.a)).w, composer, 48, 4);
                } else {
                    composer.Y();
                }
                return unit;
            case 3:
                if (composer.V(changed & 1, (changed & 3) != 2 ? true : z)) {
                    // Takes text style o from the j89.a value and color a from the pc2.a value. It
                    // passes za4.r0 and padding 6 and 2 around the text.
                    iy8 bodyStyle = ((h89) composer.k(j89.a)).o;
                    long color = ((nc2) composer.k(pc2.a)).a;
                    mx8.b("ECERAN", nua.j(companion, 6.0f, 2.0f), color, 0L, za4.r0, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 1572918, 0, 131000);
                } else {
                    composer.Y();
                }
                return unit;
            case 4:
                if (composer.V(changed & 1, (changed & 3) != 2 ? true : z)) {
                    iy8 bodyStyle2 = ((h89) composer.k(j89.a)).o;
                    // Same layout as case 3, but the color is the constant gc2.e rather than a
                    // value read through composer.k, and a different flag int is passed.
                    long color2 = gc2.e;
                    mx8.b("GROSIR", nua.j(companion, 6.0f, 2.0f), color2, 0L, za4.r0, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle2, composer, 1573302, 0, 131000);
                } else {
                    composer.Y();
                }
                return unit;
            case 5:
                if (composer.V(changed & 1, (changed & 3) != 2 ? true : z)) {
                    tp4.a(su9.c(), "Hapus", null, ((nc2) composer.k(pc2.a)).w, composer, 48, 4);
                } else {
                    composer.Y();
                }
                return unit;
            case 6:
                if (composer.V(changed & 1, (changed & 3) != 2 ? true : z)) {
                    mx8.b("Barcode (Opsional)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return unit;
            case 7:
                if (composer.V(changed & 1, (changed & 3) == 2 ? false : true)) {
                    // Draws the same label as case 6.
                    mx8.b("Barcode (Opsional)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return unit;
            case 8:
                if (composer.V(changed & 1, (changed & 3) != 2 ? true : z)) {
                    tp4.a(dea.e(), "Generate Barcode", null, ((nc2) composer.k(pc2.a)).f, composer, 48, 4);
                } else {
                    composer.Y();
                }
                return unit;
            case 9:
                if (composer.V(changed & 1, (changed & 3) != 2 ? true : z)) {
                    // Builds a container with padding 16, spacing 12 and alignment ba2.v0. Its
                    // node is built from rowFactory when composer.S is set, or handled by r0
                    // otherwise, and then configured.
                    uv5 rowPadding = nua.i(companion, 16.0f);
                    yr7 rowPolicy = xr7.a(new kt(12.0f, true, new j(10)), ba2.v0, composer, 54);
                    int rowHash = Long.hashCode(composer.T);
                    bs6 rowLocals = composer.m();
                    uv5 rowModifier = dsa.h(composer, rowPadding);
                    hk2.m.getClass();
                    al2 rowFactory = gk2.b;
                    composer.i0();
                    if (composer.S) {
                        composer.l(rowFactory);
                    } else {
                        composer.r0();
                    }
                    kx4.l(gk2.f, composer, rowPolicy);
                    kx4.l(gk2.e, composer, rowLocals);
                    Integer rowHashBoxed = rowHash;
                    kx4.l(gk2.g, composer, rowHashBoxed);
                    kx4.k(gk2.h, composer);
                    kx4.l(gk2.d, composer, rowModifier);
                    rr4 emptyIcon = oga.a();
                    or3 localColors = pc2.a;
                    long emptyIconColor = ((nc2) composer.k(localColors)).s;
                    // The icon is fixed at 20 units. The message that follows uses the same s
                    // color from pc2.a, with text style l.
                    tp4.a(emptyIcon, null, i98.p(companion, 20.0f), emptyIconColor, composer, 432, 0);
                    iy8 emptyTextStyle = ((h89) composer.k(j89.a)).l;
                    mx8.b("Belum ada satuan grosir. Tap \"Tambah\" untuk menambahkan.", null, ((nc2) composer.k(localColors)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, emptyTextStyle, composer, 6, 0, 131066);
                    // Ends the node opened by i0 above, like the other containers in this class.
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return unit;
            case 10:
                if (composer.V(changed & 1, (changed & 3) == 2 ? false : true)) {
                    mx8.b("Hapus Satuan?", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return unit;
            case 11:
                if (composer.V(changed & 1, (changed & 3) != 2 ? true : z)) {
                    tp4.a(gw9.b(), null, null, ((nc2) composer.k(pc2.a)).w, composer, 48, 4);
                } else {
                    composer.Y();
                }
                return unit;
            case 12:
                if (composer.V(changed & 1, (changed & 3) == 2 ? false : true)) {
                    // Same label and call as case 10.
                    mx8.b("Hapus Satuan?", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return unit;
            case 13:
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // Uses spacing o97.i, alignment ba2.x0 and flag 0. Inside, a default-styled
                    // title is stacked above a subtitle drawn in the s color with style l.
                    dd2 columnPolicy = bd2.a(o97.i, ba2.x0, composer, 0);
                    int columnHash = Long.hashCode(composer.T);
                    bs6 columnLocals = composer.m();
                    uv5 columnModifier = dsa.h(composer, companion);
                    hk2.m.getClass();
                    al2 columnFactory = gk2.b;
                    composer.i0();
                    if (composer.S) {
                        composer.l(columnFactory);
                    } else {
                        composer.r0();
                    }
                    kx4.l(gk2.f, composer, columnPolicy);
                    kx4.l(gk2.e, composer, columnLocals);
                    Integer columnHashBoxed = columnHash;
                    kx4.l(gk2.g, composer, columnHashBoxed);
                    kx4.k(gk2.h, composer);
                    kx4.l(gk2.d, composer, columnModifier);
                    // The title keeps the plain-label call shape; only the subtitle overrides
                    // color and style.
                    mx8.b("Tambah Satuan Grosir", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    iy8 subtitleStyle = ((h89) composer.k(j89.a)).l;
                    mx8.b("Satuan untuk penjualan dalam jumlah banyak", null, ((nc2) composer.k(pc2.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 6, 0, 131066);
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return unit;
            case 14:
                if (composer.V(changed & 1, (changed & 3) == 2 ? false : true)) {
                    mx8.b("Nama Satuan", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return unit;
            case 15:
                if (composer.V(changed & 1, (changed & 3) != 2 ? true : z)) {
                    rr4 warningIcon = i6a.c();
                    long warningColor = jra.c(4294940672L);
                    // A 48-unit icon whose tint comes from jra.c applied to a literal, not from a
                    // value read through composer.k.
                    tp4.a(warningIcon, null, i98.p(companion, 48.0f), warningColor, composer, 3504, 0);
                } else {
                    composer.Y();
                }
                return unit;
            case 16:
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // Passes za4.r0, which the plain labels leave null, along with different flag
                    // and mask ints.
                    mx8.b("Printer Belum Terhubung", null, 0L, 0L, za4.r0, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                } else {
                    composer.Y();
                }
                return unit;
            case 17:
                if (composer.V(changed & 1, (changed & 3) != 2 ? true : z)) {
                    mx8.b("Anda belum mengatur printer. Silakan pilih printer terlebih dahulu di Pengaturan → Printer.", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return unit;
            case 18:
                if (composer.V(changed & 1, (changed & 3) != 2 ? true : z)) {
                    // The label is drawn in the constant color gc2.e, with flag 390 and mask
                    // 262138.
                    mx8.b("Pengaturan Notifikasi", null, gc2.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.Y();
                }
                return unit;
            case 19:
                if (composer.V(changed & 1, (changed & 3) != 2 ? true : z)) {
                    // Icon described as "Kembali", tinted with gc2.e and flag 3120.
                    tp4.a(ada.b(), "Kembali", null, gc2.e, composer, 3120, 4);
                } else {
                    composer.Y();
                }
                return unit;
            case 20:
                if (composer.V(changed & 1, (changed & 3) != 2 ? true : z)) {
                    mx8.b("Pilih Waktu Notifikasi", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return unit;
            case 21:
                if (composer.V(changed & 1, (changed & 3) != 2 ? true : z)) {
                    mx8.b("Batas Waktu Shift", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return unit;
            case 22:
                if (composer.V(changed & 1, (changed & 3) != 2 ? true : z)) {
                    // Passes 0L as the tint and 12 as the last int, unlike the themed icons, which
                    // pass a color and 4.
                    tp4.a(sp5.d(), "Tutup", null, 0L, composer, 48, 12);
                } else {
                    composer.Y();
                }
                return unit;
            case 23:
                if (composer.V(changed & 1, (changed & 3) != 2 ? true : z)) {
                    // Icon with no description, tinted with the s color from pc2.a.
                    tp4.a(aia.h(), null, null, ((nc2) composer.k(pc2.a)).s, composer, 48, 4);
                } else {
                    composer.Y();
                }
                return unit;
            case 24:
                if (composer.V(changed & 1, (changed & 3) != 2 ? true : z)) {
                    // Same call form as case 22, described as "Hapus".
                    tp4.a(sqa.c(), "Hapus", null, 0L, composer, 48, 12);
                } else {
                    composer.Y();
                }
                return unit;
            case 25:
                if (composer.V(changed & 1, (changed & 3) != 2 ? true : z)) {
                    tp4.a(gw9.b(), null, null, ((nc2) composer.k(pc2.a)).w, composer, 48, 4);
                } else {
                    composer.Y();
                }
                return unit;
            case 26:
                if (composer.V(changed & 1, (changed & 3) == 2 ? false : true)) {
                    mx8.b("Batalkan Pesanan?", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.Y();
                }
                return unit;
            case 27:
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    iy8 headerStyle = ((h89) composer.k(j89.a)).g;
                    // Uses text style g from the j89.a value together with za4.r0.
                    mx8.b("Buka Kasir", null, 0L, 0L, za4.r0, null, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, composer, 1572870, 0, 131006);
                } else {
                    composer.Y();
                }
                return unit;
            case 28:
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // Same call form as case 22, described as "Back".
                    tp4.a(ada.b(), "Back", null, 0L, composer, 48, 12);
                } else {
                    composer.Y();
                }
                return unit;
            default:
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    // Builds an info container with padding 12, spacing 8 and alignment ba2.u0. It
                    // holds an 18-unit icon and a message, both colored through jra.c from
                    // literals, and is closed by q(true).
                    uv5 infoPadding = nua.i(companion, 12.0f);
                    me0 infoAlignment = ba2.u0;
                    yr7 infoPolicy = xr7.a(new kt(8.0f, true, new j(10)), infoAlignment, composer, 54);
                    int infoHash = Long.hashCode(composer.T);
                    bs6 infoLocals = composer.m();
                    uv5 infoModifier = dsa.h(composer, infoPadding);
                    hk2.m.getClass();
                    al2 infoFactory = gk2.b;
                    composer.i0();
                    if (composer.S) {
                        composer.l(infoFactory);
                    } else {
                        composer.r0();
                    }
                    kx4.l(gk2.f, composer, infoPolicy);
                    kx4.l(gk2.e, composer, infoLocals);
                    Integer infoHashBoxed = infoHash;
                    kx4.l(gk2.g, composer, infoHashBoxed);
                    kx4.k(gk2.h, composer);
                    kx4.l(gk2.d, composer, infoModifier);
                    rr4 infoIcon = oga.a();
                    long infoIconColor = jra.c(4279858898L);
                    tp4.a(infoIcon, null, i98.p(companion, 18.0f), infoIconColor, composer, 3504, 0);
                    iy8 infoTextStyle = ((h89) composer.k(j89.a)).l;
                    mx8.b("Kas awal hanya untuk uang kembalian. Kalau mau tanam modal toko atau beli stok, pakai menu Saldo Toko di Home.", null, jra.c(4279060385L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, infoTextStyle, composer, 390, 0, 131066);
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return unit;
        }
    }
}
