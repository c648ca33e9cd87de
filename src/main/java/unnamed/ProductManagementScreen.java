/*
 * Renders one of two Compose screens from a single Function3 whose invoke takes padding insets, a
 * Composer and an int of change flags, and picks its branch from the mode fixed by whichever
 * constructor built the object. The settings branch emits a scrollable column of cards, each fed
 * by preference or state holders. The product branch emits a box holding a column with a search
 * row, status tabs, a category filter card, an optional flagged-count banner, then an empty
 * message or a lazy product list, plus an error snackbar. Each node follows the same start,
 * create-or-reuse, set-properties sequence, and each startNode or startReplaceGroup is matched by
 * an end in reverse order so the composer's slot table stays aligned. Click and search handlers
 * are cached with rememberedValue and rebuilt only when one of their captured inputs reports a
 * change.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import id.selberel.pos.data.model.ProductWithCategory;
import id.selberel.pos.util.BusinessSettingsManager;
import id.selberel.pos.util.FeatureManager;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Composable content shared by two screens: mode 0 draws the business settings
 * list, mode 1 draws the product list with search, tabs and filters.
 */
public final class ProductManagementScreen implements Function3 {
    /**
     * Set by the constructor: 0 by the settings constructor, 1 by the product constructor. invoke
     * switches on it, and any value other than 0 falls into the product branch.
     */
    public final int mode;
    /**
     * Product branch: the search text shown in the field and captured by both search handlers.
     * Settings branch: its String value is the selected business type key, compared against each
     * option's key to mark it selected.
     */
    public final MutableState searchQuery;
    /**
     * Product branch: a list of ProductWithCategory that is scanned to count flagged products and
     * handed to the search handlers. Settings branch: only passed into each business type option's
     * StateActions.
     */
    public final MutableState productsState;
    /**
     * Product branch: the selected tab index, which drives the tab row and the empty-state wording
     * (0, 1 and 2 have their own messages). Settings branch: passed into StateActions together
     * with the business type.
     */
    public final MutableState statusFilter;
    /**
     * Declared as Object because its type depends on mode: SharedPreferences in the settings
     * branch, CartRepository in the product branch. invoke casts every Object field to the type
     * its branch expects, so storing the wrong type for a mode fails with ClassCastException at
     * composition.
     */
    public final Object preferences;
    /**
     * Settings branch: a Boolean whose false value adds the extra category card; it also goes to
     * the last card. Product branch: handed once to the ToggleAction that the filter card runs on
     * click.
     */
    public final MutableState toggleState;
    /**
     * Product branch: a nullable Long; a non-null value counts as an active filter when the
     * empty-state title is chosen, and it feeds the category filter content. Settings branch: the
     * state bound to the card shown only while toggleState is false.
     */
    public final MutableState categoryFilter;
    /**
     * Product branch: gates the flagged-count banner and also widens the list's bottom padding.
     * Settings branch: bound to one preference toggle card.
     */
    public final MutableState showBanner;
    /**
     * Product branch: read as a nullable Set; a null value is one of the conditions for the wider
     * bottom padding. Settings branch: bound to one preference toggle card.
     */
    public final MutableState selectionState;
    /**
     * FeatureManager in the settings branch, used by the feature card and the final card;
     * WholesaleSettings in the product branch, captured by the scan button's handler.
     */
    public final Object featureManager;
    /**
     * Shared by both branches: the feature, settings and data cards in one, the scan handler and
     * the device check in the other.
     */
    public final Context context;
    /**
     * Shared navigation target, captured by settings cards and by the search, banner and list item
     * handlers in the product branch.
     */
    public final NavController navigator;
    /**
     * Product branch: passed to the list items, and StateFlags.isSet must be false for the wider
     * bottom padding. Settings branch: passed to the feature card and the final card.
     */
    public final MutableState panelState;
    /**
     * Passed to the settings card built with selector 11 in mode 0 and to ProductListItems in mode
     * 1.
     */
    public final MutableState dialogState;
    /**
     * SharedPreferences for the settings card built with selector 12; CoroutineScope captured by
     * both search handlers in the product branch.
     */
    public final Object settingsPreferences;
    /**
     * Passed to the selector-12 settings card in mode 0 and to ProductListItems in mode 1.
     */
    public final MutableState confirmState;
    /**
     * ErrorDialogs in the product branch, shown by ErrorSnackbar after the column; a MutableState
     * passed to the selector-12 settings card in the settings branch.
     */
    public final Object hostState;
    /**
     * Product branch: the List actually rendered; its emptiness chooses between the empty message
     * and the lazy list, and the category filter content receives it. Settings branch: a
     * MutableState for the selector-12 card.
     */
    public final Object displayedItems;
    /**
     * ProductRepository captured by ProductListItems in mode 1; a MutableState for the data
     * settings card in mode 0.
     */
    public final Object repository;
    /**
     * ProductVariantRepository captured by the search handlers and list items in mode 1; a
     * MutableState shared by the data card and the final card in mode 0.
     */
    public final Object actions;
    /**
     * ProductUnitRepository captured by the search handlers and list items in mode 1; a
     * MutableState for the data settings card in mode 0.
     */
    public final Object callbacks;
    /**
     * BusinessSettingsManager for the business card in mode 0; a State read by the category filter
     * content in mode 1.
     */
    public final Object businessSettings;
    /**
     * ShapeProvider applied as the outermost step of the search field's modifier in mode 1; a
     * MutableState for the business card in mode 0.
     */
    public final Object shapeProvider;

