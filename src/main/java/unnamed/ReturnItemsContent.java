/*
 * Lays out, through a composer, the body of a product-picking screen. The body holds an optional
 * dialog, a customer order card, a search row, category and extra buttons, exchange and kanvas
 * banners, then either an empty-state text or a two-column product grid, followed by an error
 * host. invoke first decides from the change bits whether the body runs. If it does, it opens
 * nested layout nodes, and every node uses the same create-or-reuse sequence and the same four
 * setters. Callbacks and grid content are cached in the composer and rebuilt only when one of the
 * inputs named in their check changes. An input a callback captures but its check omits does not
 * cause a rebuild.
 */
package unnamed;

import android.content.Context;

import id.selberel.pos.data.entity.CustomerOrder;
import id.selberel.pos.util.CurrencyFormatter;
import id.selberel.pos.util.FeatureManager;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Screen body of the product picker: optional dialog, customer order card, search row,
 * category button, exchange and kanvas banners, then the product grid or an empty message.
 */
public final class ReturnItemsContent implements Completion {
   /**
    * When true, a dialog built from titleState and subtitleState is shown before the layout; the
    * flag has no other effect in the body.
    */
   public final boolean isLoading;
   /**
    * Captured by the dialog's dismiss and confirm actions and by the grid content, and listed in
    * each of their rebuild checks.
    */
   public final AppDependencies viewModel;
   public final AdjustmentView navigator;
   public final q16 titleState;
   public final CategoriesState subtitleState;
   public final u25 listState;
   /**
    * Gates only the customer order card, which also needs customerOrderState to hold a non-null
    * CustomerOrder.
    */
   public final boolean hasCustomerOrder;
   /**
    * When true it hides the extra button. It is also handed to the grid content as one of that
    * content's rebuild inputs.
    */
   public final boolean isReadOnly;
   /**
    * Together with selectedItems and loadingState, decides between the empty-state text and the
    * grid; both lists are also rebuild inputs of the grid content.
    */
   public final List products;
   public final List selectedItems;
   public final ProductGridState gridState;
   public final q16 pageState;
   public final ValueCallback callbacks;
   public final FeatureManager featureManager;
   /**
    * Shared by the category button content, which also gets selectedState and priceMap, and by the
    * grid content.
    */
   public final List rows;
   public final CoroutineOwner layoutConfig;
   public final SerialRepoHolder filterState;
   public final SortOrder sortOrder;
   public final q16 quantityState;
   public final ProductRepository productRepository;
   public final CategoriesState loadingState;
   public final q16 customerOrderState;
   public final FocusTarget focusTarget;
   public final KeyboardHandle keyboard;
   public final FocusHandle focusHandle;
   public final Context appContext;
   public final ResourceProvider resourceProvider;
   /**
    * Holds the search text. It is read for the field value, captured as a holder by the change
    * action, and its emptiness picks which empty-state message appears.
    */
   public final q16 searchQueryState;
   public final q16 categoryMenuState;
   public final Map priceMap;
   public final q16 selectedState;
   public final q16 extraButtonVisibleState;
   /**
    * A non-null Set here hides the extra button; the same state is handed to the grid content but
    * is not among its rebuild inputs.
    */
   public final q16 selectedIdsState;
   public final q16 extraDialogState;
   /**
    * Holds a ValuePair of exchange code and amount, or null, which hides the exchange banner; the
    * banner's click action captures this state.
    */
   public final q16 exchangeState;
   /**
    * Any non-null String shows the kanvas banner and is placed inside its text.
    */
   public final q16 kanvasLabelState;
   public final q16 errorState;
   public final boolean isEditable;
   public final boolean isCompact;
   /**
    * This and the following states are only forwarded to the grid content, as are errorState,
    * isEditable and isCompact, and none of them is checked when deciding whether to rebuild it.
    */
   public final q16 discountState;
   public final q16 taxState;
   public final q16 totalState;
   public final q16 couponState;
   public final q16 shippingState;
   public final q16 noteState;
   public final q16 paymentState;
   public final q16 customerState;
   public final q16 dateState;
   public final q16 statusState;
   public final q16 warehouseState;
   public final q16 channelState;
   public final q16 regionState;

