/*
 * Draws one of five settings cards, picked by the mode field, each with a bold title, a subtitle
 * and a switch tied to a boolean StateHolder and a SharedPreferences object. The invoke method
 * takes a column scope, a composer and a dirty int. When the composer agrees to execute, it opens
 * nested layout nodes (outer column, header row, text column, or for mode 3 a row and text column
 * only) and closes them with endGroup calls in reverse order. The subtitle, and for modes 0 and 2
 * and the default card an extra detail section, depend on the current state value. The switch
 * callback is a PreferenceToggle kept in the composer's remembered slot and rebuilt only when the
 * preferences object changes or nothing is stored yet.
 */
package unnamed;

import android.content.SharedPreferences;

public final class ModeHintContent implements TriFunction {
    /**
     * Selects the card: 0, 1, 2 and 3 each have their own case, and any other value, negative or
     * large, falls to the default shift card.
     */
    public final int mode;
    /**
     * Handed to every PreferenceToggle built here and also passed to composer.changed, so a
     * different SharedPreferences instance forces a new remembered callback.
     */
    public final SharedPreferences preferences;
    /**
     * Read several times per call: for the subtitle text, for the switch's checked value and to
     * decide whether the extra detail section is drawn. The value is cast to Boolean, so a
     * non-Boolean value throws ClassCastException and a null throws NullPointerException on
     * unboxing.
     */
    public final StateHolder enabledState;

    /**
     * Parameters come in a different order from the fields (preferences, state, mode); callers
     * must pass mode last.
     */
    public ModeHintContent(SharedPreferences preferences, StateHolder enabledState, int mode) {
        this.mode = mode;
        this.preferences = preferences;
        this.enabledState = enabledState;
    }

