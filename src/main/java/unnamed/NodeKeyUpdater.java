package unnamed;

/** Layout's outlined node update under another holder name: update = BorderShapes.setKeyHash (set the compositeKeyHash, then the value-less update). */
public final class NodeKeyUpdater {
    private NodeKeyUpdater() {}

    public static void update(int hash, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer composer2, Object apply) {
        BorderShapes.setKeyHash(hash, composer, setter, composer2, apply);
    }
}
