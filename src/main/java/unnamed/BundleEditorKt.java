/*
 * Builds the bundle editor screen and its helpers on a composable UI runtime. BundleEditorScreen
 * resolves four view models, keeps the form fields and the list of BundleItem rows in remembered
 * state, and composes either a product picker or the editor form. A chosen product passes through
 * selectProduct, which refuses serial-numbered products and otherwise launches a coroutine on the
 * remembered scope. It then reaches ProductOptionsSheet and finally addBundleItem, which prices
 * the row and appends it unless an equal key is already present. The rows list is the state that
 * the picker, the options sheet, the quantity dialog and the totals all read, and it is first read
 * back from the back stack's saved state as JSON. Each composable ends by registering a restart
 * block, whenever the runtime returns a restart scope, so the call can be re-run with the same
 * arguments.
 */
package unnamed;

import android.content.Context;

import id.selberel.pos.data.dao.BundleWithItems;
import id.selberel.pos.data.entity.Product;
import id.selberel.pos.data.entity.ProductUnit;
import id.selberel.pos.data.entity.ProductVariant;
import id.selberel.pos.util.QuantityFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Abstract and holding no state apart from the shared Gson, so every member here is called
 * statically.
 */
public abstract class BundleEditorKt {
    /**
     * Shared Gson instance used in this file to parse the rows stored under "bundle_rows"; keeping
     * it static avoids building a parser on every composition.
     */
    public static final com.google.gson.Gson gson = new com.google.gson.Gson();