    /**
     * Expects p1 to be a ColumnContentScope, p2 a UiComposer and p3 an Integer; a wrong type
     * throws ClassCastException and a null p3 throws NullPointerException on unboxing. Every
     * branch returns the same Unit instance, whether or not it drew anything.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int mode = this.mode;
        kotlin.Unit unit = UnitValue.INSTANCE;
        // Compared by identity with the composer's remembered value to detect a slot that has
        // never been filled.
        Object emptyMarker = ComposerMarkers.EMPTY;
        BaseModifier baseModifier = BaseModifier.INSTANCE;
        StateHolder enabledState = this.enabledState;
        SharedPreferences preferences = this.preferences;
        // Each case is a full, self-contained card; the cases share only these locals and the
        // fields, so changing one card's layout does not affect the others.
        switch (mode) {
            case 0: { /* Mode Resto/Cafe */
                ColumnContentScope $this$ModeRadioItem = (ColumnContentScope) p1;
                UiComposer $composer = (UiComposer) p2;
                int $dirty = (Integer) p3;
                // Calling getClass on the scope throws NullPointerException if it is null, before
                // anything is emitted; the scope is not otherwise used.
                $this$ModeRadioItem.getClass();
                // The second argument is true unless the bits under mask 17 equal exactly 16:
                // $dirty 16 gives 16 and so false, while 17 gives 17 and 0 gives 0, both true.
                // When shouldExecute returns false, the else branch skips to the group end and
                // nothing in this block is emitted.
                if ($composer.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
                    // Outer column with 12.0F spacing and start alignment, holding the header row
                    // and, when enabled, the divider and feature list.
                    SpacedArrangement outerSpacing = new SpacedArrangement(12.0F, true, new IndexedLambda(10));
                    HorizontalAlign alignStart = UiConstants.ALIGN_START;
                    ColumnPolicy outerColumn = ColumnPolicies.create(outerSpacing, alignStart, $composer, 6);
                    // Long.hashCode folds the 64-bit key into an int by XOR of its high and low
                    // halves, so a key of 0x0000000500000003 gives 5 ^ 3 = 6. This value is later
                    // written into the node through the key-hash setter.
                    int outerHash = Long.hashCode($composer.groupKeyHash);
                    LocalMap outerLocals = $composer.currentLocalMap();
                    ResolvedModifier outerModifier = ModifierMaterializer.materialize($composer, baseModifier);
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    // Each startNode must be followed by exactly one of createNode or useNode and,
                    // later, one endGroup(true); the three nodes opened in the header path are
                    // closed in reverse order further down.
                    $composer.startNode();
                    // On the first composition, or whenever this position is newly inserted, a
                    // fresh node is built from the constructor; otherwise the node already at this
                    // position is reused.
                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    // Setters run in a fixed order for every node here: measure policy, local map,
                    // key hash followed by the applier, then the modifier. The later nodes use
                    // LayoutHelpers.setKeyHash with the same setter and applier objects to do the
                    // middle step.
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    NodeUpdater.set(setMeasurePolicy, $composer, outerColumn);
                    NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
                    NodeUpdater.set(setLocalMap, $composer, outerLocals);
                    Integer outerHashBoxed = outerHash;
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    NodeUpdater.set(setKeyHash, $composer, outerHashBoxed);
                    NodeApplier keyHashApplier = NodeSetters.KEY_HASH_APPLIER;
                    NodeUpdater.apply(keyHashApplier, $composer);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    NodeUpdater.set(setModifier, $composer, outerModifier);
                    // Header row with vertical centering and 12.0F spacing, containing the icon,
                    // the text column and the switch, in that order.
                    RowPolicy headerRow = RowPolicies.create(new SpacedArrangement(12.0F, true, new IndexedLambda(10)),
                            UiConstants.ALIGN_CENTER_VERTICALLY, $composer, 54);
                    int rowHash = Long.hashCode($composer.groupKeyHash);
                    LocalMap rowLocals = $composer.currentLocalMap();
                    ResolvedModifier rowModifier = ModifierMaterializer.materialize($composer, baseModifier);
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, $composer, headerRow);
                    NodeUpdater.set(setLocalMap, $composer, rowLocals);
                    // Takes the hash, the composer twice, the key-hash setter and the applier,
                    // standing in for the separate set and apply calls made on the outer node.
                    LayoutHelpers.setKeyHash(rowHash, $composer, setKeyHash, $composer, keyHashApplier);
                    NodeUpdater.set(setModifier, $composer, rowModifier);
                    IconVector headerIcon = ModeIcons.resto();
                    // The icon and the title below use the same ARGB literal, so the two stay the
                    // same color only while both literals match.
                    long headerIconColor = ArgbColors.fromArgb(4294940672L);
                    IconView.draw(headerIcon, null, SizeModifiers.size(baseModifier, 24.0F), headerIconColor, $composer, 3504, 0);
                    // Weight 1.0F is materialized as the text column's modifier, so the column
                    // takes the space between the fixed 24.0F icon and the switch.
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    ColumnPolicy textColumn = ColumnPolicies.create(Arrangements.TOP, alignStart, $composer, 0);
                    int textHash = Long.hashCode($composer.groupKeyHash);
                    LocalMap textLocals = $composer.currentLocalMap();
                    ResolvedModifier textModifier = ModifierMaterializer.materialize($composer, weight);
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, $composer, textColumn);
                    NodeUpdater.set(setLocalMap, $composer, textLocals);
                    LayoutHelpers.setKeyHash(textHash, $composer, setKeyHash, $composer, keyHashApplier);
                    NodeUpdater.set(setModifier, $composer, textModifier);
                    // Typography is read through ThemeAccess here, while cases 1 to 4 consume
                    // TypographyLocals.LOCAL_TYPOGRAPHY from the composer directly; both read the
                    // current style each time they run.
                    TypeStyle titleStyle = ThemeAccess.typography($composer).titleStyle;
                    TextWeight bold = TextWeight.BOLD;
                    TextLabel.render("Mode Resto/Cafe", null, ArgbColors.fromArgb(4294940672L), 0L, bold, null, 0L, null,
                            null, 0L, 0, false, 0, 0, titleStyle, $composer, 1573254, 0, 131002);
                    // The subtitle is picked from the live state on each execution: the enabled
                    // text lists the three order types, the disabled text describes a plain retail
                    // store.
                    String subtitle = ((Boolean) enabledState.getValue()).booleanValue()
                            ? "Menampilkan Dine-in, Take Away, Delivery"
                            : "Untuk bisnis retail biasa tanpa tipe pesanan";
                    TypeStyle bodyStyle = ThemeAccess.typography($composer).bodyStyle;
                    TextLabel.render(subtitle, null, ThemeAccess.colors($composer).mutedText, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, bodyStyle, $composer, 0, 0, 131066);
                    // Closes the text column opened for the title and subtitle; the switch that
                    // follows is therefore a sibling of the text column inside the header row.
                    $composer.endGroup(true);
                    boolean enabled = (Boolean) enabledState.getValue();
                    // Only the preferences object is checked with changed; if it differs from the
                    // last composition, or the slot is still the empty marker, a new callback is
                    // built and stored.
                    boolean changed = $composer.changed(preferences);
                    Object remembered = $composer.rememberedValue();
                    if (changed || remembered == emptyMarker) {
                        // The third constructor argument differs per card (5 here, 6, 4, 2 and 7
                        // in the others) and is passed through unchanged; each card's toggle gets
                        // its own value.
                        remembered = new PreferenceToggle(preferences, enabledState, 5);
                        $composer.updateRememberedValue(remembered);
                    }
                    // The remembered object is cast to OneArgFunction and used as the switch's
                    // change callback, with the current state value as its checked flag.
                    ToggleSwitch.render(enabled, (OneArgFunction) remembered, null, false, null, $composer, 0, 124);
                    // Closes the header row; the outer column is still open and receives the
                    // optional detail section.
                    $composer.endGroup(true);
                    // State is read again here, so the detail section follows the same value the
                    // switch showed in this pass.
                    if ((Boolean) enabledState.getValue()) {
                        // Each branch opens a replace group with its own integer key, so flipping
                        // the state moves between two distinct groups instead of one group whose
                        // contents change shape.
                        $composer.startReplaceGroup(1622241714);
                        DividerLine.render(null, 0.0F, 0L, $composer, 0, 7);
                        // Feature row is top-aligned with 8.0F spacing, placing a 16.0F icon
                        // beside a column of text lines.
                        RowPolicy featureRow = RowPolicies.create(new SpacedArrangement(8.0F, true, new IndexedLambda(10)),
                                UiConstants.ALIGN_TOP, $composer, 54);
                        int featureRowHash = Long.hashCode($composer.groupKeyHash);
                        LocalMap featureRowLocals = $composer.currentLocalMap();
                        ResolvedModifier featureRowModifier = ModifierMaterializer.materialize($composer, baseModifier);
                        $composer.startNode();
                        if ($composer.inserting) {
                            $composer.createNode(constructor);
                        } else {
                            $composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, $composer, featureRow);
                        NodeUpdater.set(setLocalMap, $composer, featureRowLocals);
                        LayoutHelpers.setKeyHash(featureRowHash, $composer, setKeyHash, $composer, keyHashApplier);
                        NodeUpdater.set(setModifier, $composer, featureRowModifier);
                        IconVector featureIcon = FeatureIcons.activeFeatures();
                        long featureColor = ArgbColors.fromArgb(4283215696L);
                        IconView.draw(featureIcon, null, SizeModifiers.size(baseModifier, 16.0F), featureColor, $composer, 3504, 0);
                        // Inner column with 4.0F spacing holds the label and the bullet lines; it
                        // is the second node opened inside the replace group.
                        ColumnPolicy featureColumn = ColumnPolicies.create(new SpacedArrangement(4.0F, true, new IndexedLambda(10)),
                                alignStart, $composer, 6);
                        int featureColumnHash = Long.hashCode($composer.groupKeyHash);
                        LocalMap featureColumnLocals = $composer.currentLocalMap();
                        ResolvedModifier featureColumnModifier = ModifierMaterializer.materialize($composer, baseModifier);
                        $composer.startNode();
                        if ($composer.inserting) {
                            $composer.createNode(constructor);
                        } else {
                            $composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, $composer, featureColumn);
                        NodeUpdater.set(setLocalMap, $composer, featureColumnLocals);
                        LayoutHelpers.setKeyHash(featureColumnHash, $composer, setKeyHash, $composer, keyHashApplier);
                        NodeUpdater.set(setModifier, $composer, featureColumnModifier);
                        TypeStyle labelStyle = ThemeAccess.typography($composer).labelStyle;
                        // The label reuses the icon's ARGB literal and is bold; the eight bullet
                        // lines below each fetch bodyStyle and mutedText again from the theme.
                        TextLabel.render("Fitur yang Aktif:", null, ArgbColors.fromArgb(4283215696L), 0L, bold, null, 0L,
                                null, null, 0L, 0, false, 0, 0, labelStyle, $composer, 1573254, 0, 131002);
                        TypeStyle style1 = ThemeAccess.typography($composer).bodyStyle;
                        TextLabel.render("• Pesanan Terbuka (Simpan pesanan, bayar nanti)", null,
                                ThemeAccess.colors($composer).mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, style1, $composer, 6, 0, 131066);
                        TypeStyle style2 = ThemeAccess.typography($composer).bodyStyle;
                        TextLabel.render("• Pilihan Tipe Pesanan (Dine-in, Take Away, Delivery)", null,
                                ThemeAccess.colors($composer).mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, style2, $composer, 6, 0, 131066);
                        TypeStyle style3 = ThemeAccess.typography($composer).bodyStyle;
                        TextLabel.render("• Input Nomor Meja untuk pesanan Dine-in", null,
                                ThemeAccess.colors($composer).mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, style3, $composer, 6, 0, 131066);
                        TypeStyle style4 = ThemeAccess.typography($composer).bodyStyle;
                        TextLabel.render("• Input Instruksi Dapur untuk KOT", null,
                                ThemeAccess.colors($composer).mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, style4, $composer, 6, 0, 131066);
                        TypeStyle style5 = ThemeAccess.typography($composer).bodyStyle;
                        TextLabel.render("• Cetak KOT (Kitchen Order Ticket)", null,
                                ThemeAccess.colors($composer).mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, style5, $composer, 6, 0, 131066);
                        TypeStyle style6 = ThemeAccess.typography($composer).bodyStyle;
                        TextLabel.render("• Cetak Struk Pesanan (untuk meja pelanggan)", null,
                                ThemeAccess.colors($composer).mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, style6, $composer, 6, 0, 131066);
                        TypeStyle style7 = ThemeAccess.typography($composer).bodyStyle;
                        TextLabel.render("• Filter Tipe Pesanan di Riwayat Transaksi", null,
                                ThemeAccess.colors($composer).mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, style7, $composer, 6, 0, 131066);
                        TypeStyle style8 = ThemeAccess.typography($composer).bodyStyle;
                        TextLabel.render("• Laporan Analisis Tipe Pesanan", null,
                                ThemeAccess.colors($composer).mutedText, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, style8, $composer, 6, 0, 131066);
                        // Receives the flags true, true, false, matching the two nodes opened in
                        // this branch (the feature column and feature row) and then the replace
                        // group, which the other cards close with separate endGroup calls in the
                        // same order.
                        CompositionHelpers.endGroups($composer, true, true, false);
                    } else {
                        // The disabled branch opens and at once closes an empty replace group, so
                        // the composer still sees a group at this position.
                        $composer.startReplaceGroup(1625782999);
                        $composer.endGroup(false);
                    }
                    // Closes the outer column opened at the start of this case, after either
                    // branch of the detail section.
                    $composer.endGroup(true);
                } else {
                    // Reached when shouldExecute returned false; no nodes are opened here, so no
                    // endGroup calls are needed.
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: { /* Surat Jalan */
                // Same parameter casts and null check as the first card, with the same dirty test
                // before drawing.
                ColumnContentScope $this$ModeRadioItem = (ColumnContentScope) p1;
                UiComposer $composer = (UiComposer) p2;
                int $dirty = (Integer) p3;
                $this$ModeRadioItem.getClass();
                if ($composer.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
                    SpacedArrangement outerSpacing = new SpacedArrangement(12.0F, true, new IndexedLambda(10));
                    HorizontalAlign alignStart = UiConstants.ALIGN_START;
                    ColumnPolicy outerColumn = ColumnPolicies.create(outerSpacing, alignStart, $composer, 6);
                    int outerHash = Long.hashCode($composer.groupKeyHash);
                    LocalMap outerLocals = $composer.currentLocalMap();
                    ResolvedModifier outerModifier = ModifierMaterializer.materialize($composer, baseModifier);
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    NodeUpdater.set(setMeasurePolicy, $composer, outerColumn);
                    NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
                    NodeUpdater.set(setLocalMap, $composer, outerLocals);
                    Integer outerHashBoxed = outerHash;
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    NodeUpdater.set(setKeyHash, $composer, outerHashBoxed);
                    NodeApplier keyHashApplier = NodeSetters.KEY_HASH_APPLIER;
                    NodeUpdater.apply(keyHashApplier, $composer);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    NodeUpdater.set(setModifier, $composer, outerModifier);
                    // Unlike the other cards, this header row has no icon: the text column is the
                    // row's first child.
                    RowPolicy headerRow = RowPolicies.create(new SpacedArrangement(12.0F, true, new IndexedLambda(10)),
                            UiConstants.ALIGN_CENTER_VERTICALLY, $composer, 54);
                    int rowHash = Long.hashCode($composer.groupKeyHash);
                    LocalMap rowLocals = $composer.currentLocalMap();
                    ResolvedModifier rowModifier = ModifierMaterializer.materialize($composer, baseModifier);
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, $composer, headerRow);
                    NodeUpdater.set(setLocalMap, $composer, rowLocals);
                    LayoutHelpers.setKeyHash(rowHash, $composer, setKeyHash, $composer, keyHashApplier);
                    // Sets the row modifier through the given setter and returns the 1.0F weight
                    // modifier used for the text column, combining two steps the other cards
                    // perform separately.
                    WeightModifier weight = LayoutHelpers.setModifierThenWeight($composer, rowModifier, setModifier, 1.0F, true);
                    ColumnPolicy textColumn = ColumnPolicies.create(Arrangements.TOP, alignStart, $composer, 0);
                    int textHash = Long.hashCode($composer.groupKeyHash);
                    LocalMap textLocals = $composer.currentLocalMap();
                    ResolvedModifier textModifier = ModifierMaterializer.materialize($composer, weight);
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, $composer, textColumn);
                    NodeUpdater.set(setLocalMap, $composer, textLocals);
                    LayoutHelpers.setKeyHash(textHash, $composer, setKeyHash, $composer, keyHashApplier);
                    NodeUpdater.set(setModifier, $composer, textModifier);
                    // Typography is consumed from the composer by key; the title and body styles
                    // are both taken from the same consumed object type.
                    LocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                    TypeStyle titleStyle = ((AppTypography) $composer.consume(typographyKey)).titleStyle;
                    TextWeight bold = TextWeight.BOLD;
                    // Title color uses the same ARGB literal as the default shift card's icon and
                    // title.
                    TextLabel.render("Surat Jalan", null, ArgbColors.fromArgb(4278225275L), 0L, bold, null, 0L, null,
                            null, 0L, 0, false, 0, 0, titleStyle, $composer, 1573254, 0, 131002);
                    // Enabled text describes the delivery-note button and its contents; disabled
                    // text describes which stores it is meant for.
                    String body = ((Boolean) enabledState.getValue()).booleanValue()
                            ? "Tombol Surat Jalan tampil di Detail Transaksi & Pembayaran Berhasil — dokumen pengantar barang TANPA harga (nomor SJ, penerima, daftar barang, kolom tanda tangan)"
                            : "Untuk toko yang mengantar barang ke pelanggan (grosir/pesanan)";
                    TypeStyle bodyStyle = ((AppTypography) $composer.consume(typographyKey)).bodyStyle;
                    TextLabel.render(body, null, ((AppColors2) $composer.consume(ColorLocals.LOCAL_COLORS)).mutedText,
                            0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, $composer, 0, 0, 131066);
                    // Closes the text column; the switch below is emitted into the header row.
                    $composer.endGroup(true);
                    boolean enabled = (Boolean) enabledState.getValue();
                    boolean changed = $composer.changed(preferences);
                    Object remembered = $composer.rememberedValue();
                    if (changed || remembered == emptyMarker) {
                        // Built with 6 as its third argument and stored in the remembered slot
                        // under the same rebuild rule as the other cards.
                        remembered = new PreferenceToggle(preferences, enabledState, 6);
                        $composer.updateRememberedValue(remembered);
                    }
                    ToggleSwitch.render(enabled, (OneArgFunction) remembered, null, false, null, $composer, 0, 124);
                    // Closes the header row and then the outer column; this card has no detail
                    // section, so the state affects only the subtitle and the switch.
                    $composer.endGroup(true);
                    $composer.endGroup(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: { /* Tahan Transaksi */
                // Same entry checks as the other cards; this card adds an info section when
                // enabled.
                ColumnContentScope $this$ModeRadioItem = (ColumnContentScope) p1;
                UiComposer $composer = (UiComposer) p2;
                int $dirty = (Integer) p3;
                $this$ModeRadioItem.getClass();
                if ($composer.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
                    SpacedArrangement outerSpacing = new SpacedArrangement(12.0F, true, new IndexedLambda(10));
                    HorizontalAlign alignStart = UiConstants.ALIGN_START;
                    ColumnPolicy outerColumn = ColumnPolicies.create(outerSpacing, alignStart, $composer, 6);
                    int outerHash = Long.hashCode($composer.groupKeyHash);
                    LocalMap outerLocals = $composer.currentLocalMap();
                    ResolvedModifier outerModifier = ModifierMaterializer.materialize($composer, baseModifier);
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    NodeUpdater.set(setMeasurePolicy, $composer, outerColumn);
                    NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
                    NodeUpdater.set(setLocalMap, $composer, outerLocals);
                    Integer outerHashBoxed = outerHash;
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    NodeUpdater.set(setKeyHash, $composer, outerHashBoxed);
                    NodeApplier keyHashApplier = NodeSetters.KEY_HASH_APPLIER;
                    NodeUpdater.apply(keyHashApplier, $composer);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    NodeUpdater.set(setModifier, $composer, outerModifier);
                    RowPolicy headerRow = RowPolicies.create(new SpacedArrangement(12.0F, true, new IndexedLambda(10)),
                            UiConstants.ALIGN_CENTER_VERTICALLY, $composer, 54);
                    int rowHash = Long.hashCode($composer.groupKeyHash);
                    LocalMap rowLocals = $composer.currentLocalMap();
                    ResolvedModifier rowModifier = ModifierMaterializer.materialize($composer, baseModifier);
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, $composer, headerRow);
                    NodeUpdater.set(setLocalMap, $composer, rowLocals);
                    LayoutHelpers.setKeyHash(rowHash, $composer, setKeyHash, $composer, keyHashApplier);
                    NodeUpdater.set(setModifier, $composer, rowModifier);
                    // Header icon for this card, drawn at 24.0F in the same color literal as its
                    // title and info icon.
                    IconVector headerIcon = HoldIcons.hold();
                    long headerIconColor = ArgbColors.fromArgb(4284513675L);
                    IconView.draw(headerIcon, null, SizeModifiers.size(baseModifier, 24.0F), headerIconColor, $composer, 3504, 0);
                    // The weight modifier is created directly here, and the row modifier is set
                    // through the setter just above.
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    ColumnPolicy textColumn = ColumnPolicies.create(Arrangements.TOP, alignStart, $composer, 0);
                    int textHash = Long.hashCode($composer.groupKeyHash);
                    LocalMap textLocals = $composer.currentLocalMap();
                    ResolvedModifier textModifier = ModifierMaterializer.materialize($composer, weight);
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, $composer, textColumn);
                    NodeUpdater.set(setLocalMap, $composer, textLocals);
                    LayoutHelpers.setKeyHash(textHash, $composer, setKeyHash, $composer, keyHashApplier);
                    NodeUpdater.set(setModifier, $composer, textModifier);
                    // The typography key is kept in a local because the info text further down
                    // consumes it again.
                    LocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                    TypeStyle titleStyle = ((AppTypography) $composer.consume(typographyKey)).titleStyle;
                    TextWeight bold = TextWeight.BOLD;
                    TextLabel.render("Tahan Transaksi", null, ArgbColors.fromArgb(4284513675L), 0L, bold, null, 0L, null,
                            null, 0L, 0, false, 0, 0, titleStyle, $composer, 1573254, 0, 131002);
                    // Subtitle switches between a description of pausing a sale and a message that
                    // the feature is off.
                    String body = ((Boolean) enabledState.getValue()).booleanValue()
                            ? "Bisa pause transaksi & lanjut layani pelanggan lain"
                            : "Fitur tahan transaksi dinonaktifkan";
                    TypeStyle bodyStyle = ((AppTypography) $composer.consume(typographyKey)).bodyStyle;
                    // The colors key is kept in a local for reuse by the info text inside the
                    // enabled branch.
                    LocalKey colorsKey = ColorLocals.LOCAL_COLORS;
                    TextLabel.render(body, null, ((AppColors2) $composer.consume(colorsKey)).mutedText, 0L, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, $composer, 0, 0, 131066);
                    $composer.endGroup(true);
                    boolean enabled = (Boolean) enabledState.getValue();
                    boolean changed = $composer.changed(preferences);
                    Object remembered = $composer.rememberedValue();
                    if (changed || remembered == emptyMarker) {
                        // Built with 4 as its third argument; the switch gets this remembered
                        // instance on every later pass until preferences changes.
                        remembered = new PreferenceToggle(preferences, enabledState, 4);
                        $composer.updateRememberedValue(remembered);
                    }
                    ToggleSwitch.render(enabled, (OneArgFunction) remembered, null, false, null, $composer, 0, 124);
                    $composer.endGroup(true);
                    // Detail section is drawn only while the state reads true at this point in the
                    // pass.
                    if ((Boolean) enabledState.getValue()) {
                        // Key differs from the else branch's key so the two outcomes are separate
                        // groups.
                        $composer.startReplaceGroup(-918977860);
                        DividerLine.render(null, 0.0F, 0L, $composer, 0, 7);
                        RowPolicy infoRow = RowPolicies.create(new SpacedArrangement(8.0F, true, new IndexedLambda(10)),
                                UiConstants.ALIGN_TOP, $composer, 54);
                        int infoHash = Long.hashCode($composer.groupKeyHash);
                        LocalMap infoLocals = $composer.currentLocalMap();
                        ResolvedModifier infoModifier = ModifierMaterializer.materialize($composer, baseModifier);
                        $composer.startNode();
                        if ($composer.inserting) {
                            $composer.createNode(constructor);
                        } else {
                            $composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, $composer, infoRow);
                        NodeUpdater.set(setLocalMap, $composer, infoLocals);
                        LayoutHelpers.setKeyHash(infoHash, $composer, setKeyHash, $composer, keyHashApplier);
                        NodeUpdater.set(setModifier, $composer, infoModifier);
                        // Info row contains a 16.0F icon and a single text line, so only one node
                        // is opened inside the replace group.
                        IconVector infoIcon = InfoIcons.info();
                        long infoColor = ArgbColors.fromArgb(4284513675L);
                        IconView.draw(infoIcon, null, SizeModifiers.size(baseModifier, 16.0F), infoColor, $composer, 3504, 0);
                        TypeStyle infoStyle = ((AppTypography) $composer.consume(typographyKey)).bodyStyle;
                        // Long explanatory text rendered with the body style and muted color, with
                        // no weight modifier; wrapping depends on TextLabel.
                        TextLabel.render("Saat keranjang udah panjang & pelanggan minta nunggu, tap icon Tahan di kasir. Transaksi tersimpan, kasir bisa lanjut layani pelanggan berikutnya.",
                                null, ((AppColors2) $composer.consume(colorsKey)).mutedText, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, infoStyle, $composer, 6, 0, 131066);
                        // The first call closes the info row node (true); the second closes the
                        // replace group (false).
                        $composer.endGroup(true);
                        $composer.endGroup(false);
                    } else {
                        // Empty replace group keeps the composer's group structure in place when
                        // the section is hidden.
                        $composer.startReplaceGroup(-917933253);
                        $composer.endGroup(false);
                    }
                    // Closes the outer column, which holds the header row and the optional info
                    // section.
                    $composer.endGroup(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                // Returned from both the drawn and the skipped paths.
                return unit;
            }
            case 3: { /* Konfirmasi Sebelum Bayar */
                ColumnContentScope $this$ModeRadioItem = (ColumnContentScope) p1;
                UiComposer $composer = (UiComposer) p2;
                int $dirty = (Integer) p3;
                $this$ModeRadioItem.getClass();
                // This card has no outer column; the header row is the root node, so one fewer
                // endGroup(true) is needed at the end.
                if ($composer.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
                    // Root row with 12.0F spacing and vertical centering, holding the icon, the
                    // text column and the switch.
                    RowPolicy headerRow = RowPolicies.create(new SpacedArrangement(12.0F, true, new IndexedLambda(10)),
                            UiConstants.ALIGN_CENTER_VERTICALLY, $composer, 54);
                    int rowHash = Long.hashCode($composer.groupKeyHash);
                    LocalMap rowLocals = $composer.currentLocalMap();
                    ResolvedModifier rowModifier = ModifierMaterializer.materialize($composer, baseModifier);
                    // The constructor and setters are fetched here because this row, not an outer
                    // column, is the first node opened in this case.
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    // Same setter order as the other cards, with the row's measure policy in place
                    // of a column policy.
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    NodeUpdater.set(setMeasurePolicy, $composer, headerRow);
                    NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
                    NodeUpdater.set(setLocalMap, $composer, rowLocals);
                    Integer rowHashBoxed = rowHash;
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    NodeUpdater.set(setKeyHash, $composer, rowHashBoxed);
                    NodeApplier keyHashApplier = NodeSetters.KEY_HASH_APPLIER;
                    NodeUpdater.apply(keyHashApplier, $composer);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    NodeUpdater.set(setModifier, $composer, rowModifier);
                    // The icon and the title share one ARGB literal, as in the other cards with an
                    // icon.
                    IconVector headerIcon = ConfirmIcons.confirm();
                    long headerIconColor = ArgbColors.fromArgb(4279592384L);
                    IconView.draw(headerIcon, null, SizeModifiers.size(baseModifier, 24.0F), headerIconColor, $composer, 3504, 0);
                    // Weight 1.0F lets the text column fill the width between the icon and the
                    // switch.
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    // ALIGN_START is read directly, since no outer column stored it in a local
                    // here.
                    ColumnPolicy textColumn = ColumnPolicies.create(Arrangements.TOP, UiConstants.ALIGN_START, $composer, 0);
                    int textHash = Long.hashCode($composer.groupKeyHash);
                    LocalMap textLocals = $composer.currentLocalMap();
                    ResolvedModifier textModifier = ModifierMaterializer.materialize($composer, weight);
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, $composer, textColumn);
                    NodeUpdater.set(setLocalMap, $composer, textLocals);
                    LayoutHelpers.setKeyHash(textHash, $composer, setKeyHash, $composer, keyHashApplier);
                    NodeUpdater.set(setModifier, $composer, textModifier);
                    LocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                    TypeStyle titleStyle = ((AppTypography) $composer.consume(typographyKey)).titleStyle;
                    TextWeight bold = TextWeight.BOLD;
                    TextLabel.render("Konfirmasi Sebelum Bayar", null, ArgbColors.fromArgb(4279592384L), 0L, bold, null,
                            0L, null, null, 0L, 0, false, 0, 0, titleStyle, $composer, 1573254, 0, 131002);
                    // Enabled text describes the summary shown before payment; disabled text says
                    // payment is processed immediately.
                    String body = ((Boolean) enabledState.getValue()).booleanValue()
                            ? "Muncul ringkasan metode bayar, total, & kembalian sebelum transaksi diproses"
                            : "Transaksi langsung diproses saat tombol bayar ditekan";
                    TypeStyle bodyStyle = ((AppTypography) $composer.consume(typographyKey)).bodyStyle;
                    TextLabel.render(body, null, ((AppColors2) $composer.consume(ColorLocals.LOCAL_COLORS)).mutedText,
                            0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, $composer, 0, 0, 131066);
                    // Closes the text column; the switch becomes the last child of the root row.
                    $composer.endGroup(true);
                    boolean enabled = (Boolean) enabledState.getValue();
                    boolean changed = $composer.changed(preferences);
                    Object remembered = $composer.rememberedValue();
                    if (changed || remembered == emptyMarker) {
                        // Built with 2 as its third argument; rebuilt only when preferences
                        // changes or the slot is empty.
                        remembered = new PreferenceToggle(preferences, enabledState, 2);
                        $composer.updateRememberedValue(remembered);
                    }
                    ToggleSwitch.render(enabled, (OneArgFunction) remembered, null, false, null, $composer, 0, 124);
                    // Closes the root row; no detail section follows and no outer column remains
                    // open.
                    $composer.endGroup(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                // Returned after both the drawn and the skipped paths.
                return unit;
            }
            // Handles mode 4 and every other value not matched above.
            default: { /* Wajib Buka/Tutup Shift Kasir */
                ColumnContentScope $this$ModeRadioItem = (ColumnContentScope) p1;
                UiComposer $composer = (UiComposer) p2;
                int $dirty = (Integer) p3;
                $this$ModeRadioItem.getClass();
                if ($composer.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
                    SpacedArrangement outerSpacing = new SpacedArrangement(12.0F, true, new IndexedLambda(10));
                    HorizontalAlign alignStart = UiConstants.ALIGN_START;
                    ColumnPolicy outerColumn = ColumnPolicies.create(outerSpacing, alignStart, $composer, 6);
                    int outerHash = Long.hashCode($composer.groupKeyHash);
                    LocalMap outerLocals = $composer.currentLocalMap();
                    ResolvedModifier outerModifier = ModifierMaterializer.materialize($composer, baseModifier);
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    NodeUpdater.set(setMeasurePolicy, $composer, outerColumn);
                    NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
                    NodeUpdater.set(setLocalMap, $composer, outerLocals);
                    Integer outerHashBoxed = outerHash;
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    NodeUpdater.set(setKeyHash, $composer, outerHashBoxed);
                    NodeApplier keyHashApplier = NodeSetters.KEY_HASH_APPLIER;
                    NodeUpdater.apply(keyHashApplier, $composer);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    NodeUpdater.set(setModifier, $composer, outerModifier);
                    RowPolicy headerRow = RowPolicies.create(new SpacedArrangement(12.0F, true, new IndexedLambda(10)),
                            UiConstants.ALIGN_CENTER_VERTICALLY, $composer, 54);
                    int rowHash = Long.hashCode($composer.groupKeyHash);
                    LocalMap rowLocals = $composer.currentLocalMap();
                    ResolvedModifier rowModifier = ModifierMaterializer.materialize($composer, baseModifier);
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, $composer, headerRow);
                    NodeUpdater.set(setLocalMap, $composer, rowLocals);
                    LayoutHelpers.setKeyHash(rowHash, $composer, setKeyHash, $composer, keyHashApplier);
                    NodeUpdater.set(setModifier, $composer, rowModifier);
                    IconVector headerIcon = ShiftIcons.shift();
                    long headerIconColor = ArgbColors.fromArgb(4278225275L);
                    IconView.draw(headerIcon, null, SizeModifiers.size(baseModifier, 24.0F), headerIconColor, $composer, 3504, 0);
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    ColumnPolicy textColumn = ColumnPolicies.create(Arrangements.TOP, alignStart, $composer, 0);
                    int textHash = Long.hashCode($composer.groupKeyHash);
                    LocalMap textLocals = $composer.currentLocalMap();
                    ResolvedModifier textModifier = ModifierMaterializer.materialize($composer, weight);
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(constructor);
                    } else {
                        $composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, $composer, textColumn);
                    NodeUpdater.set(setLocalMap, $composer, textLocals);
                    LayoutHelpers.setKeyHash(textHash, $composer, setKeyHash, $composer, keyHashApplier);
                    NodeUpdater.set(setModifier, $composer, textModifier);
                    LocalKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                    TypeStyle titleStyle = ((AppTypography) $composer.consume(typographyKey)).titleStyle;
                    TextWeight bold = TextWeight.BOLD;
                    TextLabel.render("Wajib Buka/Tutup Shift Kasir", null, ArgbColors.fromArgb(4278225275L), 0L, bold,
                            null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, $composer, 1573254, 0, 131002);
                    // Enabled text says a shift must be opened before selling; disabled text says
                    // selling is allowed without one.
                    String body = ((Boolean) enabledState.getValue()).booleanValue()
                            ? "Kasir harus buka shift dulu sebelum bisa transaksi"
                            : "Kasir bebas — boleh transaksi tanpa buka shift";
                    TypeStyle bodyStyle = ((AppTypography) $composer.consume(typographyKey)).bodyStyle;
                    LocalKey colorsKey = ColorLocals.LOCAL_COLORS;
                    TextLabel.render(body, null, ((AppColors2) $composer.consume(colorsKey)).mutedText, 0L, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, $composer, 0, 0, 131066);
                    $composer.endGroup(true);
                    boolean enabled = (Boolean) enabledState.getValue();
                    boolean changed = $composer.changed(preferences);
                    Object remembered = $composer.rememberedValue();
                    // The state is copied into this local on both branches below, so it always
                    // refers to enabledState when read after the switch.
                    StateHolder state;
                    // Reuse path: the slot holds a value and preferences is unchanged, so the
                    // stored callback is kept and only the local is set.
                    if (!changed && remembered != emptyMarker) {
                        state = enabledState;
                    } else {
                        // Rebuild path assigns the local inside the argument list, then stores the
                        // new toggle, built with 7, in the remembered slot.
                        remembered = new PreferenceToggle(preferences, state = enabledState, 7);
                        $composer.updateRememberedValue(remembered);
                    }
                    // The checked flag comes from the value read before the remember step; the
                    // callback comes from the slot.
                    ToggleSwitch.render(enabled, (OneArgFunction) remembered, null, false, null, $composer, 0, 124);
                    $composer.endGroup(true);
                    // Reads the state through the local set above, which holds the same object as
                    // the field.
                    if ((Boolean) state.getValue()) {
                        // Its own key for the enabled branch; the else branch uses a different
                        // key.
                        $composer.startReplaceGroup(-1521266526);
                        DividerLine.render(null, 0.0F, 0L, $composer, 0, 7);
                        RowPolicy infoRow = RowPolicies.create(new SpacedArrangement(8.0F, true, new IndexedLambda(10)),
                                UiConstants.ALIGN_TOP, $composer, 54);
                        int infoHash = Long.hashCode($composer.groupKeyHash);
                        LocalMap infoLocals = $composer.currentLocalMap();
                        ResolvedModifier infoModifier = ModifierMaterializer.materialize($composer, baseModifier);
                        $composer.startNode();
                        if ($composer.inserting) {
                            $composer.createNode(constructor);
                        } else {
                            $composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, $composer, infoRow);
                        NodeUpdater.set(setLocalMap, $composer, infoLocals);
                        LayoutHelpers.setKeyHash(infoHash, $composer, setKeyHash, $composer, keyHashApplier);
                        NodeUpdater.set(setModifier, $composer, infoModifier);
                        IconVector infoIcon = InfoIcons.info();
                        // The info icon uses the same ARGB literal as this card's header icon and
                        // title.
                        long infoColor = ArgbColors.fromArgb(4278225275L);
                        IconView.draw(infoIcon, null, SizeModifiers.size(baseModifier, 16.0F), infoColor, $composer, 3504, 0);
                        TypeStyle infoStyle = ((AppTypography) $composer.consume(typographyKey)).bodyStyle;
                        // Single info line explaining what happens at cashier login when no shift
                        // is active, in the body style and muted color.
                        TextLabel.render("Saat login kasir, kalau belum ada shift aktif akan langsung diarahkan ke layar Buka Shift. Owner tidak terpengaruh.",
                                null, ((AppColors2) $composer.consume(colorsKey)).mutedText, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, infoStyle, $composer, 6, 0, 131066);
                        // Closes the info row, then the replace group, matching the two opens in
                        // this branch.
                        $composer.endGroup(true);
                        $composer.endGroup(false);
                    } else {
                        // Empty replace group used when the section is hidden, mirroring the other
                        // cards.
                        $composer.startReplaceGroup(-1520320902);
                        $composer.endGroup(false);
                    }
                    // Closes the outer column opened at the start of this case.
                    $composer.endGroup(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                // Every branch of the switch ends by returning this same Unit instance.
                return unit;
            }
        }
    }
}
