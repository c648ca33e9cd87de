/*
 * Composes the customer points screen body inside a padded column: a summary header, a search
 * field, an optional tab picker and then either an empty-state message or a lazy list for the
 * selected tab. Every value it shows comes from the captured fields. The tab state picks the
 * header total, the item count and the list. The search query picks which empty-state texts
 * appear. Remembered callbacks and replace groups keep the composer's slot table the same shape on
 * each recomposition, so each start call is paired with a matching end call.
 */
package unnamed;

import java.util.List;

/**
 * Three-argument content lambda taking the scaffold padding, the composer and the change flags,
 * and returning the unit result once the column has been emitted.
 */
public final class CustomerPointsContent implements ThreeArgFunction {
    /**
     * Point total shown in the header while the ALL tab is selected.
     */
    public final long $allTotal;
    public final List $allItems;
    public final StateHolder $allItemsState;
    public final List $expiringItems;
    /**
     * Point total shown in the header for any tab other than ALL.
     */
    public final long $expiringTotal;
    /**
     * Only its size is used, as one of the two counts passed to the tab picker.
     */
    public final List $filterItems;
    /**
     * Whether the tab picker row is composed between the search field and the list.
     */
    public final boolean $showPicker;
    public final StateHolder $searchQuery;
    public final RouteNavigator $navController;
    /**
     * Holds the selected TabValue, read for the header, the list choice and the picker.
     */
    public final StateHolder $selectedTab;

