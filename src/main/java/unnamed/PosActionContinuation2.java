/*
 * Runs small one-shot UI coroutine blocks for a point-of-sale app: showing success or error
 * dialogs from state holders, picking default selections, reading and writing shared preferences,
 * starting sync jobs and exporting a supplier-debt Excel workbook. A single class serves all these
 * blocks, and the branch number chosen at construction decides which block runs. Every instance
 * carries three untyped slots (ownerArg, stateHolder, extraArg), and each block casts them back to
 * the types it needs. invoke calls create to build a fresh copy of the same branch, then runs
 * invokeSuspend on that copy.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import id.selberel.pos.data.dao.SupplierDebtReport;
import id.selberel.pos.data.entity.PaymentMethod;
import id.selberel.pos.data.entity.Product;
import id.selberel.pos.data.entity.ProductBatch;
import id.selberel.pos.data.entity.ProductUnit;
import id.selberel.pos.data.entity.ProductVariant;
import id.selberel.pos.data.entity.User;
import id.selberel.pos.util.CurrencyFormatter;
import id.selberel.pos.util.ExcelExporter;
import id.selberel.pos.util.NetworkHelper;
import id.selberel.pos.util.SafeNavigation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.apache.poi.ss.usermodel.CellBase;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

// Shared suspend-lambda body; "branch" selects which captured block runs.
public final class PosActionContinuation2 extends SuspendLambda implements Function2 {
    /**
     * Selects the block to run: 0 through 25, plus a default block that create tags as 26. All
     * three switches read it, and create passes it on to the copy so the branches stay in step.
     */
    public final int branch;
    /**
     * Typically holds the dialog host or context, but its role changes per branch; each case in
     * create and invokeSuspend casts it the same way.
     */
    public final Object ownerArg;
    /**
     * Not final because, for branch 15, create stores the coroutine scope here after construction;
     * other branches fill it through a constructor.
     */
    public Object stateHolder;
    /**
     * Third per-branch argument; each branch casts it to its own type, and the branch-26 block
     * reads a User from it.
     */
    public final Object extraArg;

    /**
     * Positional constructor used by branches 6, 8, 13, 14, 18, 22 and 24; the branch number comes
     * first, so it never competes with the five-argument overloads that end in an int.
     */
    public PosActionContinuation2(int branch, Continuation continuation, Object owner, Object state, Object extra, boolean marker) {
        // Arity 2 matches the Function2 shape of invoke, which takes a scope and a continuation.
        super(2, continuation);
        this.branch = branch;
        this.ownerArg = owner;
        this.stateHolder = state;
        this.extraArg = extra;
    }

    /**
     * Builds a fresh copy through create and runs it with Unit. Branches 15 and 24 hand back what
     * invokeSuspend returned (a launched job and the workbook save result); every other branch
     * discards that value and returns Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        kotlin.Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (this.branch) {
            case 15:
            case 24:
                return ((PosActionContinuation2) create(continuation, scope)).invokeSuspend(unit);
            default:
                ((PosActionContinuation2) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Rebuilds this block for a new run. The three five-argument overloads put their first three
     * values into different fields: the one typed ErrorDialogs puts them in (state, extra,
     * dialogs), the one typed MutableState in (owner, extra, state), and the all-Object one in
     * (state, owner, extra). Java picks the most specific match from the static argument types, so
     * changing a cast here can pick another overload and swap which field a value lands in.
     */
    @Override
    public final Continuation create(Continuation continuation, Object value) {
        Object owner = this.ownerArg;
        Object extra = this.extraArg;
        switch (this.branch) {
            case 0:
                // MutableState, ErrorDialogs, SavedStateStore fits only the all-Object overload,
                // so the state, the dialogs and the store keep their fields.
                return new PosActionContinuation2((MutableState) this.stateHolder, (ErrorDialogs) owner, (SavedStateStore) extra, continuation, 0);
            case 1:
                // A MutableState in third position selects the (owner, extra, state) overload, so
                // the dialogs stay in ownerArg.
                return new PosActionContinuation2((ErrorDialogs) owner, (ProductRepository) extra, (MutableState) this.stateHolder, continuation, 1);
            case 2:
                return new PosActionContinuation2((MutableState) this.stateHolder, (ErrorDialogs) owner, (OrderHolder) extra, continuation, 2);
            case 3:
                return new PosActionContinuation2(this.stateHolder, (ErrorDialogs) owner, (NavController) extra, continuation, 3);
            case 4:
                return new PosActionContinuation2((ErrorDialogs) owner, (Exception) extra, (MutableState) this.stateHolder, continuation, 4);
            case 5:
                return new PosActionContinuation2((Object) (MutableState) this.stateHolder, (Object) (PaymentRepository) owner, (Object) (MutableState) extra, continuation, 5);
            case 6:
                return new PosActionContinuation2(6, continuation, (String) owner, (MutableState) this.stateHolder, (MutableState) extra, false);
            case 7:
                return new PosActionContinuation2((Context) owner, (NavController) extra, (MutableState) this.stateHolder, continuation, 7);
            case 8:
                return new PosActionContinuation2(8, continuation, (Context) owner, (MutableState) this.stateHolder, (MutableState) extra, false);
            case 9:
                return new PosActionContinuation2((MutableState) this.stateHolder, (DialogStockEntry) owner, (ExcludedEntries) extra, continuation, 9);
            case 10:
                return new PosActionContinuation2((BadgeState) this.stateHolder, (Context) owner, (String) extra, continuation, 10);
            case 11:
                // ErrorDialogs in third position selects the (state, extra, dialogs) overload,
                // which is why the NavController is passed before the dialogs here.
                return new PosActionContinuation2((MutableState) this.stateHolder, (NavController) extra, (ErrorDialogs) owner, continuation, 11);
            case 12:
                return new PosActionContinuation2(owner, extra, (MutableState) this.stateHolder, continuation, 12);
            case 13:
                return new PosActionContinuation2(13, continuation, (ErrorDialogs) owner, (Product) this.stateHolder, (ProductVariant) extra, false);
            case 14:
                return new PosActionContinuation2(14, continuation, (ErrorDialogs) owner, (Product) this.stateHolder, (ProductUnit) extra, false);
            case 15: {
                PosActionContinuation2 continuation15 = new PosActionContinuation2((SyncService) owner, (SyncRequest) extra, continuation);
                // The value passed by invoke is the CoroutineScope, and block 15 later launches
                // into it from stateHolder.
                continuation15.stateHolder = value;
                return continuation15;
            }
            case 16:
                return new PosActionContinuation2((List) owner, (ProductVariant) extra, (MutableState) this.stateHolder, continuation, 16);
            case 17:
                return new PosActionContinuation2((List) owner, (Context) extra, (MutableState) this.stateHolder, continuation, 17);
            case 18:
                return new PosActionContinuation2(18, continuation, (ErrorDialogs) owner, (PrinterConfig) this.stateHolder, (PrinterType) extra, false);
            case 19:
                return new PosActionContinuation2((Long) this.stateHolder, (List) owner, (Function1) extra, continuation, 19);
            case 20:
                return new PosActionContinuation2((MutableState) this.stateHolder, (ErrorDialogs) owner, (SaveHolder) extra, continuation, 20);
            case 21:
                return new PosActionContinuation2((MutableState) this.stateHolder, (ErrorDialogs) owner, (ActionHolder) extra, continuation, 21);
            case 22:
                return new PosActionContinuation2(22, continuation, (List) owner, (MutableState) this.stateHolder, (MutableState) extra, false);
            case 23:
                return new PosActionContinuation2((ErrorDialogs) owner, (String) extra, (MutableState) this.stateHolder, continuation, 23);
            case 24:
                return new PosActionContinuation2(24, continuation, (Context) owner, (MutableState) this.stateHolder, (State) extra, false);
            case 25:
                return new PosActionContinuation2((BooleanHolder) this.stateHolder, (TimeSetter) owner, (TimeState) extra, continuation, 25);
            default:
                // Anything not matched above is rebuilt as branch 26, which the default block of
                // invokeSuspend handles.
                return new PosActionContinuation2((PrinterViewModel) this.stateHolder, (User) extra, (ErrorDialogs) owner, continuation, 26);
        }
    }

    /**
     * Each block first rethrows any failure passed in through throwOnFailure, then acts once on
     * the captured values. Most blocks return Unit. Branches 15 and 24 return a value, and some
     * type-check fallbacks return null.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Used only by block 10 as the stored value when the badge holds no number.
        long fallbackId = -1L;
        kotlin.Unit result = Unit.INSTANCE;
        Object extra = this.extraArg;
        Object owner = this.ownerArg;
        switch (this.branch) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                State state = (MutableState) this.stateHolder;
                String it = (String) state.getValue();
                // A null message means there is nothing to report, and the saved-state key is then
                // left untouched.
                if (it != null) {
                    ErrorDialogs dialogs = (ErrorDialogs) owner;
                    SavedStateStore savedStateStore = (SavedStateStore) extra;
                    ErrorDialogs.showSuccess(dialogs, it);
                    // The "bundle_saved" entry is removed only when a store was supplied; the
                    // success dialog does not depend on it.
                    if (savedStateStore != null) {
                        savedStateStore.handle.remove("bundle_saved");
                    }
                }
                return result;
            }
            case 1: {
                ErrorDialogs dialogs = (ErrorDialogs) owner;
                ProductRepository repository = (ProductRepository) extra;
                ResultKt.throwOnFailure(obj);
                State holder = (MutableState) this.stateHolder;
                LoadState state = (LoadState) holder.getValue();
                // Success and failure both show their message and then refresh the repository. A
                // null state does nothing.
                if (state instanceof LoadSuccess) {
                    ErrorDialogs.showSuccess(dialogs, ((LoadSuccess) state).message);
                    repository.refresh();
                } else if (state instanceof LoadFailure) {
                    ErrorDialogs.showError(dialogs, ((LoadFailure) state).message);
                    repository.refresh();
                } else if (state != null) {
                    CoroutineErrors.unreachable();
                    result = null;
                }
                return result;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                PaymentState state = (PaymentState) ((MutableState) this.stateHolder).getValue();
                if (state != null) {
                    ErrorDialogs dialogs = (ErrorDialogs) owner;
                    OrderHolder orderHolder = (OrderHolder) extra;
                    if (state instanceof PaymentSuccess) {
                        ErrorDialogs.showSuccess(dialogs, ((PaymentSuccess) state).message);
                    } else {
                        if (!(state instanceof PaymentFailure)) {
                            CoroutineErrors.unreachable();
                            return null;
                        }
                        ErrorDialogs.showError(dialogs, ((PaymentFailure) state).message);
                    }
                    // The pending value is cleared after either outcome is shown, so an
                    // unrecognised type returns before this line and leaves it set.
                    orderHolder.pending.set(null);
                }
                return result;
            }
            case 3: {
                ErrorDialogs dialogs = (ErrorDialogs) owner;
                ResultKt.throwOnFailure(obj);
                Object outcome = this.stateHolder;
                boolean failed = outcome instanceof ResultFailure;
                // Only a value equal to Boolean.TRUE counts as success; a failure wrapper, FALSE,
                // null or any other object takes the error path. For example, outcome FALSE shows
                // the delete-failed message and does not navigate.
                if (!failed && Intrinsics.areEqual(failed ? null : outcome, Boolean.TRUE)) {
                    ErrorDialogs.showSuccess(dialogs, "Pelanggan berhasil dihapus");
                    NavController navController = (NavController) extra;
                    // The screen is left only after a successful delete.
                    SafeNavigation.navigateBack(navController);
                } else {
                    ErrorDialogs.showError(dialogs, "Gagal menghapus pelanggan");
                }
                return result;
            }
            case 4: {
                ResultKt.throwOnFailure(obj);
                ((MutableState) this.stateHolder).setValue(Boolean.FALSE);
                ErrorDialogs dialogs = (ErrorDialogs) owner;
                MiscHelpers.writeText("Error: ", ((Exception) extra).getMessage(), dialogs);
                return result;
            }
            case 5: {
                ResultKt.throwOnFailure(obj);
                DebtState state = (DebtState) ((MutableState) this.stateHolder).getValue();
                if (state != null) {
                    PaymentRepository repository = (PaymentRepository) owner;
                    MutableState dialogVisible = (MutableState) extra;
                    // A loaded state closes the dialog and reloads only when the dialog is
                    // currently shown. An error state takes no action here.
                    if (state instanceof DebtLoaded) {
                        if ((Boolean) dialogVisible.getValue()) {
                            dialogVisible.setValue(Boolean.FALSE);
                            repository.reload();
                        }
                    } else if (!(state instanceof DebtError)) {
                        CoroutineErrors.unreachable();
                        result = null;
                    }
                }
                return result;
            }
            case 6:
                ResultKt.throwOnFailure(obj);
                ((MutableState) this.stateHolder).setValue(!((String) owner).equals("main"));
                ((MutableState) extra).setValue(Boolean.TRUE);
                return result;
            case 7: {
                ResultKt.throwOnFailure(obj);
                // Mode 0 is the private mode of SharedPreferences.
                SharedPreferences sharedPreferences = ((Context) owner).getSharedPreferences("selberel_migrasi", 0);
                // A pending resume flag takes priority over the question prompt.
                if (sharedPreferences.getBoolean("resume_finish_guide", false)) {
                    // apply() writes in the background. Clearing the resume flag and marking the
                    // question answered means a later run of this block neither navigates nor
                    // shows the prompt.
                    sharedPreferences.edit().remove("resume_finish_guide")
                            .putBoolean("migrant_question_answered", true).apply();
                    NavController.navigateTo((NavController) extra, "finish_migration_guide");
                } else {
                    if (!sharedPreferences.getBoolean("migrant_question_answered", false)) {
                        ((MutableState) this.stateHolder).setValue(Boolean.TRUE);
                    }
                }
                return result;
            }
            case 8: {
                ResultKt.throwOnFailure(obj);
                MutableState loading = (MutableState) this.stateHolder;
                Boolean enabled = Boolean.TRUE;
                // Loading is raised for the duration of the connectivity check and lowered
                // afterwards.
                loading.setValue(enabled);
                Context context = (Context) owner;
                if (!NetworkHelper.isConnected(context)) {
                    ((MutableState) extra).setValue(enabled);
                }
                loading.setValue(Boolean.FALSE);
                return result;
            }
            case 9: {
                ResultKt.throwOnFailure(obj);
                Set entries = (Set) ((MutableState) this.stateHolder).getValue();
                StockEntry stockEntry = (DialogStockEntry) owner;
                ExcludedEntries excluded = (ExcludedEntries) extra;
                // An entry survives if it is in the current selection list or in the excluded set;
                // for example, with entries {A, B}, selection [A] and excluded {}, only B is
                // removed.
                for (NavEntry entry : (Iterable<NavEntry>) entries) {
                    if (!((List) stockEntry.getState().selection.items.getValue()).contains(entry) && !excluded.contains(entry)) {
                        stockEntry.getState().remove(entry);
                    }
                }
                return result;
            }
            case 10: {
                ResultKt.throwOnFailure(obj);
                BadgeState badge = (BadgeState) this.stateHolder;
                // Writes only when the badge is enabled and not dismissed.
                if ((Boolean) badge.enabled.getValue() && !(Boolean) badge.dismissed.getValue()) {
                    SharedPreferences.Editor editor = ((Context) owner).getSharedPreferences("selberel_settings", 0).edit();
                    String key = (String) extra;
                    Long value = (Long) badge.value.getValue();
                    // A null badge value is stored as -1.
                    editor.putLong(key, value != null ? value.longValue() : fallbackId).apply();
                }
                return result;
            }
            case 11: {
                ResultKt.throwOnFailure(obj);
                MessageState state = (MessageState) ((MutableState) this.stateHolder).getValue();
                if (state != null) {
                    NavController navController = (NavController) extra;
                    ErrorDialogs dialogs = (ErrorDialogs) owner;
                    if (state instanceof InfoMessage) {
                        // Info messages cause a back navigation only when their text contains
                        // "dibatalkan"; other info messages are ignored.
                        if (StringUtils.contains(((InfoMessage) state).message, "dibatalkan", false)) {
                            SafeNavigation.navigateBack(navController);
                        }
                    } else if (state instanceof ErrorMessage) {
                        ErrorDialogs.showError(dialogs, ((ErrorMessage) state).message);
                    } else {
                        CoroutineErrors.unreachable();
                        result = null;
                    }
                }
                return result;
            }
            case 12:
                // This block does no work beyond rethrowing a failure.
                ResultKt.throwOnFailure(obj);
                return result;
            case 13:
                ResultKt.throwOnFailure(obj);
                // Builds the message from the product name, " - " and the variant label.
                ErrorDialogs.showSuccess((ErrorDialogs) owner, ((Product) this.stateHolder).getName() + " - " + ((ProductVariant) extra).getLabel() + " ditambahkan");
                return result;
            case 14:
                ResultKt.throwOnFailure(obj);
                // Same as block 13, but the unit label is put in parentheses.
                ErrorDialogs.showSuccess((ErrorDialogs) owner, ((Product) this.stateHolder).getName() + " (" + ((ProductUnit) extra).getLabel() + ") ditambahkan");
                return result;
            case 15: {
                ResultKt.throwOnFailure(obj);
                CoroutineScope scope = (CoroutineScope) this.stateHolder;
                SyncService syncService = (SyncService) owner;
                SyncRequest request = (SyncRequest) extra;
                // Two sync coroutines share the same service and request and differ only in the
                // int passed as their last argument, 1 or 2.
                SyncCoroutine firstSync = new SyncCoroutine(syncService, request, null, 1);
                // With UNDISPATCHED, each coroutine starts running in the caller's thread until
                // its first suspension, so the first one begins before the second is launched.
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                BuildersKt.launch$default(scope, null, start, firstSync, 1);
                // The second job is returned, and invoke passes it back to its caller.
                return BuildersKt.launch$default(scope, null, start, new SyncCoroutine(syncService, request, null, 2), 1);
            }
            case 16: {
                List variants = (List) owner;
                ResultKt.throwOnFailure(obj);
                MutableState selected = (MutableState) this.stateHolder;
                // Picks the first variant only when none is selected yet, the list has entries and
                // no variant was preset in extra.
                if ((ProductVariant) selected.getValue() == null && !variants.isEmpty() && (ProductVariant) extra == null) {
                    selected.setValue((ProductVariant) ListUtils.first(variants));
                }
                return result;
            }
            case 17: {
                MutableState selected = (MutableState) this.stateHolder;
                ResultKt.throwOnFailure(obj);
                Iterable methods = (List) owner;
                ArrayList filtered = new ArrayList<>();
                for (Object element : methods) {
                    PaymentMethod method = (PaymentMethod) element;
                    // Keeps only methods that are active and not named exactly "Piutang".
                    if (method.isActive() && !Intrinsics.areEqual(method.getName(), "Piutang")) {
                        filtered.add(element);
                    }
                }
                // Runs only when something is selectable and nothing is selected yet, so an
                // existing choice is never overwritten.
                if (!filtered.isEmpty() && (PaymentMethod) selected.getValue() == null) {
                    // -1 is returned when no method id was saved before.
                    long lastId = ((Context) extra).getSharedPreferences("kasir_prefs", 0)
                            .getLong("last_payment_method_id", -1L);
                    int size = filtered.size();
                    int index = 0;
                    Object candidate;
                    // Linear search for the saved id; candidate becomes null when the list is
                    // exhausted without a match.
                    do {
                        if (index >= size) {
                            candidate = null;
                            break;
                        }
                        candidate = filtered.get(index);
                        index++;
                    } while (((PaymentMethod) candidate).getId() != lastId);
                    PaymentMethod method = (PaymentMethod) candidate;
                    // Fallback order is saved id, then the first default method, then the first
                    // filtered method. For example, with no saved id and [A (not default), B
                    // (default)], B is chosen.
                    if (method == null) {
                        int defaultSize = filtered.size();
                        int defaultIndex = 0;
                        Object defaultCandidate;
                        do {
                            if (defaultIndex >= defaultSize) {
                                defaultCandidate = null;
                                break;
                            }
                            defaultCandidate = filtered.get(defaultIndex);
                            defaultIndex++;
                        } while (!((PaymentMethod) defaultCandidate).isDefault());
                        method = (PaymentMethod) defaultCandidate;
                        if (method == null) {
                            // The earlier isEmpty check keeps get(0) in range.
                            method = (PaymentMethod) filtered.get(0);
                        }
                    }
                    selected.setValue(method);
                    return result;
                }
                return result;
            }
            case 18: {
                ResultKt.throwOnFailure(obj);
                ErrorDialogs dialogs = (ErrorDialogs) owner;
                String printerName = ((PrinterConfig) this.stateHolder).name;
                PrinterType printerType = (PrinterType) extra;
                String typeLabel;
                // Only the two printer types map to a label; any other value goes to the
                // unreachable path and returns null.
                switch (printerType) {
                    case STRUK:
                        typeLabel = "Struk";
                        break;
                    case STIKER:
                        typeLabel = "Stiker";
                        break;
                    default:
                        CoroutineErrors.unreachable();
                        return null;
                }
                ErrorDialogs.showSuccess(dialogs, printerName + " disimpan sebagai printer " + typeLabel);
                return result;
            }
            case 19: {
                List methods = (List) owner;
                ResultKt.throwOnFailure(obj);
                // Only when no id is held and the list is not empty: for example, with ids [3, 7]
                // the callback receives 7, the id of the last element.
                if ((Long) this.stateHolder == null && !methods.isEmpty()) {
                    Function1 onCashMethodFound = (Function1) extra;
                    long id = ((PaymentMethod) ListUtils.last(methods)).getId();
                    onCashMethodFound.invoke(new Long(id));
                }
                return result;
            }
            case 20: {
                ResultKt.throwOnFailure(obj);
                SaveState state = (SaveState) ((MutableState) this.stateHolder).getValue();
                if (state != null) {
                    ErrorDialogs dialogs = (ErrorDialogs) owner;
                    SaveHolder saveHolder = (SaveHolder) extra;
                    if (state instanceof SaveSuccess) {
                        ErrorDialogs.showSuccess(dialogs, ((SaveSuccess) state).message);
                    } else {
                        if (!(state instanceof SaveFailure)) {
                            CoroutineErrors.unreachable();
                            return null;
                        }
                        ErrorDialogs.showError(dialogs, ((SaveFailure) state).message);
                    }
                    // Cleared after either outcome, as in block 2.
                    saveHolder.pending.set(null);
                }
                return result;
            }
            case 21: {
                ResultKt.throwOnFailure(obj);
                SaveResult saveResult = (SaveResult) ((MutableState) this.stateHolder).getValue();
                if (saveResult != null) {
                    ErrorDialogs dialogs = (ErrorDialogs) owner;
                    ActionHolder actionHolder = (ActionHolder) extra;
                    boolean success = saveResult.success;
                    String message = saveResult.message;
                    // The success flag alone decides which dialog shows the message; the result
                    // holder is cleared afterwards.
                    if (success) {
                        ErrorDialogs.showSuccess(dialogs, message);
                    } else {
                        ErrorDialogs.showError(dialogs, message);
                    }
                    actionHolder.result.set(null);
                }
                return result;
            }
            case 22: {
                MutableState batch = (MutableState) extra;
                List batches = (List) owner;
                ResultKt.throwOnFailure(obj);
                // The batch follows the variant: the first batch when a variant is chosen and
                // batches exist, otherwise null.
                if ((ProductVariant) ((MutableState) this.stateHolder).getValue() != null && !batches.isEmpty()) {
                    batch.setValue((ProductBatch) ListUtils.first(batches));
                } else {
                    batch.setValue(null);
                }
                return result;
            }
            case 23:
                ResultKt.throwOnFailure(obj);
                // Loading is turned off before the error dialog appears.
                LoadingStates.setLoading((MutableState) this.stateHolder, false);
                ErrorDialogs.showError((ErrorDialogs) owner, (String) extra);
                return result;
            case 24: {
                ResultKt.throwOnFailure(obj);
                Context context = (Context) owner;
                List reports = (List) ((MutableState) this.stateHolder).getValue();
                // The total comes from a separate state as a Number, so it is not summed from the
                // rows.
                double totalOutstanding = ((Number) ((State) extra).getValue()).doubleValue();
                XSSFWorkbook workbook = new XSSFWorkbook();
                XSSFSheet sheet = workbook.createSheet("Hutang Supplier");
                CellStyle titleStyle = ExcelExporter.createTitleStyle(workbook);
                CellStyle headerStyle = ExcelExporter.createHeaderStyle(workbook);
                CellStyle cellStyle = ExcelExporter.createCellStyle(workbook);
                CellStyle currencyStyle = ExcelExporter.createCellStyle(workbook);
                HorizontalAlignment alignment = HorizontalAlignment.RIGHT;
                // The number style is built from its own copy of the cell style, aligned right;
                // currencyStyle is used as created.
                CellStyle numberStyle = ExcelCellHelpers.withAlignment(currencyStyle, alignment, workbook, alignment);
                // Month names follow the Indonesian locale, for example a timestamp like "05 Mei
                // 2024 14:30".
                SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.forLanguageTag("id-ID"));
                XSSFCell titleCell = sheet.createRow(0).createCell(0);
                titleCell.setCellValue("LAPORAN HUTANG SUPPLIER");
                titleCell.setCellStyle(titleStyle);
                // The title and timestamp rows are merged across the six table columns, 0 to 5.
                SheetHelpers.mergeCells(0, 0, 0, 5, sheet);
                sheet.createRow(1).createCell(0).setCellValue("Dibuat: " + MiscHelpers.formatNow(format));
                SheetHelpers.mergeCells(1, 1, 0, 5, sheet);
                // Rows 2 and 5 are left empty as spacers, with the summary in rows 3 and 4.
                XSSFRow totalRow = sheet.createRow(3);
                totalRow.createCell(0).setCellValue("Total Hutang Outstanding");
                CellBase totalCell = totalRow.createCell(1);
                // The total is written as formatted text, not as a numeric cell.
                totalCell.setCellValue(CurrencyFormatter.format(totalOutstanding));
                XSSFRow countRow = sheet.createRow(4);
                countRow.createCell(0).setCellValue("Jumlah Supplier dengan Hutang");
                countRow.createCell(1).setCellValue(reports.size());
                XSSFRow headerRow = sheet.createRow(6);
                String[] headers = {"No", "Nama Supplier", "No. Telepon", "Jumlah Hutang", "Total Outstanding",
                        "Total Dibayar"};
                int index = 0;
                int column = 0;
                // Each pass moves the column on by one; the loop ends only when the index returned
                // by addHeaderCell reaches 6, the length of headers.
                while (index < 6) {
                    index = ExcelCellHelpers.addHeaderCell(headerRow, column, headers[index], headerStyle, index, 1);
                    column++;
                }
                Iterator iterator = reports.iterator();
                // Data starts right under the header row; with three reports, rows 7, 8 and 9 get
                // numbers 1, 2 and 3.
                int rowIndex = 7;
                int position = 0;
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    int number = position + 1;
                    // position can only be negative after an int overflow of the counter.
                    if (position < 0) {
                        CollectionChecks.throwIndexOverflow();
                        throw null;
                    }
                    SupplierDebtReport report = (SupplierDebtReport) element;
                    int nextRowIndex = rowIndex + 1;
                    XSSFRow row = sheet.createRow(rowIndex);
                    XSSFCell numberCell = row.createCell(0);
                    numberCell.setCellValue(number);
                    numberCell.setCellStyle(numberStyle);
                    XSSFCell nameCell = row.createCell(1);
                    nameCell.setCellValue(report.getSupplierName());
                    nameCell.setCellStyle(cellStyle);
                    XSSFCell phoneCell = row.createCell(2);
                    String phone = report.getPhone();
                    // A missing phone number is shown as "-".
                    if (phone == null) {
                        phone = "-";
                    }
                    // The phone cell is filled by the helper, and the cell it returns serves as
                    // column 3 for the debt count.
                    XSSFCell debtCountCell = SheetHelpers.fillCellAndCreateNext(phoneCell, phone, cellStyle, row, 3);
                    debtCountCell.setCellValue(report.getDebtCount());
                    debtCountCell.setCellStyle(numberStyle);
                    XSSFCell outstandingCell = row.createCell(4);
                    double outstanding = report.getTotalOutstanding();
                    // Outstanding goes through the currency helper, while paid is written directly
                    // as formatted text; both use currencyStyle.
                    ExcelCellHelpers.setCurrencyCell(CurrencyFormatter.INSTANCE, outstanding, outstandingCell, currencyStyle);
                    XSSFCell paidCell = row.createCell(5);
                    paidCell.setCellValue(CurrencyFormatter.format(report.getTotalPaid()));
                    paidCell.setCellStyle(currencyStyle);
                    rowIndex = nextRowIndex;
                    position = number;
                }
                // Widths are in 1/256 of a character: 2048 is 8 characters, 6400 is 25, 4608 is
                // 18, 3840 is 15 and 5120 is 20.
                sheet.setColumnWidth(0, 2048);
                sheet.setColumnWidth(1, 6400);
                sheet.setColumnWidth(2, 4608);
                sheet.setColumnWidth(3, 3840);
                sheet.setColumnWidth(4, 5120);
                sheet.setColumnWidth(5, 5120);
                // The save result becomes the return value of invoke for this branch.
                return ExcelExporter.saveWorkbook(context, workbook, "Hutang_Supplier");
            }
            case 25: {
                TimeState time = (TimeState) extra;
                TimeSetter timeSetter = (TimeSetter) owner;
                ResultKt.throwOnFailure(obj);
                BooleanHolder initialized = (BooleanHolder) this.stateHolder;
                Boolean previous = initialized.value;
                Boolean enabled = Boolean.TRUE;
                // On the first run the holder is not TRUE, so the time is not copied; from the
                // second run on, the hour and minute are pushed into the setter.
                if (Intrinsics.areEqual(previous, enabled)) {
                    timeSetter.setHour(time.getHour());
                    timeSetter.setMinute(time.getMinute());
                }
                // Marked TRUE after the check, so the very first run only arms the holder.
                initialized.value = enabled;
                return result;
            }
            default: {
                ErrorDialogs dialogs = (ErrorDialogs) owner;
                User user = (User) extra;
                ResultKt.throwOnFailure(obj);
                // The try covers only starting the job and showing the dialog; launch returns once
                // the job is started, so the success text appears without waiting for the
                // deactivation to finish.
                try {
                    PrinterViewModel viewModel = (PrinterViewModel) this.stateHolder;
                    long userId = user.getId();
                    BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new UserStatusUpdate(viewModel, userId, false, null, 4), 3);
                    ErrorDialogs.showSuccess(dialogs, "User " + user.getName() + " berhasil dinonaktifkan");
                } catch (Exception e) {
                    String message = e.getMessage();
                    // An exception without a message is reported as "Unknown error".
                    ErrorDialogs.showError(dialogs, "Gagal menonaktifkan user: ".concat(message == null ? "Unknown error" : message));
                }
                return result;
            }
        }
    }

    /**
     * Branch-15 constructor: stateHolder stays null until create stores the scope in it.
     */
    public PosActionContinuation2(SyncService syncService, SyncRequest request, Continuation continuation) {
        super(2, continuation);
        this.branch = 15;
        this.ownerArg = syncService;
        this.extraArg = request;
    }

    /**
     * Puts the dialogs in ownerArg and the first argument in stateHolder; create selects this
     * overload when the third argument is typed ErrorDialogs.
     */
    public PosActionContinuation2(Object state, Object extra, ErrorDialogs dialogs, Continuation continuation, int branch) {
        super(2, continuation);
        this.branch = branch;
        this.stateHolder = state;
        this.extraArg = extra;
        this.ownerArg = dialogs;
    }

    /**
     * Puts the MutableState in stateHolder; create selects this overload when the third argument
     * is typed MutableState.
     */
    public PosActionContinuation2(Object owner, Object extra, MutableState state, Continuation continuation, int branch) {
        super(2, continuation);
        this.branch = branch;
        this.ownerArg = owner;
        this.extraArg = extra;
        this.stateHolder = state;
    }

    /**
     * Fully positional fallback overload, (state, owner, extra), chosen when neither typed
     * overload applies.
     */
    public PosActionContinuation2(Object state, Object owner, Object extra, Continuation continuation, int branch) {
        super(2, continuation);
        this.branch = branch;
        this.stateHolder = state;
        this.ownerArg = owner;
        this.extraArg = extra;
    }
}
