/*
 * Renders four different screen bodies from one composable lambda. The constructor that ran fixes
 * kind, and kind picks the branch in invoke; the ten fields hold that branch's captured values
 * under names that mostly do not match how the branch uses them. Kind 0 draws an account card with
 * logout and, when licensed, a deactivate action with a sync-status notice. Kind 1 draws a
 * scrollable multi-device sync settings page with mode buttons, kind 2 (through renderHistoryList)
 * draws a supplier or customer history list, and the default branch draws a cloud-sync status
 * card. Every branch follows one composer protocol: read the change mask, either skip or emit
 * layout nodes, open and close groups in matching pairs, and keep callbacks in remembered slots.
 */
package unnamed;

import android.content.Context;

import id.selberel.pos.data.dao.ProductCustomerHistory;
import id.selberel.pos.data.dao.ProductSupplierHistory;
import id.selberel.pos.sync.MultiKasirManager;
import id.selberel.pos.sync.NetworkUtils;
import id.selberel.pos.sync.cloud.CloudSyncManager;
import id.selberel.pos.sync.cloud.PhotoSync;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * invoke expects an EdgeInsets first argument for kinds 0 to 2 and a CardScope for the default
 * branch, then a Composer and an Integer change mask. Any other argument type fails with
 * ClassCastException at the cast.
 */
public final class PosScreenContent implements ComposableLambda {
   // Selects which screen body invoke renders; the other fields are the values captured for that body.
   public final int kind;
   /**
    * Despite the name, this holds the title text state in kind 2 and the state handed to the
    * deactivate callback in kind 0. In kind 1 it goes to the standalone button's callback, and in
    * kind 3 it is the Boolean checked first to tell whether cloud sync is active.
    */
   public final MutableState customerList;
   /**
    * Holds a Boolean in kinds 0, 2 and 3. In kind 0 a false value selects the not-connected
    * notice, in kind 2 it is the loading flag, and in kind 3 it is the paused flag. In kind 1 it
    * is only handed to the server-mode callback.
    */
   public final MutableState searchQuery;
   /**
    * Holds the Number of unsynced changes in kind 0, the unfiltered supplier rows in kind 2 and a
    * nullable error String in kind 3. In kind 1 it is only handed to the client-mode callback.
    */
   public final MutableState selectedTab;
   /**
    * In kind 0 this chooses the logout text and gates the deactivate section; in kind 1 it goes to
    * the license status and the mode callbacks. In kind 2, true selects supplier history over
    * customer history. In kind 3 it separates a missing license from an expired subscription when
    * sync is paused.
    */
   public final boolean hasLicense;
   /**
    * Holds the last-sync text (possibly null) in kind 0, the unfiltered customer rows in kind 2
    * and the Boolean for a finished initial upload in kind 3. In kind 1 it is passed into the
    * second card's content.
    */
   public final State isActivated;
   /**
    * Typed Object because each kind stores a different type here and casts it back: AuthRepository
    * in kind 0, ScrollState in kind 1, the filtered supplier rows in kind 2 and the last-sync time
    * state in kind 3.
    */
   public final Object supplierHistory;
   /**
    * Holds a CoroutineScope in kind 0, an Android Context in kind 1, a SimpleDateFormat in kind 2
    * and the pending-change count state in kind 3.
    */
   public final Object context;
   /**
    * Holds a NavController in kind 0, the sync mode state in kind 1, the filtered customer rows in
    * kind 2 and the needs-full-resync flag in kind 3.
    */
   public final Object customerHistory;
   /**
    * Holds the header title String in kind 0, the first card state in kind 1, the search query
    * text state in kind 2 and the awaiting-restore flag in kind 3.
    */
   public final Object isSyncPaused;
   /**
    * Holds the header subtitle String in kind 0, the second card state in kind 1, the selection
    * state given to the row handler in kind 2 and the nullable PhotoStats state in kind 3.
    */
   public final Object pendingItems;

   /**
    * Builds the history-list body. The two List arguments are the filtered rows that are counted
    * and drawn. The states stored in selectedTab and isActivated carry the unfiltered supplier and
    * customer lists, which decide whether the search box and the "no history" message appear.
    */
   public PosScreenContent(boolean hasLicense, List supplierHistory, SimpleDateFormat context, List customerHistory, MutableState customerList, MutableState searchQuery, MutableState selectedTab, MutableState isActivated, MutableState isSyncPaused, MutableState pendingItems) {
      this.kind = 2;
      this.hasLicense = hasLicense;
      this.supplierHistory = supplierHistory;
      this.context = context;
      this.customerHistory = customerHistory;
      this.customerList = customerList;
      this.searchQuery = searchQuery;
      this.selectedTab = selectedTab;
      this.isActivated = isActivated;
      this.isSyncPaused = isSyncPaused;
      this.pendingItems = pendingItems;
   }

   /**
    * Builds the sync-settings body. The ScrollState drives the page's vertical scrolling, and the
    * Context feeds the license status, the IP lookup and both mode callbacks.
    */
   public PosScreenContent(ScrollState scrollState, Context context, boolean hasLicense, MutableState customerHistory, MutableState isSyncPaused, MutableState pendingItems, MutableState isActivated, MutableState customerList, MutableState searchQuery, MutableState selectedTab) {
      this.kind = 1;
      this.supplierHistory = scrollState;
      this.context = context;
      this.hasLicense = hasLicense;
      this.customerHistory = customerHistory;
      this.isSyncPaused = isSyncPaused;
      this.pendingItems = pendingItems;
      this.isActivated = isActivated;
      this.customerList = customerList;
      this.searchQuery = searchQuery;
      this.selectedTab = selectedTab;
   }

   /**
    * Builds the cloud-status card body. Every captured value except hasLicense is a state that is
    * read with getValue while the card composes.
    */
   public PosScreenContent(MutableState customerList, MutableState searchQuery, MutableState selectedTab, MutableState isActivated, MutableState supplierHistory, MutableState context, MutableState customerHistory, MutableState isSyncPaused, MutableState pendingItems, boolean hasLicense) {
      this.kind = 3;
      this.customerList = customerList;
      this.searchQuery = searchQuery;
      this.selectedTab = selectedTab;
      this.hasLicense = hasLicense;
      this.isActivated = isActivated;
      this.supplierHistory = supplierHistory;
      this.context = context;
      this.customerHistory = customerHistory;
      this.isSyncPaused = isSyncPaused;
      this.pendingItems = pendingItems;
   }

