/*
 * Packs many unrelated zero-argument jobs into one yd4 object. kind picks a branch in b(), and
 * target is cast to the type that branch needs, so a wrong pairing fails with a ClassCastException
 * at call time. The branches build values, read or reset state, flush queued change sets, run SQL
 * through a database object, send a PendingIntent or run a Callable. The whole switch sits in one
 * try block whose catch passes every Throwable to rethrow. That throws it on unchanged, checked
 * exceptions included, so callers of b() see exactly what the branch threw.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import id.selberel.pos.util.AppUpdater;
import id.selberel.pos.util.DocumentNumberGenerator;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.concurrent.Callable;

public final class DeferredAction implements yd4 {
    /**
     * Any value without a case, including negatives and values above 25, takes the default
     * cache-lookup branch.
     */
    public final int kind;
    public final Object target;

    public DeferredAction(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b() {
        try {
            final int kind = this.kind;
            final Object target = this.target;
            switch (kind) {
                // This is a get-or-create lookup. The first call for a key stores a new CacheState
                // in the provider's map, and later calls return that same instance. With no
                // provider, a fresh CacheState that is never stored is returned on every call.
                default: {
                    final NavHolder holder = (NavHolder) target;
                    final CacheHolder navStateProvider = (CacheHolder) holder.provider;
                    if (navStateProvider != null) {
                        final String key = (String) holder.key;
                        final LinkedHashMap entries = navStateProvider.entries;
                        Object entry;
                        // A key mapped to null is treated as absent, and its entry is replaced.
                        if ((entry = entries.get(key)) == null) {
                            entry = new CacheState();
                            entries.put(key, entry);
                        }
                        return (CacheState) (CacheEntry) entry;
                    }
                    return new CacheState();
                }
                case 25: {
                    final id.selberel.pos.util.MigrationAssistant.DownloadProgress downloadProgress = (id.selberel.pos.util.MigrationAssistant.DownloadProgress) target;
                    return downloadProgress.getProgress();
                }
                case 24: {
                    final kotlin.Unit unit = h99.a;
                    final xc5 retryHolder = ((yc5) target).b;
                    retryHolder.getClass();
                    // Level 3 is Log.DEBUG, so the message is written only when that tag is
                    // loggable. The retry below runs either way.
                    if (Build.ID != null && Log.isLoggable("Paging", 3)) {
                        Log.d("Paging", "Retry signal received", null);
                    }
                    final qc4 retrySignal = retryHolder.c;
                    // With no retry signal set, the call only logs and still returns Unit.
                    if (retrySignal != null) {
                        ((hu4) retrySignal.f).H(unit);
                    }
                    return unit;
                }
                case 23: {
                    final k19 toggle = (k19) target;
                    // This passes the inverse of Y0 to Z0.p.
                    toggle.Z0.p(toggle.Y0 ^ true);
                    return h99.a;
                }
                case 22: {
                    // The field is cleared first, then the three helpers are called on the node in
                    // this order, and TRUE is returned. Case 18 follows the same steps.
                    final hy8 node = (hy8) target;
                    node.J0 = null;
                    ana.e(node);
                    coa.c(node);
                    v3a.c(node);
                    return Boolean.TRUE;
                }
                case 21: {
                    final long value = ((sv4) target).c();
                    return new TimeValue(value);
                }
                case 20: {
                    final gv8 node = (gv8) target;
                    final Object stateInternal;
                    if (node.x0) {
                        stateInternal = wra.a(node);
                    } else {
                        stateInternal = qu8.b;
                    }
                    return stateInternal;
                }
                case 19: {
                    final PendingIntent actionIntent = ((RemoteAction) target).getActionIntent();
                    // On API 34 and above, the intent is sent with an options bundle and a
                    // CanceledException is caught and logged. Below 34, send() has no local catch,
                    // so a CanceledException reaches the outer catch and is rethrown to the
                    // caller.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            actionIntent.send(ck4.e(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException ex) {
                            Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + ex);
                        }
                    } else {
                        actionIntent.send();
                    }
                    return h99.a;
                }
                case 18: {
                    final hu8 node = (hu8) target;
                    node.M0 = null;
                    ana.e(node);
                    coa.c(node);
                    v3a.c(node);
                    return Boolean.TRUE;
                }
                case 17: {
                    final InvoiceHolder invoiceHolder = (InvoiceHolder) target;
                    // Each call creates a new DocumentNumberGenerator from invoiceHolder.b. Case 3
                    // does the same with a WalletHolder.
                    return new DocumentNumberGenerator(invoiceHolder.b).generate();
                }
                case 16: {
                    final cc8 pendingQueue = (cc8) target;
                    // The whole pass repeats, outside the lock, for as long as pendingQueue.c()
                    // returns true.
                    do {
                        synchronized (pendingQueue.g) {
                            // Field c blocks re-entry. A nested call from a callback on the same
                            // thread gets the lock again, because Java monitors are reentrant, but
                            // skips the pass. The finally block clears c even when a callback
                            // throws.
                            if (!pendingQueue.c) {
                                pendingQueue.c = true;
                                try {
                                    final v16 entries = pendingQueue.f;
                                    final Object[] elements = entries.c;
                                    for (int length = entries.i, j = 0; j < length; ++j) {
                                        final bc8 entry = (bc8) elements[j];
                                        final k16 changedSet = entry.g;
                                        final ae4 callback = entry.a;
                                        final Object[] values = changedSet.b;
                                        final long[] metadata = changedSet.a;
                                        // With fewer than two metadata words, lastGroup is
                                        // negative and no slot is scanned, but b() is still called
                                        // on the set.
                                        final int lastGroup = metadata.length - 2;
                                        // Pass every occupied slot of the set to the callback, 8 slots per metadata word
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long word = metadata[group];
                                                // A whole word is skipped when every byte has bit 7
                                                // set and bit 0 clear. The right-hand constant is
                                                // 0x8080808080808080L written in decimal, so the
                                                // test is masked value != mask.
                                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // Every word before lastGroup scans 8 slots and the
                                                    // last word scans 7. When group == lastGroup, ~0 is
                                                    // -1 and -1 >>> 31 is 1. When group < lastGroup,
                                                    // ~(negative) is non-negative, so the shift gives 0.
                                                    final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int k = 0; k < slotCount; ++k) {
                                                        // A slot counts when its low byte is below 128,
                                                        // meaning bit 7 is clear. The word then shifts right
                                                        // one byte per slot.
                                                        if ((word & 0xFFL) < 128L) {
                                                            callback.p(values[(group << 3) + k]);
                                                        }
                                                        word >>= 8;
                                                    }
                                                    // Only the last word scans fewer than 8 slots, so
                                                    // this break ends the scan after it.
                                                    if (slotCount != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // This runs once per entry, after every value of that set
                                        // has been passed to the callback.
                                        changedSet.b();
                                    }
                                } finally {
                                    pendingQueue.c = false;
                                }
                            }
                        }
                    } while (pendingQueue.c());
                    return h99.a;
                }
                case 15: {
                    return ((ResultHolder) target).result;
                }
                case 14: {
                    final s65 statement = (s65) target;
                    // a() and b() are called on the database, in that order, before the SQL text
                    // taken from the statement is run.
                    final String sql = statement.d();
                    final vq7 database = (vq7) statement.a;
                    database.getClass();
                    database.a();
                    database.b();
                    return database.m().v().K(sql);
                }
                case 13: {
                    final ShaderTextStyle shaderStyle = (ShaderTextStyle) target;
                    final sl6 sizeState = shaderStyle.color;
                    // The state value is read up to three times. The result is null when the value
                    // equals the constant or g98.e returns true for it, and config.b of the value
                    // otherwise.
                    return ((g98) sizeState.getValue()).a != 9205357640488583168L && !g98.e(((g98) sizeState.getValue()).a)
                            ? shaderStyle.config.b(((g98) sizeState.getValue()).a) : null;
                }
                case 12: {
                    // Returns target itself, unchanged.
                    return target;
                }
                case 11: {
                    final TimerHolder timerHolder = (TimerHolder) target;
                    final TimerSource lazyList = timerHolder.source;
                    long longValue;
                    // A missing source stores 0, overwriting any earlier value in the holder.
                    if (lazyList != null) {
                        longValue = ((Number) lazyList.state.getValue()).longValue();
                    } else {
                        longValue = 0L;
                    }
                    timerHolder.value = longValue;
                    return h99.a;
                }
                case 10: {
                    final ww7 node = (ww7) target;
                    final wi localValue = (wi) fsa.a(node, qf6.a);
                    node.K0 = localValue;
                    vi stateInternal2;
                    if (localValue != null) {
                        // The factory creates the effect, so L0 is null exactly when K0 is.
                        stateInternal2 = localValue.createOverscrollEffect();
                    } else {
                        stateInternal2 = null;
                    }
                    node.L0 = stateInternal2;
                    return h99.a;
                }
                case 9: {
                    final ServiceHolder serviceHolder = (ServiceHolder) target;
                    // A new ServiceTask for this holder is handed to i().a, and Unit is returned.
                    serviceHolder.i().a(new ServiceTask(0, serviceHolder));
                    return h99.a;
                }
                case 8: {
                    return RoomQueries.create((ji9) target);
                }
                case 7: {
                    final BundleSender sender = ((BundleHolder) target).sender;
                    Bundle bundle = null;
                    if (sender != null) {
                        // bundleOf gets an empty pair array, so the sender writes into an empty
                        // Bundle. An empty result becomes null, so callers get null both when
                        // there is no sender and when nothing was saved.
                        final ok6[] pairs = new ok6[0];
                        bundle = StockLoadRow.bundleOf(Arrays.copyOf(pairs, pairs.length));
                        sender.saveTo(bundle);
                        if (bundle.isEmpty()) {
                            bundle = null;
                        }
                    }
                    return bundle;
                }
                case 6: {
                    final DeferredValue deferredValue = (DeferredValue) target;
                    final ValueProvider provider = deferredValue.provider;
                    final Object value = deferredValue.value;
                    Object result = null;
                    // A null value goes to CoroutineErrors.fail. If that call returns, result
                    // stays null.
                    if (value != null) {
                        result = provider.create(deferredValue, value);
                    } else {
                        CoroutineErrors.fail("Value should be initialized");
                    }
                    return result;
                }
                case 5: {
                    ((QueuedTask) target).run();
                    return h99.a;
                }
                case 4: {
                    // Checked exceptions from call() pass through the outer catch and rethrow
                    // unchanged.
                    return ((Callable) target).call();
                }
                case 3: {
                    final WalletHolder walletHolder = (WalletHolder) target;
                    return new DocumentNumberGenerator(walletHolder.b).generate();
                }
                case 2: {
                    final QueryHolder queryHolder = (QueryHolder) target;
                    return queryHolder.source.l(queryHolder.key);
                }
                case 1: {
                    final float size;
                    final DensityProvider densityProvider = (DensityProvider) target;
                    // The size comes from fra.d with 24, 16 and the provider's current fraction,
                    // and is computed again on each call.
                    size = fra.d(24.0f, 16.0f, densityProvider.getFraction());
                    return new co3(size);
                }
                case 0: {
                    final ItemHolder itemHolder = (ItemHolder) target;
                    // A new ItemDelegate is built on every call, and none is kept.
                    return new ItemDelegate(itemHolder);
                }
            }
        } catch (Throwable error) {
            // rethrow never returns normally. Its return type lets this line be written as a
            // throw, so the method needs no return after the switch.
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time. The original
        // throwable, checked or not, propagates as it is.
        throw (T) t;
    }
}
