/*
 * Packs six unrelated background jobs into one Runnable. The kind field is fixed at construction
 * and picks the branch run() takes, and the three Object slots carry that branch's arguments,
 * which are cast back to their real types inside it. The branches update WorkManager
 * constraint-proxy receivers from a broadcast, send a crash report and then sleep for a backoff
 * delay, run a callable and post its result to a Handler, start a coroutine for a task, call align
 * on a receiver, and build and send a logged event. The typed constructors put their arguments in
 * the slots their branch reads.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.LocaleList;
import android.util.Log;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 4 have their own cases, and any other value, such
     * as the 5 set by the EventLogger constructor, falls through to the default event-logging
     * branch.
     */
    public final int kind;

    /**
     * first, second and third are untyped argument slots whose meaning depends on kind. A non-null
     * value of the wrong type for the kind fails with ClassCastException in run().
     */
    public Object first = null;

    public Object second = null;

    public Object third = null;

    /**
     * Kind 5 runs the default branch, which fills the record for this event name and sends it
     * through the logger.
     */
    public MultiTaskRunnable(EventLogger logger, LogRecord record, String eventName) {
        this.kind = 5;
        this.first = logger;
        this.second = record;
        this.third = eventName;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // In this branch, first holds the Intent, second the Context and third the
                // receiver's PendingResult.
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.third;
                Context context = (Context) this.second;
                Intent intent = (Intent) this.first;
                try {
                    // An absent extra reads as false, which disables that proxy component.
                    boolean booleanExtra = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra2 = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean booleanExtra3 = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra4 = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    WorkLogger logger = WorkLogger.get();
                    String tag = WorkLogger.prefixedTag("ConstrntProxyUpdtRecvr");
                    StringBuilder sb = new StringBuilder("Updating proxies: (");
                    sb.append("BatteryNotLowProxy (" + booleanExtra + "), BatteryChargingProxy (" + booleanExtra2 + "), StorageNotLowProxy (" + booleanExtra3 + "), NetworkStateProxy (" + booleanExtra4 + "), ");
                    logger.debug(tag, sb.toString());
                    // Each proxy class is looked up by its full name, and its component is enabled
                    // or disabled to match its flag. The calls run in order, so a failed lookup
                    // stops the remaining ones.
                    ComponentToggler.setComponentEnabled(context, Class.forName("androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy"), booleanExtra);
                    ComponentToggler.setComponentEnabled(context, Class.forName("androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy"), booleanExtra2);
                    ComponentToggler.setComponentEnabled(context, Class.forName("androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy"), booleanExtra3);
                    ComponentToggler.setComponentEnabled(context, Class.forName("androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy"), booleanExtra4);
                    return;
                } catch (ClassNotFoundException e) {
                    // A missing proxy class is rethrown as an unchecked exception.
                    throw new IllegalStateException(e);
                } finally {
                    // finish() runs on every exit, including the thrown case, so the broadcast is
                    // always completed.
                    pendingResult.finish();
                }
            }
            case 1: {
                // In this branch, first is the report, second the completion source and third the
                // queue.
                ReportSendQueue queue = (ReportSendQueue) this.third;
                CrashReport report = (CrashReport) this.first;
                CompletionSource completion = (CompletionSource) this.second;
                queue.sendReport(report, completion);
                ((AtomicInteger) queue.stats.counter).set(0);
                double d = queue.ratePerMinute;
                // The delay in ms is base raised to attemptExponent(), times the per-report
                // interval 60000 / ratePerMinute, capped at one hour. For example, base 2,
                // exponent 3 and a rate of 1 per minute give 8 × 60000 = 480000 ms, which is
                // logged as "480.00 s".
                double min = Math.min(3600000.0d, Math.pow(queue.base, queue.attemptExponent()) * (60000.0d / d));
                Locale locale = Locale.US;
                String message = "Delay for: " + String.format(locale, "%.2f", Double.valueOf(min / 1000.0d)) + " s for report: " + report.sessionId;
                // The message is written only when debug level 3 is loggable for the tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null);
                }
                try {
                    // Sleeps on the calling thread; an interrupt only ends the wait early.
                    Thread.sleep((long) min);
                    return;
                } catch (InterruptedException unused) {
                    return;
                }
            }
            case 2: {
                // In this branch, first is the callable, second the consumer and third the
                // Handler. If call() throws, the exception is dropped and null is posted as the
                // result.
                Object result = null;
                try {
                    result = ((ValueCallable) this.first).call();
                } catch (Exception ignored) {
                }
                ((Handler) this.third).post(new DispatchRunnable(10, (ResultConsumer) this.second, result));
                return;
            }
            case 3: {
                CoroutineTask task = (CoroutineTask) this.first;
                try {
                    // Starts the task's coroutine on its context plus the dispatch element,
                    // passing the database handle from second and the handler from third. A
                    // failure to start goes to task.fail instead of propagating.
                    CoroutineStarter.start(task.context.plus(ContextElements.dispatchElement), new ReceiptSideEffect((DatabaseHandle) this.second, task, (TaskHandler) this.third, null, 17));
                    return;
                } catch (Throwable th) {
                    task.fail(th);
                    return;
                }
            }
            // In this branch, first is the receiver, second the target and third the alignments.
            case 4:
                ((AlignmentReceiver) this.first).align((AlignTarget) this.second, (Alignments) this.third);
                return;
            default: {
                EventLogger logger = (EventLogger) this.first;
                LogRecord record = (LogRecord) this.second;
                String eventName = (String) this.third;
                // Marks the record's payload as an input-image-construction event before its state
                // is built.
                EventType eventType = EventType.INPUT_IMAGE_CONSTRUCTION;
                EventPayload payload = (EventPayload) record.payload;
                payload.eventType = eventType;
                EventMetadata metadata = (EventMetadata) payload.metadata;
                String label;
                // label falls back to "NA" when the metadata is null or its label is null or
                // empty.
                if (metadata != null) {
                    String value = metadata.label;
                    int level = LogFlags.level;
                    if (value == null || value.isEmpty()) {
                        value = "NA";
                    }
                    label = value;
                } else {
                    label = "NA";
                }
                SalesState salesState = new SalesState();
                salesState.appId = logger.appId;
                salesState.appVersion = logger.appVersion;
                ImmutableTextList languages;
                // The system locale list is turned into language tags once and kept in a static
                // field. The class lock stops concurrent callers from building it twice.
                synchronized (EventLogger.class) {
                    languages = EventLogger.cachedLanguages;
                    if (languages == null) {
                        LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
                        LocaleListWrapper localeListWrapper = new LocaleListWrapper(new PlatformLocaleList(locales));
                        Object[] tags = new Object[4];
                        int count = 0;
                        for (int index = 0; index < localeListWrapper.size(); index++) {
                            Locale locale = localeListWrapper.get(index);
                            TextConverter converter = TextDefaults.INSTANCE;
                            String tag = locale.toLanguageTag();
                            int needed = count + 1;
                            int length = tags.length;
                            // Array tumbuh ~1,5x bila penuh
                            if (length < needed) {
                                // For a full array of length 4 holding 4 tags, grown is 4 + 2 + 1
                                // = 7.
                                int grown = length + (length >> 1) + 1;
                                if (grown < needed) {
                                    // If that still falls short, the size becomes twice the
                                    // highest power of two in count.
                                    int highestOneBit = Integer.highestOneBit(count);
                                    grown = highestOneBit + highestOneBit;
                                }
                                // A negative size means int overflow, so the size is capped at
                                // Integer.MAX_VALUE.
                                if (grown < 0) {
                                    grown = Integer.MAX_VALUE;
                                }
                                tags = Arrays.copyOf(tags, grown);
                            }
                            tags[count] = tag;
                            count = needed;
                        }
                        ListSeed seed = TextLists.DEFAULT;
                        // With no locales the shared EMPTY list is used; otherwise only the first
                        // count slots are wrapped.
                        languages = count == 0 ? ImmutableTextList.EMPTY : new ImmutableTextList(tags, count);
                        EventLogger.cachedLanguages = languages;
                    }
                }
                salesState.languages = languages;
                salesState.isEnabled = Boolean.TRUE;
                salesState.label = label;
                salesState.eventName = eventName;
                // An override version takes precedence; otherwise the supplier is called on each
                // run.
                salesState.version = logger.versionOverride.isPresent() ? (String) logger.versionOverride.get() : logger.versionSupplier.get();
                salesState.sampleCount = 10;
                salesState.options = logger.options;
                record.event = salesState;
                logger.transport.send(record);
                return;
            }
        }
    }

    /**
     * Kind 1 stores the queue in third, the report in first and the completion in second, matching
     * the reads in run().
     */
    public MultiTaskRunnable(ReportSendQueue queue, CrashReport report, CompletionSource completion) {
        this.kind = 1;
        this.third = queue;
        this.first = report;
        this.second = completion;
    }

    /**
     * The caller must pass values whose types match the casts in the chosen kind's branch.
     */
    public MultiTaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public MultiTaskRunnable() {
        this.kind = 2;
    }

    /**
     * Kind 4 calls receiver.align(target, alignment).
     */
    public MultiTaskRunnable(AlignmentReceiver receiver, AlignTarget target, Alignments alignment) {
        this.kind = 4;
        this.first = receiver;
        this.second = target;
        this.third = alignment;
    }
}
