/*
 * Builds the dashboard in one call of m. It reads the captured state holders and emits its parts
 * in a fixed order, top to bottom: a status card, an owner-only branch card, a stock-load banner,
 * then header and profile cards. Next come owner-only announcement and backup-reminder cards, a
 * balance card, and either a shift card or an open-register card, followed by a daily summary
 * column of stat cards. Most sections are gated by isCompact, isReadOnly, role, showSummary or the
 * current values of the q16 and yd8 holders, so one instance can yield different layouts. Click
 * handlers are kept across calls and rebuilt only when a captured argument changes or nothing is
 * stored yet, which is detected by comparing against nk2.a. Each branch opens composer.e0 with its
 * own key and has a matching closing call, so those calls must stay paired when branches are added
 * or moved.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import id.selberel.pos.data.dao.OutsideShiftSummary;
import id.selberel.pos.data.dao.StockLoadDao;
import id.selberel.pos.data.entity.Shift;
import id.selberel.pos.data.entity.StockLoad;
import id.selberel.pos.data.entity.UserRole;
import id.selberel.pos.data.model.Announcement;
import id.selberel.pos.util.AnnouncementService;
import id.selberel.pos.util.CurrencyFormatter;
import id.selberel.pos.util.MigrationAssistant;
import id.selberel.pos.util.MultiBranch;
import id.selberel.pos.util.SessionManager;

import java.util.List;

/**
 * Holds every dashboard input as a final field set once by the constructor. The q16 and yd8 fields
 * are read through getValue each time m runs, so the values at render time decide what is shown,
 * not the values at construction.
 */
public final class DashboardContent implements oe4 {
    /**
     * When true, this removes the status, branch, owner, balance, cashier and stock-row sections
     * and leaves the header and profile cards without handlers. The sales row and the pre-order
     * card still appear.
     */
    public final boolean isCompact;
    public final b46 navController;
    public final Context context;
    public final UserRole role;
    /**
     * When true, this hides the balance and drawer cards and drops the header handler. Unless
     * isOwnerEnabled holds true, m also returns before the daily summary title.
     */
    public final boolean isReadOnly;
    public final boolean showDetails;
    public final SessionManager sessionManager;
    /**
     * Key passed to observeById to look up the stock load for the banner. The profile card's
     * handler also captures it.
     */
    public final long stockLoadId;
    public final SharedPreferences prefs;
    public final Shift shift;
    public final q16 isShiftOpen;
    public final q16 dayCount;
    public final q16 showSummary;
    public final q16 isLoadingSummary;
    public final q16 hasError;
    public final q16 syncState;
    public final q16 errorMessage;
    public final q16 isSyncing;
    public final q16 isPaused;
    /**
     * Milliseconds value compared with System.currentTimeMillis to snooze the backup reminder; a
     * null value never snoozes. It is also passed to syncStatus.
     */
    public final q16 dismissedAt;
    public final q16 pendingCount;
    public final q16 expiringCount;
    public final q16 lastUpdated;
    public final q16 warningCount;
    public final q16 lastSaleTime;
    public final String headerTitle;
    public final String headerSubtitle;
    public final String headerBadge;
    public final yd8 todaySales;
    public final String userName;
    public final String storeName;
    public final q16 isBalanceHidden;
    public final yd8 balance;
    public final SharedPreferences backupPrefs;
    public final q16 shiftSummary;
    public final q16 isOwnerEnabled;
    public final yd8 outsideShift;
    /**
     * Count shown on the loss card only when activeCashiers reads zero or less.
     */
    public final int lossCount;
    public final int nearExpiryCount;
    public final int preOrderCount;
    public final q16 cashierCount;
    public final q16 cashInDrawer;
    public final double salesTotal;
    /**
     * Together with salesTo, this range is captured by the sales, transaction and expense
     * handlers; a change to either bound rebuilds all three.
     */
    public final long salesFrom;
    public final long salesTo;
    public final int transactionCount;
    public final int lowStockItems;
    public final q16 expenseTotal;
    /**
     * Read as an int and used as the first choice for the loss card's count; the drawer card
     * counts cashiers with cashierCount instead.
     */
    public final yd8 activeCashiers;
    /**
     * The deposit card needs this above zero and DepositSettings.isHidden(context) returning
     * false.
     */
    public final yd8 depositBalance;

