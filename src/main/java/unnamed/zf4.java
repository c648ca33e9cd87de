/*
 * Wraps a runtime Composer so callers written against the app's composer types drive the real
 * composition. Each call is forwarded to real, and the start, end, skip, node, marker and provider
 * calls are followed by refresh, which copies the inserting flag and the compound key hash into
 * the mirror fields. Many short and descriptive names funnel into one private helper each
 * (execute, endGroupOrNode, locals), so aliases of one operation behave alike. Values read through
 * k, consume(Object) and wrapLocalValue come back as the app's wrapper types where one matches.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function0;

/**
 * The composer as the decompiled code calls it: wraps the real androidx.compose.runtime.Composer, delegates
 * every interface method to it (the default changed(...) overloads and changedInstance too, or they recurse),
 * returns itself where the interface returns a Composer, and refreshes the mirrored fields after each call
 * (S = inserting, T = compound key hash as an unsigned long, plus the descriptive files' field names). It is
 * every composer alias at once (Composer, UiComposer, NodeComposer, ComposeContext, ComposerHandle,
 * ComposerScope). Kotlin reaches a decompiled composable with zf4.wrap(currentComposer).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class zf4 extends UiComposer implements ComposeContext, ComposerHandle, ComposerScope {
    /** The runtime's composer. */
    public final androidx.compose.runtime.Composer real;
    /** getInserting(). */
    public boolean S;
    /** getCompoundKeyHash() as an unsigned long, so Long.hashCode(T) is the int hash. */
    public long T;

    // Refreshing here makes the mirror fields valid before the first forwarded call, so a reader
    // of S or T never sees their zero defaults.
    public zf4(androidx.compose.runtime.Composer real) {
        this.real = real;
        refresh();
    }

    /** The wrapper of a composer (the same wrapper when it is already one). */
    public static zf4 wrap(androidx.compose.runtime.Composer c) {
        // A null composer comes back as null, and an existing wrapper is returned as is rather
        // than wrapped again, so unwrap, which strips one layer, still reaches the runtime's
        // composer.
        if (c == null || c instanceof zf4) return (zf4) c;
        return new zf4(c);
    }

    /** The runtime's composer behind a composer value (itself when it is not a wrapper). */
    public static androidx.compose.runtime.Composer unwrap(androidx.compose.runtime.Composer c) {
        // A composer that is not a wrapper is already the runtime's and is returned untouched.
        return c instanceof zf4 ? ((zf4) c).real : c;
    }

    // Runs after each forwarded call that can move the composition's position; calls that leave
    // the position alone (source information, remembered values, changed checks) skip it.
    private void refresh() {
        boolean ins = real.getInserting();
        // Masking with 0xFFFFFFFFL keeps the 32 bits without sign extension: a hash of -1 becomes
        // 4294967295, and Long.hashCode of that is 0xFFFFFFFF ^ 0, which is -1 again.
        long hash = real.getCompoundKeyHash() & 0xFFFFFFFFL;
        // The same two values go into every mirror field, so code reading any of the alias names
        // sees the same state.
        S = ins;
        inserting = ins;
        T = hash;
        compoundKeyHash = hash;
        compositeKeyHash = hash;
        currentCompositeKeyHash = hash;
        compoundKey = hash;
        compositionKey = hash;
        compositionId = hash;
        key = hash;
        groupKeyHash = hash;
        keyHash = hash;
    }

    // Runtime locals pass straight through; the two wrapper kinds are unwrapped to their real
    // local; anything else throws IllegalArgumentException rather than reaching the runtime.
    private static CompositionLocal asLocal(Object local) {
        if (local instanceof CompositionLocal) return (CompositionLocal) local;
        if (local instanceof or3) return ((or3<?>) local).real;
        if (local instanceof CompositionLocalKey) return ((CompositionLocalKey<?>) local).real;
        throw new IllegalArgumentException("not a CompositionLocal: " + local);
    }

    // Only a Function0 is accepted as a node factory; any other object throws
    // IllegalArgumentException before the runtime is called.
    private static Function0 asFactory(Object factory) {
        if (factory instanceof Function0) return (Function0) factory;
        throw new IllegalArgumentException("not a node factory (Function0): " + factory);
    }

    // The flags argument is ignored. The body runs when changed is true or the runtime is not
    // skipping; with changed false and skipping true the result is false, and the caller skips to
    // the group end.
    private boolean execute(int flags, boolean changed) {
        return changed || !real.getSkipping();
    }

    // Every end alias that takes an isNode flag lands here: true closes a node, false closes a
    // replace group, and the mirror fields are refreshed afterwards.
    private void endGroupOrNode(boolean isNode) {
        if (isNode) real.endNode(); else real.endReplaceGroup();
        refresh();
    }

    // Each call wraps the runtime's current map afresh through bs6.wrap.
    private bs6 locals() {
        return bs6.wrap(real.getCurrentCompositionLocalMap());
    }

    // ---- obfuscated members (notes/missing.md section 3.3) ----
    /** startRestartGroup(key). */
    public zf4 g0(int key) { return startRestartGroup(key); }
    /** endRestartGroup(): the restart scope, or null. */
    public ii7 u() { return endRestartGroup(); }
    // Shares execute with the descriptive should... methods, so both naming schemes give the same
    // skip decision.
    @Override public boolean V(int flags, boolean changed) { return execute(flags, changed); }
    @Override public void Y() { skipToGroupEnd(); }
    // The method S() reads the remembered value; it is distinct from the boolean field S, which
    // mirrors getInserting().
    @Override public Object S() { return real.rememberedValue(); }
    // Goes through updateRememberedValue, as storeValue and updateValue do.
    @Override public void o0(Object v) { updateRememberedValue(v); }
    /** consume(local); LocalLifecycleOwner's value (an activity, a back stack entry) enters as te5, the name the files cast it to. */
    public <T> T k(Object local) {
        // The local is resolved first, so a wrapper key is consumed as the runtime local it holds.
        CompositionLocal l = asLocal(local);
        Object v = real.consume(l);
        // The lifecycle owner local is recognised by identity with yi5.a.real; its value becomes a
        // te5 through te5.of, and every other value goes through wrapLocalValue.
        return (T) (l == yi5.a.real ? te5.of((androidx.lifecycle.LifecycleOwner) v) : wrapLocalValue(v));
    }

    /** Library values the decompiled code casts to its wrappers: Typography -> h89, ColorScheme -> nc2, TextStyle -> unnamed.TextStyle, HapticFeedback -> ek4. */
    static Object wrapLocalValue(Object v) {
        // The checks run in order and the first matching type wins; a value matching none is
        // returned as it came.
        if (v instanceof androidx.compose.material3.Typography) return h89.of((androidx.compose.material3.Typography) v);
        if (v instanceof androidx.compose.material3.ColorScheme) return nc2.of((androidx.compose.material3.ColorScheme) v);
        if (v instanceof androidx.compose.ui.text.TextStyle) return iy8.of((androidx.compose.ui.text.TextStyle) v);
        if (v instanceof androidx.compose.ui.hapticfeedback.HapticFeedback) return ek4.of((androidx.compose.ui.hapticfeedback.HapticFeedback) v);
        return v;
    }
    /** currentCompositionLocalMap. */
    public bs6 m() { return locals(); }
    /** startReusableNode(). */
    public void i0() { startReusableNode(); }
    /** createNode(factory). */
    public void l(Object factory) { createNode(factory); }
    /** useNode(). */
    public void r0() { useNode(); }
    // The isNode end shared with end, endGroup, endNode, closeNode and the other boolean end
    // aliases.
    @Override public void q(boolean isNode) { endGroupOrNode(isNode); }
    // Opens a replace group, the same as startGroup.
    @Override public void e0(int key) { startReplaceGroup(key); }
    /** endReplaceGroup(). */
    public void t() { endReplaceGroup(); }
    /** endNode(). */
    public void s() { endNode(); }
    /** getInserting(). */
    public boolean G() { return real.getInserting(); }
    /** currentCompositionLocalMap. */
    public bs6 B() { return locals(); }
    /** changed(Boolean). */
    public boolean h(boolean v) { return changed(v); }
    // The int overload of changed, not changedInstance.
    @Override public boolean e(int v) { return changed(v); }
    // The long overload of changed.
    @Override public boolean f(long v) { return changed(v); }
    /** changed(Double). */
    public boolean c(double v) { return changed(v); }
    /** changed(Float). */
    public boolean c(float v) { return changed(v); }
    /** changedInstance(v). */
    @Override public boolean i(Object v) { return changedInstance(v); }
    /** changed(Any?). */
    @Override public boolean g(Object v) { return changed(v); }
    /** startDefaults(). */
    public void a0() { startDefaults(); }
    /** getDefaultsInvalid(). */
    public boolean E() { return real.getDefaultsInvalid(); }
    /** endDefaults(). */
    public void r() { endDefaults(); }

    // ---- descriptive names (notes/missing.md section 3.4) ----
    @Override public boolean shouldExecute(int flags, boolean changed) { return execute(flags, changed); }
    // All should... aliases share execute, so changing its rule changes each of them.
    @Override public boolean shouldCompose(int flags, boolean changed) { return execute(flags, changed); }
    @Override public boolean shouldRecompute(int flags, boolean changed) { return execute(flags, changed); }
    @Override public boolean shouldRecompose(int flags, boolean changed) { return execute(flags, changed); }
    @Override public boolean shouldRender(int flags, boolean changed) { return execute(flags, changed); }
    @Override public boolean shouldRun(int flags, boolean changed) { return execute(flags, changed); }
    // Unlike k, only Typography, ColorScheme and TextStyle values are wrapped here; a
    // HapticFeedback or lifecycle owner comes back as the runtime gave it.
    @Override public <T> T consume(Object local) {
        Object v = real.consume(asLocal(local));
        if (v instanceof androidx.compose.material3.Typography || v instanceof androidx.compose.material3.ColorScheme) return (T) wrapLocalValue(v);
        return (T) (v instanceof androidx.compose.ui.text.TextStyle ? iy8.of((androidx.compose.ui.text.TextStyle) v) : v);
    }
    // The factory is checked through asFactory before the runtime sees it, then the mirror fields
    // are refreshed.
    @Override public void createNode(Object factory) { real.createNode(asFactory(factory)); refresh(); }
    // Each boolean end alias goes through endGroupOrNode, never through endRestartGroup.
    @Override public void end(boolean isNode) { endGroupOrNode(isNode); }
    @Override public void endGroup(boolean isNode) { endGroupOrNode(isNode); }
    @Override public void endNode(boolean isNode) { endGroupOrNode(isNode); }
    @Override public void endReplaceableGroup(boolean isNode) { endGroupOrNode(isNode); }
    @Override public void endReplaceGroup(boolean isNode) { endGroupOrNode(isNode); }
    @Override public void closeNode(boolean isNode) { endGroupOrNode(isNode); }
    // The no-argument endGroup closes a restart group and returns its scope, unlike
    // endGroup(boolean), which closes a node or replace group.
    @Override public RestartScope endGroup() { return endRestartGroup(); }
    // startGroup opens a replace group, matching the replace group that endGroupOrNode closes when
    // isNode is false.
    @Override public void startGroup(int key) { startReplaceGroup(key); }
    // reuseNode goes through useNode, so the mirror fields are refreshed.
    @Override public void reuseNode() { useNode(); }
    // Both skip aliases run skipToGroupEnd and refresh the mirrors.
    @Override public void skipGroup() { skipToGroupEnd(); }
    @Override public void skip() { skipToGroupEnd(); }
    // Each map alias returns a new bs6 over the runtime's current map.
    @Override public bs6 currentCompositionLocalMap() { return locals(); }
    @Override public bs6 currentLocalMap() { return locals(); }
    @Override public bs6 currentCompositionLocals() { return locals(); }
    @Override public bs6 getCompositionLocalMap() { return locals(); }
    @Override public bs6 getCurrentLocalMap() { return locals(); }
    @Override public bs6 currentLocals() { return locals(); }
    @Override public bs6 compositionLocalMap() { return locals(); }
    @Override public bs6 currentLocalValues() { return locals(); }
    @Override public bs6 getCurrentLocals() { return locals(); }
    // Typed changed aliases pick the matching primitive overload by their parameter type.
    @Override public boolean changedInt(int v) { return changed(v); }
    @Override public boolean changedLong(long v) { return changed(v); }
    @Override public boolean changedDouble(double v) { return changed(v); }
    @Override public boolean changedBoolean(boolean v) { return changed(v); }
    @Override public boolean changedFlag(boolean v) { return changed(v); }
    // changedValue and hasChanged use changed(Object), which compares by equality, not the
    // identity check of changedInstance.
    @Override public boolean changedValue(Object v) { return changed(v); }
    @Override public boolean hasChanged(Object v) { return changed(v); }
    // nextSlot and cachedValue both read the remembered value without storing anything.
    @Override public Object nextSlot() { return real.rememberedValue(); }
    // updateValue and storeValue both write through updateRememberedValue.
    @Override public void updateValue(Object v) { updateRememberedValue(v); }
    @Override public Object cachedValue() { return real.rememberedValue(); }
    @Override public void storeValue(Object v) { updateRememberedValue(v); }

    // ---- androidx.compose.runtime.Composer ----
    @Override public androidx.compose.runtime.Applier<?> getApplier() { return real.getApplier(); }
    // Getters read the runtime live and do not refresh, since they do not move the position.
    @Override public boolean getInserting() { return real.getInserting(); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public androidx.compose.runtime.RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    // The raw signed hash; the field T holds its unsigned form.
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    // Start and end calls for groups are each followed by refresh so the mirror fields match the
    // new position.
    @Override public void startReplaceableGroup(int a0) { real.startReplaceableGroup(a0); refresh(); }
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); refresh(); }
    @Override public void startReplaceGroup(int a0) { real.startReplaceGroup(a0); refresh(); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); refresh(); }
    @Override public void startMovableGroup(int a0, Object a1) { real.startMovableGroup(a0, a1); refresh(); }
    @Override public void endMovableGroup() { real.endMovableGroup(); refresh(); }
    @Override public void startDefaults() { real.startDefaults(); refresh(); }
    @Override public void endDefaults() { real.endDefaults(); refresh(); }
    // Returning this instead of the runtime's result keeps chained calls on the wrapper, so their
    // refresh steps still run.
    @Override public zf4 startRestartGroup(int a0) { real.startRestartGroup(a0); refresh(); return this; }
    // The refresh happens before the scope is converted through ii7.of.
    @Override public RestartScope endRestartGroup() { androidx.compose.runtime.ScopeUpdateScope s = real.endRestartGroup(); refresh(); return ii7.of(s); }
    @Override public void insertMovableContent(androidx.compose.runtime.MovableContent<?> a0, Object a1) { real.insertMovableContent(a0, a1); refresh(); }
    @Override public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> a0) { real.insertMovableContentReferences(a0); refresh(); }
    // The three source-information calls leave the mirror fields untouched.
    @Override public void sourceInformation(String a0) { real.sourceInformation(a0); }
    @Override public void sourceInformationMarkerStart(int a0, String a1) { real.sourceInformationMarkerStart(a0, a1); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    // Skipping moves to the group end, so the mirrors are refreshed.
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); refresh(); }
    @Override public void deactivateToEndGroup(boolean a0) { real.deactivateToEndGroup(a0); refresh(); }
    /**
     * The descriptive files call skipCurrentGroup() where the code skips the rest of a restart group (the
     * else branch of shouldExecute), so it is skipToGroupEnd() here; no library code calls it through the
     * Composer interface (only ComposerImpl defines it).
     */
    @Override public void skipCurrentGroup() { real.skipToGroupEnd(); refresh(); }
    // Node calls refresh too, since inserting can differ inside a new node.
    @Override public void startNode() { real.startNode(); refresh(); }
    @Override public void startReusableNode() { real.startReusableNode(); refresh(); }
    @Override public <T> void createNode(Function0<? extends T> a0) { real.createNode(a0); refresh(); }
    @Override public void useNode() { real.useNode(); refresh(); }
    @Override public void endNode() { real.endNode(); refresh(); }
    @Override public void startReusableGroup(int a0, Object a1) { real.startReusableGroup(a0, a1); refresh(); }
    @Override public void endReusableGroup() { real.endReusableGroup(); refresh(); }
    // Switching reuse on or off does not refresh the mirror fields.
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    // endToMarker can close several groups at once, so the mirrors are refreshed after it.
    @Override public void endToMarker(int a0) { real.endToMarker(a0); refresh(); }
    // apply forwards without refresh.
    @Override public <V, T> void apply(V a0, kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> a1) { real.apply(a0, a1); }
    @Override public Object joinKey(Object a0, Object a1) { return real.joinKey(a0, a1); }
    // Remembered-value reads and writes do not refresh the mirror fields.
    @Override public Object rememberedValue() { return real.rememberedValue(); }
    @Override public void updateRememberedValue(Object a0) { real.updateRememberedValue(a0); }
    @Override public boolean changed(Object a0) { return real.changed(a0); }
    @Override public void recordUsed(androidx.compose.runtime.RecomposeScope a0) { real.recordUsed(a0); }
    @Override public void recordSideEffect(Function0<kotlin.Unit> a0) { real.recordSideEffect(a0); }
    /** The runtime's map wrapped as {@link bs6} (a CompositionLocalMap that reads through to it). */
    @Override public bs6 getCurrentCompositionLocalMap() { return locals(); }
    // A caller whose argument is statically typed CompositionLocal binds here and gets the raw
    // runtime value, with none of the wrapping consume(Object) applies.
    @Override public <T> T consume(CompositionLocal<T> a0) { return real.consume(a0); }
    // Providers open and close groups, so each provider call refreshes the mirror fields.
    @Override public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] a0) { real.startProviders(a0); refresh(); }
    @Override public void endProviders() { real.endProviders(); refresh(); }
    @Override public void startProvider(androidx.compose.runtime.ProvidedValue<?> a0) { real.startProvider(a0); refresh(); }
    @Override public void endProvider() { real.endProvider(); refresh(); }
    // The tooling and context getters forward without refresh.
    @Override public androidx.compose.runtime.tooling.CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public androidx.compose.runtime.CompositionContext buildContext() { return real.buildContext(); }
    @Override public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public androidx.compose.runtime.ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }
    // Each primitive overload is implemented here and calls the runtime's matching overload
    // directly.
    @Override public boolean changed(boolean v) { return real.changed(v); }
    @Override public boolean changed(char v) { return real.changed(v); }
    @Override public boolean changed(byte v) { return real.changed(v); }
    @Override public boolean changed(short v) { return real.changed(v); }
    @Override public boolean changed(int v) { return real.changed(v); }
    @Override public boolean changed(float v) { return real.changed(v); }
    @Override public boolean changed(long v) { return real.changed(v); }
    @Override public boolean changed(double v) { return real.changed(v); }
    // changedInstance compares by reference identity, unlike changed(Object), which uses equality.
    @Override public boolean changedInstance(Object v) { return real.changedInstance(v); }
}