    /**
     * A bundleId above zero opens an existing bundle for editing; zero or a negative id starts a
     * new one. The four repository arguments are used only when the runtime skips default
     * computation; otherwise they are replaced by view models taken from the current
     * ViewModelStoreOwner.
     */
    public static final void BundleEditorScreen(AdjustmentView navController, long bundleId,
            BundleViewModel repository, ProductRepository2 productListRepository, AdjustmentScope variantRepo,
            ProductRepository3 unitRepo, UiComposer composer, int changed) {
        // The group key must stay the same across recompositions so the runtime can match this
        // call's slots; the group is closed by endRestartGroup at the end of the method, and also
        // in the picker branch before its early return.
        composer.startRestartGroup(-250610542);
        // Only navController and bundleId are checked against the composer here; a constant is
        // or-ed in for the remaining parameters instead of comparing them.
        int dirty = changed | (composer.changedInstance(navController) ? 4 : 2)
                | (composer.changedLong(bundleId) ? 32 : 16) | 0x12480;
        AdjustmentScope variantRepository;
        BundleViewModel usedRepository;
        ProductRepository3 unitRepository;
        ProductRepository2 productsRepository;
        // The body runs unless the runtime reports unchanged inputs and allows skipping; in the
        // skipping branch at the end the passed arguments are carried unchanged into the restart
        // block.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            BundleViewModel bundleRepository;
            // Bit 1 of changed marks a restart whose defaults were already computed; if the
            // runtime still considers them valid, the passed repositories are reused and no view
            // model is looked up again.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                bundleRepository = repository;
                productsRepository = productListRepository;
                variantRepository = variantRepo;
                unitRepository = unitRepo;
            } else {
                // Each view model is looked up from its own ViewModelStoreOwner; if no owner is
                // available, a failure is reported and the method returns before endRestartGroup
                // is reached.
                ji9 bundleOwner = dj5.a(composer);
                if (bundleOwner == null) {
                    Failures.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ku2 bundleExtras = hv9.d(bundleOwner);
                bundleRepository = (BundleViewModel) gv9.c(
                        KotlinClasses.of(BundleViewModel.class), bundleOwner, null, bundleExtras, composer);
                ji9 productsOwner = dj5.a(composer);
                if (productsOwner == null) {
                    Failures.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ku2 productsExtras = hv9.d(productsOwner);
                productsRepository = (ProductRepository2) gv9.c(
                        KotlinClasses.of(ProductRepository2.class), productsOwner, null, productsExtras, composer);
                ji9 variantOwner = dj5.a(composer);
                if (variantOwner == null) {
                    Failures.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ku2 variantExtras = hv9.d(variantOwner);
                variantRepository = (AdjustmentScope) gv9.c(
                        KotlinClasses.of(ProductOptionViewModel.class), variantOwner, null, variantExtras, composer);
                ji9 unitOwner = dj5.a(composer);
                if (unitOwner == null) {
                    Failures.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ku2 unitExtras = hv9.d(unitOwner);
                unitRepository = (ProductRepository3) gv9.c(
                        KotlinClasses.of(ProductUnitViewModel.class), unitOwner, null, unitExtras, composer);
            }
            composer.endDefaults();
            // New bundles pass zero, so only a positive id is treated as an existing bundle to
            // load.
            boolean isEditing = bundleId > 0L;
            composer.consume(vh.b);
            // Pattern used throughout: a slot equal to ComposerSlots.empty means first
            // composition, so the object is created once and stored, and later passes reuse it.
            // Here the stored object is the coroutine scope handed to the picker callbacks and to
            // fo0.
            Object rememberedScope = composer.rememberedValue();
            Object empty = ComposerSlots.empty;
            if (rememberedScope == empty) {
                rememberedScope = DiscountEffectRunner.rememberScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            js2 scope = (js2) rememberedScope;
            ErrorDialogs errorHandler = ErrorDialogsKt.rememberErrorDialogs(composer);
            // Rows are persisted through the current back stack entry; when there is no current
            // entry, savedState stays null and the rows start empty.
            androidx.navigation.NavBackStackEntry backStackEntry = ((androidx.navigation.NavController) navController).getCurrentBackStackEntry();
            androidx.lifecycle.SavedStateHandle savedState;
            if (backStackEntry != null) {
                savedState = backStackEntry.getSavedStateHandle();
            } else {
                savedState = null;
            }
            kotlinx.coroutines.flow.Flow productsFlow = productsRepository.products;
            EmptyItems emptyList = EmptyItems.INSTANCE;
            // The product list starts empty until the products flow emits its first value.
            StateHolder productsState = FlowStates.collect(productsFlow, emptyList, composer, 48);
            kotlinx.coroutines.flow.Flow bundleFlow;
            // Each branch opens a replace group with its own key, so switching between editing and
            // creating does not reuse the other branch's slots.
            if (isEditing) {
                composer.startReplaceGroup(-318540754);
                composer.end(false);
                bundleFlow = bundleRepository.observe(bundleId);
            } else {
                composer.startReplaceGroup(-1284794277);
                Object rememberedFlow = composer.rememberedValue();
                if (rememberedFlow == empty) {
                    // For a new bundle the flow is a remembered MutableStateFlow holding null, so
                    // bundleState yields no BundleWithItems and nothing is loaded from storage.
                    rememberedFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
                    composer.updateRememberedValue(rememberedFlow);
                }
                bundleFlow = (kotlinx.coroutines.flow.Flow) rememberedFlow;
                composer.end(false);
            }
            StateHolder bundleState = FlowStates.collect(bundleFlow, composer);
            StateHolder saveState = FlowStates.collect(bundleRepository.saveState, composer);
            // saving starts as FALSE, which later keeps canSave possible until the repository
            // reports that a save is running.
            ReadableState savingState = FlowStates.collect(bundleRepository.saving, Boolean.FALSE, composer, 48);
            // Each form field is held through Saveables.remember with an empty key array, so it is
            // created once. Its initializer object is remembered first, so the same instance is
            // passed on every pass.
            Object nameInit = composer.rememberedValue();
            if (nameInit == empty) {
                nameInit = new x(21);
                composer.updateRememberedValue(nameInit);
            }
            StateHolder nameInput = (StateHolder) Saveables.remember(new Object[0], (NoArgFunction) nameInit, composer, 48);
            Object skuInit = composer.rememberedValue();
            if (skuInit == empty) {
                skuInit = new x(22);
                composer.updateRememberedValue(skuInit);
            }
            StateHolder skuInput = (StateHolder) Saveables.remember(new Object[0], (NoArgFunction) skuInit, composer, 48);
            Object priceInit = composer.rememberedValue();
            if (priceInit == empty) {
                priceInit = new x(23);
                composer.updateRememberedValue(priceInit);
            }
            StateHolder priceInput = (StateHolder) Saveables.remember(new Object[0], (NoArgFunction) priceInit, composer, 48);
            Object categoryInit = composer.rememberedValue();
            if (categoryInit == empty) {
                categoryInit = new x(24);
                composer.updateRememberedValue(categoryInit);
            }
            StateHolder categoryInput = (StateHolder) Saveables.remember(new Object[0], (NoArgFunction) categoryInit,
                    composer, 48);
            Object descriptionInit = composer.rememberedValue();
            if (descriptionInit == empty) {
                descriptionInit = new x(25);
                composer.updateRememberedValue(descriptionInit);
            }
            StateHolder descriptionInput = (StateHolder) Saveables.remember(new Object[0],
                    (NoArgFunction) descriptionInit, composer, 48);
            Object loadedInit = composer.rememberedValue();
            if (loadedInit == empty) {
                loadedInit = new x(26);
                composer.updateRememberedValue(loadedInit);
            }
            StateHolder loaded = (StateHolder) Saveables.remember(new Object[0], (NoArgFunction) loadedInit, composer, 48);
            // Rows kept in the saved state as JSON are restored; anything unreadable falls back to an empty list.
            Object rowsHolder = composer.rememberedValue();
            if (rowsHolder == empty) {
                List initialRows;
                if (savedState != null) {
                    String savedRows = (String) savedState.get("bundle_rows");
                    if (savedRows != null) {
                        Object parsed;
                        try {
                            // The JSON is decoded into a BundleItem array and then copied into a
                            // List. Both steps are inside the try, so any exception from either
                            // one ends up as ResultFailure rather than escaping.
                            Object decoded = gson.fromJson(savedRows, BundleItem[].class);
                            parsed = kotlin.collections.ArraysKt.toList((Object[]) decoded);
                        } catch (Throwable error) {
                            parsed = new ResultFailure(error);
                        }
                        initialRows = (List) (parsed instanceof ResultFailure ? null : parsed);
                        if (initialRows == null) {
                            initialRows = emptyList;
                        }
                    } else {
                        initialRows = emptyList;
                    }
                } else {
                    initialRows = emptyList;
                }
                // The resulting list becomes the rows state, which the rest of the screen reads
                // and replaces as a whole.
                rowsHolder = SnapshotStates.mutableStateOf(initialRows);
                composer.updateRememberedValue(rowsHolder);
            }
            StateHolder rows = (StateHolder) rowsHolder;
            List currentRows = (List) rows.getValue();
            // The restore effect object is rebuilt when the saved-state handle instance changes.
            // It is relaunched whenever the rows list itself changes, because currentRows is its
            // key.
            boolean savedStateChanged = composer.changedInstance(savedState);
            Object restoreEffect = composer.rememberedValue();
            if (savedStateChanged || restoreEffect == empty) {
                restoreEffect = new so0(savedState, rows, null, 0);
                composer.updateRememberedValue(restoreEffect);
            }
            EffectsKt.launchedEffectOneKey((TwoArgFunction) restoreEffect, composer, currentRows);
            // The following holders keep the picker's visibility, the search text, the product
            // whose options are being chosen, its variant and unit lists, and the row whose
            // quantity is being edited. They start as false, empty or null and are plain
            // remembered state, unlike the saveable form fields.
            Object showPickerHolder = composer.rememberedValue();
            if (showPickerHolder == empty) {
                showPickerHolder = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(showPickerHolder);
            }
            StateHolder showPicker = (StateHolder) showPickerHolder;
            Object queryHolder = composer.rememberedValue();
            if (queryHolder == empty) {
                queryHolder = SnapshotStates.mutableStateOf("");
                composer.updateRememberedValue(queryHolder);
            }
            StateHolder searchQuery = (StateHolder) queryHolder;
            Object selectedHolder = composer.rememberedValue();
            if (selectedHolder == empty) {
                selectedHolder = SnapshotStates.mutableStateOf(null);
                composer.updateRememberedValue(selectedHolder);
            }
            StateHolder selectedProduct = (StateHolder) selectedHolder;
            Object variantsHolder = composer.rememberedValue();
            if (variantsHolder == empty) {
                variantsHolder = SnapshotStates.mutableStateOf(emptyList);
                composer.updateRememberedValue(variantsHolder);
            }
            StateHolder variantOptions = (StateHolder) variantsHolder;
            Object unitsHolder = composer.rememberedValue();
            if (unitsHolder == empty) {
                unitsHolder = SnapshotStates.mutableStateOf(emptyList);
                composer.updateRememberedValue(unitsHolder);
            }
            StateHolder unitOptions = (StateHolder) unitsHolder;
            Object editingHolder = composer.rememberedValue();
            if (editingHolder == empty) {
                editingHolder = SnapshotStates.mutableStateOf(null);
                composer.updateRememberedValue(editingHolder);
            }
            StateHolder editingRow = (StateHolder) editingHolder;
            BundleWithItems bundle = (BundleWithItems) bundleState.getValue();
            List products = (List) productsState.getValue();
            // The load effect object is rebuilt when the bundle state, the products state, the
            // loaded flag, any field holder or the repository instance changes. It is relaunched
            // whenever the loaded bundle or the product list changes, since those two values are
            // its keys.
            boolean loadChanged = composer.changed(bundleState) | composer.changed(loaded)
                    | composer.changed(productsState) | composer.changed(nameInput) | composer.changed(skuInput)
                    | composer.changed(priceInput) | composer.changed(categoryInput)
                    | composer.changed(descriptionInput) | composer.changedInstance(bundleRepository);
            Object loadEffect = composer.rememberedValue();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new uo0(bundleRepository, bundleState, loaded, productsState, nameInput, skuInput,
                        priceInput, categoryInput, descriptionInput, rows, null);
                composer.updateRememberedValue(loadEffect);
            }
            EffectsKt.launchedEffectTwoKeys(bundle, products, (TwoArgFunction) loadEffect, composer);
            // The save effect is keyed on the current SaveResult, so it runs again for each new
            // save outcome. Its object is rebuilt when the save state, the repository,
            // navController or the error handler changes.
            SaveResult saveResult = (SaveResult) saveState.getValue();
            boolean saveChanged = composer.changed(saveState) | composer.changedInstance(bundleRepository)
                    | composer.changedInstance(navController) | composer.changedInstance(errorHandler);
            Object saveEffect = composer.rememberedValue();
            if (saveChanged || saveEffect == empty) {
                qn0 handleSave = new qn0(bundleRepository, navController, errorHandler, saveState, null, 1);
                composer.updateRememberedValue(handleSave);
                saveEffect = handleSave;
            }
            EffectsKt.launchedEffectOneKey((TwoArgFunction) saveEffect, composer, saveResult);
            // While the picker is shown, only the picker and the options sheet are composed. This
            // branch closes the restart group itself and returns, so the editor form and the
            // quantity dialog are left out until the picker is closed.
            if ((Boolean) showPicker.getValue()) {
                composer.startReplaceGroup(-1280568605);
                // Only active products are offered in the picker; inactive ones are filtered out
                // before any search is applied.
                Iterable allProducts = (List) productsState.getValue();
                ArrayList candidates = new ArrayList<>();
                for (Object item : allProducts) {
                    if (((Product) item).isActive()) {
                        candidates.add(item);
                    }
                }
                List pickerRows = (List) rows.getValue();
                String query = (String) searchQuery.getValue();
                // onQueryChange captures only the remembered searchQuery holder, so it is created
                // on first composition only.
                Object onQueryChange = composer.rememberedValue();
                if (onQueryChange == empty) {
                    onQueryChange = new kk0(searchQuery, 14);
                    composer.updateRememberedValue(onQueryChange);
                }
                // The pick and scan callbacks capture the error handler, the scope and both
                // repositories, so they are rebuilt whenever one of those instances changes; the
                // scan callback is also rebuilt when the products state changes.
                boolean pickChanged = composer.changedInstance(errorHandler) | composer.changedInstance(scope)
                        | composer.changedInstance(variantRepository) | composer.changedInstance(unitRepository);
                Object onProductPicked = composer.rememberedValue();
                if (pickChanged || onProductPicked == empty) {
                    onProductPicked = new q9(errorHandler, scope, variantRepository, unitRepository, rows,
                            selectedProduct, variantOptions, unitOptions);
                    composer.updateRememberedValue(onProductPicked);
                }
                boolean scanChanged = composer.changed(productsState) | composer.changedInstance(errorHandler)
                        | composer.changedInstance(scope) | composer.changedInstance(variantRepository)
                        | composer.changedInstance(unitRepository);
                Object onCodeScanned = composer.rememberedValue();
                if (scanChanged || onCodeScanned == empty) {
                    onCodeScanned = new ga0(errorHandler, productsState, scope, variantRepository, unitRepository, rows,
                            selectedProduct, variantOptions, unitOptions);
                    composer.updateRememberedValue(onCodeScanned);
                }
                Object onClose = composer.rememberedValue();
                if (onClose == empty) {
                    onClose = new z6(showPicker, searchQuery, 12);
                    composer.updateRememberedValue(onClose);
                }
                ProductPickerScreen(candidates, pickerRows, query, (kotlin.jvm.functions.Function1) onQueryChange,
                        (kotlin.jvm.functions.Function1) onProductPicked, (kotlin.jvm.functions.Function1) onCodeScanned, (NoArgFunction) onClose,
                        errorHandler, variantRepository, composer, 152570880);
                // ProductOptionsSheet renders nothing while selectedProduct is null, so it appears
                // only after something sets a product.
                Product selected = (Product) selectedProduct.getValue();
                List variants = (List) variantOptions.getValue();
                List units = (List) unitOptions.getValue();
                List sheetRows = (List) rows.getValue();
                Object onDismissSheet = composer.rememberedValue();
                if (onDismissSheet == empty) {
                    onDismissSheet = new wl0(selectedProduct, 15);
                    composer.updateRememberedValue(onDismissSheet);
                }
                boolean handlerChanged = composer.changedInstance(errorHandler);
                Object onAddItem = composer.rememberedValue();
                if (handlerChanged || onAddItem == empty) {
                    onAddItem = new do0(errorHandler, rows, selectedProduct, 0);
                    composer.updateRememberedValue(onAddItem);
                }
                ProductOptionsSheet(selected, variants, units, sheetRows, (NoArgFunction) onDismissSheet,
                        (ThreeArgFunction) onAddItem, composer, Product.$stable | 0x6000);
                composer.end(false);
                // The restart group is closed here because the early return below skips the end of
                // the method, where it is normally closed.
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.block = new eo0(navController, bundleId, bundleRepository, productsRepository,
                            variantRepository, unitRepository, changed, 0);
                }
                return;
            }
            composer.startReplaceGroup(-1279787312);
            composer.end(false);
            // Every non-digit character is stripped before parsing, so separators and currency
            // text disappear: "Rp 25.000" becomes "25000" and then 25000.0. Blank or digit-free
            // text gives null, and the price falls back to 0.0.
            String priceText = (String) priceInput.getValue();
            Double parsedPrice = kotlin.text.StringsKt.toDoubleOrNull(priceText.replaceAll("\\D", ""));
            double bundlePrice;
            if (parsedPrice != null) {
                bundlePrice = parsedPrice;
            } else {
                bundlePrice = 0.0;
            }
            // itemsTotal sums price times quantity over all rows. With rows of 10000 × 2 and 5000
            // × 1 it is 25000, and a bundle price of 20000 gives savings of 5000. Savings is
            // negative when the bundle price exceeds the items' total.
            Iterator rowIterator = ((List) rows.getValue()).iterator();
            double itemsTotal = 0.0;
            while (rowIterator.hasNext()) {
                BundleItem item = (BundleItem) rowIterator.next();
                itemsTotal = item.price * item.quantity + itemsTotal;
            }
            double savings = itemsTotal - bundlePrice;
            // Saving needs a name, at least two rows with positive quantities, a positive price and no save running.
            boolean canSave;
            // break invalid jumps to canSave = false as soon as a row's quantity is not above
            // zero, which includes NaN. break check skips that assignment once every condition
            // holds.
            check: {
                invalid: {
                    if (!StringChecks.isBlank((String) nameInput.getValue()) && ((List) rows.getValue()).size() >= 2
                            && bundlePrice > 0.0) {
                        List bundleRows = (List) rows.getValue();
                        if (bundleRows == null || !bundleRows.isEmpty()) {
                            Iterator quantityIterator = bundleRows.iterator();
                            while (quantityIterator.hasNext()) {
                                if (!(((BundleItem) quantityIterator.next()).quantity > 0.0)) {
                                    break invalid;
                                }
                            }
                        }
                        // A save already in progress keeps canSave false even when the form itself
                        // is valid.
                        if (!(Boolean) savingState.getValue()) {
                            canSave = true;
                            break check;
                        }
                    }
                }
                canSave = false;
            }
            // usedRepository is what the restart block receives, so a later restart gets the view
            // model resolved above.
            usedRepository = bundleRepository;
            // Each ComposableLambdas.remember key must stay fixed and distinct so its lambda keeps
            // its slot. fo0 receives canSave, the form fields, the price, the bundle state and the
            // rows. go0 receives the totals together with the holders that open the picker and
            // pick a row to edit.
            eha.a(null,
                    ComposableLambdas.remember(448731726, new pk0(isEditing, navController, 2), composer),
                    ComposableLambdas.remember(1630964461,
                            new fo0(canSave, isEditing, bundleRepository, scope, skuInput, bundleId, errorHandler,
                                    productsState, nameInput, categoryInput, bundlePrice, bundleState, descriptionInput,
                                    savingState, rows, 0),
                            composer),
                    ComposableLambdas.remember(-1481770100, new ba0(errorHandler, 9), composer), null, 0, 0L, 0L, null,
                    ComposableLambdas.remember(1678795875,
                            new go0(bundlePrice, itemsTotal, savings, nameInput, skuInput, categoryInput,
                                    descriptionInput, rows, showPicker, editingRow, priceInput),
                            composer),
                    composer, 805309872, 497);
            // The options sheet is composed in the editor branch as well, with callback objects
            // created separately from those in the picker branch.
            Product selected = (Product) selectedProduct.getValue();
            List variants = (List) variantOptions.getValue();
            List units = (List) unitOptions.getValue();
            List sheetRows = (List) rows.getValue();
            Object onDismissSheet = composer.rememberedValue();
            if (onDismissSheet == empty) {
                onDismissSheet = new wl0(selectedProduct, 16);
                composer.updateRememberedValue(onDismissSheet);
            }
            boolean handlerChanged = composer.changedInstance(errorHandler);
            Object onAddItem = composer.rememberedValue();
            if (handlerChanged || onAddItem == empty) {
                onAddItem = new do0(errorHandler, rows, selectedProduct, 1);
                composer.updateRememberedValue(onAddItem);
            }
            ProductOptionsSheet(selected, variants, units, sheetRows, (NoArgFunction) onDismissSheet,
                    (ThreeArgFunction) onAddItem, composer, Product.$stable | 0x6000);
            // A non-null editingRow opens the quantity dialog for that row; a null value composes
            // only an empty replace group.
            BundleItem editingItem = (BundleItem) editingRow.getValue();
            if (editingItem == null) {
                composer.startReplaceGroup(-1268502104);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1268502103);
                // The quantity text is reinitialized whenever a row with a different key is
                // edited. It shows the formatted quantity with a comma as the decimal separator:
                // if the formatter returns "1.5", the field shows "1,5".
                boolean keyChanged = composer.changed(editingItem.key());
                Object quantityHolder = composer.rememberedValue();
                if (keyChanged || quantityHolder == empty) {
                    quantityHolder = SnapshotStates.mutableStateOf(
                            QuantityFormatter.format(editingItem.quantity).replace(".", ","));
                    composer.updateRememberedValue(quantityHolder);
                }
                StateHolder quantityInput = (StateHolder) quantityHolder;
                Object onDismissEdit = composer.rememberedValue();
                if (onDismissEdit == empty) {
                    onDismissEdit = new wl0(editingRow, 17);
                    composer.updateRememberedValue(onDismissEdit);
                }
                // x6 receives the edited row, the typed text, rows and editingRow. Dismissing goes
                // through the remembered onDismissEdit, which is built from editingRow.
                Dialogs.alertDialog((NoArgFunction) onDismissEdit,
                        ComposableLambdas.remember(-1043050583, new x6(editingItem, quantityInput, rows, editingRow),
                                composer),
                        null, null, null, ComposableLambdas.remember(-1393295187, new ho0(editingItem, 0), composer),
                        ComposableLambdas.remember(666627310, new m6(5, quantityInput, editingItem), composer), null,
                        0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 0, 16284);
                composer.end(false);
            }
        } else {
            // When the call is skipped, nothing is recomposed, and the original arguments are
            // carried into the restart block.
            composer.skipToGroupEnd();
            usedRepository = repository;
            productsRepository = productListRepository;
            variantRepository = variantRepo;
            unitRepository = unitRepo;
        }
        // With no restart scope the runtime will not re-run this call, so no block is registered.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // The block re-invokes this screen with the same arguments and the caller's original
        // changed flags.
        restartScope.block = new eo0(navController, bundleId, usedRepository, productsRepository, variantRepository,
                unitRepository, changed, 1);
    }