    /**
     * Stores every argument unchanged in its matching field. Nothing is checked here, so a null
     * holder only surfaces when m calls getValue or unboxes its value.
     */
    public DashboardContent(boolean isCompact, b46 navController, Context context, UserRole role, boolean isReadOnly,
            boolean showDetails, SessionManager sessionManager, long stockLoadId, SharedPreferences prefs, Shift shift,
            q16 isShiftOpen, q16 dayCount, q16 showSummary, q16 isLoadingSummary, q16 hasError, q16 syncState,
            q16 errorMessage, q16 isSyncing, q16 isPaused, q16 dismissedAt, q16 pendingCount, q16 expiringCount,
            q16 lastUpdated, q16 warningCount, q16 lastSaleTime, String headerTitle, String headerSubtitle,
            String headerBadge, q16 todaySales, String userName, String storeName, q16 isBalanceHidden, q16 balance,
            SharedPreferences backupPrefs, q16 shiftSummary, q16 isOwnerEnabled, q16 outsideShift, int lossCount,
            int nearExpiryCount, int preOrderCount, q16 cashierCount, q16 cashInDrawer, double salesTotal,
            long salesFrom, long salesTo, int transactionCount, int lowStockItems, q16 expenseTotal,
            q16 activeCashiers, q16 depositBalance) {
        this.isCompact = isCompact;
        this.navController = navController;
        this.context = context;
        this.role = role;
        this.isReadOnly = isReadOnly;
        this.showDetails = showDetails;
        this.sessionManager = sessionManager;
        this.stockLoadId = stockLoadId;
        this.prefs = prefs;
        this.shift = shift;
        this.isShiftOpen = isShiftOpen;
        this.dayCount = dayCount;
        this.showSummary = showSummary;
        this.isLoadingSummary = isLoadingSummary;
        this.hasError = hasError;
        this.syncState = syncState;
        this.errorMessage = errorMessage;
        this.isSyncing = isSyncing;
        this.isPaused = isPaused;
        this.dismissedAt = dismissedAt;
        this.pendingCount = pendingCount;
        this.expiringCount = expiringCount;
        this.lastUpdated = lastUpdated;
        this.warningCount = warningCount;
        this.lastSaleTime = lastSaleTime;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.headerBadge = headerBadge;
        this.todaySales = todaySales;
        this.userName = userName;
        this.storeName = storeName;
        this.isBalanceHidden = isBalanceHidden;
        this.balance = balance;
        this.backupPrefs = backupPrefs;
        this.shiftSummary = shiftSummary;
        this.isOwnerEnabled = isOwnerEnabled;
        this.outsideShift = outsideShift;
        this.lossCount = lossCount;
        this.nearExpiryCount = nearExpiryCount;
        this.preOrderCount = preOrderCount;
        this.cashierCount = cashierCount;
        this.cashInDrawer = cashInDrawer;
        this.salesTotal = salesTotal;
        this.salesFrom = salesFrom;
        this.salesTo = salesTo;
        this.transactionCount = transactionCount;
        this.lowStockItems = lowStockItems;
        this.expenseTotal = expenseTotal;
        this.activeCashiers = activeCashiers;
        this.depositBalance = depositBalance;
    }

