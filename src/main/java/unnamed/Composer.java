package unnamed;

/**
 * androidx.compose.runtime.Composer under its bare name, as the descriptive files use it. A class, not an
 * interface, because the files read fields on it (inserting, the compound key hash under several names);
 * the one implementation is {@link zf4}, which delegates to the real composer and refreshes the fields.
 */
public abstract class Composer implements androidx.compose.runtime.Composer {
    /** getInserting(), mirrored after each call. */
    public boolean inserting;
    /** getCompoundKeyHash() as an unsigned long (Long.hashCode of it is the int hash), under the files' names. */
    public long compoundKeyHash, compositeKeyHash, currentCompositeKeyHash, compoundKey, compositionKey, compositionId, key;

    // shouldExecute(parametersChanged, flags) with the arguments reversed: (flags, parametersChanged)
    public abstract boolean shouldExecute(int flags, boolean changed);
    public abstract boolean shouldCompose(int flags, boolean changed);
    public abstract boolean shouldRecompute(int flags, boolean changed);
    public abstract boolean shouldRecompose(int flags, boolean changed);
    public abstract boolean V(int flags, boolean changed);

    /** Composer.consume for a local whose static type is an alias of CompositionLocal. */
    public abstract <T> T consume(Object local);
    /** createNode for a factory whose static type is an alias of Function0. */
    public abstract void createNode(Object factory);

    // end(isNode): endNode() for true, endReplaceGroup() for false
    public abstract void end(boolean isNode);
    public abstract void endGroup(boolean isNode);
    public abstract void endNode(boolean isNode);
    public abstract void endReplaceableGroup(boolean isNode);
    public abstract void endReplaceGroup(boolean isNode);
    public abstract void q(boolean isNode);
    /** endRestartGroup() under the name endGroup(). */
    public abstract RestartScope endGroup();

    // currentCompositionLocalMap
    public abstract bs6 currentCompositionLocalMap();
    public abstract bs6 currentLocalMap();
    public abstract bs6 currentCompositionLocals();
    public abstract bs6 getCompositionLocalMap();
    public abstract bs6 getCurrentLocalMap();
    public abstract bs6 currentLocals();
    public abstract bs6 compositionLocalMap();
    @Override public abstract bs6 getCurrentCompositionLocalMap();

    // changed(...) overloads under typed names
    public abstract boolean changedInt(int v);
    public abstract boolean changedLong(long v);
    public abstract boolean changedDouble(double v);
    public abstract boolean changedBoolean(boolean v);

    // rememberedValue / updateRememberedValue
    public abstract Object nextSlot();
    public abstract void updateValue(Object v);
    public abstract Object S();
    public abstract void o0(Object v);

    // obfuscated members also called on this name
    public abstract boolean i(Object v);
    public abstract boolean g(Object v);
    public abstract boolean e(int v);
    public abstract boolean f(long v);
    public abstract void Y();
    public abstract void e0(int key);

    @Override public abstract Composer startRestartGroup(int key);
    @Override public abstract RestartScope endRestartGroup();
}