    /**
     * Builds one BundleItem with quantity 1.0 for the chosen product, variant and unit, and
     * appends it to rows; the variant, the unit or both may be null. The base price is the variant
     * price if there is a variant, otherwise the product price. With a product price of 3000, a
     * unit with conversion 12 and no unit price, the row price is 36000. With a unit price of
     * 30000 it is 30000 without a variant, and 30000 × 12 = 360000 with one.
     */
    public static final void addBundleItem(ErrorDialogs errorHandler, StateHolder rows, StateHolder selectedProduct,
            Product product, ProductVariant variant, ProductUnit unit) {
        // Without a unit the conversion is 1.0, so the multiplication below leaves the base price
        // unchanged.
        double conversion = unit != null ? unit.getConversion() : 1.0;
        double price;
        if (variant != null) {
            price = variant.getPrice();
        } else {
            price = product.getPrice();
        }
        // A positive unit price replaces the base price; otherwise the base price is scaled by the unit conversion.
        if (unit != null) {
            Number unitPrice = unit.getPrice();
            if (unitPrice != null) {
                // A zero or negative unit price counts as missing, so the scaled base price is
                // used instead.
                if (!(unitPrice.doubleValue() > 0.0)) {
                    unitPrice = null;
                }
                if (unitPrice != null) {
                    price = unitPrice.doubleValue();
                    if (variant != null) {
                        price *= conversion;
                    }
                } else {
                    price *= conversion;
                }
            } else {
                price *= conversion;
            }
        } else {
            price *= conversion;
        }
        BundleItem item = new BundleItem(product.getId(), product.getName(),
                variant != null ? Long.valueOf(variant.getId()) : null, variant != null ? variant.getName() : null,
                unit != null ? Long.valueOf(unit.getId()) : null, unit != null ? unit.getName() : null, conversion,
                price, product.getSku(), product.getImageUri(), 1.0);
        // A row whose key() equals the new item's key counts as a duplicate. A duplicate shows an
        // error naming the item and returns, leaving both rows and the selection untouched.
        List current = (List) rows.getValue();
        if (current == null || !current.isEmpty()) {
            Iterator iterator = current.iterator();
            while (iterator.hasNext()) {
                if (((BundleItem) iterator.next()).key().equals(item.key())) {
                    ErrorDialogs.showError(errorHandler, item.displayName() + " sudah ada di paket");
                    return;
                }
            }
        }
        // CollectionsKt.plus returns a new list, so the state holder receives a new value.
        // Clearing selectedProduct afterwards makes ProductOptionsSheet render nothing again.
        rows.setValue(kotlin.collections.CollectionsKt.plus((java.util.Collection) rows.getValue(), item));
        selectedProduct.setValue(null);
        ErrorDialogs.showSuccess(errorHandler, item.displayName() + " ditambahkan");
    }

