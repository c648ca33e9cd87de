package unnamed;

import java.util.Objects;

/** Element index check, joined to java.util.Objects.checkIndex. */
public final class IndexChecks {
    private IndexChecks() {
    }

    public static int checkElementIndex(int index, int size) {
        return Objects.checkIndex(index, size);
    }
}
