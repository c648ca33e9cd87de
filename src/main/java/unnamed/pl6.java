package unnamed;

/** androidx.compose.runtime.IntState under the name pl6: g() is its intValue. */
public interface pl6 extends androidx.compose.runtime.IntState {
    default int g() {
        return getIntValue();
    }
}
