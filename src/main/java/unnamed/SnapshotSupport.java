/*
 * Reads state without recording those reads. Call current() first, pass its Ref to
 * makeCurrentNonObservable, and do the reads. Then call restoreNonObservable with the same Ref,
 * the snapshot that call returned, and the observer.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Compose runtime's non-observable snapshot read (Snapshot.Companion's
 * getCurrentThreadSnapshot / makeCurrentNonObservable / restoreNonObservable).
 */
public final class SnapshotSupport {
    private SnapshotSupport() {
    }

    /** The current thread's snapshot, or null. */
    public static Ref current() {
        Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
        // This is null when no snapshot is current on this thread; the other two methods accept
        // that null and pass null on.
        return snapshot == null ? null : new Ref(snapshot);
    }

    public static Snapshot makeCurrentNonObservable(Ref ref) {
        return Snapshot.Companion.makeCurrentNonObservable(ref == null ? null : ref.snapshot);
    }

    public static void restoreNonObservable(Ref ref, Snapshot previous, Function1<Object, Unit> observer) {
        Snapshot.Companion.restoreNonObservable(ref == null ? null : ref.snapshot, previous, observer);
    }

    /** A snapshot with its read observer. */
    public static final class Ref {
        public final Snapshot snapshot;

        Ref(Snapshot snapshot) {
            this.snapshot = snapshot;
        }

        /**
         * Gives the read observer, to be handed back to restoreNonObservable.
         */
        public Function1<Object, Unit> readObserver() {
            return snapshot.getReadObserver();
        }
    }
}