    /**
     * Serial-numbered products are refused with a message, and nothing is launched for them.
     * Otherwise a coroutine is launched on scope with a8, which receives the product, both
     * repositories, the error handler and all four state holders.
     */
    public static final void selectProduct(ErrorDialogs errorHandler, js2 scope, AdjustmentScope variantRepo,
            ProductRepository3 unitRepo, StateHolder rows, StateHolder selectedProduct, StateHolder variantOptions,
            StateHolder unitOptions, Product product) {
        if (product.hasSerialNumber()) {
            ErrorDialogs.show(errorHandler, "Produk ber-nomor seri belum bisa jadi isi paket");
            return;
        }
        Coroutines.launch(scope, null, null, new a8(product, variantRepo, unitRepo, errorHandler, rows,
                selectedProduct, variantOptions, unitOptions, null), 3);
    }

    /**
     * Composes the picker for the given candidates, filtered by query. rows, the callbacks, the
     * error handler and the variant repository are passed through to the content lambdas.
     */
    public static final void ProductPickerScreen(ArrayList products, List rows, String query,
            kotlin.jvm.functions.Function1 onQueryChange, kotlin.jvm.functions.Function1 onProductClick, kotlin.jvm.functions.Function1 onCodeScanned,
            NoArgFunction onClose, ErrorDialogs errorHandler, AdjustmentScope variantRepo, UiComposer composer,
            int changed) {
        composer.startRestartGroup(-1449506147);
        // For each parameter, the change bits are computed with the composer only when the
        // caller's changed flags leave them unset; a separate caller bit chooses changedInstance
        // instead of changed.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(products) : composer.changedInstance(products)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(rows) : composer.changedInstance(rows)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(query) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onQueryChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onProductClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onCodeScanned) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onClose) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= ((0x1000000 & changed) == 0 ? composer.changed(errorHandler)
                    : composer.changedInstance(errorHandler)) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= ((0x8000000 & changed) == 0 ? composer.changed(variantRepo)
                    : composer.changedInstance(variantRepo)) ? 67108864 : 33554432;
        }
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            Context context = (Context) composer.consume(vh.b);
            Object modeHolder = composer.rememberedValue();
            Object empty = ComposerSlots.empty;
            if (modeHolder == empty) {
                // inputMode starts as "manual" and is passed to the content lambda, which can
                // switch it.
                modeHolder = SnapshotStates.mutableStateOf("manual");
                composer.updateRememberedValue(modeHolder);
            }
            StateHolder inputMode = (StateHolder) modeHolder;
            // filterChanged is read from the query and products bits computed above, so filtering
            // reruns only when either of them changed, or on first composition.
            int filterChanged = ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changed(products)) ? 0 : 1);
            Object filteredHolder = composer.rememberedValue();
            if (filterChanged != 0 || filteredHolder == empty) {
                // Matches the trimmed query against the name or the barcode, ignoring case.
                String needle = StringChecks.trim(query).toString().toLowerCase(Locale.ROOT);
                ArrayList matches = new ArrayList<>();
                int size = products.size();
                int index = 0;
                while (index < size) {
                    Object item = products.get(index);
                    index++;
                    Product product = (Product) item;
                    // An empty trimmed query keeps every product. Otherwise a product stays if its
                    // lowercased name contains the needle, or if its barcode contains it ignoring
                    // case; a product with a null barcode can match only through its name.
                    if (needle.length() != 0) {
                        String name = product.getName().toLowerCase(Locale.ROOT);
                        if (!StringChecks.contains(name, needle, false)) {
                            String barcode = product.getBarcode();
                            if (barcode == null || !StringChecks.contains(barcode, needle, true)) {
                                continue;
                            }
                        }
                    }
                    matches.add(item);
                }
                // The matches are sorted with the comparator from r94, and the sorted list is the
                // value that gets remembered.
                filteredHolder = ListUtils.sortedWith(matches, new r94(10));
                composer.updateRememberedValue(filteredHolder);
            }
            List filtered = (List) filteredHolder;
            Object onDispose = composer.rememberedValue();
            if (onDispose == empty) {
                onDispose = new ub0(22);
                composer.updateRememberedValue(onDispose);
            }
            kotlin.Unit unit = UnitValue.instance;
            cra.a(unit, (ae4) onDispose, composer);
            // The scan effect object is rebuilt only when the holder returned for onCodeScanned
            // changes; its key is Unit, so launchedEffectOneKey always receives the same key.
            StateHolder latestOnCodeScanned = toa.e(onCodeScanned, composer);
            boolean latestChanged = composer.changed(latestOnCodeScanned);
            Object scanEffect = composer.rememberedValue();
            if (latestChanged || scanEffect == empty) {
                scanEffect = new wc0(latestOnCodeScanned, null, 1);
                composer.updateRememberedValue(scanEffect);
            }
            EffectsKt.launchedEffectOneKey((TwoArgFunction) scanEffect, composer, unit);
            t5 contract = new t5(5);
            // callbackChanged reads the onCodeScanned bits, so the result callback handed to a8a.d
            // with the t5 contract is rebuilt only when onCodeScanned changes.
            int callbackChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object onScanResult = composer.rememberedValue();
            if (callbackChanged != 0 || onScanResult == empty) {
                onScanResult = new lo0(onCodeScanned, 0);
                composer.updateRememberedValue(onScanResult);
            }
            wo5 scanLauncher = a8a.d(contract, (ae4) onScanResult,
                    composer, 0);
            // mo0 receives the scan launcher, the context, the query and its callback, the
            // filtered list, rows, the click callback, the variant repository and inputMode.
            eha.a(null, ComposableLambdas.remember(2064614241, new ia(2, onClose), composer),
                    ComposableLambdas.remember(-1066771870, new sn0(rows, onClose, 1, (byte) 0), composer),
                    ComposableLambdas.remember(96809315, new ba0(errorHandler, 10), composer), null, 0, 0L, 0L, null,
                    ComposableLambdas.remember(-2050259668, new mo0(scanLauncher, context, query, onQueryChange,
                            filtered, rows, onProductClick, variantRepo, inputMode), composer),
                    composer, 805309872, 497);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new no0(products, rows, query, onQueryChange, onProductClick, onCodeScanned, onClose,
                    errorHandler, variantRepo, changed, 0);
        }
    }

    /**
     * Composes a full-width clickable card with 12-unit rounded corners whose tint and border show
     * the selection. When selected it uses the primary color at 0.08 alpha with a primary border,
     * and fixed colors otherwise; title, subtitle and selected go to the content lambda.
     */
    public static final void SelectableLabel(String title, String subtitle, boolean selected, NoArgFunction onClick,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-720006256);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16)
                | (composer.changedBoolean(selected) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            RoundedShape shape = Shapes.rounded(12.0F);
            long background = selected ? ColorMath.withAlpha(0.08F, ColorPalette.primary)
                    : ColorValues.fromArgb(4294441210L);
            ph0 border = Borders.stroke(1.0F, selected ? ColorPalette.primary : ColorValues.fromArgb(4292928488L));
            Cards.clickable(onClick, Sizing.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), false, shape, background, 0L, 0.0F,
                    0.0F, border, null,
                    ComposableLambdas.remember(-1073692251, new wn0(title, 0, subtitle, selected), composer), composer,
                    dirty >> 9 & 0xe | 0x30, 740);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new r70(title, subtitle, selected, onClick, changed);
        }
    }

    /**
     * Places label and value at opposite ends of a full-width row, centered vertically, with the
     * label in the theme's muted text color. Bit 4 of defaults makes valueColor take the theme's
     * title text color, bit 8 makes emphasized fall back to false, and an emphasized value is
     * drawn bold.
     */
    public static final void LabeledValueRow(int changed, int defaults, long valueColor, UiComposer composer,
            String label, String value, boolean emphasized) {
        composer.startRestartGroup(-1447792016);
        int dirty = (composer.changed(value) ? 32 : 16) | changed;
        if ((changed & 0x180) == 0) {
            int colorFlag;
            if ((defaults & 4) == 0 && composer.changedLong(valueColor)) {
                colorFlag = 256;
            } else {
                colorFlag = 128;
            }
            dirty |= colorFlag;
        }
        int emphasisDefault = defaults & 8;
        if (emphasisDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(emphasized) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            // On a restart whose defaults are still valid, the defaulted color is not read from
            // the theme again; its change bits are cleared in both branches whenever the color was
            // defaulted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if ((defaults & 4) != 0) {
                    valueColor = ((ThemeColors) composer.consume(LocalAppColors.local)).titleText;
                    dirty &= ~0x380;
                }
                if (emphasisDefault != 0) {
                    emphasized = false;
                }
            }
            composer.endDefaults();
            UiModifier modifier = Sizing.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            LayoutPolicy policy = RowPolicies.measurePolicy(Arrangements.spaceBetween, Alignment.centerVertically,
                    composer, 6);
            // The node steps below create or reuse the row's layout node and set its measure
            // policy, composition locals, key hash and modifier before the two texts are emitted;
            // composer.end(true) then closes that node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            NodeConstructor factory = UiNodeOps.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(UiNodeOps.measurePolicySetter, composer, policy);
            NodeUpdates.set(UiNodeOps.localMapSetter, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdates.set(UiNodeOps.keyHashSetter, composer, boxedKeyHash);
            NodeUpdates.apply(UiNodeOps.reuseUpdater, composer);
            NodeUpdates.set(UiNodeOps.modifierSetter, composer, materialized);
            LocalKey typography = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyle labelStyle = ((AppTypography) composer.consume(typography)).body;
            Texts.text(label, null, ((ThemeColors) composer.consume(LocalAppColors.local)).mutedText, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
            TextStyle valueStyle = ((AppTypography) composer.consume(typography)).body;
            Texts.text(value, null, valueColor, 0L, emphasized ? FontWeights.bold : za4.C, null, 0L, null,
                    null, 0L, 0, false, 0, 0, valueStyle, composer, dirty >> 3 & 0xe | dirty & 0x380, 0, 131002);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new yn0(label, value, valueColor, emphasized, changed, defaults, 0);
        }
    }

    /**
     * Composes nothing when product is null. Otherwise it shows content built by
     * PackageItemContent from the product, a variants flag, the units, the per-product variant
     * choice, the variants, the rows and onAdd, and passes onDismiss along with it.
     */
    public static final void ProductOptionsSheet(Product product, List variants, List units, List rows,
            NoArgFunction onDismiss, ThreeArgFunction onAdd, UiComposer composer, int changed) {
        composer.startRestartGroup(331892249);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(product) : composer.changedInstance(product)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(variants) : composer.changedInstance(variants)) ? 32
                    : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(units) : composer.changedInstance(units)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(rows) : composer.changedInstance(rows)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        int fullDirty = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onAdd) ? 131072 : 65536) : dirty;
        if (composer.shouldExecute(fullDirty & 1, (0x12493 & fullDirty) != 74898)) {
            if (product == null) {
                composer.startReplaceGroup(387659650);
                composer.end(false);
            } else {
                composer.startReplaceGroup(387659651);
                // Keying the variant choice on the product id resets it to null whenever a product
                // with a different id is shown.
                boolean productChanged = composer.changedLong(product.getId());
                Object variantHolder = composer.rememberedValue();
                if (productChanged || variantHolder == ComposerSlots.empty) {
                    variantHolder = SnapshotStates.mutableStateOf(null);
                    composer.updateRememberedValue(variantHolder);
                }
                StateHolder pickedVariant = (StateHolder) variantHolder;
                boolean hasVariants = !variants.isEmpty();
                nv5.a(onDismiss, null, nv5.f(6, 2, composer, true), 0.0F, false, null,
                        0L, 0L, 0L, null, null, null,
                        ComposableLambdas.remember(1293653745,
                                new PackageItemContent(product, hasVariants, units, (MutableValue) pickedVariant, variants, rows, (TriFunction) onAdd), composer),
                        composer, fullDirty >> 12 & 0xe, 3072, 8186);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The block re-invokes the sheet with the same arguments and the caller's original
            // changed flags.
            restartScope.block = new ko0(product, variants, units, rows, onDismiss, onAdd, changed, 0);
        }
    }
}
