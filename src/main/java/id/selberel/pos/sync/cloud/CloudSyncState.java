package id.selberel.pos.sync.cloud;

import android.content.Context;
import android.content.SharedPreferences;

import id.selberel.pos.util.DeviceLicenseManager;

/**
 * The cloud sync's state on this device, kept in SharedPreferences "cloud_sync_state" as text by key
 * (read/write; CloudDetachNoticeJob's "detachNotice"); snapshot() is what the cloud card shows. Paused:
 * sync is on but no licence is in force or the subscription is not active.
 */
public final class CloudSyncState {
    public static final Companion Companion = new Companion();

    private final Context context;
    private final SharedPreferences prefs;

    private CloudSyncState(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences("cloud_sync_state", Context.MODE_PRIVATE);
    }

    public static CloudSyncState get(Context context) {
        return Companion.get(context);
    }

    /** get(context) as a static member, as CloudSyncJob reaches it through the Companion type. */
    public static final class Companion {
        private Companion() {
        }

        public static CloudSyncState get(Context context) {
            return new CloudSyncState(context);
        }
    }

    public String read(String key) {
        return prefs.getString(key, null);
    }

    /** Stores the text under the key; null removes it. */
    public void write(String key, String value) {
        if (value == null) {
            prefs.edit().remove(key).apply();
        } else {
            prefs.edit().putString(key, value).apply();
        }
    }

    public Snapshot snapshot() {
        boolean active = "true".equals(read("enabled"));
        CloudSubscription subscription = CloudSubscriptionStore.getSubscription(context);
        boolean paused = active && (DeviceLicenseManager.getLicense(context) == null || subscription == null || !subscription.isActive());
        String lastSync = read("lastSyncTime");
        String pending = read("pendingCount");
        return new Snapshot(active, paused, read("lastError"), lastSync != null ? Long.valueOf(lastSync) : null,
                pending != null ? Long.parseLong(pending) : 0L, "true".equals(read("initialUploadDone")),
                "true".equals(read("needsFullResync")), "true".equals(read("awaitingRestore")));
    }

    /** The state at one moment: flags, the last error (null when none), last sync time (null: never) and queued changes. */
    public static final class Snapshot {
        public final boolean active;
        public final boolean paused;
        public final String error;
        public final Long lastSyncTime;
        public final long pendingCount;
        public final boolean initialUploadDone;
        public final boolean needsFullResync;
        public final boolean awaitingRestore;

        public Snapshot(boolean active, boolean paused, String error, Long lastSyncTime, long pendingCount,
                boolean initialUploadDone, boolean needsFullResync, boolean awaitingRestore) {
            this.active = active;
            this.paused = paused;
            this.error = error;
            this.lastSyncTime = lastSyncTime;
            this.pendingCount = pendingCount;
            this.initialUploadDone = initialUploadDone;
            this.needsFullResync = needsFullResync;
            this.awaitingRestore = awaitingRestore;
        }
    }
}