    public CustomerPointsContent(long allTotal, long expiringTotal, List allItems, List expiringItems, boolean showPicker, List filterItems, RouteNavigator navController, StateHolder selectedTab, StateHolder searchQuery, StateHolder allItemsState) {
        this.$allTotal = allTotal;
        this.$expiringTotal = expiringTotal;
        this.$allItems = allItems;
        this.$expiringItems = expiringItems;
        this.$showPicker = showPicker;
        this.$filterItems = filterItems;
        this.$navController = navController;
        this.$selectedTab = selectedTab;
        this.$searchQuery = searchQuery;
        this.$allItemsState = allItemsState;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object flagsArg) {
        ContentPadding contentPadding = (ContentPadding) paddingArg;
        UiComposer composer = (UiComposer) composerArg;
        int i = ((Integer) flagsArg).intValue();
        // When the caller has not already reported whether the padding changed, the composer is
        // asked and the answer is folded into the flags.
        if ((i & 6) == 0) {
            i |= composer.changed(contentPadding) ? 4 : 2;
        }
        int i2 = i;
        // The flags decide whether the body is composed at all; if not, skipToGroupEnd keeps the
        // previous output for this group.
        if (composer.shouldRun(i2 & 1, (i2 & 19) != 18)) {
            FillModifier padding = Padding.fillMax;
            UiModifier padded = PairFactory.padded(padding, contentPadding);
            ColumnPolicy policy = ColumnLayout.measurePolicy(Arrangements.top, ComposeConstants.alignStart, composer, 0);
            int key = Long.hashCode(composer.compoundKey);
            LocalsMap compositionLocals = composer.currentLocals();
            UiModifier composed = ModifierMaterializer.materialize(composer, padded);
            NodeFactory brush = ColorKeys.nodeFactory;
            // Emit the column node and push its policy, locals, key hash and modifier
            composer.startNode();
            // On first insertion a new node is created from the factory; on later passes the
            // existing node is reused and only its properties are set again.
            if (composer.inserting) {
                composer.createNode(brush);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ColorKeys.setPolicy, composer, policy);
            NodeUpdater.set(ColorKeys.setLocals, composer, compositionLocals);
            NodeUpdater.set(ColorKeys.setKeyHash, composer, key);
            NodeUpdater.apply(ColorKeys.initNode, composer);
            NodeUpdater.set(ColorKeys.setModifier, composer, composed);
            StateHolder mutableState = $selectedTab;
            StateHolder tabState = $selectedTab;
            TabValue selectedTab = (TabValue) tabState.getValue();
            TabValue currentTab = (TabValue) tabState.getValue();
            TabValue allTotal = TabValue.ALL;
            // The ALL tab takes $allTotal and every other tab takes $expiringTotal, e.g. allTotal
            // 1200 and expiringTotal 300 with ALL selected give the header 1200.
            long expiringTotal = currentTab == allTotal ? $allTotal : $expiringTotal;
            TabValue scaffoldModifier = (TabValue) tabState.getValue();
            List modifier = $allItems;
            List allItems = $expiringItems;
            // Same tab test for the count: with ALL selected and 5 items in $allItems against 2 in
            // $expiringItems, the header gets 5.
            int expiringItems = scaffoldModifier == allTotal ? modifier.size() : allItems.size();
            ModifierCompanion base = ModifierCompanion.instance;
            PointsComponents.summaryHeader(selectedTab, expiringTotal, expiringItems, PairFactory.paddedEach(base, 16.0f, 16.0f, 16.0f, 8.0f), composer, 0);
            StateHolder modifierCompanion = $searchQuery;
            String intList = (String) modifierCompanion.getValue();
            StateHolder row = $searchQuery;
            // Callbacks are cached in the composer slot table across recompositions
            Object transform = composer.rememberedValue();
            Object empty = SlotDefaults.empty;
            if (transform == empty) {
                transform = new StateLambdas(row, 18);
                composer.updateRememberedValue(transform);
            }
            ChangeHandler errorObject = (ChangeHandler) transform;
            UiModifier labelAndInfo = Padding.height(PairFactory.paddedDefaults(Padding.fillWidth(base, 1.0f), 16.0f, 0.0f, 2), 48.0f);
            LocalKey key2 = ColorLocals.scheme;
            // The field gets a 1dp outline at half alpha and the surface colour behind it, both
            // clipped to 12dp rounded corners, with 12dp inner padding on each axis.
            UiModifier imeAction = PairFactory.paddedSymmetric(BackgroundModifier.background(BorderStyle.border(labelAndInfo, 1.0f, ColorMath.withAlpha(0.5f, ((ColorScheme) composer.consume(key2)).outline), ShapeFactory.rounded(12.0f)), ((ColorScheme) composer.consume(key2)).surface, ShapeFactory.rounded(12.0f)), 12.0f, 12.0f);
            TextStyleSpec keyboardActions = TextStyleSpec.copyOf(((AppColors) composer.consume(AppTheme.typography)).bodyStyle, ((ColorScheme) composer.consume(key2)).onSurface, 0L, null, null, 0L, 0L, null, 16777214);
            // The leading icon content is wrapped as a composable lambda, so it can be recomposed
            // separately from the field.
            Object leadingIcon = ComposableHelper.composableLambda(259509506, new FieldLambdas(row, 29), composer);
            TextInputs.field(intList, errorObject, imeAction, false, false, keyboardActions, null, null, true, 0, 0, null, null, null, null, leadingIcon, composer, 100663344, 32472);
            SpacerComposable.spacer(composer, Padding.height(base, 12.0f));
            if ($showPicker) {
                // Both branches open a replace group with their own key, so toggling $showPicker
                // swaps a whole group instead of misaligning later slots.
                composer.startReplaceGroup(1683753608);
                TabValue selected = (TabValue) tabState.getValue();
                StateHolder labeled = tabState;
                Object onSelect = composer.rememberedValue();
                if (onSelect == empty) {
                    // The tab-selection handler is remembered once and writes into the same state
                    // that this method reads for the header and the list.
                    onSelect = new StateLambdas(labeled, 19);
                    composer.updateRememberedValue(onSelect);
                }
                ChangeHandler tabItems = (ChangeHandler) onSelect;
                // The picker receives the filter item count and the size of the list currently
                // held in $allItemsState.
                PointsComponents.tabPicker(selected, tabItems, $filterItems.size(), ((List) $allItemsState.getValue()).size(), PairFactory.paddedDefaults(base, 16.0f, 0.0f, 2), composer, 24624);
                HashMixer.spacedEnd(base, 12.0f, composer, false);
            } else {
                composer.startReplaceGroup(1684173565);
                composer.endGroup(false);
            }
            // The ordinal picks the branch: 0 composes from $allItems and 1 from $expiringItems.
            int i3 = ((TabValue) mutableState.getValue()).ordinal();
            RouteNavigator isHighlighted = $navController;
            String itemsIndexed = "Coba kata kunci lain";
            String items = "Tidak ditemukan";
            // Show an empty state or the list for the selected tab
            switch (i3) {
                case 0:
                    composer.startReplaceGroup(1684316072);
                    // An empty list shows a message instead of the list; the texts depend only on
                    // whether the search query is empty.
                    if (modifier.isEmpty()) {
                        composer.startReplaceGroup(1684341151);
                        // An empty query means no customer has points yet, so the default texts
                        // appear; a non-empty query with no matches uses the two shared not-found
                        // texts.
                        String placeholder = ((String) modifierCompanion.getValue()).length() <= 0 ? "Belum ada pelanggan dengan point" : items;
                        String durationMillis = ((String) modifierCompanion.getValue()).length() <= 0 ? "Pelanggan akan muncul setelah bertransaksi" : itemsIndexed;
                        PointsComponents.emptyState(CustomerIcons.icon(), placeholder, durationMillis, 0L, composer, 0, 8);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1684796293);
                        UiModifier modifier2 = PairFactory.paddedDefaults(padding, 16.0f, 0.0f, 2);
                        CornerShape shape = new CornerShape(10.0f, true, new MiscLambdas(10));
                        FixedPadding padding2 = PairFactory.paddingValues(0.0f, 0.0f, 0.0f, 16.0f, 7);
                        // The item content is rebuilt only when the list instance or the navigator
                        // changes; otherwise the remembered one is passed to the lazy column
                        // again.
                        boolean z = composer.changedInstance(modifier) | composer.changedInstance(isHighlighted);
                        Object buttonElevation = composer.rememberedValue();
                        if (z || buttonElevation == empty) {
                            // The trailing argument differs per branch (2 here, 3 for the expiring
                            // list), so each list builds its items in its own way.
                            buttonElevation = new PointListItems(modifier, isHighlighted, 2);
                            composer.updateRememberedValue(buttonElevation);
                        }
                        LazyLists.lazyColumn(modifier2, null, padding2, shape, null, null, false, null, (ChangeHandler) buttonElevation, composer, 24966, 490);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    break;
                case 1:
                    composer.startReplaceGroup(1685722697);
                    if (allItems.isEmpty()) {
                        composer.startReplaceGroup(1685755154);
                        String country = ((String) modifierCompanion.getValue()).length() <= 0 ? "Tidak ada point yang akan expired" : items;
                        String identity = ((String) modifierCompanion.getValue()).length() <= 0 ? "Semua point masih aman" : itemsIndexed;
                        // Unlike the ALL branch, this empty state passes an explicit ARGB colour
                        // and a different flags value.
                        PointsComponents.emptyState(ExpiryIcons.icon(), country, identity, ArgbColors.fromArgb(4283215696L), composer, 3072, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1686253851);
                        UiModifier modifier2 = PairFactory.paddedDefaults(padding, 16.0f, 0.0f, 2);
                        CornerShape shape2 = new CornerShape(10.0f, true, new MiscLambdas(10));
                        FixedPadding padding2 = PairFactory.paddingValues(0.0f, 0.0f, 0.0f, 16.0f, 7);
                        // Keyed on $expiringItems and the navigator, mirroring the ALL branch.
                        boolean z = composer.changedInstance(allItems) | composer.changedInstance(isHighlighted);
                        Object buttonElevation = composer.rememberedValue();
                        if (z || buttonElevation == empty) {
                            buttonElevation = new PointListItems(allItems, isHighlighted, 3);
                            composer.updateRememberedValue(buttonElevation);
                        }
                        LazyLists.lazyColumn(modifier2, null, padding2, shape2, null, null, false, null, (ChangeHandler) buttonElevation, composer, 24966, 490);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    break;
                default:
                    // Any other ordinal still opens and closes a group before calling unreachable
                    // and returning null.
                    composer.startReplaceGroup(1716900271);
                    composer.endGroup(false);
                    MiscLambdas.unreachable();
                    return null;
            }
            // Closes the column node opened by startNode above; every branch of the switch that
            // breaks has already ended its own groups.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.instance;
    }
}