   /**
    * Stores every argument as given; nothing is checked here, so invoke is where state values are
    * first read.
    */
   public ReturnItemsContent(
      boolean isLoading,
      AppDependencies viewModel,
      AdjustmentView navigator,
      q16 titleState,
      q16 subtitleState,
      u25 listState,
      boolean hasCustomerOrder,
      boolean isReadOnly,
      List products,
      List selectedItems,
      ProductGridState gridState,
      q16 pageState,
      ValueCallback callbacks,
      FeatureManager featureManager,
      List rows,
      CoroutineOwner layoutConfig,
      SerialRepoHolder filterState,
      SortOrder sortOrder,
      q16 quantityState,
      ProductRepository productRepository,
      q16 loadingState,
      q16 customerOrderState,
      FocusTarget focusTarget,
      KeyboardHandle keyboard,
      FocusHandle focusHandle,
      Context appContext,
      ResourceProvider resourceProvider,
      q16 searchQueryState,
      q16 categoryMenuState,
      Map priceMap,
      q16 selectedState,
      q16 extraButtonVisibleState,
      q16 selectedIdsState,
      q16 extraDialogState,
      q16 exchangeState,
      q16 kanvasLabelState,
      q16 errorState,
      boolean isEditable,
      boolean isCompact,
      q16 discountState,
      q16 taxState,
      q16 totalState,
      q16 couponState,
      q16 shippingState,
      q16 noteState,
      q16 paymentState,
      q16 customerState,
      q16 dateState,
      q16 statusState,
      q16 warehouseState,
      q16 channelState,
      q16 regionState
   ) {
      this.isLoading = isLoading;
      this.viewModel = viewModel;
      this.navigator = navigator;
      this.titleState = titleState;
      this.subtitleState = subtitleState;
      this.listState = listState;
      this.hasCustomerOrder = hasCustomerOrder;
      this.isReadOnly = isReadOnly;
      this.products = products;
      this.selectedItems = selectedItems;
      this.gridState = gridState;
      this.pageState = pageState;
      this.callbacks = callbacks;
      this.featureManager = featureManager;
      this.rows = rows;
      this.layoutConfig = layoutConfig;
      this.filterState = filterState;
      this.sortOrder = sortOrder;
      this.quantityState = quantityState;
      this.productRepository = productRepository;
      this.loadingState = loadingState;
      this.customerOrderState = customerOrderState;
      this.focusTarget = focusTarget;
      this.keyboard = keyboard;
      this.focusHandle = focusHandle;
      this.appContext = appContext;
      this.resourceProvider = resourceProvider;
      this.searchQueryState = searchQueryState;
      this.categoryMenuState = categoryMenuState;
      this.priceMap = priceMap;
      this.selectedState = selectedState;
      this.extraButtonVisibleState = extraButtonVisibleState;
      this.selectedIdsState = selectedIdsState;
      this.extraDialogState = extraDialogState;
      this.exchangeState = exchangeState;
      this.kanvasLabelState = kanvasLabelState;
      this.errorState = errorState;
      this.isEditable = isEditable;
      this.isCompact = isCompact;
      this.discountState = discountState;
      this.taxState = taxState;
      this.totalState = totalState;
      this.couponState = couponState;
      this.shippingState = shippingState;
      this.noteState = noteState;
      this.paymentState = paymentState;
      this.customerState = customerState;
      this.dateState = dateState;
      this.statusState = statusState;
      this.warehouseState = warehouseState;
      this.channelState = channelState;
      this.regionState = regionState;
   }

   /**
    * Receives padding, composer and change bits as Objects and casts them before use.
    */
   @Override
   public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
      // Used as the background shape for both banners, whose rounded outline already comes from
      // the 10-radius clip applied just before it.
      ShapeSpec backgroundShape = Shapes.DEFAULT;
      EdgeInsets padding = (EdgeInsets) paddingArg;
      zf4 composer = (zf4) composerArg;
      int changed = (Integer) changedArg;
      // Default horizontal arrangement shared by the exchange and kanvas banner rows.
      HorizontalArrangement rowArrangement = Arrangements.ROW_DEFAULT;
      // When bits 1 and 2 (mask 6) are both clear, one of them is set from composer.g(padding): 4
      // if it returns true, 2 if false. Example: changed 0 with g false becomes 2.
      if ((changed & 6) == 0) {
         changed |= composer.g(padding) ? 4 : 2;
      }