    /**
     * Builds the product-list variant. Its parameters come in a different order from the fields,
     * and some names differ from what the values hold (preferences receives the CartRepository,
     * settingsPreferences the CoroutineScope), so match arguments by type when adding one.
     */
    public ProductManagementScreen(ErrorDialogs hostState, Context context, NavController navigator, List displayedItems,
            ProductRepository repository, ProductVariantRepository actions, ProductUnitRepository callbacks,
            ShapeProvider shapeProvider, CartRepository preferences, MutableState searchQuery,
            CoroutineScope settingsPreferences, MutableState productsState, WholesaleSettings featureManager,
            MutableState statusFilter, MutableState toggleState, MutableState categoryFilter,
            MutableState businessSettings, MutableState showBanner, MutableState selectionState,
            MutableState panelState, MutableState dialogState, MutableState confirmState) {
        this.mode = 1;
        this.hostState = hostState;
        this.context = context;
        this.navigator = navigator;
        this.displayedItems = displayedItems;
        this.repository = repository;
        this.actions = actions;
        this.callbacks = callbacks;
        this.shapeProvider = shapeProvider;
        this.preferences = preferences;
        this.searchQuery = searchQuery;
        this.settingsPreferences = settingsPreferences;
        this.productsState = productsState;
        this.featureManager = featureManager;
        this.statusFilter = statusFilter;
        this.toggleState = toggleState;
        this.categoryFilter = categoryFilter;
        this.businessSettings = businessSettings;
        this.showBanner = showBanner;
        this.selectionState = selectionState;
        this.panelState = panelState;
        this.dialogState = dialogState;
        this.confirmState = confirmState;
    }