    /**
     * Called with the composer as o and a change mask as o1. It returns kotlin.Unit from h99.a
     * when done. It can stop early at three points: when shouldCompose is false, when dj5.a finds
     * no view-model store owner, and when a read-only dashboard has isOwnerEnabled false.
     */
    @Override
    public final Object m(Object o, Object o1) {
        zf4 composer = (zf4) o;
        int changed = (Integer) o1;
        // The second argument is false only when the low two bits of changed equal 2. For example,
        // changed 2 passes 0 and false, while changed 5 passes 1 and true.
        boolean shouldCompose = composer.V(changed & 1, (changed & 3) != 2);
        kotlin.Unit unit = h99.a;
        // When shouldCompose is false, only composer.Y() runs and no card is emitted on this pass.
        if (!shouldCompose) {
            composer.Y();
            return unit;
        }
        // The status card is suppressed while a shift has been open for a week or more
        boolean longShift = false;
        // A null day count is treated as 0, so an open shift of unknown age never sets longShift.
        // For example, 7 or 9 days sets it and 6 does not; a closed shift never sets it.
        if ((Boolean) isShiftOpen.getValue()) {
            Integer days = (Integer) dayCount.getValue();
            longShift = (days != null ? days.intValue() : 0) >= 7;
        }
        rv5 companion = rv5.c;
        // Stored handlers, holders and effects below are compared against this marker to tell an
        // empty slot from a kept value.
        Object empty = nk2.a;
        // The status area needs a non-compact layout with showSummary true. Loading and error
        // cards still show during a long shift, so only the plain sync status is withheld. With 9
        // open days, no loading and no error, this area emits nothing.
        if (!isCompact && (Boolean) showSummary.getValue()) {
            boolean loading = (Boolean) isLoadingSummary.getValue();
            if (loading || (Boolean) hasError.getValue() || !longShift) {
                composer.e0(1774626693);
                // isLoadingSummary is read again instead of reusing loading. When loading and
                // error are both true, the loading card wins.
                if ((Boolean) isLoadingSummary.getValue()) {
                    composer.e0(1774839322);
                    uv5 cardModifier = i98.f(companion, 1.0F);
                    long cardColor = jra.c(4294964192L);
                    // The loading card's handler captures navController and is rebuilt when it
                    // changes. The error card's handler below is created only when its slot is
                    // empty and then kept, because it captures just the syncState and errorMessage
                    // holders.
                    boolean navChanged = composer.i(navController);
                    Object onClick = composer.S();
                    if (navChanged || onClick == empty) {
                        onClick = new NavAction(navController, 9);
                        composer.o0(onClick);
                    }
                    ProgressKt.card(cardModifier, (yd4) onClick, null, false, 0, cardColor, null, false, false,
                            DashboardSingletons.loadingCard, composer, 805502982, 476);
                    composer.q(false);
                } else if ((Boolean) hasError.getValue()) {
                    composer.e0(1776425251);
                    uv5 cardModifier = i98.f(companion, 1.0F);
                    long cardColor = jra.c(4294964192L);
                    Object onClick = composer.S();
                    if (onClick == empty) {
                        onClick = new StatePairAction(syncState, errorMessage, 2);
                        composer.o0(onClick);
                    }
                    ProgressKt.card(cardModifier, (yd4) onClick, null, false, 0, cardColor, null, false, false,
                            DashboardSingletons.errorCard, composer, 805503030, 476);
                    composer.q(false);
                } else {
                    composer.e0(1777736458);
                    // pendingCount, expiringCount and lastUpdated are unboxed with intValue or
                    // longValue, so a null in any of them would throw here. This branch is reached
                    // only when neither loading nor error holds and the shift is not long.
                    CheckoutFlow.syncStatus((Boolean) showSummary.getValue(), (Boolean) isSyncing.getValue(),
                            (Boolean) isShiftOpen.getValue(), (Boolean) isPaused.getValue(),
                            (Long) dismissedAt.getValue(), ((Number) pendingCount.getValue()).intValue(),
                            ((Number) expiringCount.getValue()).intValue(),
                            ((Number) lastUpdated.getValue()).longValue(), (Integer) warningCount.getValue(),
                            (Long) lastSaleTime.getValue(), composer, 0);
                    composer.q(false);
                }
                // An 8-unit spacer follows whichever of the three status cards was emitted; the
                // empty branches add no spacer.
                SpacerOutlines.spacerAndEnd(companion, 8.0F, composer, false);
            } else {
                composer.e0(1778775330);
                composer.q(false);
            }
        } else {
            composer.e0(1778775330);
            composer.q(false);
        }
        MultiBranch.INSTANCE.getClass();
        final UserRole role = this.role;
        // The branch card is limited to owners and shares the status area's need for a non-compact
        // layout with showSummary true. Its handler is a NavAction built with 10, where the
        // loading card used 9, and it is rebuilt when navController changes.
        if (!isCompact && (Boolean) showSummary.getValue() && role == UserRole.OWNER) {
            composer.e0(1779229232);
            uv5 cardModifier = i98.f(companion, 1.0F);
            boolean navChanged = composer.i(navController);
            Object onClick = composer.S();
            if (navChanged || onClick == empty) {
                onClick = new NavAction(navController, 10);
                composer.o0(onClick);
            }
            ProgressKt.card(cardModifier, (yd4) onClick, null, false, 0, 0L, null, false, false,
                    DashboardSingletons.branchCard, composer, 805306374, 508);
            SpacerOutlines.spacerAndEnd(companion, 8.0F, composer, false);
        } else {
            composer.e0(1780353602);
            composer.q(false);
        }
        composer.e0(-1328033076);
        // StockLoadViewModel is obtained through the view-model store owner, and its stockLoadDao
        // feeds the banner. If dj5.a yields null, m goes no further, so every card after this
        // point is skipped.
        ji9 owner = dj5.a(composer);
        if (owner == null) {
            j.v("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return null;
        }
        ku2 extras = hv9.d(owner);
        StockLoadDao stockLoadDao = ((StockLoadViewModel) gv9.c(ik7.a(StockLoadViewModel.class), owner, null, extras,
                composer)).stockLoadDao;
        // The observed flow is keyed by stockLoadId. A new id reaching this call produces a new
        // flow for iqa.d to collect.
        li5 stockLoadFlow = stockLoadDao.observeById(stockLoadId);
        StockLoad stockLoad = (StockLoad) iqa.d(stockLoadFlow, stockLoadFlow.d(), composer, 0).getValue();
        // The banner and its 8-unit spacer appear only while the observed value is non-null. The
        // handler is rebuilt when navController or the loaded StockLoad changes, so it always
        // captures the current record.
        if (stockLoad == null) {
            composer.e0(1721620329);
            composer.q(false);
        } else {
            composer.e0(1721620330);
            boolean argsChanged = composer.i(navController) | composer.i(stockLoad);
            Object onClick = composer.S();
            if (argsChanged || onClick == empty) {
                onClick = new PairLambda(24, navController, stockLoad);
                composer.o0(onClick);
            }
            CheckoutFlow.stockLoadBanner(stockLoad, (yd4) onClick, composer, StockLoad.$stable);
            SpacerOutlines.spacerAndEnd(companion, 8.0F, composer, false);
        }
        composer.q(false);
        uv5 headerModifier = i98.f(companion, 1.0F);
        yd4 onHeaderClick;
        // The header gets a handler only when the layout is neither compact nor read-only;
        // otherwise null is passed as the handler. The handler is a SessionNavAction built with 6
        // and is rebuilt when showDetails, sessionManager or navController changes.
        if (!isCompact && !isReadOnly) {
            composer.e0(1781489039);
            boolean argsChanged = composer.h(showDetails) | composer.i(sessionManager) | composer.i(navController);
            Object onClick = composer.S();
            if (argsChanged || onClick == empty) {
                onClick = new SessionNavAction(showDetails, sessionManager, navController, 6);
                composer.o0(onClick);
            }
            onHeaderClick = (yd4) onClick;
            composer.q(false);
        } else {
            composer.e0(1781667133);
            composer.q(false);
            onHeaderClick = null;
        }
        // The header card is emitted in every layout that gets this far. Its content comes from
        // headerTitle, headerSubtitle and headerBadge through TripleComposable.
        ProgressKt.card(headerModifier, onHeaderClick, null, false, 2, 0L, null, false, false,
                tra.h(-1965080882, new TripleComposable(headerTitle, headerSubtitle, headerBadge, 16), composer),
                composer, 817913862, 364);
        uv5 profileModifier = ModifierOutlines.spacedFillWidth(companion, 8.0F, composer, companion, 1.0F);
        yd4 onProfileClick;
        // The profile handler also captures stockLoadId, so a new id rebuilds it alongside
        // showDetails, sessionManager and navController. Compact layouts pass null.
        if (!isCompact) {
            composer.e0(1783349535);
            boolean argsChanged = composer.h(showDetails) | composer.i(sessionManager) | composer.i(navController)
                    | composer.f(stockLoadId);
            Object onClick = composer.S();
            if (argsChanged || onClick == empty) {
                onClick = new StockLoadNavAction(showDetails, sessionManager, navController, stockLoadId);
                composer.o0(onClick);
            }
            onProfileClick = (yd4) onClick;
            composer.q(false);
        } else {
            composer.e0(1783543005);
            composer.q(false);
            onProfileClick = null;
        }
        // The profile content receives role and isCompact along with todaySales, userName and
        // storeName.
        ProgressKt.card(profileModifier, onProfileClick, null, false, 2, 0L, null, false, false,
                tra.h(1766790981, new ProfileCardContent(role, isCompact, todaySales, userName, storeName, 2),
                        composer),
                composer, 817913862, 364);
        gpa.a(composer, i98.h(companion, 12.0F));
        MigrationAssistant.INSTANCE.getClass();
        composer.e0(1789505794);
        composer.q(false);
        final Context context = this.context;
        // The owner section covers announcements and the backup reminder. It runs only for owners
        // on non-compact layouts; every other layout takes the empty branch at the end.
        if (!isCompact && role == UserRole.OWNER) {
            composer.e0(1789898254);
            Object backupState = composer.S();
            SharedPreferences prefs = this.prefs;
            // last_backup_timestamp is read from prefs, defaulting to 0, only when no holder is
            // stored yet. Later calls reuse the same holder, so the shown time changes only when
            // that holder is written.
            if (backupState == empty) {
                backupState = toa.d(prefs.getLong("last_backup_timestamp", 0L));
                composer.o0(backupState);
            }
            q16 lastBackup = (q16) backupState;
            or3 lifecycleLocal = yi5.a;
            te5 lifecycleOwner = (te5) composer.k(lifecycleLocal);
            boolean backupArgsChanged = composer.i(prefs) | composer.i(lifecycleOwner);
            Object backupEffect = composer.S();
            // The effect captures lifecycleOwner, prefs and the lastBackup holder and is passed to
            // cra.a with the same owner. It is rebuilt when prefs or the lifecycle owner changes.
            if (backupArgsChanged || backupEffect == empty) {
                backupEffect = new TripleLambda(lifecycleOwner, prefs, lastBackup, 19);
                composer.o0(backupEffect);
            }
            cra.a(lifecycleOwner, (ae4) backupEffect, composer);
            long daysSinceBackup;
            // A stored 0 means no backup is recorded and yields -1. Otherwise the elapsed
            // milliseconds are divided by one day and truncated, so 8.5 days gives 8 and 7.9 days
            // gives 7.
            if (((Number) lastBackup.getValue()).longValue() == 0L) {
                daysSinceBackup = -1L;
            } else {
                daysSinceBackup = (System.currentTimeMillis() - ((Number) lastBackup.getValue()).longValue())
                        / 86400000L;
            }
            Object serviceHolder = composer.S();
            // One AnnouncementService is created with context the first time and reused
            // afterwards, even if a later instance carries a different context.
            if (serviceHolder == empty) {
                serviceHolder = new AnnouncementService(context);
                composer.o0(serviceHolder);
            }
            AnnouncementService announcementService = (AnnouncementService) serviceHolder;
            AnnouncementService.Companion.getClass();
            // Both the announcement list and the dismissed set are reloaded whenever the
            // refreshTrigger value differs from the last call; otherwise the stored holders are
            // kept. For example, the trigger moving from 5 to 6 reloads both.
            yd8 refreshTrigger = soa.c(AnnouncementService.refreshTrigger(), composer);
            boolean refreshChanged = composer.f(((Number) refreshTrigger.getValue()).longValue());
            Object announcementsHolder = composer.S();
            if (refreshChanged || announcementsHolder == empty) {
                announcementsHolder = toa.d(announcementService.loadAnnouncements());
                composer.o0(announcementsHolder);
            }
            yd8 announcements = (q16) announcementsHolder;
            boolean refreshChanged2 = composer.f(((Number) refreshTrigger.getValue()).longValue());
            Object dismissedHolder = composer.S();
            if (refreshChanged2 || dismissedHolder == empty) {
                dismissedHolder = toa.d(announcementService.loadDismissed());
                composer.o0(dismissedHolder);
            }
            q16 dismissed = (q16) dismissedHolder;
            te5 lifecycleOwner2 = (te5) composer.k(lifecycleLocal);
            // The announcement effect depends on both list holders, the service and the current
            // lifecycle owner. Replacing any of them builds a new effect for cra.a.
            boolean announcementArgsChanged = composer.g(announcements) | composer.i(announcementService)
                    | composer.g(dismissed) | composer.i(lifecycleOwner2);
            Object announcementEffect = composer.S();
            if (announcementArgsChanged || announcementEffect == empty) {
                announcementEffect = new QuadLambda(lifecycleOwner2, announcementService, announcements, dismissed, 9);
                composer.o0(announcementEffect);
            }
            cra.a(lifecycleOwner2, (ae4) announcementEffect, composer);
            // At most one announcement card is shown, built from a single item picked from the
            // list by zb2.G. Its content also receives the dismissed and full announcement
            // holders. An empty list emits nothing and no spacer.
            if (!((List) announcements.getValue()).isEmpty()) {
                composer.e0(1792567013);
                Announcement announcement = (Announcement) zb2.G((List) announcements.getValue());
                uv5 cardModifier = i98.f(companion, 1.0F);
                long cardColor = jra.c(4293455615L);
                boolean argsChanged = composer.i(sessionManager) | composer.i(navController);
                Object onClick = composer.S();
                if (argsChanged || onClick == empty) {
                    // NavShortcut handlers differ only by their last argument: 0 here, 1 for the
                    // backup reminder, 2 for the open-register card and 3 for the drawer card.
                    // Each is rebuilt when sessionManager or navController changes.
                    onClick = new NavShortcut(sessionManager, navController, 0);
                    composer.o0(onClick);
                }
                ProgressKt.card(cardModifier, (yd4) onClick, null, false, 2, cardColor, null, false, false,
                        tra.h(16957, new TripleComposable(announcement, dismissed, announcements, 15), composer),
                        composer, 818110470, 332);
                SpacerOutlines.spacerAndEnd(companion, 12.0F, composer, false);
            } else {
                composer.e0(1795454818);
                composer.q(false);
            }
            // No backup reminder while the sync card was dismissed less than three days ago
            boolean snoozed = false;
            // Snoozing applies only when showSummary is true and no shift is open. For example, a
            // dismissal 2 days (172800000 ms) ago is under the limit and hides the reminder, while
            // a dismissal 4 days ago does not.
            if ((Boolean) showSummary.getValue() && !(Boolean) isShiftOpen.getValue()) {
                Long dismissedTime = (Long) dismissedAt.getValue();
                snoozed = dismissedTime != null
                        && System.currentTimeMillis() - dismissedTime.longValue() < 259200000L;
            }
            if (snoozed) {
                composer.e0(1797933826);
                composer.q(false);
            } else if (((Number) lastBackup.getValue()).longValue() == 0L || daysSinceBackup > 7L) {
                composer.e0(1796023358);
                uv5 cardModifier = i98.g(companion);
                long cardColor = jra.c(4294964192L);
                boolean argsChanged = composer.i(sessionManager) | composer.i(navController);
                Object onClick = composer.S();
                if (argsChanged || onClick == empty) {
                    onClick = new NavShortcut(sessionManager, navController, 1);
                    composer.o0(onClick);
                }
                // The reminder content receives daysSinceBackup, which is -1 when no backup is
                // recorded, together with the lastBackup holder.
                ProgressKt.card(cardModifier, (yd4) onClick, null, false, 2, cardColor, null, false, false,
                        tra.h(194495860, new BackupReminderContent(daysSinceBackup, lastBackup, 0), composer),
                        composer, 818110470, 332);
                gpa.a(composer, i98.h(companion, 12.0F));
                composer.t();
            } else {
                composer.e0(1797933826);
                composer.q(false);
            }
            composer.t();
        } else {
            composer.e0(1797943746);
            composer.t();
        }
        // The balance card is for layouts that are neither read-only nor compact. While
        // isBalanceHidden holds true, a fixed mask replaces the amount and balance is not read.
        if (!isReadOnly && !isCompact) {
            composer.e0(1798112076);
            q16 balanceHidden = isBalanceHidden;
            String balanceText;
            if ((Boolean) balanceHidden.getValue()) {
                balanceText = "Rp ••••••";
            } else {
                CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
                double amount = ((Number) balance.getValue()).doubleValue();
                formatter.getClass();
                balanceText = CurrencyFormatter.format(amount);
            }
            rr4 balanceIcon = cha.a();
            long balanceColor = jra.c(4284612842L);
            uv5 balanceModifier = i98.g(companion);
            boolean argsChanged = composer.h(showDetails) | composer.i(sessionManager) | composer.i(navController);
            Object onClick = composer.S();
            if (argsChanged || onClick == empty) {
                // SessionNavAction handlers differ by their last argument: 0 for balance, 1 for
                // low stock, 2 for loss, 3 for near-expiry, 4 for deposit, 5 for pre-order and 6
                // for the header. All are rebuilt when showDetails, sessionManager or
                // navController changes.
                onClick = new SessionNavAction(showDetails, sessionManager, navController, 0);
                composer.o0(onClick);
            }
            // The card's trailing content is given backupPrefs and the balanceHidden holder
            // through PairComposable.
            StatCard.show("Saldo Toko", balanceText, balanceIcon, balanceColor, balanceModifier, true, null,
                    (yd4) onClick, tra.h(-1567659284, new PairComposable(24, backupPrefs, balanceHidden), composer),
                    composer, 100887558, 64);
            gpa.a(composer, i98.h(companion, 12.0F));
            composer.t();
        } else {
            composer.e0(1800162850);
            composer.t();
        }
        final Shift shift = this.shift;
        // Exactly one of the shift card and the open-register card is emitted, since both branches
        // test the same shift reference.
        if (shift == null) {
            composer.e0(1800235792);
            composer.t();
        } else {
            composer.e0(1800235793);
            // A null shiftSummary value shows a total of 0.0. The handler captures shift, so a
            // different Shift rebuilds it.
            ShiftTotals shiftTotals = (ShiftTotals) shiftSummary.getValue();
            double shiftTotal = shiftTotals != null ? shiftTotals.total : 0.0;
            boolean argsChanged = composer.i(sessionManager) | composer.i(navController) | composer.i(shift);
            Object onClick = composer.S();
            if (argsChanged || onClick == empty) {
                onClick = new TripleAction(sessionManager, navController, shift, 22);
                composer.o0(onClick);
            }
            ShiftCard.show(shift, shiftTotal, (yd4) onClick, null, composer, Shift.$stable);
            gpa.a(composer, i98.h(companion, 12.0F));
            composer.t();
        }
        if (shift == null) {
            composer.e0(1800704637);
            rr4 openIcon = nqa.d();
            long openColor = jra.c(4288423856L);
            uv5 openModifier = i98.g(companion);
            boolean argsChanged = composer.i(sessionManager) | composer.i(navController);
            Object onClick = composer.S();
            if (argsChanged || onClick == empty) {
                onClick = new NavShortcut(sessionManager, navController, 2);
                composer.o0(onClick);
            }
            StatCard.show("Buka Kasir", "Tap untuk mulai shift", openIcon, openColor, openModifier, false, null,
                    (yd4) onClick, null, composer, 27702, 352);
            gpa.a(composer, i98.h(companion, 12.0F));
            composer.t();
        } else {
            composer.e0(-1327401017);
            composer.t();
        }
        gpa.a(composer, i98.h(companion, 10.0F));
        // A read-only dashboard stops here unless isOwnerEnabled holds true. In that case the
        // summary title, the outside-shift notice and every summary card are skipped.
        if (isReadOnly && !(Boolean) isOwnerEnabled.getValue()) {
            composer.e0(1812878306);
            composer.t();
            return unit;
        }
        composer.e0(1803195270);
        iy8 titleStyle = ((h89) composer.k(j89.a)).h;
        za4 titleWeight = za4.r0;
        mx8.b("Ringkasan Hari Ini", null, ((nc2) composer.k(pc2.a)).q, 0L, titleWeight, null, 0L, null, null, 0L, 0,
                false, 0, 0, titleStyle, composer, 1572870, 0, 131002);
        gpa.a(composer, i98.h(companion, 10.0F));
        // A null outside-shift summary counts as zero, so the notice appears only for a positive
        // count. The total is read again from the holder and falls back to 0.0 when null.
        OutsideShiftSummary outsideShiftSummary = (OutsideShiftSummary) outsideShift.getValue();
        int outsideCount;
        if (outsideShiftSummary != null) {
            outsideCount = outsideShiftSummary.getCount();
        } else {
            outsideCount = 0;
        }
        if (outsideCount > 0) {
            composer.e0(1803325408);
            OutsideShiftSummary outsideShiftSummary2 = (OutsideShiftSummary) outsideShift.getValue();
            CheckoutFlow.outsideShiftNotice(outsideShiftSummary2 != null ? outsideShiftSummary2.getTotal() : 0.0,
                    outsideCount, 0, composer);
            gpa.a(composer, i98.h(companion, 10.0F));
            composer.t();
        } else {
            composer.e0(1803542594);
            composer.t();
        }
        // Column holding the summary cards
        dd2 columnPolicy = bd2.a(new kt(6.0F, true, new j(10)), ba2.x0, composer, 6);
        int columnKeyHash = Long.hashCode(ura.e(composer));
        bs6 columnLocals = composer.B();
        uv5 columnModifier = dsa.h(composer, companion);
        hk2.m.getClass();
        al2 nodeFactory = gk2.b;
        composer.i0();
        if (composer.G()) {
            composer.l(nodeFactory);
        } else {
            composer.r0();
        }
        rm setMeasurePolicy = gk2.f;
        kx4.l(setMeasurePolicy, composer, columnPolicy);
        rm setLocals = gk2.e;
        kx4.l(setLocals, composer, columnLocals);
        Integer columnKeyHashBoxed = columnKeyHash;
        rm setKeyHash = gk2.g;
        kx4.l(setKeyHash, composer, columnKeyHashBoxed);
        zg applyKeyHash = gk2.h;
        kx4.k(applyKeyHash, composer);
        rm setModifier = gk2.d;
        kx4.l(setModifier, composer, columnModifier);
        // The drawer card needs a layout that is neither read-only nor compact, plus at least one
        // cashier. The caption is "1 kasir aktif" for one cashier; otherwise the count is joined
        // with " kasir aktif", so 3 yields 3 followed by that text.
        if (!isReadOnly && !isCompact && ((Number) cashierCount.getValue()).intValue() > 0) {
            composer.e0(566004216);
            CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
            double amount = ((Number) cashInDrawer.getValue()).doubleValue();
            formatter.getClass();
            String drawerText = CurrencyFormatter.format(amount);
            String cashierText = ((Number) cashierCount.getValue()).intValue() == 1 ? "1 kasir aktif"
                    : ComposeOutlines.concat(((Number) cashierCount.getValue()).intValue(), " kasir aktif");
            rr4 drawerIcon = p7a.c();
            long drawerColor = jra.c(4278221163L);
            uv5 drawerModifier = i98.g(companion);
            boolean argsChanged = composer.i(sessionManager) | composer.i(navController);
            Object onClick = composer.S();
            if (argsChanged || onClick == empty) {
                onClick = new NavShortcut(sessionManager, navController, 3);
                composer.o0(onClick);
            }
            StatCard.show("Uang di Kasir Sekarang", drawerText, drawerIcon, drawerColor, drawerModifier, true,
                    cashierText, (yd4) onClick, null, composer, 224262, 256);
            composer.t();
        } else {
            composer.e0(566692726);
            composer.t();
        }
        // The sales row appears in every layout that reaches the summary. It holds the sales and
        // transaction cards, each given 1.0 through as7.a.
        uv5 salesRowModifier = i98.g(companion);
        kt rowArrangement = new kt(6.0F, true, new j(10));
        me0 rowAlignment = ba2.u0;
        yr7 salesRowPolicy = xr7.a(rowArrangement, rowAlignment, composer, 6);
        int salesRowKeyHash = Long.hashCode(ura.e(composer));
        bs6 salesRowLocals = composer.B();
        uv5 salesRowNodeModifier = dsa.h(composer, salesRowModifier);
        composer.i0();
        if (composer.G()) {
            composer.l(nodeFactory);
        } else {
            composer.r0();
        }
        kx4.l(setMeasurePolicy, composer, salesRowPolicy);
        kx4.l(setLocals, composer, salesRowLocals);
        ComposeOutlines.setKeyHash(salesRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
        kx4.l(setModifier, composer, salesRowNodeModifier);
        CurrencyFormatter.INSTANCE.getClass();
        String salesText = CurrencyFormatter.format(salesTotal);
        rr4 salesIcon = uta.c();
        long salesColor = jra.c(4283215696L);
        bs7 rowScope = bs7.a;
        uv5 salesModifier = as7.a(rowScope, companion, 1.0F);
        // The sales, transaction and expense handlers all capture salesFrom and salesTo and differ
        // only in their last argument: 0, 1 and 2.
        boolean salesArgsChanged = composer.h(showDetails) | composer.i(sessionManager) | composer.i(navController)
                | composer.f(salesFrom) | composer.f(salesTo);
        Object onSalesClick = composer.S();
        if (salesArgsChanged || onSalesClick == empty) {
            onSalesClick = new DateRangeNavAction(showDetails, sessionManager, navController, salesFrom, salesTo, 0);
            composer.o0(onSalesClick);
        }
        StatCard.show("Penjualan", salesText, salesIcon, salesColor, salesModifier, true, null, (yd4) onSalesClick,
                null, composer, 199686, 320);
        String transactionText = String.valueOf(transactionCount);
        rr4 transactionIcon = jaa.c();
        long transactionColor = jra.c(4280391411L);
        uv5 transactionModifier = as7.a(rowScope, companion, 1.0F);
        boolean transactionArgsChanged = composer.h(showDetails) | composer.i(sessionManager)
                | composer.i(navController) | composer.f(salesFrom) | composer.f(salesTo);
        Object onTransactionClick = composer.S();
        if (transactionArgsChanged || onTransactionClick == empty) {
            onTransactionClick = new DateRangeNavAction(showDetails, sessionManager, navController, salesFrom,
                    salesTo, 1);
            composer.o0(onTransactionClick);
        }
        StatCard.show("Transaksi", transactionText, transactionIcon, transactionColor, transactionModifier, true,
                "transaksi", (yd4) onTransactionClick, null, composer, 1772550, 256);
        composer.s();
        // Compact layouts skip the stock row, the alert row and the deposit card, but the
        // pre-order card below still appears.
        if (!isCompact) {
            composer.e0(568541101);
            uv5 stockRowModifier = i98.g(companion);
            yr7 stockRowPolicy = xr7.a(new kt(6.0F, true, new j(10)), rowAlignment, composer, 6);
            int stockRowKeyHash = Long.hashCode(ura.e(composer));
            bs6 stockRowLocals = composer.B();
            uv5 stockRowNodeModifier = dsa.h(composer, stockRowModifier);
            composer.i0();
            if (composer.G()) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            kx4.l(setMeasurePolicy, composer, stockRowPolicy);
            kx4.l(setLocals, composer, stockRowLocals);
            ComposeOutlines.setKeyHash(stockRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            kx4.l(setModifier, composer, stockRowNodeModifier);
            String lowStockText = String.valueOf(lowStockItems);
            rr4 lowStockIcon = gw9.b();
            long lowStockColor = jra.c(4294940672L);
            uv5 lowStockModifier = as7.a(rowScope, companion, 1.0F);
            boolean lowStockArgsChanged = composer.h(showDetails) | composer.i(sessionManager)
                    | composer.i(navController);
            Object onLowStockClick = composer.S();
            if (lowStockArgsChanged || onLowStockClick == empty) {
                onLowStockClick = new SessionNavAction(showDetails, sessionManager, navController, 1);
                composer.o0(onLowStockClick);
            }
            StatCard.show("Stok Menipis", lowStockText, lowStockIcon, lowStockColor, lowStockModifier, true,
                    "produk", (yd4) onLowStockClick, null, composer, 1772550, 256);
            // A null expense total is shown as the formatted value of 0.0.
            Double expense = (Double) expenseTotal.getValue();
            String expenseText = CurrencyFormatter.format(expense != null ? expense.doubleValue() : 0.0);
            rr4 expenseIcon = zra.g();
            long expenseColor = jra.c(4294198070L);
            uv5 expenseModifier = as7.a(rowScope, companion, 1.0F);
            boolean expenseArgsChanged = composer.h(showDetails) | composer.i(sessionManager)
                    | composer.i(navController) | composer.f(salesFrom) | composer.f(salesTo);
            Object onExpenseClick = composer.S();
            if (expenseArgsChanged || onExpenseClick == empty) {
                onExpenseClick = new DateRangeNavAction(showDetails, sessionManager, navController, salesFrom,
                        salesTo, 2);
                composer.o0(onExpenseClick);
            }
            StatCard.show("Pengeluaran", expenseText, expenseIcon, expenseColor, expenseModifier, true, null,
                    (yd4) onExpenseClick, null, composer, 199686, 320);
            composer.s();
            // The loss card needs the owner role and a positive count from either activeCashiers
            // or lossCount; the expiry card needs only a positive nearExpiryCount. The alert row
            // is built if either card will show. For example, a cashier with nearExpiryCount 2
            // gets a row holding only the expiry card.
            boolean isOwner = role == UserRole.OWNER;
            int lossItems = ((Number) activeCashiers.getValue()).intValue();
            int lossFallback = lossCount;
            boolean showLoss = (lossItems > 0 || lossFallback > 0) && isOwner;
            int expiringItems = nearExpiryCount;
            if (!showLoss && expiringItems <= 0) {
                composer.e0(572943318);
                composer.t();
            } else {
                composer.e0(570764731);
                uv5 alertRowModifier = i98.g(companion);
                yr7 alertRowPolicy = xr7.a(new kt(6.0F, true, new j(10)), rowAlignment, composer, 6);
                int alertRowKeyHash = Long.hashCode(ura.e(composer));
                bs6 alertRowLocals = composer.B();
                uv5 alertRowNodeModifier = dsa.h(composer, alertRowModifier);
                composer.i0();
                if (composer.G()) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                kx4.l(setMeasurePolicy, composer, alertRowPolicy);
                kx4.l(setLocals, composer, alertRowLocals);
                ComposeOutlines.setKeyHash(alertRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                kx4.l(setModifier, composer, alertRowNodeModifier);
                if (showLoss) {
                    composer.e0(-561678045);
                    // activeCashiers is used when positive, otherwise lossCount. For example, 0
                    // and 4 shows 4, while 2 and 4 shows 2.
                    String lossText = String.valueOf(((Number) activeCashiers.getValue()).intValue() > 0
                            ? ((Number) activeCashiers.getValue()).intValue() : lossFallback);
                    rr4 lossIcon = tta.b();
                    long lossColor = jra.c(4292030255L);
                    uv5 lossModifier = as7.a(rowScope, companion, 1.0F);
                    boolean argsChanged = composer.h(showDetails) | composer.i(sessionManager)
                            | composer.i(navController);
                    Object onClick = composer.S();
                    if (argsChanged || onClick == empty) {
                        onClick = new SessionNavAction(showDetails, sessionManager, navController, 2);
                        composer.o0(onClick);
                    }
                    StatCard.show("Jual Rugi", lossText, lossIcon, lossColor, lossModifier, true, "produk",
                            (yd4) onClick, null, composer, 1772550, 256);
                    composer.t();
                } else {
                    composer.e0(-560666267);
                    composer.t();
                }
                if (expiringItems > 0) {
                    composer.e0(-560558945);
                    String expiringText = String.valueOf(expiringItems);
                    rr4 expiringIcon = p6a.c();
                    long expiringColor = jra.c(4293467747L);
                    uv5 expiringModifier = as7.a(rowScope, companion, 1.0F);
                    boolean argsChanged = composer.h(showDetails) | composer.i(sessionManager)
                            | composer.i(navController);
                    Object onClick = composer.S();
                    if (argsChanged || onClick == empty) {
                        onClick = new SessionNavAction(showDetails, sessionManager, navController, 3);
                        composer.o0(onClick);
                    }
                    StatCard.show("Mendekati Expired", expiringText, expiringIcon, expiringColor, expiringModifier,
                            true, "batch", (yd4) onClick, null, composer, 1772550, 256);
                    composer.t();
                } else {
                    composer.e0(-559758587);
                    composer.t();
                }
                composer.s();
                composer.t();
            }
            // The deposit card needs a positive deposit balance and
            // DepositSettings.isHidden(context) returning false. A zero or negative balance skips
            // the setting lookup entirely.
            if (((Number) depositBalance.getValue()).doubleValue() > 0.0) {
                DepositSettings depositSettings = DepositSettings.INSTANCE;
                if (!DepositSettings.isHidden(context)) {
                    composer.e0(573238965);
                    String depositText = CurrencyFormatter.format(((Number) depositBalance.getValue()).doubleValue());
                    rr4 depositIcon = p7a.c();
                    long depositColor = jra.c(4278225275L);
                    uv5 depositModifier = i98.g(companion);
                    boolean argsChanged = composer.h(showDetails) | composer.i(sessionManager)
                            | composer.i(navController);
                    Object onClick = composer.S();
                    if (argsChanged || onClick == empty) {
                        onClick = new SessionNavAction(showDetails, sessionManager, navController, 4);
                        composer.o0(onClick);
                    }
                    StatCard.show("Saldo Deposit Outstanding", depositText, depositIcon, depositColor,
                            depositModifier, true, null, (yd4) onClick, null, composer, 224262, 320);
                    composer.t();
                } else {
                    composer.e0(573977974);
                    composer.t();
                }
            } else {
                composer.e0(573977974);
                composer.t();
            }
            composer.t();
        } else {
            composer.e0(573992854);
            composer.t();
        }
        int preOrders = preOrderCount;
        // Pre-orders appear whenever the count is positive, in compact layouts too, with the
        // caption "ambil hari ini". The card is placed after the stock and alert sections.
        if (preOrders > 0) {
            composer.e0(574171972);
            String preOrderText = String.valueOf(preOrders);
            rr4 preOrderIcon = qna.e();
            long preOrderColor = jra.c(4288423856L);
            uv5 preOrderModifier = i98.g(companion);
            boolean argsChanged = composer.h(showDetails) | composer.i(sessionManager) | composer.i(navController);
            Object onClick = composer.S();
            if (argsChanged || onClick == empty) {
                onClick = new SessionNavAction(showDetails, sessionManager, navController, 5);
                composer.o0(onClick);
            }
            StatCard.show("Pre-Order", preOrderText, preOrderIcon, preOrderColor, preOrderModifier, true,
                    "ambil hari ini", (yd4) onClick, null, composer, 1797126, 256);
            composer.t();
        } else {
            composer.e0(574941206);
            composer.t();
        }
        composer.s();
        gpa.a(composer, i98.h(companion, 12.0F));
        composer.t();
        return unit;
    }
}
