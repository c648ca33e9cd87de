package unnamed;

/** androidx.compose.runtime.Composer under the name ComposeContext; implemented by {@link zf4}. */
public interface ComposeContext extends androidx.compose.runtime.Composer {
    /** startReplaceGroup(key). */
    void startGroup(int key);
    /** end(isNode). */
    void endGroup(boolean isNode);
    /** shouldExecute with reversed arguments. */
    boolean shouldRun(int flags, boolean changed);
    /** changed(Any?). */
    boolean hasChanged(Object v);
    /** rememberedValue(). */
    Object cachedValue();
    /** updateRememberedValue(v). */
    void storeValue(Object v);
    /** skipToGroupEnd(). */
    void skip();
}