      // The second argument to V is false only when changed & 0x13 equals 18, meaning bit 1 and
      // bit 4 are set and bit 0 is clear. Example: changed 2 gives 2 & 0x13 = 2, so the argument
      // is true. If V returns false, only composer.Y() runs.
      if (composer.V(changed & 1, (changed & 0x13) != 18)) {
         // Sentinel compared with each value read back from composer.S(); a match means nothing is
         // stored yet, so the object is built and passed to composer.o0.
         Object empty = nk2.a;
         // The dialog branch and the else branch each call e0 with their own key and then
         // q(false), so the same pair of calls happens whichever branch runs.
         if (this.isLoading) {
            composer.e0(-937563402);
            UiState dialogState = (UiState) this.titleState.getValue();
            String dialogMessage = (String) this.subtitleState.getValue();
            // The dismiss action captures only viewModel and is rebuilt when composer.i reports a
            // change in it or when nothing is stored yet.
            boolean viewModelChanged = composer.i(this.viewModel);
            Object dismissAction = composer.S();
            if (viewModelChanged || dismissAction == empty) {
               dismissAction = new ActivityClickAction(21, this.viewModel);
               composer.o0(dismissAction);
            }

            yd4 onDismiss = (yd4) dismissAction;
            // The checks are joined with | rather than ||, so both composer.i calls run on every
            // pass and neither is skipped by short-circuiting.
            boolean actionInputsChanged = composer.i(this.viewModel) | composer.i(this.navigator);
            Object confirmAction = composer.S();
            if (actionInputsChanged || confirmAction == empty) {
               confirmAction = new ScreenActions(26, this.viewModel, this.navigator);
               composer.o0(confirmAction);
            }

            SelectionDialogs.show(dialogState, dialogMessage, onDismiss, (yd4) confirmAction, composer, 8);
            composer.q(false);
         } else {
            composer.e0(-937113654);
            composer.q(false);
         }

         // Root box filling the screen inside the scaffold padding
         FillSpec fillMaxSize = PaddingCompose.FILL_MAX_SIZE;
         // The root box fills the available size and applies the padding handed to invoke.
         uv5 rootModifier = Paddings.paddingValues(fillMaxSize, padding);
         BoxPolicy rootPolicy = BoxPolicies.policyFor(ba2.f, false);
         // Every node in this method reads its key hash from composer.T, its local map from
         // composer.m() and its modifier from dsa.h before the node is created or reused. These
         // values are written afterwards through the shared setters.
         int rootKeyHash = Long.hashCode(composer.T);
         bs6 rootLocalMap = composer.m();
         uv5 rootMaterialized = dsa.h(composer, rootModifier);
         NodeFactory createNode = gk2.b;
         composer.i0();
         // composer.S chooses between creating the node with createNode and calling r0(); the
         // setters below run in both cases.
         if (composer.S) {
            composer.l(createNode);
         } else {
            composer.r0();
         }

         // These setters, fetched once here, are reused by the column, search row, banners and
         // empty box. Each node writes them in the same order: policy, local map, key hash,
         // modifier.
         NodeSetter setPolicy = gk2.f;
         kx4.l(setPolicy, composer, rootPolicy);
         NodeSetter setLocalMap = gk2.e;
         kx4.l(setLocalMap, composer, rootLocalMap);
         Integer rootKeyHashValue = rootKeyHash;
         NodeSetter setKeyHash = gk2.g;
         kx4.l(setKeyHash, composer, rootKeyHashValue);
         HashUpdater keyHashUpdate = gk2.h;
         kx4.k(keyHashUpdate, composer);
         NodeSetter setModifier = gk2.d;
         kx4.l(setModifier, composer, rootMaterialized);

         // Main column
         uv5 columnModifier = Paddings.symmetricDefault(InsetModifiers.withInsets(fillMaxSize), 16.0F, 0.0F, 2);
         ColumnPolicy columnPolicy = ColumnPolicies.policyFor(Arrangements.COLUMN_DEFAULT, ba2.x0, composer, 0);
         int columnKeyHash = Long.hashCode(composer.T);
         bs6 columnLocalMap = composer.m();
         uv5 columnMaterialized = dsa.h(composer, columnModifier);
         composer.i0();
         if (composer.S) {
            composer.l(createNode);
         } else {
            composer.r0();
         }

         kx4.l(setPolicy, composer, columnPolicy);
         kx4.l(setLocalMap, composer, columnLocalMap);
         // applyKeyHash receives the same key-hash setter and updater that the root box passed
         // separately to kx4.l and kx4.k.
         LayoutHelpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, keyHashUpdate);
         kx4.l(setModifier, composer, columnMaterialized);
         // Starting modifier for every height, width, size and spacing modifier below.
         rv5 base = rv5.c;
         Spacers.spacer(composer, PaddingCompose.height(base, 16.0F));
         // The card needs both the flag and a non-null order. Its content lambda reads
         // customerOrderState on its own, so the value checked here is not passed in.
         if (this.hasCustomerOrder && (CustomerOrder) this.customerOrderState.getValue() != null) {
            composer.e0(-2054118825);
            uv5 cardModifier = PaddingCompose.fillMaxWidth(base, 1.0F);
            bz1 cardColors = ColorPalette.cardColors(ColorAlpha.withAlpha(0.1F, ColorValues.fromArgb(4288423856L)), composer, 24582);
            Cards.card(cardModifier, RoundedShapes.rounded(12.0F), cardColors, null, null, ComposableHelper.lambda(532281729, new StateContent2(this.customerOrderState, 19), composer), composer, 196614, 24);
            SpacerHelpers.spaceThenEnd(base, 12.0F, composer, false);
         } else {
            composer.e0(-2051698066);
            composer.q(false);
         }

