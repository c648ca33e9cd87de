/*
 * Maps a numeric id to one of thirty small drawing routines, each passed around as a two-argument
 * function. The constructor fixes the id once. Each invoke call casts its first argument to a
 * Composer and its second to an Integer of flags, then runs the branch for that id. Every branch
 * passes bits from the flags to the composer's shouldExecute, then either emits its text, icon or
 * column of content or calls skipToGroupEnd. Nothing is kept between calls apart from the id, and
 * invoke returns the same Unit instance from every branch.
 */
package unnamed;

import java.util.List;

/**
 * Implements Function2 so that one class can stand in for many two-argument callbacks; the id
 * passed at construction decides which one.
 */
public final class StoreBalanceLambda implements Function2 {
    /**
     * Branch selector read on every invoke. Ids 0 through 28 pick a dedicated case, and any other
     * value, negative ones included, falls to the default branch. It is final, so it cannot change
     * after construction.
     */
    public final int $id;

    /**
     * Stores the selector without checking its range. An out-of-range id is not an error; it just
     * yields the default icon.
     */
    public StoreBalanceLambda(int i) {
        this.$id = i;
    }

    /**
     * Every branch casts obj to Composer and unboxes obj2 as an Integer. A non-Integer obj2 throws
     * ClassCastException, and a null obj2 throws NullPointerException on unboxing, before anything
     * is drawn.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fetched once up front so that every branch can return the same shared instance.
        kotlin.Unit unit = Unit.INSTANCE;
        // Only cases 9, 21, 23 and 24 chain size, padding or scroll onto this base modifier; the
        // other calls pass null in the modifier slot.
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // Each branch renders only when the composer asks for it, otherwise it skips the group.
        switch (this.$id) {
            case 0:
                Composer composer = (Composer) obj;
                // The first argument is the lowest flag bit, and the second is true unless the low
                // two bits equal exactly 2. For example, flags 2 give (0, false), flags 3 give (1,
                // true) and flags 0 give (0, true). Every case below repeats this same test.
                if (composer.shouldExecute(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    TextAlign start = TextAlign.start;
                    // The last three integers change across cases together with which optional
                    // arguments are filled. This call and case 11 both set a color and
                    // TextAlign.start and share 1573254 and 262074, while plain-text cases such as
                    // 6 pass 6, 0 and 262142. Keep them paired with the argument list when copying
                    // a call.
                    Text.text("Laporan", null, ColorPalette.defaultColor, 0L, start, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1573254, 0, 262074);
                } else {
                    // Taken when shouldExecute returns false; nothing is emitted for this call,
                    // and the branch still returns the Unit instance.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Same icon, description, color and flags as case 13, so the two ids render
                    // identically.
                    Icon2.Icon(Icons.icon(), "Kembali", null, ColorPalette.defaultColor, composer2, 3120, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if (composer3.shouldExecute(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // The style is read from the composer's current localAppStyles value, so it
                    // follows whatever AppStyles is in scope at call time. It fills the slot just
                    // before the composer, and the last integer becomes 131006 instead of 262074.
                    TextStyle textStyle = ((AppStyles) composer3.consume(AppStylesKt.localAppStyles)).settingsActionStyle;
                    Text.text("Hapus Data Uji Coba", null, 0L, 0L, TextAlign.start, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer3, 1572870, 0, 131006);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if (composer4.shouldExecute(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // The tint is read from localAppColors at call time, and the content
                    // description is null, unlike the labeled icons in cases 1 and 18.
                    Icon2.Icon(Icons2.icon(), null, null, ((AppColors2) composer4.consume(AppColorsKt.localAppColors)).accentColor, composer4, 48, 4);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if (composer5.shouldExecute(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // A new TextTransform(3) is built on each call; case 10 passes the same value.
                    Text.text("Konfirmasi Reset Data", null, 0L, 0L, null, null, 0L, null, new TextTransform(3), 0L, 0, false, 0, 0, null, composer5, 6, 0, 261118);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                if (composer6.shouldExecute(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Differs from cases 1 and 13 in its description string and in passing 0L as
                    // color with flags 48 and 12. The default branch uses the same flags with
                    // "Kembali".
                    Icon2.Icon(Icons.icon(), "Back", null, 0L, composer6, 48, 12);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                if (composer7.shouldExecute(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // The escaped quotes make HAPUS appear inside quotation marks, while cases 7
                    // and 8 show the word without them.
                    Text.text("Ketik \"HAPUS\" dengan benar", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                if (composer8.shouldExecute(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    Text.text("Ketik HAPUS", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                if (composer9.shouldExecute(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    Text.text("HAPUS", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                if (composer10.shouldExecute(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    IconImage image = Icons2.icon();
                    // The color literal goes through FallbackReason.color on every call rather
                    // than being cached; cases 22 and 23 do the same with other literals.
                    long color = FallbackReason.color(4293284096L);
                    // Chaining size 32F onto the base modifier produces a new modifier each call.
                    // The flags 3504 and 0 differ from the icon calls that pass a null modifier.
                    Icon2.Icon(image, null, SizeKt.size(modifier, 32.0F), color, composer10, 3504, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                if (composer11.shouldExecute(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Combines TextAlign.start with TextTransform(3), which is why its flags
                    // (1572870, 261054) differ from both case 4 and case 2.
                    Text.text("Restore akan menimpa data!", null, 0L, 0L, TextAlign.start, null, 0L, null, new TextTransform(3), 0L, 0, false, 0, 0, null, composer11, 1572870, 0, 261054);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                if (composer12.shouldExecute(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    TextAlign start2 = TextAlign.start;
                    // Same argument shape and flags as case 0; only the string differs.
                    Text.text("Saldo Toko", null, ColorPalette.defaultColor, 0L, start2, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 1573254, 0, 262074);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                if (composer13.shouldExecute(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    Text.text("Penyesuaian Saldo", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                if (composer14.shouldExecute(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    Icon2.Icon(Icons.icon(), "Kembali", null, ColorPalette.defaultColor, composer14, 3120, 4);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                if (composer15.shouldExecute(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    Text.text("Tambah (+)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                if (composer16.shouldExecute(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    Text.text("Kurang (\u2212)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                if (composer17.shouldExecute(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    Text.text("Keterangan*", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                if (composer18.shouldExecute(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Identical call to case 27, so two ids produce the same label.
                    Text.text("Catatan (opsional)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer19 = (Composer) obj;
                if (composer19.shouldExecute(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // The description string equals the heading text emitted by case 20.
                    Icon2.Icon(HelpIcons.help(), "Apa itu Saldo Toko?", null, ColorPalette.defaultColor, composer19, 3120, 4);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer20 = (Composer) obj;
                if (composer20.shouldExecute(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    Icon2.Icon(AdjustIcons.adjust(), "Penyesuaian", null, ColorPalette.defaultColor, composer20, 3120, 4);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer21 = (Composer) obj;
                if (composer21.shouldExecute(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    Text.text("Apa itu Saldo Toko?", null, 0L, 0L, TextAlign.start, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 1572870, 0, 262078);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer22 = (Composer) obj;
                if (composer22.shouldExecute(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // The only icon here sized to 18F; it passes color 0L and flags 432 and 8.
                    Icon2.Icon(MapCapacities.reset(), "Reset filter", SizeKt.size(modifier, 18.0F), 0L, composer22, 432, 8);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composer23 = (Composer) obj;
                if (composer23.shouldExecute(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    Icon2.Icon(ChartIcons.icon(), null, null, FallbackReason.color(4284612842L), composer23, 3120, 4);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer24 = (Composer) obj;
                if (composer24.shouldExecute(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Both units are computed per call. textUnit goes in the fourth argument and
                    // textUnit2 in the tenth, the same slots that case 24 fills with sp(13) and
                    // sp(19).
                    long textUnit = TextUnits.sp(12);
                    long textUnit2 = TextUnits.sp(17);
                    long textColor3 = FallbackReason.color(4284301367L);
                    // Padding of 10F is added to the base modifier, and the second-to-last flag is
                    // 48 rather than 0.
                    Text.text("Catatan: penjualan piutang belum menambah Saldo Toko sampai pelanggan membayar. Yang dicatat di sini adalah uang yang benar-benar sudah berpindah, bukan keuntungan.", PaddingKt.padding(modifier, 10.0F), textColor3, textUnit, null, null, 0L, null, null, textUnit2, 0, false, 0, 0, null, composer24, 25008, 48, 260072);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                Composer composer25 = (Composer) obj;
                if (composer25.shouldExecute(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // The scroll state comes from rememberScrollState with this composer, and the
                    // resulting modifier is materialized against the composer before being set on
                    // the node.
                    Modifier scrollModifier = ModifierUtils.verticalScroll(modifier, ModifierUtils.rememberScrollState(composer25), true);
                    // Children are spaced by 10F and aligned to the start. The policy is set on
                    // the node below as its measure policy.
                    ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(new SpacedArrangement(10.0F, true, new SpacingAlignment(10)), HorizontalAlignments.start, composer25, 6);
                    // Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32)); for
                    // example, v = 0x100000001 gives 0.
                    int hashCode = Long.hashCode(composer25.compoundKeyHash);
                    // The local map and the materialized modifier are both taken before the node
                    // is started, so they reflect the composer's state at this point.
                    LocalMap localMap = composer25.currentLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer25, scrollModifier);
                    NodeConstructor constructor = NodeSetters.constructor;
                    // Emits the scrollable column node that holds the explanation.
                    composer25.startReusableNode();
                    // When inserting is true, a new node is built from the constructor. Otherwise
                    // the node already at this position is reused, and only the setters below
                    // update it.
                    if (composer25.inserting) {
                        composer25.createNode(constructor);
                    } else {
                        composer25.useNode();
                    }
                    // The setters run after the node exists and before any child: measure policy,
                    // local map, key hash, attach, then modifier. Keep them between
                    // startReusableNode and the first Text.
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer25, columnPolicy);
                    NodeUpdater.set(NodeSetters.setLocalMap, composer25, localMap);
                    // Autoboxed because the setter takes an object value.
                    Integer keyHash = hashCode;
                    NodeUpdater.set(NodeSetters.setKeyHash, composer25, keyHash);
                    NodeUpdater.apply(NodeSetters.attach, composer25);
                    NodeUpdater.set(NodeSetters.setModifier, composer25, materialized);
                    // The text and bullet children are emitted after the node setup and before
                    // end(true), which places them inside this column.
                    Text.text("Saldo Toko adalah posisi uang toko Anda secara keseluruhan \u2014 gabungan uang tunai di laci dan uang di rekening/transfer, dihitung sejak toko mulai dipakai sampai sekarang.", null, 0L, TextUnits.sp(13), null, null, 0L, null, null, TextUnits.sp(19), 0, false, 0, 0, null, composer25, 24576, 48, 260078);
                    // The first bullet block gets three items and the second gets four. Each has
                    // its own heading string and color, and both receive 438 unchanged.
                    List listOf = CollectionUtils.listOf(new String[]{"Modal yang Anda tanam", "Penjualan yang sudah dibayar", "Pelunasan piutang dari pelanggan"});
                    BulletList.bullets(438, FallbackReason.color(4281236786L), composer25, "Yang menambah saldo", listOf);
                    List listOf2 = CollectionUtils.listOf(new String[]{"Pembelian stok yang sudah dibayar", "Pengeluaran operasional", "Modal yang Anda tarik", "Refund & pembayaran hutang ke supplier"});
                    BulletList.bullets(438, FallbackReason.color(4291176488L), composer25, "Yang mengurangi saldo", listOf2);
                    // Everything but the composer is left at its default here, with 0 and 7 as the
                    // trailing flags.
                    DividerKt.divider(null, 0.0F, 0L, composer25, 0, 7);
                    TextAlign start3 = TextAlign.start;
                    // Same fourth argument, sp(13), as the paragraphs around it. It adds
                    // TextAlign.start, which changes its flags to 1597446 and 262062.
                    Text.text("Bedanya dengan Kas Kasir", null, 0L, TextUnits.sp(13), start3, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 1597446, 0, 262062);
                    Text.text("Kas kasir (Kas di Laci) hanya menghitung uang TUNAI FISIK pada shift yang sedang berjalan. Saldo Toko menghitung semua metode bayar dan tidak direset saat shift ditutup \u2014 jadi wajar kalau angkanya berbeda jauh.", null, 0L, TextUnits.sp(13), null, null, 0L, null, null, TextUnits.sp(19), 0, false, 0, 0, null, composer25, 24576, 48, 260078);
                    long noteColor = FallbackReason.color(4294965473L);
                    // The rounded 8F surface takes its content from
                    // StoreBalanceContent.noteContent and is colored with noteColor.
                    Surfaces.surface(null, Shapes.rounded(8.0F), noteColor, 0L, 0.0F, 0.0F, null, StoreBalanceContent.noteContent, composer25, 12583296, 121);
                    // Closes the node opened by startReusableNode, so it must remain the last call
                    // in this branch.
                    composer25.end(true);
                } else {
                    // Skipping here also skips the scroll state, the node setup and every child of
                    // the column.
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                Composer composer26 = (Composer) obj;
                if (composer26.shouldExecute(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Cases 25 and 26 differ only in the string and share the plain-text flags 6,
                    // 0 and 262142.
                    Text.text("Cash", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                Composer composer27 = (Composer) obj;
                if (composer27.shouldExecute(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    Text.text("Transfer Bank", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 27:
                Composer composer28 = (Composer) obj;
                if (composer28.shouldExecute(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    Text.text("Catatan (opsional)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composer29 = (Composer) obj;
                if (composer29.shouldExecute(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    TextStyle textStyle2 = ((AppStyles) composer29.consume(AppStylesKt.localAppStyles)).headerStyle;
                    // The style is read from localAppStyles like case 2, but this case takes
                    // headerStyle rather than settingsActionStyle.
                    Text.text("Laporan Penjualan Per Periode", null, 0L, 0L, TextAlign.start, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer29, 1572870, 0, 131006);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            default:
                // Reached for any id outside 0 to 28, so unexpected ids still render a back icon
                // instead of failing.
                Composer composer30 = (Composer) obj;
                if (composer30.shouldExecute(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    // Same flags as case 5 (48, 12) and color 0L, with the description of cases 1
                    // and 13.
                    Icon2.Icon(Icons.icon(), "Kembali", null, 0L, composer30, 48, 12);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
