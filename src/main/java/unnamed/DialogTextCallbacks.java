/*
 * Provides thirty content callbacks, and a fixed index picks which one runs. Each call casts v1 to
 * a composer and v2 to an int. It then asks the composer through V whether to emit content, and
 * calls Y instead when V returns false. Twenty-three branches pass one string literal to mx8.b,
 * and six pass an icon to Icon2.a. Case 8 opens a node with i0, sets its values through kx4, emits
 * an icon and text inside it, and closes it with q(true). Every branch returns h99.a.
 */
package unnamed;

public final class DialogTextCallbacks implements oe4 {

    /**
     * Set once in the constructor, so one instance always runs the same branch. Values 0 through
     * 28 select their own case, and any other value, including negatives, runs the default branch.
     */
    public final int index;

    public DialogTextCallbacks(int index) {
        this.index = index;
    }

    @Override
    public final Object m(Object v1, Object v2) {
        int index = this.index;
        // Read once per call. Only case 8 (through Modifiers.i and Padding.p) and case 22 (through
        // Modifiers.j) use it.
        rv5 modifier = rv5.c;
        kotlin.Unit unit = h99.a;
        switch (index) {
            case 0:
                zf4 composer = (zf4) v1;
                int intValue = (Integer) v2;
                // V gets bit 0 of v2 and whether the low two bits differ from 2. For example, v2 =
                // 2 gives V(0, false), v2 = 3 gives V(1, true), and v2 = 6 gives 6 & 3 = 2, so
                // again V(0, false).
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    // Passes only the literal and the composer. The other value slots are left at
                    // 0, 0L, null or false, and the same argument pattern repeats in most of the
                    // label branches below.
                    mx8.b("50K", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // Reached when V returns false. Nothing is passed to mx8.b on this call.
                    composer.Y();
                }
                return unit;
            case 1:
                zf4 composer2 = (zf4) v1;
                int intValue2 = (Integer) v2;
                if (composer2.V(intValue2 & 1, (intValue2 & 3) != 2)) {
                    mx8.b("Metode Pencairan", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.Y();
                }
                return unit;
            case 2:
                zf4 composer3 = (zf4) v1;
                int intValue3 = (Integer) v2;
                if (composer3.V(intValue3 & 1, (intValue3 & 3) != 2)) {
                    mx8.b("Cash = uang keluar dari laci kasir (tercatat di shift)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.Y();
                }
                return unit;
            case 3:
                zf4 composer4 = (zf4) v1;
                int intValue4 = (Integer) v2;
                if (composer4.V(intValue4 & 1, (intValue4 & 3) != 2)) {
                    mx8.b("Alasan Tarik *", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.Y();
                }
                return unit;
            case 4:
                zf4 composer5 = (zf4) v1;
                int intValue5 = (Integer) v2;
                if (composer5.V(intValue5 & 1, (intValue5 & 3) != 2)) {
                    mx8.b("Mis. permintaan customer, kesalahan top up, dll", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.Y();
                }
                return unit;
            case 5:
                zf4 composer6 = (zf4) v1;
                int intValue6 = (Integer) v2;
                if (composer6.V(intValue6 & 1, (intValue6 & 3) != 2)) {
                    // This call, including the "Kembali" literal and ColorPalette.e, is repeated
                    // exactly in cases 7, 11, 18 and 23.
                    Icon2.a(ada.b(), "Kembali", null, ColorPalette.e, composer6, 3120, 4);
                } else {
                    composer6.Y();
                }
                return unit;
            case 6:
                zf4 composer7 = (zf4) v1;
                int intValue7 = (Integer) v2;
                if (composer7.V(intValue7 & 1, (intValue7 & 3) != 2)) {
                    // Unlike case 0, passes ColorPalette.e as the third argument. The two ints
                    // after the composer are also different: 390 and 262138 instead of 6 and
                    // 262142. Cases 10 and 17 use the same pairing.
                    mx8.b("Tarik Saldo", null, ColorPalette.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 390, 0, 262138);
                } else {
                    composer7.Y();
                }
                return unit;
            case 7:
                zf4 composer8 = (zf4) v1;
                int intValue8 = (Integer) v2;
                if (composer8.V(intValue8 & 1, (intValue8 & 3) != 2)) {
                    Icon2.a(ada.b(), "Kembali", null, ColorPalette.e, composer8, 3120, 4);
                } else {
                    composer8.Y();
                }
                return unit;
            case 8:
                zf4 composer9 = (zf4) v1;
                int intValue9 = (Integer) v2;
                if (composer9.V(intValue9 & 1, (intValue9 & 3) != 2)) {
                    // Row with a warning icon followed by the explanatory text
                    uv5 paddedModifier = Modifiers.i(modifier, 12.0F);
                    AlignmentVertical alignmentVertical = ba2.u0;
                    // Combines a CornerShape of 8.0F with the vertical alignment ba2.u0. The
                    // result is stored under ColorKeys.f once the node is open.
                    yr7 rowPolicy = BorderShapes.a(new CornerShape(8.0F, true, new CoroutineErrors(10)), alignmentVertical, composer9, 54);
                    // The composer's T value is hashed before the node is opened, then boxed and
                    // stored under ColorKeys.g.
                    int hashCode = Long.hashCode(composer9.T);
                    // Read before i0, so it reflects the composer's state outside the new node. It
                    // is stored under ColorKeys.e.
                    bs6 localMap = composer9.m();
                    uv5 materialized = ModifierKt.h(composer9, paddedModifier);
                    al2 nodeFactory = ColorKeys.b;
                    // Opens the node. The icon and text emitted below sit between this call and
                    // q(true), so any new child content must also stay inside that pair.
                    composer9.i0();
                    // When S is true, the node is created from ColorKeys.b through l. Otherwise r0
                    // is called instead, and the kx4 calls then write into whatever node the
                    // composer holds.
                    if (composer9.S) {
                        composer9.l(nodeFactory);
                    } else {
                        composer9.r0();
                    }
                    // These five calls run in a fixed order (f, e, g, h, d) after the
                    // create-or-reuse branch. They write the values captured above into the open
                    // node.
                    kx4.l(ColorKeys.f, composer9, rowPolicy);
                    kx4.l(ColorKeys.e, composer9, localMap);
                    Integer compositeKey = hashCode;
                    kx4.l(ColorKeys.g, composer9, compositeKey);
                    kx4.k(ColorKeys.h, composer9);
                    kx4.l(ColorKeys.d, composer9, materialized);
                    rr4 icon = Icons2.b();
                    // The tint is built by ColorFactory.c from a fixed long literal, and the text
                    // below does the same with another literal.
                    long iconTint = ColorFactory.c(4293284096L);
                    Icon2.a(icon, null, Padding.p(modifier, 18.0F), iconTint, composer9, 3504, 0);
                    // The style is field l of the value the composer returns for AppTheme.a. That
                    // lookup happens on every call, not once per instance.
                    iy8 textStyle = ((h89) composer9.k(AppTheme.a)).l;
                    // Unlike the simple labels, this call passes textStyle and a color. The two
                    // ints after the composer are 390 and 131066.
                    mx8.b("Tarik saldo akan kurangi saldo customer + cairkan uang via metode pembayaran. Tindakan tercatat di riwayat untuk audit.", null, ColorFactory.c(4285352960L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer9, 390, 0, 131066);
                    // Closes the node opened by i0 at the start of this branch. Removing either
                    // call unbalances the pair.
                    composer9.q(true);
                } else {
                    composer9.Y();
                }
                return unit;
            case 9:
                zf4 composer10 = (zf4) v1;
                int intValue10 = (Integer) v2;
                if (composer10.V(intValue10 & 1, (intValue10 & 3) != 2)) {
                    mx8.b("Tarik Semua", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.Y();
                }
                return unit;
            case 10:
                zf4 composer11 = (zf4) v1;
                int intValue11 = (Integer) v2;
                if (composer11.V(intValue11 & 1, (intValue11 & 3) != 2)) {
                    mx8.b("Laporan Saldo Deposit", null, ColorPalette.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 390, 0, 262138);
                } else {
                    composer11.Y();
                }
                return unit;
            case 11:
                zf4 composer12 = (zf4) v1;
                int intValue12 = (Integer) v2;
                if (composer12.V(intValue12 & 1, (intValue12 & 3) != 2)) {
                    Icon2.a(ada.b(), "Kembali", null, ColorPalette.e, composer12, 3120, 4);
                } else {
                    composer12.Y();
                }
                return unit;
            case 12:
                zf4 composer13 = (zf4) v1;
                int intValue13 = (Integer) v2;
                if (composer13.V(intValue13 & 1, (intValue13 & 3) != 2)) {
                    mx8.b("Top Up", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.Y();
                }
                return unit;
            case 13:
                zf4 composer14 = (zf4) v1;
                int intValue14 = (Integer) v2;
                if (composer14.V(intValue14 & 1, (intValue14 & 3) != 2)) {
                    mx8.b("Pakai", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.Y();
                }
                return unit;
            case 14:
                zf4 composer15 = (zf4) v1;
                int intValue15 = (Integer) v2;
                if (composer15.V(intValue15 & 1, (intValue15 & 3) != 2)) {
                    mx8.b("Refund", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.Y();
                }
                return unit;
            case 15:
                zf4 composer16 = (zf4) v1;
                int intValue16 = (Integer) v2;
                if (composer16.V(intValue16 & 1, (intValue16 & 3) != 2)) {
                    mx8.b("Refund Penjualan", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.Y();
                }
                return unit;
            case 16:
                zf4 composer17 = (zf4) v1;
                int intValue17 = (Integer) v2;
                if (composer17.V(intValue17 & 1, (intValue17 & 3) != 2)) {
                    mx8.b("Adjustment", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.Y();
                }
                return unit;
            case 17:
                zf4 composer18 = (zf4) v1;
                int intValue18 = (Integer) v2;
                if (composer18.V(intValue18 & 1, (intValue18 & 3) != 2)) {
                    mx8.b("Top Up Saldo", null, ColorPalette.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 390, 0, 262138);
                } else {
                    composer18.Y();
                }
                return unit;
            case 18:
                zf4 composer19 = (zf4) v1;
                int intValue19 = (Integer) v2;
                if (composer19.V(intValue19 & 1, (intValue19 & 3) != 2)) {
                    Icon2.a(ada.b(), "Kembali", null, ColorPalette.e, composer19, 3120, 4);
                } else {
                    composer19.Y();
                }
                return unit;
            case 19:
                zf4 composer20 = (zf4) v1;
                int intValue20 = (Integer) v2;
                if (composer20.V(intValue20 & 1, (intValue20 & 3) != 2)) {
                    mx8.b("Metode Pembayaran", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.Y();
                }
                return unit;
            case 20:
                zf4 composer21 = (zf4) v1;
                int intValue21 = (Integer) v2;
                if (composer21.V(intValue21 & 1, (intValue21 & 3) != 2)) {
                    mx8.b("Catatan (opsional)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.Y();
                }
                return unit;
            case 21:
                zf4 composer22 = (zf4) v1;
                int intValue22 = (Integer) v2;
                if (composer22.V(intValue22 & 1, (intValue22 & 3) != 2)) {
                    // The only icon branch that passes Icons3.c() and ColorPalette.f. Its second
                    // argument is null rather than "Kembali".
                    Icon2.a(Icons3.c(), null, null, ColorPalette.f, composer22, 3120, 4);
                } else {
                    composer22.Y();
                }
                return unit;
            case 22:
                zf4 composer23 = (zf4) v1;
                int intValue23 = (Integer) v2;
                if (composer23.V(intValue23 & 1, (intValue23 & 3) != 2)) {
                    // Derived from the shared modifier with 8.0F and 2.0F. It is passed as the
                    // second argument, which the plain labels leave null.
                    uv5 chipModifier = Modifiers.j(modifier, 8.0F, 2.0F);
                    iy8 textStyle2 = ((h89) composer23.k(AppTheme.a)).o;
                    // Also passes za4.Z in the fifth slot and textStyle2, which is field o of the
                    // AppTheme.a value.
                    mx8.b("Tidak Aktif", chipModifier, ColorFactory.c(4294929259L), 0L, za4.Z, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer23, 1573302, 0, 131000);
                } else {
                    composer23.Y();
                }
                return unit;
            case 23:
                zf4 composer24 = (zf4) v1;
                int intValue24 = (Integer) v2;
                if (composer24.V(intValue24 & 1, (intValue24 & 3) != 2)) {
                    Icon2.a(ada.b(), "Kembali", null, ColorPalette.e, composer24, 3120, 4);
                } else {
                    composer24.Y();
                }
                return unit;
            case 24:
                zf4 composer25 = (zf4) v1;
                int intValue25 = (Integer) v2;
                if (composer25.V(intValue25 & 1, (intValue25 & 3) != 2)) {
                    // Passes za4.r0 in the fifth slot, like case 27 and the default branch. The
                    // ints after the composer are 1572870 and 262078.
                    mx8.b("Atur PIN Deposit", null, 0L, 0L, za4.r0, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 1572870, 0, 262078);
                } else {
                    composer25.Y();
                }
                return unit;
            case 25:
                zf4 composer26 = (zf4) v1;
                int intValue26 = (Integer) v2;
                if (composer26.V(intValue26 & 1, (intValue26 & 3) != 2)) {
                    mx8.b("PIN baru (4-6 digit)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.Y();
                }
                return unit;
            case 26:
                zf4 composer27 = (zf4) v1;
                int intValue27 = (Integer) v2;
                if (composer27.V(intValue27 & 1, (intValue27 & 3) != 2)) {
                    mx8.b("Ulangi PIN", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.Y();
                }
                return unit;
            case 27:
                zf4 composer28 = (zf4) v1;
                int intValue28 = (Integer) v2;
                if (composer28.V(intValue28 & 1, (intValue28 & 3) != 2)) {
                    mx8.b("Hapus PIN Deposit?", null, 0L, 0L, za4.r0, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 1572870, 0, 262078);
                } else {
                    composer28.Y();
                }
                return unit;
            case 28:
                zf4 composer29 = (zf4) v1;
                int intValue29 = (Integer) v2;
                if (composer29.V(intValue29 & 1, (intValue29 & 3) != 2)) {
                    // This branch alone passes 0, not 6, as the first int after the composer.
                    mx8.b("Setelah dihapus, saldo deposit pelanggan ini bisa dipakai TANPA verifikasi apa pun (kembali ke perilaku lama).", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 0, 0, 262142);
                } else {
                    composer29.Y();
                }
                return unit;
            default:
                // Handles every index that is not 0 through 28.
                zf4 composer30 = (zf4) v1;
                int intValue30 = (Integer) v2;
                if (composer30.V(intValue30 & 1, (intValue30 & 3) != 2)) {
                    // Reads field g of the AppTheme.a value, whereas cases 8 and 22 read l and o.
                    iy8 textStyle3 = ((h89) composer30.k(AppTheme.a)).g;
                    za4 weight = za4.r0;
                    mx8.b("Detail Pelanggan", null, ColorPalette.e, 0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle3, composer30, 1573254, 0, 131002);
                } else {
                    composer30.Y();
                }
                return unit;
        }
    }
}
