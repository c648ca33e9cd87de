package unnamed;

/** paging-common's ItemSnapshotList behind this name: a() is its size. */
public final class ry4 {
    public final androidx.paging.ItemSnapshotList real;

    public ry4(androidx.paging.ItemSnapshotList real) {
        this.real = real;
    }

    public int a() {
        return real.size();
    }
}