         // Search row: text field and side button
         uv5 searchRowModifier = PaddingCompose.fillMaxWidth(base, 1.0F);
         // Children are spaced 8 apart. The text field takes the remaining width through its
         // weight, while the side button is fixed at 56 by 48.
         SpacedArrangement rowSpacing = new SpacedArrangement(8.0F, true, new SpacingAlignment(10));
         VerticalAlignment rowAlignment = ba2.v0;
         RowPolicy searchRowPolicy = RowPolicies.policyFor(rowSpacing, rowAlignment, composer, 54);
         int searchRowKeyHash = Long.hashCode(composer.T);
         bs6 searchRowLocalMap = composer.m();
         uv5 searchRowMaterialized = dsa.h(composer, searchRowModifier);
         composer.i0();
         if (composer.S) {
            composer.l(createNode);
         } else {
            composer.r0();
         }

         kx4.l(setPolicy, composer, searchRowPolicy);
         kx4.l(setLocalMap, composer, searchRowLocalMap);
         LayoutHelpers.applyKeyHash(searchRowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
         kx4.l(setModifier, composer, searchRowMaterialized);
         q16 queryState = this.searchQueryState;
         String query = (String) queryState.getValue();
         // A weight must be positive; the constant 1.0 passes, and the expression below caps it at
         // Float.MAX_VALUE, leaving 1.0.
         if (!(1.0F > 0.0)) {
            Preconditions.fail("invalid weight; must be greater than zero");
         }

         // Modifiers wrap from the inside out. The order is weight 1, height 48, a 1-wide border
         // in borderColor at 0.5 alpha with 12 corners, then a fieldColor background of the same
         // shape, then 12 and 12 padding, then focusTarget.
         uv5 fieldModifier = FocusModifiers.focusTarget(Paddings.symmetric(Backgrounds.background(Borders.border(PaddingCompose.height(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                 48.0F), 1.0F, ColorAlpha.withAlpha(0.5F, ThemeValues.colors(composer).borderColor), RoundedShapes.rounded(12.0F)), ThemeValues.colors(composer).fieldColor, RoundedShapes.rounded(12.0F)), 12.0F, 12.0F),
                 this.focusTarget);
         // Copies the theme's input style with only textColor supplied; the other arguments are
         // zero or null, followed by the final int 16777214.
         TextStyleSpec fieldStyle = TextStyleSpec.copyWith(ThemeValues.typography(composer).inputStyle, ThemeValues.colors(composer).textColor, 0L, null, null, 0L, 0L, null, 16777214);
         KeyboardSpec keyboardOptions = new KeyboardSpec(2, 3, 112);
         KeyboardHandle keyboardHandle = this.keyboard;
         // The done action captures the keyboard handle and focusHandle, so a change in either one
         // rebuilds it.
         boolean doneInputsChanged = composer.g(keyboardHandle) | composer.i(this.focusHandle);
         Object doneAction = composer.S();
         if (doneInputsChanged || doneAction == empty) {
            doneAction = new SearchDoneAction(keyboardHandle, this.focusHandle, 0);
            composer.o0(doneAction);
         }

         ValueCallback onDone = (ValueCallback) doneAction;
         // onDone is the only callback given to KeyboardActionSpec; its first slot is null.
         KeyboardActionSpec keyboardActions = new KeyboardActionSpec(null, onDone, 47);
         // The change action is rebuilt only when the keyboard handle changes. queryState is
         // captured as the holder, not its current text, so a new query value does not call for a
         // new action.
         boolean keyboardChanged = composer.g(keyboardHandle);
         Object changeAction = composer.S();
         if (keyboardChanged || changeAction == empty) {
            changeAction = new QueryChangeAction(keyboardHandle, queryState, 2);
            composer.o0(changeAction);
         }

         ValueCallback onQueryChange = (ValueCallback) changeAction;
         // The trailing content reads queryState through StateContent2 with variant 20, while the
         // card's content uses 19.
         xf2 trailingContent = ComposableHelper.lambda(122698965, new StateContent2(queryState, 20), composer);
         CategoriesState queryValue = queryState;
         SearchFields.textField(query, onQueryChange, fieldModifier, false, false, fieldStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, null, trailingContent, composer, 100663296, 32280);
         // The side action depends on appContext and resourceProvider and is rebuilt when either
         // changes.
         boolean buttonInputsChanged = composer.i(this.appContext) | composer.i(this.resourceProvider);
         Object sideAction = composer.S();
         if (buttonInputsChanged || sideAction == empty) {
            sideAction = new ContextAction(this.appContext, this.resourceProvider, 8);
            composer.o0(sideAction);
         }

         // The button's height of 48 matches the text field, and its content padding is zero on
         // all four sides.
         IconButtons.button((yd4) sideAction, PaddingCompose.width(PaddingCompose.height(base, 48.0F), 56.0F), false, RoundedShapes.rounded(12.0F), null, null,
                 new EdgeInsetsValues(0.0F, 0.0F, 0.0F, 0.0F), StaticContent.SIDE_BUTTON_CONTENT, composer, 817889328, 372);
         composer.q(true);

         // Category button
         Spacers.spacer(composer, PaddingCompose.height(base, 12.0F));
         // Built only when nothing is stored, with no input check, so the categoryMenuState
         // captured first is kept on later passes.
         Object menuToggle = composer.S();
         if (menuToggle == empty) {
            menuToggle = new ToggleAction(this.categoryMenuState, 17);
            composer.o0(menuToggle);
         }

         List rows = this.rows;
         // The label content gets selectedState, rows and priceMap through CategoryContent; the
         // button has a 1-wide borderColor stroke and padding of 16 and 14 on each axis.
         FramedButtons.button((yd4) menuToggle, PaddingCompose.fillMaxWidth(base, 1.0F), false, RoundedShapes.rounded(12.0F), null, Strokes.stroke(1.0F, ThemeValues.colors(composer).borderColor),
                 new EdgeInsetsValues(16.0F, 14.0F, 16.0F, 14.0F), ComposableHelper.lambda(-42680111, new CategoryContent(17, this.selectedState, rows, this.priceMap), composer), composer,
                 817889334, 308);
         boolean extraVisible = (Boolean) this.extraButtonVisibleState.getValue();
         boolean readOnly = this.isReadOnly;
         q16 selectedIds = this.selectedIdsState;
         // All three must hold: extraButtonVisibleState true, isReadOnly false and
         // selectedIdsState null. Example: visible, not read-only, ids {3} gives no button.
         if (extraVisible && !readOnly && (Set) selectedIds.getValue() == null) {
            composer.e0(-2041641356);
            Spacers.spacer(composer, PaddingCompose.height(base, 8.0F));
            Object extraToggle = composer.S();
            // Like menuToggle, built once with no input check.
            if (extraToggle == empty) {
               extraToggle = new ToggleAction(this.extraDialogState, 18);
               composer.o0(extraToggle);
            }

            FramedButtons.button((yd4) extraToggle, PaddingCompose.fillMaxWidth(base, 1.0F), false, RoundedShapes.rounded(12.0F), null, Strokes.stroke(1.0F, ThemeValues.colors(composer).borderColor),
                    Paddings.insetsDefault(0.0F, 10.0F, 1), StaticContent.EXTRA_BUTTON_CONTENT, composer, 817889334, 308);
            composer.q(false);
         } else {
            composer.e0(-2040816818);
            composer.q(false);
         }

         // Exchange banner: return code and amount
         q16 exchange = this.exchangeState;
         // spaceThenValue receives base, the 12.0F height and the exchange state, and its result
         // is cast to the banner's ValuePair. The call runs whether or not a banner follows.
         ValuePair exchangeInfo = (ValuePair) LayoutHelpers.spaceThenValue(base, 12.0F, composer, exchange);
         if (exchangeInfo == null) {
            composer.e0(-2040559023);
            composer.q(false);
         } else {
            composer.e0(-2040559022);
            // first is cast to the code String; second may be any Number and is converted to
            // double for CurrencyFormatter.
            String exchangeCode = (String) exchangeInfo.first;
            double exchangeAmount = ((Number) exchangeInfo.second).doubleValue();
            // Fills the width, is clipped to 10-radius corners and is tinted with the banner
            // accent at 0.1 alpha; the icon uses the same accent at full strength.
            uv5 bannerBackground = Backgrounds.background(Clips.clip(PaddingCompose.fillMaxWidth(base, 1.0F), RoundedShapes.rounded(10.0F)), ColorAlpha.withAlpha(0.1F, ColorValues.fromArgb(4286331629L)), backgroundShape);
            Object clearExchange = composer.S();
            if (clearExchange == empty) {
               // Clicking the banner runs ToggleAction over exchangeState with variant 15; the
               // action is built once.
               clearExchange = new ToggleAction(exchange, 15);
               composer.o0(clearExchange);
            }

            uv5 bannerModifier = Paddings.symmetric(Clickables.clickable(15, (yd4) clearExchange, bannerBackground, null, false), 12.0F, 8.0F);
            RowPolicy bannerPolicy = RowPolicies.policyFor(rowArrangement, rowAlignment, composer, 48);
            int bannerKeyHash = Long.hashCode(composer.T);
            bs6 bannerLocalMap = composer.m();
            uv5 bannerMaterialized = dsa.h(composer, bannerModifier);
            composer.i0();
            if (composer.S) {
               composer.l(createNode);
            } else {
               composer.r0();
            }

            kx4.l(setPolicy, composer, bannerPolicy);
            kx4.l(setLocalMap, composer, bannerLocalMap);
            LayoutHelpers.applyKeyHash(bannerKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            kx4.l(setModifier, composer, bannerMaterialized);
            IconImage exchangeIcon = ExchangeIcon.get();
            long exchangeAccent = ColorValues.fromArgb(4286331629L);
            IconViews.icon(exchangeIcon, null, PaddingCompose.size(base, 18.0F), exchangeAccent, composer, 3504, 0);
            Spacers.spacer(composer, PaddingCompose.width(base, 8.0F));
            // Example: code "R7" and amount 25000 give "Tukar Barang · retur ", then
            // CurrencyFormatter.format(25000.0), then " (R7) — pilih barang pengganti".
            String exchangeMessage = StringHelpers.concat("Tukar Barang \u00b7 retur ", CurrencyFormatter.format(exchangeAmount), " (", exchangeCode,
                    ") \u2014 pilih barang pengganti");
            TextStyleSpec exchangeStyle = ThemeValues.typography(composer).bannerStyle;
            FontWeightSpec exchangeWeight = FontWeightSpec.EMPHASIS;
            long exchangeTextColor = ColorValues.fromArgb(4285343961L);
            if (!(1.0F > 0.0)) {
               Preconditions.fail("invalid weight; must be greater than zero");
            }

            // Weight 1 lets the text take the row width left after the 18-size icon and the 8-wide
            // spacer.
            Texts.text(exchangeMessage, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), exchangeTextColor, 0L, exchangeWeight, null, 0L, null,
                    null, 0L, 2, false, 2, 0, exchangeStyle, composer, 1573248, 24960, 110520);
            // endNodeThenSpace receives true, base and 10.0F after the text; the kanvas banner
            // ends the same way.
            RowHelpers.endNodeThenSpace(composer, true, base, 10.0F, composer);
            composer.q(false);
         }

         // Kanvas mode banner
         q16 kanvasLabel = this.kanvasLabelState;
         // Shown for any non-null label; the e0 keys differ between the two branches.
         if ((String) kanvasLabel.getValue() != null) {
            composer.e0(-2038712600);
            uv5 kanvasModifier = Paddings.symmetric(Backgrounds.background(Clips.clip(PaddingCompose.fillMaxWidth(base, 1.0F), RoundedShapes.rounded(10.0F)), ColorAlpha.withAlpha(0.1F, ColorValues.fromArgb(4294201630L)), backgroundShape), 12.0F,
                    8.0F);
            RowPolicy kanvasPolicy = RowPolicies.policyFor(rowArrangement, rowAlignment, composer, 48);
            int kanvasKeyHash = Long.hashCode(composer.T);
            bs6 kanvasLocalMap = composer.m();
            uv5 kanvasMaterialized = dsa.h(composer, kanvasModifier);
            composer.i0();
            if (composer.S) {
               composer.l(createNode);
            } else {
               composer.r0();
            }

            kx4.l(setPolicy, composer, kanvasPolicy);
            kx4.l(setLocalMap, composer, kanvasLocalMap);
            LayoutHelpers.applyKeyHash(kanvasKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            kx4.l(setModifier, composer, kanvasMaterialized);
            IconImage kanvasIcon = KanvasIcon.get();
            long kanvasAccent = ColorValues.fromArgb(4294201630L);
            IconViews.icon(kanvasIcon, null, PaddingCompose.size(base, 18.0F), kanvasAccent, composer, 3504, 0);
            // The call with 8.0F runs after the icon and before Texts.text, and its result, cast
            // to String, sits between the fixed prefix and suffix. Example: a result of "A" gives
            // "Mode Kanvas · A — menampilkan barang muatan".
            String kanvasMessage = TextHelpers.concat("Mode Kanvas \u00b7 ", (String) SpacerHelpers.spaceThenValue(base, 8.0F, composer, kanvasLabel),
                    " \u2014 menampilkan barang muatan");
            TextStyleSpec kanvasStyle = ThemeValues.typography(composer).bannerStyle;
            FontWeightSpec kanvasWeight = FontWeightSpec.EMPHASIS;
            // Unlike the exchange text, this text gets no weight modifier, and its color differs
            // from the icon accent.
            Texts.text(kanvasMessage, null, ColorValues.fromArgb(4293284096L), 0L, kanvasWeight, null, 0L, null, null, 0L, 2, false, 1, 0, kanvasStyle, composer, 1573248,
                    24960, 110522);
            RowHelpers.endNodeThenSpace(composer, true, base, 10.0F, composer);
            composer.q(false);
         } else {
            composer.e0(-2037230738);
            composer.q(false);
         }

         // Empty message or product grid
         List products = this.products;
         // The empty-state text needs no products, no selected items and loadingState false.
         // Example: with no products but loading true, the grid is still built, with no items.
         boolean noProducts = products.isEmpty();
         u25 errorHandler = this.listState;
         List selectedItems = this.selectedItems;
         CategoriesState loading = this.loadingState;
         if (noProducts && selectedItems.isEmpty() && !(Boolean) loading.getValue()) {
            composer.e0(-2037102522);
            BoxPolicy emptyPolicy = BoxPolicies.policyFor(ba2.Z, false);
            int emptyKeyHash = Long.hashCode(composer.T);
            bs6 emptyLocalMap = composer.m();
            uv5 emptyMaterialized = dsa.h(composer, fillMaxSize);
            composer.i0();
            if (composer.S) {
               composer.l(createNode);
            } else {
               composer.r0();
            }

            kx4.l(setPolicy, composer, emptyPolicy);
            kx4.l(setLocalMap, composer, emptyLocalMap);
            LayoutHelpers.applyKeyHash(emptyKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            kx4.l(setModifier, composer, emptyMaterialized);
            // queryValue is the search query state. An empty query gives "Tidak ada produk", and
            // any typed text gives "Produk tidak ditemukan".
            String emptyMessage = ((String) queryValue.getValue()).length() == 0 ? "Tidak ada produk" : "Produk tidak ditemukan";
            TextStyleSpec emptyStyle = ThemeValues.typography(composer).messageStyle;
            Texts.text(emptyMessage, null, ThemeValues.colors(composer).mutedTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, emptyStyle, composer, 0, 0, 131066);
            composer.q(true);
            composer.q(false);
         } else {
            composer.e0(-2035976106);
            // Two fixed columns with 10 spacing both ways; the content padding is 0 except for
            // 100.0F in its fourth position.
            FixedColumns columns = new FixedColumns(2);
            SpacedArrangement horizontalSpacing = new SpacedArrangement(10.0F, true, new SpacingAlignment(10));
            SpacedArrangement verticalSpacing = new SpacedArrangement(10.0F, true, new SpacingAlignment(10));
            EdgeInsetsValues contentPadding = Paddings.insetsAllDefault(0.0F, 0.0F, 0.0F, 100.0F, 7);
            // Rebuilt when any of these 15 inputs changes. The other values handed to
            // ProductGridContent do not trigger a rebuild, so a new dependency must be added both
            // here and to the constructor call.
            boolean gridInputsChanged = composer.i(selectedItems) | composer.g(this.pageState) | composer.g(this.callbacks) | composer.i(products)
                    | composer.i(this.featureManager) | composer.i(rows) | composer.h(readOnly)
                    | composer.i(this.layoutConfig) | composer.i(errorHandler) | composer.i(this.viewModel)
                    | composer.i(this.filterState) | composer.i(this.sortOrder) | composer.g(this.quantityState)
                    | composer.i(this.productRepository) | composer.g(loading);
            Object gridContent = composer.S();
            if (gridInputsChanged || gridContent == empty) {
               gridContent = new ProductGridContent(selectedItems, products, readOnly, this.pageState, this.callbacks, this.errorState, this.isEditable, this.featureManager, rows,
                       this.layoutConfig, errorHandler, this.viewModel, this.filterState, this.sortOrder, this.quantityState, this.productRepository, this.isCompact,
                       this.discountState, this.taxState, selectedIds, this.totalState, this.couponState, this.shippingState, this.noteState, this.paymentState,
                       this.customerState, this.dateState, this.statusState, this.warehouseState, this.channelState, this.regionState, loading);
               composer.o0(gridContent);
            }

            ValueCallback itemContent = (ValueCallback) gridContent;
            // gridState comes from the caller and is not created here.
            Grids.verticalGrid(columns, fillMaxSize, this.gridState, contentPadding, verticalSpacing, horizontalSpacing, null, false, null, itemContent, composer, 1772592, 912);
            composer.q(false);
         }

         composer.q(true);
         // The error host uses listState, the same object handed to the grid content, and is
         // placed with the ba2.i_2 alignment on base after the column's content.
         ErrorHosts.host(errorHandler, BoxAlign.align(base, ba2.i_2), composer, 8, 0);
         composer.q(true);
      } else {
         // On this path none of the layout, state reads or cached actions run.
         composer.Y();
      }

      // Both paths return h99.a, the Unit value.
      return h99.a;
   }
}