   /**
    * Builds the account-actions body. The repository, scope and navigator reach only the logout
    * callback, and the two strings go only to the header card.
    */
   public PosScreenContent(boolean hasLicense, AuthRepository authRepository, CoroutineScope scope, NavController navController, String headerTitle, String headerSubtitle, MutableState customerList, MutableState searchQuery, MutableState selectedTab, MutableState isActivated) {
      this.kind = 0;
      this.hasLicense = hasLicense;
      this.supplierHistory = authRepository;
      this.context = scope;
      this.customerHistory = navController;
      this.isSyncPaused = headerTitle;
      this.pendingItems = headerSubtitle;
      this.customerList = customerList;
      this.searchQuery = searchQuery;
      this.selectedTab = selectedTab;
      this.isActivated = isActivated;
   }

   /**
    * Body for kind 2. It lays out a column holding an optional header, an optional search field
    * and then exactly one of a spinner, an empty-state message or a lazy list. The unfiltered
    * lists decide whether any history exists and whether search is offered; the filtered lists are
    * what the header counts and the list draws.
    */
   private final Object renderHistoryList(Object o, Object o1, Object o2) {
      List supplierRows = (List) this.supplierHistory;
      SimpleDateFormat dateFormat = (SimpleDateFormat) this.context;
      List customerRows = (List) this.customerHistory;
      State allCustomerRows = (MutableState) this.isActivated;
      MutableState queryState = (MutableState) this.isSyncPaused;
      MutableState selectionState = (MutableState) this.pendingItems;
      EdgeInsets innerPadding = (EdgeInsets) o;
      Composer composer = (Composer) o1;
      int changed = (Integer) o2;
      // Throws NullPointerException on a null padding before any composer work starts.
      innerPadding.getClass();
      // Bits 1 and 2 of the mask describe the padding argument. When the caller left them at 0
      // (unknown), the composer is asked, and the answer is recorded as 4 for changed or 2 for
      // unchanged.
      if ((changed & 6) == 0) {
         changed |= composer.changed(innerPadding) ? 4 : 2;
      }

      // The second argument is false only when the masked bits equal 18, which means the padding
      // is known to be unchanged. The composer may then skip, and the else branch reuses the
      // earlier output through skipToGroupEnd.
      if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
         Modifier modifier = Modifiers.padding(Padding.fillMaxSize, innerPadding);
         VerticalArrangement top = Alignment2.top;
         AlignmentHorizontal start = EmptyKey.start;
         MeasurePolicyRoles columnPolicy = PaddingFactory.create(top, start, composer, 0);
         int keyHash = Long.hashCode(composer.currentCompositeKeyHash);
         CompositionLocalMap localMap = composer.currentCompositionLocalMap();
         Modifier materialized = ModifierKt.materialize(composer, modifier);
         // Throws NullPointerException if the static holder is null, before the node is emitted.
         ChartDefaultsHolder.chartDefaults.getClass();
         ComposeKeyFlag constructor = ColorKeys.constructor;
         // Emits the outer column node: a new node is created while inserting, otherwise the
         // existing one is reused. Policy, locals, key hash, attach and modifier are then applied
         // in that order. The endGroup(true) at the end of this branch closes the node.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = ColorKeys.setMeasurePolicy;
         ComposeLayoutSetter.set(setMeasurePolicy, composer, columnPolicy);
         NodeSetter setLocalMap = ColorKeys.setLocalMap;
         ComposeLayoutSetter.set(setLocalMap, composer, localMap);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = ColorKeys.setKeyHash;
         ComposeLayoutSetter.set(setKeyHash, composer, keyHashValue);
         NodeUpdater attach = ColorKeys.attach;
         ComposeLayoutSetter.setUnit(attach, composer);
         NodeSetter setModifier = ColorKeys.setModifier;
         ComposeLayoutSetter.set(setModifier, composer, materialized);
         State title = this.customerList;
         // A blank title drops the whole header, including the summary line under it.
         boolean blankTitle = StringUtils.isBlank((String) title.getValue());
         EmptyModifier base = EmptyModifier.instance;
         boolean showSuppliers = this.hasLicense;
         State loading = this.searchQuery;
         if (!blankTitle) {
            // Each conditional branch opens a replaceable group with its own key, and empty
            // else-branches still open and close a group. This keeps the group and slot layout
            // matching between recompositions.
            composer.startReplaceableGroup(999581552);
            Modifier headerModifier = Modifiers.paddingSymmetric(base, 16.0F, 12.0F);
            MeasurePolicyRoles headerPolicy = PaddingFactory.create(top, start, composer, 0);
            int headerKeyHash = Long.hashCode(composer.currentCompositeKeyHash);
            CompositionLocalMap headerLocalMap = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = ModifierKt.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposeLayoutSetter.set(setMeasurePolicy, composer, headerPolicy);
            ComposeLayoutSetter.set(setLocalMap, composer, headerLocalMap);
            MiscHelpers.setKeyHash(headerKeyHash, composer, setKeyHash, composer, attach);
            ComposeLayoutSetter.set(setModifier, composer, headerMaterialized);
            String titleText = (String) title.getValue();
            TextStyle titleStyle = ((AppColors) composer.consume(AppTheme.local)).titleStyle;
            TextKt.text(titleText, null, 0L, 0L, TextAlign.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
            // While loading, the header shows only the title and no counts.
            if (!(Boolean) loading.getValue()) {
               composer.startReplaceableGroup(27795303);
               String summary;
               if (showSuppliers) {
                  // Collects the supplier id of every filtered row and counts the distinct ids;
                  // "baris" in the text is the row count. For example, rows with supplier ids 7, 7
                  // and 9 give "2 supplier · 3 baris".
                  ArrayList ids = new ArrayList<>(CollectionUtils.sizeOrDefault(supplierRows, 10));
                  Iterator iterator = supplierRows.iterator();
                  while (iterator.hasNext()) {
                     ids.add(Long.valueOf(((ProductSupplierHistory) iterator.next()).getSupplierId()));
                  }

                  summary = ListUtils.distinct(ids).size() + " supplier \u00b7 " + supplierRows.size() + " baris";
               } else {
                  // Same count for customers: rows with customer ids 4, 5 and 5 give "2 pelanggan
                  // · 3 baris".
                  ArrayList ids = new ArrayList<>(CollectionUtils.sizeOrDefault(customerRows, 10));
                  Iterator iterator = customerRows.iterator();
                  while (iterator.hasNext()) {
                     ids.add(Long.valueOf(((ProductCustomerHistory) iterator.next()).getCustomerId()));
                  }

                  summary = ListUtils.distinct(ids).size() + " pelanggan \u00b7 " + customerRows.size() + " baris";
               }

               TextStyle smallStyle = ((AppColors) composer.consume(AppTheme.local)).smallStyle;
               // The summary uses the small style tinted with the theme's secondary text color.
               TextKt.text(summary, null, ((AppColors2) composer.consume(LocalAppColors.local)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 131066);
               composer.endGroup(false);
            } else {
               composer.startReplaceableGroup(28581122);
               composer.endGroup(false);
            }

            // The first endGroup closes the header column node and the second closes its
            // replaceable group.
            composer.endGroup(true);
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(1000904849);
            composer.endGroup(false);
         }

         State allSupplierRows = this.selectedTab;
         // The search threshold reads the unfiltered list, so a query that narrows the shown rows
         // does not hide the box. Six or more total rows show it; five or fewer do not; loading
         // hides it either way.
         int size = (showSuppliers ? (List) allSupplierRows.getValue() : (List) allCustomerRows.getValue()).size();
         boolean isLoading = (Boolean) loading.getValue();
         Object empty = ComposerDefaults.empty;
         if (!isLoading && size > 5) {
            composer.startReplaceableGroup(1001374871);
            String query = (String) queryState.getValue();
            Object remembered = composer.rememberedValue();
            // The change callback captures only queryState, so it is created once for this slot
            // and then reused. It is passed to the text field as its value-change handler.
            if (remembered == empty) {
               remembered = new StateSetter(queryState, 9);
               composer.updateRememberedValue(remembered);
            }

            Function1 onQueryChange = (Function1) remembered;
            // Full width with 16 horizontal padding and a height of 48. It gets a half-alpha
            // outline border and a surface fill, both with a corner radius of 12, and then 12
            // inner padding on each side.
            Modifier fieldSize = Padding.height(Modifiers.paddingSymmetricDefault(Padding.fillMaxWidth(base, 1.0F), 16.0F, 0.0F, 2), 48.0F);
            var colorsLocal = LocalAppColors.local;
            Modifier fieldModifier = Modifiers.paddingSymmetric(BackgroundModifier.background(BorderModifier.border(fieldSize, 1.0F, ColorPalette.withAlpha(0.5F, ((AppColors2) composer.consume(colorsLocal)).outline), CornerShapes.rounded(12.0F)),
                  ((AppColors2) composer.consume(colorsLocal)).surface, CornerShapes.rounded(12.0F)), 12.0F, 12.0F);
            TextStyle fieldStyle = TextStyle.copy(((AppColors) composer.consume(AppTheme.local)).smallStyle, ((AppColors2) composer.consume(colorsLocal)).onSurface, 0L, null, null, 0L, 0L, null, 16777214);
            // The placeholder content is built by SearchLambda from the same query state and
            // supplier-or-customer flag.
            xf2 placeholder = ComposableLambdaFactory.create(-699152862, new SearchLambda(10, queryState, showSuppliers), composer);
            TextFieldComposable.textField(query, onQueryChange, fieldModifier, false, false, fieldStyle, null, null, true, 0, 0, null, null, null, null, placeholder, composer,
                  100663344, 32472);
            // Leaves a gap of 8 between the search field and the content below.
            HashUtils.verticalSpacer(base, 8.0F, composer, false);
         } else {
            composer.startReplaceableGroup(1004382801);
            composer.endGroup(false);
         }

         // Loading takes precedence over both history branches. A full-size box aligned top-start
         // holds only a circular progress indicator.
         if ((Boolean) loading.getValue()) {
            composer.startReplaceableGroup(1004416994);
            FillModifier fill = Padding.fillMaxSize;
            MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(EmptyKey.topStart, false);
            int boxKeyHash = Long.hashCode(composer.currentCompositeKeyHash);
            CompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
            Modifier boxModifier = ModifierKt.materialize(composer, fill);
            ChartDefaultsHolder.chartDefaults.getClass();
            ComposeKeyFlag boxConstructor = ColorKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(boxConstructor);
            } else {
               composer.useNode();
            }

            ComposeLayoutSetter.set(ColorKeys.setMeasurePolicy, composer, boxPolicy);
            ComposeLayoutSetter.set(ColorKeys.setLocalMap, composer, boxLocalMap);
            Integer boxKeyHashValue = boxKeyHash;
            ComposeLayoutSetter.set(ColorKeys.setKeyHash, composer, boxKeyHashValue);
            ComposeLayoutSetter.setUnit(ColorKeys.attach, composer);
            ComposeLayoutSetter.set(ColorKeys.setModifier, composer, boxModifier);
            ProgressIndicator.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
            // The first endGroup closes the box node and the second closes the loading group.
            composer.endGroup(true);
            composer.endGroup(false);
         } else if (showSuppliers) {
            composer.startReplaceableGroup(1004671225);
            // Empty filtered rows together with a non-blank query mean the search matched nothing,
            // and the message quotes the query. Because this check runs before the
            // unfiltered-empty check, a query over an empty history still shows the no-match text.
            if (supplierRows.isEmpty() && !StringUtils.isBlank((String) queryState.getValue())) {
               composer.startReplaceableGroup(1004690197);
               EmptyStateComposable.show(IdListViewer.noResultsIcon(), "Tidak ada yang cocok",
                     Logger.concat("Tidak ada supplier bernama \"", (String) queryState.getValue(), "\" di riwayat produk ini."),
                     composer, 48);
               composer.endGroup(false);
            } else if (((List) allSupplierRows.getValue()).isEmpty()) {
               composer.startReplaceableGroup(1005004816);
               EmptyStateComposable.show(EmptyIcons.historyIcon(), "Belum ada riwayat supplier",
                     "Riwayat muncul setelah produk ini diterima lewat Pesanan Pembelian (PO) dari supplier.",
                     composer, 48);
               composer.endGroup(false);
            } else {
               composer.startReplaceableGroup(1005388658);
               FillModifier fill = Padding.fillMaxSize;
               // The ButtonColors value is passed as the list's content padding of 16 on all four
               // sides. The RoundedCorner value is passed as a spacing of 10 between items.
               ButtonColors contentPadding = new ButtonColors(16.0F, 16.0F, 16.0F, 16.0F);
               RoundedCorner spacing = new RoundedCorner(10.0F, true, new CoroutineErrors(10));
               // The item builder is rebuilt when the filtered list or the date format instance
               // changes, so the list always draws the current rows. The trailing 0 goes with
               // supplier rows here, and 1 goes with customer rows in the branch below.
               boolean inputsChanged = composer.changedInstance(supplierRows) | composer.changedInstance(dateFormat);
               Object remembered = composer.rememberedValue();
               if (inputsChanged || remembered == empty) {
                  remembered = new HistoryClickHandler(supplierRows, selectionState, dateFormat, 0);
                  composer.updateRememberedValue(remembered);
               }

               LazyListComposable.lazyColumn(fill, null, contentPadding, spacing, null, null, false, null, (Function1) remembered, composer, 24966, 490);
               composer.endGroup(false);
            }

            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(1006669485);
            // Same no-match rule as for suppliers, with the customer wording.
            if (customerRows.isEmpty() && !StringUtils.isBlank((String) queryState.getValue())) {
               composer.startReplaceableGroup(1006688116);
               EmptyStateComposable.show(IdListViewer.noResultsIcon(), "Tidak ada yang cocok",
                     Logger.concat("Tidak ada pelanggan bernama \"", (String) queryState.getValue(), "\" di riwayat produk ini."),
                     composer, 48);
               composer.endGroup(false);
            } else if (((List) allCustomerRows.getValue()).isEmpty()) {
               composer.startReplaceableGroup(1007004099);
               // With no query and no customer rows, the message says that only sales recorded
               // with a customer name appear here.
               EmptyStateComposable.show(SemanticsModifier.personIcon(), "Belum ada pembeli tercatat",
                     "Hanya transaksi yang memakai nama pelanggan yang muncul di sini. Penjualan tanpa pelanggan tidak tercatat.",
                     composer, 48);
               composer.endGroup(false);
            } else {
               composer.startReplaceableGroup(1007400372);
               FillModifier fill = Padding.fillMaxSize;
               ButtonColors contentPadding = new ButtonColors(16.0F, 16.0F, 16.0F, 16.0F);
               RoundedCorner spacing = new RoundedCorner(10.0F, true, new CoroutineErrors(10));
               boolean inputsChanged = composer.changedInstance(customerRows) | composer.changedInstance(dateFormat);
               Object remembered = composer.rememberedValue();
               if (inputsChanged || remembered == empty) {
                  // Uses the same handler class as the supplier list, but with the customer rows
                  // and selector 1.
                  remembered = new HistoryClickHandler(customerRows, selectionState, dateFormat, 1);
                  composer.updateRememberedValue(remembered);
               }

               LazyListComposable.lazyColumn(fill, null, contentPadding, spacing, null, null, false, null, (Function1) remembered, composer, 24966, 490);
               composer.endGroup(false);
            }

            composer.endGroup(false);
         }

         // Closes the outer column node opened at the start of this method.
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.instance;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      // The empty modifier is the start of every modifier chain built below.
      EmptyModifier base = EmptyModifier.instance;
      switch (this.kind) {
      case 0: {
         AuthRepository authRepository = (AuthRepository) this.supplierHistory;
         CoroutineScope scope = (CoroutineScope) this.context;
         NavController navController = (NavController) this.customerHistory;
         String headerTitle = (String) this.isSyncPaused;
         String headerSubtitle = (String) this.pendingItems;
         State lastSyncText = (MutableState) this.isActivated;
         EdgeInsets innerPadding = (EdgeInsets) o;
         Composer composer = (Composer) o1;
         int changed = (Integer) o2;
         // Throws NullPointerException on a null padding, as in the history branch.
         innerPadding.getClass();
         if ((changed & 6) == 0) {
            changed |= composer.changed(innerPadding) ? 4 : 2;
         }

         // Same skip rule as renderHistoryList: with the padding known unchanged, the composer may
         // reuse the earlier output.
         if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Fills the padded area, adds the scroll padding from TextFormatter.scrollPadding with
            // a value of 16, and then stacks children with a spacing of 12.
            Modifier modifier = TextFormatter.scrollPadding(composer, Modifiers.padding(Padding.fillMaxSize, innerPadding), true, 16.0F);
            CoroutineErrors alignment = new CoroutineErrors(10);
            MeasurePolicyRoles columnPolicy = PaddingFactory.create(new RoundedCorner(12.0F, true, alignment), EmptyKey.start, composer, 6);
            int keyHash = Long.hashCode(composer.currentCompositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierKt.materialize(composer, modifier);
            ChartDefaultsHolder.chartDefaults.getClass();
            ComposeKeyFlag constructor = ColorKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposeLayoutSetter.set(ColorKeys.setMeasurePolicy, composer, columnPolicy);
            ComposeLayoutSetter.set(ColorKeys.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeLayoutSetter.set(ColorKeys.setKeyHash, composer, keyHashValue);
            ComposeLayoutSetter.setUnit(ColorKeys.attach, composer);
            ComposeLayoutSetter.set(ColorKeys.setModifier, composer, materialized);
            // A full-width card whose content comes from HeaderLambda with the title and subtitle.
            ProgressKt.card(Padding.fillMaxWidth(base, 1.0F), null, null, false, 1, 0L, null, false, false,
                  ComposableLambdaFactory.create(-1539339090, new HeaderLambda(headerTitle, headerSubtitle, 1), composer), composer, 805330950, 494);
            // Section label set at 11 sp in medium weight and the secondary text color.
            long labelSize = TextUnit.sp(11);
            FontWeights medium = TextAlign.medium;
            TextKt.text("PILIH TINDAKAN", null, ((AppColors2) composer.consume(LocalAppColors.local)).secondaryText, labelSize, medium, null, 0L, null, null, 0L, 0, false,
                  0, 0, null, composer, 1597446, 0, 262058);
            ImagePainter logoutIcon = ExitIcons.logout();
            // The licensed text says the license stays on the phone after logout; the unlicensed
            // text says login again with a PIN.
            String logoutDescription = this.hasLicense
                  ? "Keluar dari akun. Lisensi tetap aktif di HP ini, jadi kamu bisa login lagi tanpa memasukkan kode lisensi."
                  : "Keluar dari akun. Data tetap tersimpan di HP ini, tinggal login lagi dengan PIN.";
            long logoutColor = ColorFactory.fromArgb(4279904578L);
            // The logout callback is rebuilt when any of the scope, repository or navigator
            // instances changes; otherwise the remembered one is reused.
            boolean inputsChanged = composer.changedInstance(scope) | composer.changedInstance(authRepository) | composer.changedInstance(navController);
            Object onLogout = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (inputsChanged || onLogout == empty) {
               onLogout = new LogoutLambda(scope, authRepository, navController, 1);
               composer.updateRememberedValue(onLogout);
            }

            ActionButtonComposable.actionRow(logoutIcon, "Logout", logoutDescription, logoutColor, 0L, (Function0) onLogout, composer, 3120, 16);
            // The deactivate action and the sync notice exist only on a licensed device; otherwise
            // an empty group keeps the slot layout stable.
            if (this.hasLicense) {
               composer.startReplaceableGroup(-1210564001);
               ImagePainter deactivateIcon = LogoutIcons.deactivate();
               long deactivateColor = ColorFactory.fromArgb(4291176488L);
               long deactivateBackground = ColorFactory.fromArgb(4294964725L);
               // No input is compared here, so the callback is created once for this slot and
               // reused afterwards.
               Object onDeactivate = composer.rememberedValue();
               if (onDeactivate == empty) {
                  onDeactivate = new ToggleLambda(this.customerList, 20);
                  composer.updateRememberedValue(onDeactivate);
               }

               ActionButtonComposable.actionRow(deactivateIcon, "Logout & Non-aktifkan Lisensi",
                     "Keluar sekaligus melepas lisensi dari HP ini. Berguna saat ingin pindah HP. Kamu perlu memasukkan kode lisensi lagi untuk mengaktifkannya.",
                     deactivateColor, deactivateBackground, (Function0) onDeactivate, composer, 224304, 0);
               // The notice packs its text, text color and background into the first, second and
               // third members of an InstallmentScheduleEntry. The three cases below are checked
               // in priority order.
               InstallmentScheduleEntry notice;
               // A false flag here produces the warning that the phone is not connected to cloud,
               // so data lives only on this device.
               if (!(Boolean) this.searchQuery.getValue()) {
                  long textColor = ColorFactory.fromArgb(4293284096L);
                  ColorPalette textPalette = new ColorPalette(textColor);
                  long backgroundColor = ColorFactory.fromArgb(4294964192L);
                  ColorPalette backgroundPalette = new ColorPalette(backgroundColor);
                  notice = new InstallmentScheduleEntry("HP ini belum terhubung ke cloud \u2014 datanya hanya ada di HP ini. Backup dulu sebelum menon-aktifkan lisensi; transaksi yang belum tersalin bisa hilang.",
                        textPalette, backgroundPalette);
               } else if (((Number) this.selectedTab.getValue()).longValue() > 0L) {
                  String message = TextFormatter.wrapNumber(((Number) this.selectedTab.getValue()).longValue(), "Ada ",
                        " perubahan yang belum tersinkron ke cloud. Sinkronkan dulu dari Home sebelum menon-aktifkan lisensi supaya tidak ada yang tertinggal.");
                  long textColor = ColorFactory.fromArgb(4293284096L);
                  ColorPalette textPalette = new ColorPalette(textColor);
                  long backgroundColor = ColorFactory.fromArgb(4294964192L);
                  ColorPalette backgroundPalette = new ColorPalette(backgroundColor);
                  notice = new InstallmentScheduleEntry(message, textPalette, backgroundPalette);
               } else {
                  // Connected with zero pending changes: shows the last-sync text, or "baru saja"
                  // (just now) when that text is null, and uses its own color pair.
                  String lastSync = (String) lastSyncText.getValue();
                  String message = Logger.concat("Semua data sudah tersinkron ke cloud (",
                        lastSync == null ? "baru saja" : lastSync,
                        "). Setelah lisensi diaktifkan lagi \u2014 di HP ini atau HP lain \u2014 datanya bisa dipulihkan.");
                  long textColor = ColorFactory.fromArgb(4279592384L);
                  ColorPalette textPalette = new ColorPalette(textColor);
                  long backgroundColor = ColorFactory.fromArgb(4293128957L);
                  ColorPalette backgroundPalette = new ColorPalette(backgroundColor);
                  notice = new InstallmentScheduleEntry(message, textPalette, backgroundPalette);
               }

               String noticeText = (String) notice.first;
               long noticeTextColor = ((ColorPalette) notice.second).value;
               long noticeBackground = ((ColorPalette) notice.third).value;
               // Draws the notice as a full-width surface with a corner radius of 10 and the
               // chosen background. TitleLambda draws the text in the chosen color.
               DpPadding shape = CornerShapes.rounded(10.0F);
               DividerComposable.surface(Padding.fillMaxWidth(base, 1.0F), shape, noticeBackground, 0L, 0.0F, 0.0F, null,
                     ComposableLambdaFactory.create(-5138970, new TitleLambda(noticeTextColor, noticeText), composer), composer, 12582918, 120);
               composer.endGroup(false);
            } else {
               composer.startReplaceableGroup(-1208250874);
               composer.endGroup(false);
            }

            composer.endGroup(true);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.instance;
      }
      case 1: {
         ScrollState scrollState = (ScrollState) this.supplierHistory;
         Context androidContext = (Context) this.context;
         State modeState = (State) this.customerHistory;
         State firstCardState = (State) this.isSyncPaused;
         State secondCardState = (State) this.pendingItems;
         EdgeInsets innerPadding = (EdgeInsets) o;
         Composer composer = (Composer) o1;
         int changed = (Integer) o2;
         innerPadding.getClass();
         if ((changed & 6) == 0) {
            changed |= composer.changed(innerPadding) ? 4 : 2;
         }

         if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Applies the scaffold padding first, then vertical scrolling with the given state,
            // then 16 of inner padding, so the padding scrolls together with the content.
            Modifier modifier = Modifiers.paddingAll(ScrollModifiers.verticalScroll(Modifiers.padding(Padding.fillMaxSize, innerPadding), scrollState, true), 16.0F);
            CoroutineErrors alignment = new CoroutineErrors(10);
            // Children are stacked with a spacing of 16.
            MeasurePolicyRoles columnPolicy = PaddingFactory.create(new RoundedCorner(16.0F, true, alignment), EmptyKey.start, composer, 6);
            int keyHash = Long.hashCode(composer.currentCompositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierKt.materialize(composer, modifier);
            ChartDefaultsHolder.chartDefaults.getClass();
            ComposeKeyFlag constructor = ColorKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposeLayoutSetter.set(ColorKeys.setMeasurePolicy, composer, columnPolicy);
            ComposeLayoutSetter.set(ColorKeys.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeLayoutSetter.set(ColorKeys.setKeyHash, composer, keyHashValue);
            ComposeLayoutSetter.setUnit(ColorKeys.attach, composer);
            ComposeLayoutSetter.set(ColorKeys.setModifier, composer, materialized);
            // The header card has a fixed background color and static content from
            // SyncCardContents.header.
            ProgressKt.card(Padding.fillMaxWidth(base, 1.0F), null, null, false, 0, ColorFactory.fromArgb(4294174197L), null, false, false, SyncCardContents.header, composer,
                  805502982, 478);
            MultiKasirManager.Mode currentMode = (MultiKasirManager.Mode) modeState.getValue();
            MultiKasirManager.Mode standalone = MultiKasirManager.Mode.STANDALONE;
            // Counts as connected for any mode other than STANDALONE, which includes SERVER and
            // CLIENT.
            boolean connected = currentMode != standalone;
            BatteryOptimizationScreens.ShowLicenseStatus(androidContext, this.hasLicense, connected, (zf4) composer, 48);
            // The second card's content is built from the mode state, both card states and the
            // isActivated field.
            ProgressKt.card(Padding.fillMaxWidth(base, 1.0F), null, null, false, 0, 0L, null, false, false,
                  ComposableLambdaFactory.create(-818032874, new CartItemRowParams(modeState, firstCardState, secondCardState, this.isActivated, 23), composer), composer, 805306374, 510);
            MultiKasirManager.Mode server = MultiKasirManager.Mode.SERVER;
            // The battery prompt appears only when this device is the server.
            if ((MultiKasirManager.Mode) modeState.getValue() == server) {
               composer.startReplaceableGroup(-216131513);
               BatteryOptimizationScreens.ShowBatteryPrompt(androidContext, (zf4) composer, 0);
               composer.endGroup(false);
            } else {
               composer.startReplaceableGroup(-216070009);
               composer.endGroup(false);
            }

            Object empty = ComposerDefaults.empty;
            // The IP card sits in its own group, separate from the battery prompt, even though
            // both test the same condition.
            if ((MultiKasirManager.Mode) modeState.getValue() == server) {
               composer.startReplaceableGroup(-215774207);
               Object remembered = composer.rememberedValue();
               // The IP lookup sits in a remembered slot inside the server-only group. It runs
               // when that group is first composed rather than on every recomposition, and the
               // resulting String goes to NetworkLambda with the context.
               if (remembered == empty) {
                  NetworkUtils.INSTANCE.getClass();
                  remembered = NetworkUtils.getLocalIpAddress(androidContext);
                  composer.updateRememberedValue(remembered);
               }

               String ipAddress = (String) remembered;
               ProgressKt.card(Padding.fillMaxWidth(base, 1.0F), null, null, false, 0, ColorFactory.fromArgb(4293457385L), null, false, false,
                     ComposableLambdaFactory.create(-2061544037, new NetworkLambda(21, ipAddress, androidContext), composer), composer, 805502982, 478);
               composer.endGroup(false);
            } else {
               composer.startReplaceableGroup(-210294585);
               composer.endGroup(false);
            }

            FontWeights semiBold = TextAlign.semiBold;
            long titleSize = TextUnit.sp(16);
            // Section title set at 16 sp in semi-bold, with 8 of top padding.
            TextKt.text("Pilih Mode", Modifiers.paddingDefault(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, titleSize, semiBold, null, 0L, null, null, 0L,
                  0, false, 0, 0, null, composer, 1597494, 0, 262060);
            ImagePainter standaloneIcon = DeviceIcons.phone();
            long standaloneColor = ColorFactory.fromArgb(4288585374L);
            boolean standaloneSelected = (MultiKasirManager.Mode) modeState.getValue() == standalone;
            // The standalone callback is rebuilt when the composer reports modeState as changed.
            boolean modeChanged = composer.changed(modeState);
            Object onStandalone = composer.rememberedValue();
            if (modeChanged || onStandalone == empty) {
               onStandalone = new DispatchTask(3, modeState, this.customerList);
               composer.updateRememberedValue(onStandalone);
            }

            BatteryOptimizationScreens.ShowActionButton("Standalone", "Perangkat berjalan mandiri tanpa sync", standaloneIcon, standaloneColor, standaloneSelected, (yd4) onStandalone, (zf4) composer, 3126);
            ImagePainter serverIcon = Icons2.dns;
            // The server icon is built on first use and stored in the static Icons2.dns field, so
            // later compositions reuse the finished vector.
            if (serverIcon == null) {
               // Declares a 24 by 24 vector named "Filled.Dns" that is filled with the black brush
               // created below.
               ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Dns", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int defaultValue = VectorDefaults.fillType;
               long black = ColorPalette.black;
               VectorBrushHolder fill = new VectorBrushHolder(black);
               // The path commands run in order, and each close() ends one subpath before the next
               // moveTo starts another.
               PathBuilder path = new PathBuilder(1);
               path.moveTo(20.0F, 13.0F);
               path.horizontalLineTo(4.0F);
               path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
               path.verticalLineToRelative(6.0F);
               path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
               path.horizontalLineToRelative(16.0F);
               path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
               path.verticalLineToRelative(-6.0F);
               path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
               path.close();
               path.moveTo(7.0F, 19.0F);
               path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
               path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
               path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
               path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
               path.close();
               path.moveTo(20.0F, 3.0F);
               path.horizontalLineTo(4.0F);
               path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
               path.verticalLineToRelative(6.0F);
               path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
               path.horizontalLineToRelative(16.0F);
               path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
               path.verticalLineTo(4.0F);
               path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
               path.close();
               path.moveTo(7.0F, 9.0F);
               path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
               path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
               path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
               path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
               path.close();
               // Adds the finished path with the black fill; build then produces the vector that
               // is cached.
               ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
               serverIcon = builder.build();
               Icons2.dns = serverIcon;
            }

            long serverColor = ColorFactory.fromArgb(4283215696L);
            boolean serverSelected = (MultiKasirManager.Mode) modeState.getValue() == server;
            // The server callback is rebuilt when the Context instance or the mode state changes.
            // It carries the searchQuery state and selector 0.
            boolean serverInputsChanged = composer.changedInstance(androidContext) | composer.changed(modeState);
            Object onServer = composer.rememberedValue();
            if (serverInputsChanged || onServer == empty) {
               MutableState loadingState = this.searchQuery;
               onServer = new ModeLambda(this.hasLicense, androidContext, modeState, loadingState, 0);
               composer.updateRememberedValue(onServer);
            }

            BatteryOptimizationScreens.ShowActionButton("Server Mode", "Jadikan perangkat ini sebagai server utama", serverIcon, serverColor, serverSelected, (yd4) onServer, (zf4) composer,
                  3126);
            ImagePainter clientIcon = Icons2.link;
            // The client icon uses the same lazy build-and-cache pattern in Icons2.link. The
            // DigitFilter and StringBuilderUtilsB helpers append several segments to the same
            // path.
            if (clientIcon == null) {
               ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Link", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
               int defaultValue = VectorDefaults.fillType;
               long black = ColorPalette.black;
               VectorBrushHolder fill = new VectorBrushHolder(black);
               PathBuilder path = DigitFilter.startAt(3.9F, 12.0F);
               path.curveToRelative(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
               path.horizontalLineToRelative(4.0F);
               path.lineTo(11.0F, 7.0F);
               path.lineTo(7.0F, 7.0F);
               path.curveToRelative(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
               path.reflectiveCurveToRelative(2.24F, 5.0F, 5.0F, 5.0F);
               path.horizontalLineToRelative(4.0F);
               path.verticalLineToRelative(-1.9F);
               path.lineTo(7.0F, 15.1F);
               path.curveToRelative(-1.71F, 0.0F, -3.1F, -1.39F, -3.1F, -3.1F);
               path.close();
               path.moveTo(8.0F, 13.0F);
               path.horizontalLineToRelative(8.0F);
               path.verticalLineToRelative(-2.0F);
               DigitFilter.lineSegment(path, 8.0F, 11.0F, 2.0F);
               DigitFilter.moveLineSegment(path, 17.0F, 7.0F, -4.0F, 1.9F);
               path.horizontalLineToRelative(4.0F);
               path.curveToRelative(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
               path.reflectiveCurveToRelative(-1.39F, 3.1F, -3.1F, 3.1F);
               StringBuilderUtilsB.lineMoveSegment(path, -4.0F, 13.0F, 17.0F, 4.0F);
               path.curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
               path.reflectiveCurveToRelative(-2.24F, -5.0F, -5.0F, -5.0F);
               path.close();
               ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
               clientIcon = builder.build();
               Icons2.link = clientIcon;
            }

            long clientColor = ColorFactory.fromArgb(4280391411L);
            // Exactly one of the three buttons shows as selected when the mode is STANDALONE,
            // SERVER or CLIENT.
            boolean clientSelected = (MultiKasirManager.Mode) modeState.getValue() == MultiKasirManager.Mode.CLIENT;
            boolean clientInputsChanged = composer.changedInstance(androidContext) | composer.changed(modeState);
            Object onClient = composer.rememberedValue();
            // The client callback follows the same rebuild rule as the server one, but carries the
            // selectedTab state and selector 1.
            if (clientInputsChanged || onClient == empty) {
               MutableState clientState = this.selectedTab;
               onClient = new ModeLambda(this.hasLicense, androidContext, modeState, clientState, 1);
               composer.updateRememberedValue(onClient);
            }

            BatteryOptimizationScreens.ShowActionButton("Client Mode", "Hubungkan ke perangkat server", clientIcon, clientColor, clientSelected, (yd4) onClient, (zf4) composer, 3126);
            // A spacer of 16 precedes the full-width footer card, which has its own background and
            // static content.
            ProgressKt.card(Logger.spacerThenFillWidth(base, 16.0F, composer, base, 1.0F), null, null, false, 0, ColorFactory.fromArgb(4294964192L), null, false,
                  false, SyncCardContents.footer, composer, 805502982, 478);
            composer.endGroup(true);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.instance;
      }
      case 2:
         return this.renderHistoryList(o, o1, o2);
      default: {
         State initialUploadDone = (MutableState) this.isActivated;
         State lastSyncTime = (MutableState) this.supplierHistory;
         State pendingCount = (MutableState) this.context;
         State needsFullResync = (MutableState) this.customerHistory;
         State awaitingRestore = (MutableState) this.isSyncPaused;
         State photoStats = (MutableState) this.pendingItems;
         CardScope scope = (CardScope) o;
         Composer composer = (Composer) o1;
         int changed = (Integer) o2;
         // Throws NullPointerException on a null card scope; the scope itself is not used after
         // that.
         scope.getClass();
         // This branch tracks no argument bits, so it may skip only when the masked bits equal 16.
         if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            CoroutineErrors alignment = new CoroutineErrors(10);
            // The card's content column spaces its rows by 8.
            RoundedCorner spacing = new RoundedCorner(8.0F, true, alignment);
            AlignmentHorizontal start = EmptyKey.start;
            MeasurePolicyRoles columnPolicy = PaddingFactory.create(spacing, start, composer, 6);
            int keyHash = Long.hashCode(composer.currentCompositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierKt.materialize(composer, base);
            ChartDefaultsHolder.chartDefaults.getClass();
            ComposeKeyFlag constructor = ColorKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            NodeSetter setMeasurePolicy = ColorKeys.setMeasurePolicy;
            ComposeLayoutSetter.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = ColorKeys.setLocalMap;
            ComposeLayoutSetter.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ColorKeys.setKeyHash;
            ComposeLayoutSetter.set(setKeyHash, composer, keyHashValue);
            NodeUpdater attach = ColorKeys.attach;
            ComposeLayoutSetter.setUnit(attach, composer);
            NodeSetter setModifier = ColorKeys.setModifier;
            ComposeLayoutSetter.set(setModifier, composer, materialized);
            AlignmentVertical centerVertically = EmptyKey.centerVertically;
            // Places the status icon and the text column side by side, centered vertically.
            RowPolicy rowPolicy = BorderShapes.rowPolicy(Alignment2.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.currentCompositeKeyHash);
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            Modifier rowModifier = ModifierKt.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposeLayoutSetter.set(setMeasurePolicy, composer, rowPolicy);
            ComposeLayoutSetter.set(setLocalMap, composer, rowLocalMap);
            MiscHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer, attach);
            ComposeLayoutSetter.set(setModifier, composer, rowModifier);
            // Icon choice in priority order: sync not active gives cloud-off, paused gives
            // cloud-off in a different color, a non-null error gives the warning icon, and
            // otherwise the done icon.
            ImagePainter statusIcon = !((Boolean) this.customerList.getValue()).booleanValue() ? CloudIcons.cloudOff()
                  : ((Boolean) this.searchQuery.getValue()).booleanValue() ? CloudIcons.cloudOff()
                  : (String) this.selectedTab.getValue() != null ? WarningIcons.cloudWarning() : CloudDoneIcons.cloudDone();
            long statusColor = !((Boolean) this.customerList.getValue()).booleanValue() ? ColorFactory.fromArgb(4288585374L)
                  : ((Boolean) this.searchQuery.getValue()).booleanValue() ? ColorFactory.fromArgb(4293212469L)
                  : (String) this.selectedTab.getValue() != null ? ColorFactory.fromArgb(4294940672L) : ColorFactory.fromArgb(4283215696L);
            Icon2.icon(statusIcon, null, Padding.size(base, 28.0F), statusColor, composer, 432, 0);
            SpacerComposable.spacer(composer, Padding.width(base, 10.0F));
            MeasurePolicyRoles textColumnPolicy = PaddingFactory.create(Alignment2.top, start, composer, 0);
            int textKeyHash = Long.hashCode(composer.currentCompositeKeyHash);
            CompositionLocalMap textLocalMap = composer.currentCompositionLocalMap();
            Modifier textModifier = ModifierKt.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposeLayoutSetter.set(setMeasurePolicy, composer, textColumnPolicy);
            ComposeLayoutSetter.set(setLocalMap, composer, textLocalMap);
            MiscHelpers.setKeyHash(textKeyHash, composer, setKeyHash, composer, attach);
            ComposeLayoutSetter.set(setModifier, composer, textModifier);
            // The title ignores the error String. A connected card with an error still reads
            // "Terhubung ke Cloud" (connected to cloud), and the detail line carries the error
            // instead.
            String statusTitle = !((Boolean) this.customerList.getValue()).booleanValue() ? "Belum Aktif"
                  : ((Boolean) this.searchQuery.getValue()).booleanValue() ? "Sync dijeda" : "Terhubung ke Cloud";
            FontWeights medium = TextAlign.medium;
            TextKt.text(statusTitle, null, 0L, TextUnit.sp(15), medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440,
                  0, 262062);
            String statusDetail;
            // Detail checks in order: inactive, paused without a license, paused with a license,
            // initial upload still running, error present, and finally all backed up. For example,
            // a paused device with a license gets the subscription-ended text.
            if (!(Boolean) this.customerList.getValue()) {
               statusDetail = "Data hanya tersimpan di HP ini";
            } else if ((Boolean) this.searchQuery.getValue() && !this.hasLicense) {
               statusDetail = "Butuh lisensi \u2014 aktifkan lisensi untuk lanjut sync";
            } else if ((Boolean) this.searchQuery.getValue()) {
               statusDetail = "Langganan berakhir \u2014 perpanjang untuk lanjut sync";
            } else if (!(Boolean) initialUploadDone.getValue()) {
               statusDetail = "Mengunggah data awal\u2026";
            } else if ((String) this.selectedTab.getValue() != null) {
               CloudSyncManager manager = CloudSyncManager.INSTANCE;
               String error = (String) this.selectedTab.getValue();
               // Both calls throw NullPointerException on null; error cannot be null here because
               // the branch condition already checked it.
               error.getClass();
               manager.getClass();
               statusDetail = "Gangguan: ".concat(CloudSyncManager.describeError(error));
            } else {
               statusDetail = "Data toko ter-backup otomatis";
            }

            long detailSize = TextUnit.sp(12);
            TextKt.text(statusDetail, null, ColorFactory.fromArgb(4285887861L), detailSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  composer, 24960, 0, 262122);
            // The first endGroup closes the text column node and the second closes the row node.
            composer.endGroup(true);
            composer.endGroup(true);
            // The divider and the detail rows appear only while sync is active.
            if ((Boolean) this.customerList.getValue()) {
               composer.startReplaceableGroup(-1357162412);
               Divider.horizontal(null, 0.0F, ColorFactory.fromArgb(4293848814L), composer, 384, 3);
               Number lastSync = (Long) lastSyncTime.getValue();
               String lastSyncText;
               if (lastSync != null) {
                  long syncedAt = lastSync.longValue();
                  // Elapsed time is measured against the device clock in milliseconds. A sync time
                  // in the future gives a negative value, which falls into the first case and
                  // shows "Baru saja" (just now).
                  long elapsed = System.currentTimeMillis() - syncedAt;
                  if (elapsed < 60000L) {
                     lastSyncText = "Baru saja";
                  } else if (elapsed < 3600000L) {
                     // Integer division rounds down: 150000 ms elapsed gives "2 menit lalu" (2
                     // minutes ago).
                     lastSyncText = NumberText.withSuffix(elapsed / 60000L, " menit lalu");
                  } else if (elapsed >= 86400000L) {
                     // The month abbreviation in the date follows the id-ID locale, for example
                     // "05 Mar 2024 14:30" for that format.
                     Locale locale = Locale.forLanguageTag("id-ID");
                     lastSyncText = new SimpleDateFormat("dd MMM yyyy HH:mm", locale)
                           .format(new Date(syncedAt));
                  } else {
                     // Hours also round down: 7199999 ms elapsed gives "1 jam lalu" (1 hour ago).
                     lastSyncText = NumberText.withSuffix(elapsed / 3600000L, " jam lalu");
                  }
               } else {
                  lastSyncText = "Belum pernah";
               }

               InfoRow.row("Terakhir sync", lastSyncText, composer, 6);
               // A count of 0 shows "nothing pending (already synced)", and any other count, such
               // as 7, shows "7 menunggu" (7 waiting).
               InfoRow.row("Antrian perubahan",
                     ((Number) pendingCount.getValue()).longValue() == 0L ? "Tidak ada (sudah sinkron)"
                     : NumberText.withSuffix(((Number) pendingCount.getValue()).longValue(), " menunggu"), composer, 6);
               // Precedence is: needs a full resync, then awaiting restore from cloud, then
               // initial upload complete, and otherwise still uploading.
               InfoRow.row("Data awal",
                     ((Boolean) needsFullResync.getValue()).booleanValue() ? "Perlu Sinkron Ulang Penuh"
                     : ((Boolean) awaitingRestore.getValue()).booleanValue() ? "Menunggu Pulihkan dari Cloud"
                     : ((Boolean) initialUploadDone.getValue()).booleanValue() ? "Terunggah lengkap"
                     : "Sedang diunggah", composer, 6);
               PhotoSync.PhotoStats stats = (PhotoSync.PhotoStats) photoStats.getValue();
               // With no photo stats, the photo row is left out but its group is still opened and
               // closed.
               if (stats == null) {
                  composer.startReplaceableGroup(-1356480785);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceableGroup(-1356480784);
                  // A total of 0 shows "no photos"; otherwise it shows uploaded over total, for
                  // example "3/10".
                  InfoRow.row("Foto terunggah",
                        stats.getTotal() == 0 ? "Tidak ada foto" : stats.getUploaded() + "/" + stats.getTotal(), composer, 6);
                  composer.endGroup(false);
               }

               composer.endGroup(false);
            } else {
               composer.startReplaceableGroup(-1356301356);
               composer.endGroup(false);
            }

            // Closes the card's outer content column node.
            composer.endGroup(true);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.instance;
      }
      }
   }
}