    /**
     * The caller passes the scaffold's padding insets, the Composer and its change flags. The
     * method either emits the chosen branch or skips it when nothing relevant changed, and in both
     * cases returns Unit.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Fields are copied into locals before the switch so each branch can cast the same Object
        // to the type it expects under a name that suits that branch.
        int mode = this.mode;
        // Sentinel that rememberedValue returns for a slot that holds nothing yet; each cached
        // handler below is created when the slot equals it.
        Object empty = Composers.empty;
        MutableState selection = this.selectionState;
        MutableState banner = this.showBanner;
        Object businessObject = businessSettings;
        MutableState categoryState = this.categoryFilter;
        Object featureObject = featureManager;
        Object settingsObject = settingsPreferences;
        Object preferencesObject = preferences;
        Object shapeObject = shapeProvider;
        Object callbacksObject = callbacks;
        Object actionsObject = actions;
        Object repositoryObject = repository;
        Object itemsObject = displayedItems;
        Object hostObject = hostState;
        BaseModifier baseModifier = BaseModifier.INSTANCE;
        // Only 0 selects the settings list; every other mode value takes the product branch.
        switch (mode) {
            case 0: {
                // Each cast reinterprets a field for the settings mode, for example repository,
                // actions and callbacks become the three states of the data card and shapeProvider
                // becomes the business card's state.
                SharedPreferences preferences = (SharedPreferences) preferencesObject;
                FeatureManager manager = (FeatureManager) featureObject;
                SharedPreferences settingsPrefs = (SharedPreferences) settingsObject;
                MutableState extraSectionState = (MutableState) hostObject;
                MutableState extraSectionValue = (MutableState) itemsObject;
                MutableState dataSectionState = (MutableState) repositoryObject;
                MutableState dataSectionValue = (MutableState) actionsObject;
                MutableState dataSectionExtra = (MutableState) callbacksObject;
                BusinessSettingsManager businessManager = (BusinessSettingsManager) businessObject;
                MutableState businessSectionState = (MutableState) shapeObject;
                PaddingInsets insets = (PaddingInsets) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                // Dereferences insets so a null value throws NullPointerException before anything
                // is emitted.
                insets.getClass();
                // When bits 1 and 2 of the flags are both clear the caller gave no verdict on
                // insets, so the composer is asked: 4 means changed, 2 means unchanged. For
                // example, flags 0 with unchanged insets become 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(insets) ? 4 : 2;
                }
                // The second argument is false only when (changed & 0x13) equals 18, that is bit
                // 16 set, insets reported unchanged (2) and bit 1 clear; for example flags 16 with
                // unchanged insets become 18, letting shouldExecute skip this branch.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // Only the top padding comes from the insets; the column fills the screen,
                    // applies InsetsPadding and scrolls vertically with 16 of padding.
                    Modifier scrollModifier = ScrollModifiers.scrollable(composer,
                            InsetsPadding.apply(Paddings.paddingOnly(Sizing.fillMaxSize, 0.0F, insets.calculateTop(), 0.0F,
                                    0.0F, 13)),
                            true, 16.0F);
                    // Cards in the column are spaced 16 apart and aligned to the start edge.
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                            new SpacedArrangement(16.0F, true, new AlignmentFunction(10)), Alignment.start, composer, 6);
                    // The group's compound key hash and the current CompositionLocal map are read
                    // before the node is started, then stored on it through the setters below.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composer, scrollModifier);
                    ComposeUiNode.companion.getClass();
                    NodeFactory factory = NodeSetters.constructor;
                    // Emit the layout node, reusing it when not inserting
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are written to the node in
                    // this order on every pass; Updater.set is expected to apply a value only when
                    // it differs.
                    Updater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                    Updater.set(NodeSetters.setLocals, composer, localMap);
                    Integer boxedHash = keyHash;
                    Updater.set(NodeSetters.setKeyHash, composer, boxedHash);
                    Updater.apply(NodeSetters.applyKeyHash, composer);
                    Updater.set(NodeSetters.setModifier, composer, materialized);
                    // The header card shows the fixed BusinessTypeHeader content at full width
                    // with a colour at 0.1 alpha.
                    Cards.card(Sizing.fillMaxWidth(baseModifier, 1.0F), null, null, false, 0,
                            Colors.copy(0.1F, ColorConverter.fromArgb(4284513675L)), null, false, false,
                            BusinessTypeHeader.content, composer, 805502982, 478);
                    // The replace group wraps the option loop so the two options' remembered
                    // handlers stay together in the slot table; endAndSpace closes it after the
                    // loop.
                    composer.startReplaceGroup(-1636239104);
                    // Exactly two options are drawn, each a pair of an internal key and its
                    // visible label.
                    for (ValuePair option : (List<ValuePair>) Lists.of(new ValuePair[]{
                            new ValuePair("retail_only", "Retail Saja"),
                            new ValuePair("retail_wholesale", "Retail + Grosir")})) {
                        String key = (String) option.first;
                        String label = (String) option.second;
                        // The description is picked by key; a key other than the two known ones
                        // would get an empty string.
                        String description = Equality.areEqual(key, "retail_only")
                                ? "Untuk toko retail biasa tanpa fitur grosir"
                                : Equality.areEqual(key, "retail_wholesale")
                                ? "Untuk toko dengan penjualan retail dan grosir (multi-unit)" : "";
                        // Only the retail_wholesale option is flagged as wholesale.
                        boolean wholesale = Equality.areEqual(key, "retail_wholesale");
                        State typeState = this.searchQuery;
                        // An option is selected when the state's current String equals its key, so
                        // a state value of "retail_only" marks only the first option.
                        boolean selected = Equality.areEqual((String) typeState.getValue(), key);
                        // Each option caches its own StateActions and rebuilds it only when its
                        // key changes or the slot is still empty; the selector 7 is the last
                        // constructor argument.
                        boolean keyChanged = composer.changed(key);
                        Object onSelect = composer.rememberedValue();
                        if (keyChanged || onSelect == empty) {
                            onSelect = new StateActions(key, typeState, productsState, statusFilter, 7);
                            composer.updateRememberedValue(onSelect);
                        }
                        BusinessTypeOption.show(key, label, description, wholesale, selected, (Function0) onSelect,
                                composer, 0);
                    }
                    // Closes the option replace group (false, since it is not a node) and adds 24
                    // of vertical space before the toggle cards.
                    ComposeUtils.endAndSpace(composer, false, baseModifier, 24.0F, composer);
                    MutableState toggle = this.toggleState;
                    Cards.card(Sizing.fillMaxWidth(baseModifier, 1.0F), null, null, false, 0,
                            Colors.copy(0.1F, ColorConverter.fromArgb(4294940672L)), null, false, false,
                            ComposableLambdas.create(1556462581, new PreferenceToggleContent(preferences, toggle, 0),
                                    composer),
                            composer, 805502982, 478);
                    // The delivery-note state is taken from the remembered slot when present;
                    // otherwise it is built from the delivery_note_enabled preference with false
                    // as default.
                    Object remembered = composer.rememberedValue();
                    MutableState deliveryNote = (MutableState) (remembered == empty
                            ? ComposeUtils.rememberBooleanPreference(preferences, "delivery_note_enabled", false, composer)
                            : remembered);
                    Cards.card(Sizing.fillMaxWidth(baseModifier, 1.0F), null, null, false, 0,
                            Colors.copy(0.1F, ColorConverter.fromArgb(4278225275L)), null, false, false,
                            ComposableLambdas.create(-1444085868, new PreferenceToggleContent(preferences, deliveryNote, 1),
                                    composer),
                            composer, 805502982, 478);
                    // The card bound to categoryFilter is shown only while the toggle is false;
                    // both branches open and close a group with distinct keys so the composer can
                    // tell which layout it emitted last time.
                    if (!(Boolean) toggle.getValue()) {
                        composer.startReplaceGroup(825524315);
                        Cards.card(Sizing.fillMaxWidth(baseModifier, 1.0F), null, null, false, 0,
                                Colors.copy(0.1F, ColorConverter.fromArgb(4284513675L)), null, false, false,
                                ComposableLambdas.create(1203212625,
                                        new PreferenceToggleContent(preferences, categoryState, 2), composer),
                                composer, 805502982, 478);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(828888776);
                        composer.end(false);
                    }
                    Cards.card(Sizing.fillMaxWidth(baseModifier, 1.0F), null, null, false, 0,
                            Colors.copy(0.1F, ColorConverter.fromArgb(4279592384L)), null, false, false,
                            ComposableLambdas.create(-149667021, new PreferenceToggleContent(preferences, banner, 3),
                                    composer),
                            composer, 805502982, 478);
                    Cards.card(Sizing.fillMaxWidth(baseModifier, 1.0F), null, null, false, 0,
                            Colors.copy(0.1F, ColorConverter.fromArgb(4278225275L)), null, false, false,
                            ComposableLambdas.create(1144751826, new PreferenceToggleContent(preferences, selection, 4),
                                    composer),
                            composer, 805502982, 478);
                    // The feature, settings and data cards below all capture the same context and
                    // navigator so their handlers can navigate.
                    MutableState panel = this.panelState;
                    Context context = this.context;
                    NavController navigator = this.navigator;
                    Cards.card(Sizing.fillMaxWidth(baseModifier, 1.0F), null, null, false, 0,
                            Colors.copy(0.1F, ColorConverter.fromArgb(4288423856L)), null, false, false,
                            ComposableLambdas.create(-1855796623,
                                    new FeatureContent(manager, panel, context, navigator, preferences, 5), composer),
                            composer, 805502982, 478);
                    Cards.card(Sizing.fillMaxWidth(baseModifier, 1.0F), null, null, false, 0,
                            Colors.copy(0.1F, ColorConverter.fromArgb(4278225275L)), null, false, false,
                            ComposableLambdas.create(-561377776,
                                    new SettingsContent(context, navigator, preferences, dialogState, 11), composer),
                            composer, 805502982, 478);
                    // This card passes 0L as its colour instead of a tinted one, and its content
                    // gets the extra-section states and the second SharedPreferences.
                    Cards.card(Sizing.fillMaxWidth(baseModifier, 1.0F), null, null, false, 0, 0L, null, false, false,
                            ComposableLambdas.create(733041071,
                                    new SettingsContent(12, confirmState, extraSectionValue, settingsPrefs,
                                            extraSectionState),
                                    composer),
                            composer, 805306374, 510);
                    // The data card receives three of the reinterpreted states along with context,
                    // navigator and the main preferences.
                    Cards.card(Sizing.fillMaxWidth(baseModifier, 1.0F), null, null, false, 0,
                            Colors.copy(0.1F, ColorConverter.fromArgb(4283215696L)), null, false, false,
                            ComposableLambdas.create(2027459918,
                                    new DataSettingsContent(dataSectionState, dataSectionValue, context, navigator,
                                            preferences, dataSectionExtra),
                                    composer),
                            composer, 805502982, 478);
                    // The business card combines the BusinessSettingsManager with the state cast
                    // from shapeProvider.
                    Cards.card(Sizing.fillMaxWidth(baseModifier, 1.0F), null, null, false, 0,
                            Colors.copy(0.1F, ColorConverter.fromArgb(4294929259L)), null, false, false,
                            ComposableLambdas.create(-973088531,
                                    new BusinessSettingsContent(4, businessManager, businessSectionState), composer),
                            composer, 805502982, 478);
                    // The last card is preceded by 16 of space and receives the toggle, the
                    // variant-section state, the feature manager and the panel state.
                    Cards.card(SpacerHelpers.spaceThenFill(baseModifier, 16.0F, composer, baseModifier, 1.0F), null,
                            null, false, 0, 0L, null, false, false,
                            ComposableLambdas.create(-1840477651,
                                    new SettingsContent(10, toggle, dataSectionValue, manager, panel), composer),
                            composer, 805306374, 510);
                    // Closes the column node opened above; true marks it as a node end rather than
                    // a replace group.
                    composer.end(true);
                } else {
                    // Nothing the branch depends on changed, so the previously emitted content is
                    // kept as is.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Each field is cast to its product-branch type; note that preferences holds the
                // cart repository and settingsPreferences the coroutine scope here.
                ErrorDialogs host = (ErrorDialogs) hostObject;
                List items = (List) itemsObject;
                ProductRepository productRepository = (ProductRepository) repositoryObject;
                ProductVariantRepository variants = (ProductVariantRepository) actionsObject;
                ProductUnitRepository units = (ProductUnitRepository) callbacksObject;
                ShapeProvider shapes = (ShapeProvider) shapeObject;
                CartRepository cart = (CartRepository) preferencesObject;
                CoroutineScope scope = (CoroutineScope) settingsObject;
                WholesaleSettings wholesale = (WholesaleSettings) featureObject;
                State businessState = (State) businessObject;
                State selectionValue = selection;
                PaddingInsets insets = (PaddingInsets) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                // Same null check and change-flag handling as the settings branch, so both
                // branches skip under the same conditions.
                insets.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(insets) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    FillModifier fillMaxSize = Sizing.fillMaxSize;
                    // The outer box takes only the top inset as padding and aligns its children to
                    // the top start, letting the snackbar draw over the column.
                    Modifier boxModifier = Paddings.paddingOnly(fillMaxSize, 0.0F, insets.calculateTop(), 0.0F, 0.0F, 13);
                    BoxMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.topStart, false);
                    int boxHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap boxLocals = composer.currentLocalMap();
                    Modifier boxMaterialized = ComposedModifiers.materialize(composer, boxModifier);
                    ComposeUiNode.companion.getClass();
                    NodeFactory factory = NodeSetters.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Setters are kept in locals because the same four are reused for the box,
                    // column and row nodes.
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    Updater.set(setMeasurePolicy, composer, boxPolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    Updater.set(setLocals, composer, boxLocals);
                    Integer boxedHash = boxHash;
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    Updater.set(setKeyHash, composer, boxedHash);
                    NodeAction applyKeyHash = NodeSetters.applyKeyHash;
                    Updater.apply(applyKeyHash, composer);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    Updater.set(setModifier, composer, boxMaterialized);
                    // The column applies InsetsPadding and 16 of horizontal padding; its children
                    // stack from the top with no extra spacing.
                    Modifier columnModifier = Paddings.paddingSymmetric(InsetsPadding.apply(fillMaxSize), 16.0F, 0.0F, 2);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top,
                            Alignment.start, composer, 0);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap columnLocals = composer.currentLocalMap();
                    Modifier columnMaterialized = ComposedModifiers.materialize(composer, columnModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Updater.set(setLocals, composer, columnLocals);
                    // Helper that stores the key hash and runs the apply step, replacing the
                    // separate set and apply calls used for the box.
                    ComposeHelpers.setKeyHash(columnHash, composer, setKeyHash, composer, applyKeyHash);
                    Updater.set(setModifier, composer, columnMaterialized);
                    Modifier rowModifier = SpacerHelpers.spaceThenFill(baseModifier, 16.0F, composer, baseModifier, 1.0F);
                    // The search row places its children 8 apart and centres them vertically.
                    RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(
                            new SpacedArrangement(8.0F, true, new AlignmentFunction(10)), Alignment.centerVertically,
                            composer, 54);
                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap rowLocals = composer.currentLocalMap();
                    Modifier rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    Updater.set(setLocals, composer, rowLocals);
                    ComposeHelpers.setKeyHash(rowHash, composer, setKeyHash, composer, applyKeyHash);
                    Updater.set(setModifier, composer, rowMaterialized);
                    MutableState query = this.searchQuery;
                    String queryText = (String) query.getValue();
                    // Weight 1 with height 48 makes the field take all row width left after the
                    // 56-wide scan button.
                    Modifier fieldSize = Sizing.height(new WeightModifier(1.0F, true), 48.0F);
                    CompositionLocal colorsLocal = ColorLocals.localColors;
                    // The field's modifier stacks, from inside out: a 1-wide outline border at 0.5
                    // alpha, a surface background, both with 12-rounded corners, 12 of padding on
                    // both axes, then the ShapeProvider.
                    Modifier fieldModifier = ShapeModifiers.withShape(Paddings.paddingBoth(Backgrounds.background(
                            Borders.border(fieldSize, 1.0F,
                                    Colors.copy(0.5F, ((ColorScheme) composer.consume(colorsLocal)).outline),
                                    Shapes.rounded(12.0F)),
                            ((ColorScheme) composer.consume(colorsLocal)).surface, Shapes.rounded(12.0F)), 12.0F, 12.0F),
                            shapes);
                    // Input text uses the theme's input style recoloured with onSurface; the other
                    // copy arguments keep their defaults.
                    TextStyle fieldStyle = TextStyle.copy(
                            ((Typography) composer.consume(TypographyLocals.localTypography)).inputStyle,
                            ((ColorScheme) composer.consume(colorsLocal)).onSurface, 0L, null, null, 0L, 0L, null,
                            16777214);
                    InputOptions inputOptions = new InputOptions(0, 3, 119);
                    // Non-short-circuit | is used so every changed call runs on every pass; each
                    // one reads and records its own slot, and skipping one would misalign the
                    // slots of those that follow.
                    boolean searchChanged = composer.changed(cart) | composer.changed(query)
                            | composer.changedInstance(scope) | composer.changedInstance(variants);
                    NavController navigator = this.navigator;
                    boolean navigatorOrUnitsChanged = searchChanged | composer.changedInstance(navigator)
                            | composer.changedInstance(units);
                    MutableState products = productsState;
                    boolean anySearchInputChanged = navigatorOrUnitsChanged | composer.changed(products);
                    Object onSearch = composer.rememberedValue();
                    // The keyboard-action handler is rebuilt whenever any of its seven captured
                    // inputs changes, or on first composition.
                    if (anySearchInputChanged || onSearch == empty) {
                        onSearch = new SearchActions(cart, scope, query, variants, navigator, units, products, 0);
                        composer.updateRememberedValue(onSearch);
                    }
                    Function1 searchAction = (Function1) onSearch;
                    // The cached search handler is installed as one of the keyboard action
                    // callbacks; the other callback slots stay at their defaults.
                    InputActions inputActions = new InputActions(null, searchAction, 47);
                    // The value-change handler re-checks the same seven inputs; each changed call
                    // compares against its own slot, so this set is tracked separately from the
                    // first.
                    boolean changeInputsChanged = composer.changed(query) | composer.changed(cart)
                            | composer.changedInstance(scope) | composer.changedInstance(variants)
                            | composer.changedInstance(navigator) | composer.changedInstance(units)
                            | composer.changed(products);
                    Object onChange = composer.rememberedValue();
                    if (changeInputsChanged || onChange == empty) {
                        // Built with the same captures as the keyboard handler and told apart only
                        // by the trailing selector, 1 here against 0 above.
                        onChange = new SearchActions(cart, scope, query, variants, navigator, units, products, 1);
                        composer.updateRememberedValue(onChange);
                    }
                    // Shows the current query with the value-change handler and a placeholder that
                    // also reads the query state.
                    SearchField.show(queryText, (Function1) onChange, fieldModifier, false, false, fieldStyle,
                            inputOptions, inputActions, true, 0, 0, null, null, null, null,
                            ComposableLambdas.create(1105925665, new PlaceholderContent(query, 25), composer), composer,
                            102236160, 32280);
                    // The scan button is 56 by 48 with 12-rounded corners, no content padding and
                    // an accent colour at 0.2 alpha behind accent content.
                    Modifier buttonModifier = Sizing.width(Sizing.height(baseModifier, 48.0F), 56.0F);
                    RoundedShape buttonShape = Shapes.rounded(12.0F);
                    PaddingValues noPadding = new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F);
                    th6 defaultPadding = ButtonStyles.contentPadding;
                    long accent = ColorPalette.accent;
                    mr0 buttonColors = ButtonStyles.colors(Colors.copy(0.2F, accent), accent, composer);
                    Context context = this.context;
                    // The scan handler is rebuilt only when the context or the wholesale settings
                    // instance changes.
                    boolean scanInputsChanged = composer.changedInstance(context) | composer.changedInstance(wholesale);
                    Object onScan = composer.rememberedValue();
                    if (scanInputsChanged || onScan == empty) {
                        onScan = new ContextNavigationActions(context, wholesale, 14);
                        composer.updateRememberedValue(onScan);
                    }
                    Buttons.button((Function0) onScan, buttonModifier, false, buttonShape, buttonColors, null, noPadding,
                            ButtonIcons.content, composer, 817889328, 356);
                    // Closes the search row node and adds 12 of space before the tabs.
                    ComposeUtils.endAndSpace(composer, true, baseModifier, 12.0F, composer);
                    MutableState status = statusFilter;
                    // The tab row highlights the index stored in the status state, and its content
                    // receives that state so a tab can change it.
                    int selectedIndex = ((Number) status.getValue()).intValue();
                    long tabColor = ((ColorScheme) composer.consume(colorsLocal)).surface;
                    TabRows.tabRow(selectedIndex, Sizing.fillMaxWidth(baseModifier, 1.0F), tabColor, 0L, null, null,
                            ComposableLambdas.create(1159137064, new TabsContent(status, 4), composer), composer,
                            1572912, 56);
                    SpacerComposable.spacer(composer, Sizing.height(baseModifier, 12.0F));
                    // This handler is created once with no inputs checked, so later passes keep
                    // reusing the first ToggleAction and its captured toggle state.
                    Object onFilterClick = composer.rememberedValue();
                    if (onFilterClick == empty) {
                        onFilterClick = new ToggleAction(this.toggleState, 3);
                        composer.updateRememberedValue(onFilterClick);
                    }
                    MutableState category = categoryState;
                    // The full-width outlined card runs the filter toggle on click and draws the
                    // category filter content from the category state, business state and
                    // displayed items.
                    OutlinedCards.outlinedCard((Function0) onFilterClick, Sizing.fillMaxWidth(baseModifier, 1.0F), false,
                            Shapes.rounded(12.0F), null,
                            Strokes.stroke(1.0F, ((ColorScheme) composer.consume(colorsLocal)).outline),
                            new PaddingValues(16.0F, 14.0F, 16.0F, 14.0F),
                            ComposableLambdas.create(-868622819, new CategoryFilterContent(category, businessState, items),
                                    composer),
                            composer, 817889334, 308);
                    // The banner needs both the banner state to be true and
                    // DeviceChecks.isSupported to accept the context.
                    if ((Boolean) ComposeHelpers.spaceAndRead(baseModifier, 12.0F, composer, banner)) {
                        DeviceChecks checks = DeviceChecks.INSTANCE;
                        if (DeviceChecks.isSupported(context)) {
                            composer.startReplaceGroup(1699004767);
                            // Counts products whose isFlagged returns true; for example three
                            // products with two flagged give a count of 2.
                            List productList = (List) products.getValue();
                            int flaggedCount;
                            if (productList != null && productList.isEmpty()) {
                                flaggedCount = 0;
                            } else {
                                Iterator iterator = productList.iterator();
                                flaggedCount = 0;
                                while (iterator.hasNext()) {
                                    // Incrementing only for flagged products and testing for a
                                    // negative result catches the count wrapping past
                                    // Integer.MAX_VALUE, which is routed to
                                    // Lists.throwCountOverflow.
                                    if (((ProductWithCategory) iterator.next()).getProduct().isFlagged()
                                            && ++flaggedCount < 0) {
                                        Lists.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                            // The banner's click handler is rebuilt only when the navigator
                            // instance changes.
                            boolean navigatorChanged = composer.changedInstance(navigator);
                            Object onBannerClick = composer.rememberedValue();
                            if (navigatorChanged || onBannerClick == empty) {
                                onBannerClick = new NavigateAction(navigator, 0);
                                composer.updateRememberedValue(onBannerClick);
                            }
                            // The banner spans the width and keeps 12 of bottom padding above the
                            // product area.
                            CountBanner.show(flaggedCount, (Function0) onBannerClick,
                                    Paddings.paddingOnly(Sizing.fillMaxWidth(baseModifier, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F,
                                            7),
                                    composer, 3120);
                            composer.end(false);
                        } else {
                            // Both fall-through cases use the same group key because neither emits
                            // anything, so switching between them needs no restructuring.
                            composer.startReplaceGroup(1699407426);
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceGroup(1699407426);
                        composer.end(false);
                    }
                    // The empty message depends on displayedItems, not on the full products state,
                    // so a search or filter that leaves no match also lands here.
                    if (items.isEmpty()) {
                        composer.startReplaceGroup(1699633478);
                        // The empty message sits centred in a box padded 32 on all sides, with
                        // icon, title and subtitle 12 apart.
                        Modifier emptyBoxModifier = Paddings.paddingAll(Sizing.fillMaxSize, 32.0F);
                        BoxMeasurePolicy emptyBoxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.center, false);
                        int emptyBoxHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap emptyBoxLocals = composer.currentLocalMap();
                        Modifier emptyBoxMaterialized = ComposedModifiers.materialize(composer, emptyBoxModifier);
                        ComposeUiNode.companion.getClass();
                        NodeFactory emptyFactory = NodeSetters.constructor;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(emptyFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter emptySetMeasurePolicy = NodeSetters.setMeasurePolicy;
                        Updater.set(emptySetMeasurePolicy, composer, emptyBoxPolicy);
                        NodeSetter emptySetLocals = NodeSetters.setLocals;
                        Updater.set(emptySetLocals, composer, emptyBoxLocals);
                        Integer emptyBoxedHash = emptyBoxHash;
                        NodeSetter emptySetKeyHash = NodeSetters.setKeyHash;
                        Updater.set(emptySetKeyHash, composer, emptyBoxedHash);
                        NodeAction emptyApplyKeyHash = NodeSetters.applyKeyHash;
                        Updater.apply(emptyApplyKeyHash, composer);
                        NodeSetter emptySetModifier = NodeSetters.setModifier;
                        Updater.set(emptySetModifier, composer, emptyBoxMaterialized);
                        HorizontalAlignment centerAlignment = Alignment.centerHorizontally;
                        ColumnMeasurePolicy emptyColumnPolicy = ColumnPolicies.columnMeasurePolicy(
                                new SpacedArrangement(12.0F, true, new AlignmentFunction(10)), centerAlignment, composer,
                                54);
                        int emptyColumnHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap emptyColumnLocals = composer.currentLocalMap();
                        Modifier emptyColumnMaterialized = ComposedModifiers.materialize(composer, baseModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(emptyFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(emptySetMeasurePolicy, composer, emptyColumnPolicy);
                        Updater.set(emptySetLocals, composer, emptyColumnLocals);
                        ComposeHelpers.setKeyHash(emptyColumnHash, composer, emptySetKeyHash, composer,
                                emptyApplyKeyHash);
                        Updater.set(emptySetModifier, composer, emptyColumnMaterialized);
                        ImageVector icon = ProductIcons.inventory();
                        Modifier iconModifier = Sizing.size(baseModifier, 64.0F);
                        CompositionLocal emptyColorsLocal = ColorLocals.localColors;
                        // The 64-sized inventory icon has no content description and uses
                        // onSurfaceVariant at 0.5 alpha.
                        IconComposable.icon(icon, null, iconModifier,
                                Colors.copy(0.5F, ((ColorScheme) composer.consume(emptyColorsLocal)).onSurfaceVariant),
                                composer, 432, 0);
                        // Title rule: for tabs 0, 1 and 2 a non-empty query or non-null category
                        // selects the "cocok" (matching) wording; for example tab 1 with an empty
                        // query and no category gives "Tidak ada produk aktif", and any other tab
                        // index keeps the default title.
                        int statusIndex = ((Number) status.getValue()).intValue();
                        String title = "Belum ada produk";
                        if (statusIndex != 0) {
                            if (statusIndex != 1) {
                                if (statusIndex == 2) {
                                    title = ((String) query.getValue()).length() > 0 || (Long) category.getValue() != null
                                            ? "Tidak ada produk non aktif yang cocok" : "Tidak ada produk non aktif";
                                }
                            } else {
                                title = ((String) query.getValue()).length() > 0 || (Long) category.getValue() != null
                                        ? "Tidak ada produk aktif yang cocok" : "Tidak ada produk aktif";
                            }
                        } else if (((String) query.getValue()).length() > 0 || (Long) category.getValue() != null) {
                            title = "Tidak ada produk yang cocok";
                        }
                        CompositionLocal typographyLocal = TypographyLocals.localTypography;
                        TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).titleStyle;
                        TextComposable.text(title, null, ((ColorScheme) composer.consume(emptyColorsLocal)).onSurfaceVariant,
                                0L, FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                1572864, 0, 131002);
                        // Subtitle rule: tab 1 reports that all products are non-active and tab 2
                        // that all are active; tab 0 and any other index keep the add-product
                        // hint.
                        int subtitleIndex = ((Number) status.getValue()).intValue();
                        String subtitle = "Tambah produk baru dengan tombol + di atas";
                        if (subtitleIndex != 0) {
                            if (subtitleIndex != 1) {
                                if (subtitleIndex == 2) {
                                    subtitle = "Semua produk dalam status aktif";
                                }
                            } else {
                                subtitle = "Semua produk dalam status non aktif";
                            }
                        }
                        TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).bodyStyle;
                        TextComposable.text(subtitle, null,
                                Colors.copy(0.7F, ((ColorScheme) composer.consume(emptyColorsLocal)).onSurfaceVariant), 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        // Closes the empty column node, the empty box node and then the replace
                        // group, in that order.
                        GroupEnds.close(composer, true, true, false);
                    } else {
                        // Non-empty branch: a lazy column with rows 10 apart.
                        composer.startReplaceGroup(1702325425);
                        SpacedArrangement listArrangement = new SpacedArrangement(10.0F, true, new AlignmentFunction(10));
                        float bottomInset = insets.calculateBottom();
                        // The bottom padding adds 96 to the bottom inset when the banner is on,
                        // the selection is null and the panel is not set, and 48 otherwise; with
                        // an inset of 24 that is 120 against 72.
                        boolean bannerShown = (Boolean) banner.getValue();
                        MutableState panel = this.panelState;
                        // Leave extra room at the bottom while the banner is shown and nothing is selected
                        androidx.compose.foundation.layout.PaddingValues listPadding = Paddings.paddingValues(0.0F, 0.0F, 0.0F,
                                bottomInset + (bannerShown && (Set) selectionValue.getValue() == null
                                        && !StateFlags.isSet(panel) ? 96.0F : 48.0F),
                                7);
                        // The list content is rebuilt when the items or any captured repository or
                        // the navigator changes; dialogState, panel and confirmState are captured
                        // but not part of this check.
                        boolean listInputsChanged = composer.changedInstance(items) | composer.changedInstance(navigator)
                                | composer.changedInstance(productRepository) | composer.changedInstance(variants)
                                | composer.changedInstance(units);
                        Object listContent = composer.rememberedValue();
                        if (listInputsChanged || listContent == empty) {
                            listContent = new ProductListItems(items, navigator, productRepository, variants, units,
                                    dialogState, panel, confirmState);
                            composer.updateRememberedValue(listContent);
                        }
                        // The lazy column gets the computed padding and spacing, and the cached
                        // ProductListItems builds its rows.
                        LazyLists.lazyColumn(null, null, listPadding, listArrangement, null, null, false, null,
                                (Function1) listContent, composer, 24576, 491);
                        // Closes the list replace group so both item-count branches leave the slot
                        // table at the same depth.
                        composer.end(false);
                    }
                    // Closes the column node, so the snackbar that follows becomes a child of the
                    // box drawn on top of the column.
                    composer.end(true);
                    ErrorSnackbar.show(host, null, composer, 8, 2);
                    // Closes the outer box node.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the settings variant. Several fields receive values unrelated to their names
     * (hostState, displayedItems, repository, actions, callbacks and shapeProvider all take
     * section states), so the casts in the settings branch define what each one means in this
     * mode.
     */
    public ProductManagementScreen(MutableState searchQuery, MutableState productsState, MutableState statusFilter,
            SharedPreferences preferences, MutableState toggleState, MutableState categoryFilter,
            MutableState showBanner, MutableState selectionState, FeatureManager featureManager, Context context,
            NavController navigator, MutableState panelState, MutableState dialogState,
            SharedPreferences settingsPreferences, MutableState confirmState, MutableState hostState,
            MutableState displayedItems, MutableState repository, MutableState actions, MutableState callbacks,
            BusinessSettingsManager businessSettings, MutableState shapeProvider) {
        this.mode = 0;
        this.searchQuery = searchQuery;
        this.productsState = productsState;
        this.statusFilter = statusFilter;
        this.preferences = preferences;
        this.toggleState = toggleState;
        this.categoryFilter = categoryFilter;
        this.showBanner = showBanner;
        this.selectionState = selectionState;
        this.featureManager = featureManager;
        this.context = context;
        this.navigator = navigator;
        this.panelState = panelState;
        this.dialogState = dialogState;
        this.settingsPreferences = settingsPreferences;
        this.confirmState = confirmState;
        this.hostState = hostState;
        this.displayedItems = displayedItems;
        this.repository = repository;
        this.actions = actions;
        this.callbacks = callbacks;
        this.businessSettings = businessSettings;
        this.shapeProvider = shapeProvider;
    }
}
