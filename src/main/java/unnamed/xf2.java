/*
 * Connects lambda objects that expect zf4 composers and wrapped scopes to the Compose runtime's
 * ComposableLambda. The public constructor and remember build a runtime lambda whose block is a
 * Block adapter. The static of reuses an existing xf2 instead of nesting one. Every invoke
 * overload forwards its arguments unchanged to that runtime lambda. When the runtime calls the
 * block, the Block subclass chosen by the target's arity wraps the composer with zf4.wrap, and for
 * arity 3 or 4 also the leading scope, before calling the target.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Compose runtime's ComposableLambdaImpl as the decompiled code uses it ({@code new xf2(block, tracked, key)}, the value
 * tra.h returns): a REAL ComposableLambda (composableLambdaInstance / rememberComposableLambda) behind a delegating
 * wrapper. The real lambda's block is a {@link Block}, which hands {@code zf4.wrap(composer)} to the decompiled lambda object.
 */
public class xf2 implements ComposableLambda {
    /**
     * The runtime lambda that equality, hashing and every invoke overload go to. When built by the
     * public constructor or by remember, its block is whatever Block.of returned: an adapter, or
     * the object itself when no adapter applies.
     */
    public final ComposableLambda real;

    /** ComposableLambdaImpl(block, tracked, key): composableLambdaInstance(key, tracked, block). */
    public xf2(Object block, boolean tracked, int key) {
        // composableLambdaInstance makes a fresh runtime lambda without touching any composer, so
        // each construction yields a new, unremembered instance. Block.of runs first, so the
        // runtime stores the adapter rather than the raw block.
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, Block.of(block)));
    }

    /**
     * Reached only through this(...) above and through of, which first checks for an existing xf2,
     * so one xf2 never wraps another.
     */
    private xf2(ComposableLambda real) {
        this.real = real;
    }

    /** The wrapper for a real ComposableLambda (the same object if it is already one). */
    public static xf2 of(ComposableLambda real) {
        // Example: of(x) with x already an xf2 returns x itself. With any other ComposableLambda
        // it returns a new xf2 around it, so two calls on the same plain lambda give two distinct
        // objects that equals reports as equal.
        return real instanceof xf2 ? (xf2) real : new xf2(real);
    }

    /** rememberComposableLambda(key, tracked, block) with the block adapted. */
    public static xf2 remember(int key, boolean tracked, Object block, Object composer) {
        // a merged content lambda built as ComposableLambda2(kind, subject) is already a real lambda of its own arity
        if (block instanceof ComposableLambda2) return of(((ComposableLambda2) block).real);
        // rememberComposableLambda keeps one runtime lambda per call site across recompositions.
        // The composer must be a Compose Composer or the cast throws, and the changed flags passed
        // are always 0. The ComposableLambda2 branch above skips this call, so there key and
        // tracked are ignored and nothing is stored in the composer.
        return of(ComposableLambdaKt.rememberComposableLambda(key, tracked, Block.of(block), (androidx.compose.runtime.Composer) composer, 0));
    }

    /**
     * Against another xf2 this compares the two runtime lambdas. Any other object is handed to
     * real.equals, so from this side an xf2 can equal the very lambda it wraps.
     */
    @Override public boolean equals(Object o) { return o instanceof xf2 ? ((xf2) o).real.equals(real) : real.equals(o); }
    /**
     * Uses real's hash, in line with equals comparing through the runtime lambda.
     */
    @Override public int hashCode() { return real.hashCode(); }

    /**
     * Content with no parameters: composer and changed go straight to the runtime lambda, and the
     * composer is wrapped only later, inside B2.
     */
    @Override public Object invoke(androidx.compose.runtime.Composer c, Integer ch1) { return real.invoke(c, ch1); }
    /**
     * One parameter, usually a layout scope; it is left as is here and converted by Block.scope
     * inside B3 when the runtime calls the block.
     */
    @Override public Object invoke(Object p0, androidx.compose.runtime.Composer c, Integer ch2) { return real.invoke(p0, c, ch2); }
    /**
     * Two parameters, such as a lazy item scope and its index; B4 converts the scope and wraps the
     * composer.
     */
    @Override public Object invoke(Object p0, Object p1, androidx.compose.runtime.Composer c, Integer ch3) { return real.invoke(p0, p1, c, ch3); }
    /**
     * From three parameters on, the matching adapters (B5 and wider) wrap only the composer, so
     * every leading parameter reaches the target exactly as passed here.
     */
    @Override public Object invoke(Object p0, Object p1, Object p2, androidx.compose.runtime.Composer c, Integer ch4) { return real.invoke(p0, p1, p2, c, ch4); }
    @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, androidx.compose.runtime.Composer c, Integer ch5) { return real.invoke(p0, p1, p2, p3, c, ch5); }
    @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, androidx.compose.runtime.Composer c, Integer ch6) { return real.invoke(p0, p1, p2, p3, p4, c, ch6); }
    @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, androidx.compose.runtime.Composer c, Integer ch7) { return real.invoke(p0, p1, p2, p3, p4, p5, c, ch7); }
    @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, androidx.compose.runtime.Composer c, Integer ch8) { return real.invoke(p0, p1, p2, p3, p4, p5, p6, c, ch8); }
    @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, androidx.compose.runtime.Composer c, Integer ch9) { return real.invoke(p0, p1, p2, p3, p4, p5, p6, p7, c, ch9); }
    @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, androidx.compose.runtime.Composer c, Integer ch10) { return real.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, c, ch10); }
    /**
     * From ten parameters on, the runtime takes two changed ints, so this overload and those after
     * it end with a pair. They map to blocks of arity 13 and up, and no overload has 12 arguments
     * in total.
     */
    @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, androidx.compose.runtime.Composer c, Integer ch11, Integer ch12) { return real.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, c, ch11, ch12); }
    @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, androidx.compose.runtime.Composer c, Integer ch12, Integer ch13) { return real.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, c, ch12, ch13); }
    @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, androidx.compose.runtime.Composer c, Integer ch13, Integer ch14) { return real.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, c, ch13, ch14); }
    @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, androidx.compose.runtime.Composer c, Integer ch14, Integer ch15) { return real.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, c, ch14, ch15); }
    @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, androidx.compose.runtime.Composer c, Integer ch15, Integer ch16) { return real.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, c, ch15, ch16); }
    @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, androidx.compose.runtime.Composer c, Integer ch16, Integer ch17) { return real.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, c, ch16, ch17); }
    @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, androidx.compose.runtime.Composer c, Integer ch17, Integer ch18) { return real.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, c, ch17, ch18); }
    @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, androidx.compose.runtime.Composer c, Integer ch18, Integer ch19) { return real.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, c, ch18, ch19); }
    /**
     * Eighteen parameters plus composer and two changed ints make 21 arguments, the widest arity
     * Block.of adapts (B21).
     */
    @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, androidx.compose.runtime.Composer c, Integer ch19, Integer ch20) { return real.invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, c, ch19, ch20); }

    /**
     * The block inside the real ComposableLambda: ComposableLambdaImpl invokes it as (params..., composer, changed[, changed1]);
     * it passes the same arguments to the decompiled lambda object with the composer as {@code zf4.wrap(composer)}. One
     * subclass per arity, each implementing only its FunctionN (Kotlin's function-type casts check the arity).
     */
    @SuppressWarnings("rawtypes")
    public abstract static class Block {
        /**
         * The object being adapted, normally a Kotlin function of the arity the runtime will call.
         * Each subclass casts it to its own FunctionN on every call, so a target of another arity
         * fails at that cast.
         */
        public final Object target;

        /**
         * Instances come from of, which picks the subclass whose FunctionN matches the target's
         * arity.
         */
        Block(Object target) {
            this.target = target;
        }

        /** The adapter for a decompiled lambda object, of the arity the object has (already adapted blocks and real ComposableLambdas are kept). */
        public static Object of(Object block) {
            // Returning these as they are keeps adapters from stacking: an existing Block is never
            // wrapped again, and a runtime lambda is stored as it is.
            if (block instanceof Block || block instanceof ComposableLambda) return block;
            // The arity counts the composer and changed ints as well as the content parameters. A
            // (ColumnScope, Composer, Int) lambda has arity 3, and a lambda with no parameters has
            // arity 2.
            int arity = arityOf(block);
            switch (arity) {
                // Arity 2 is parameterless content called as (composer, changed).
                case 2: return new B2(block);
                case 3: return new B3(block);
                case 4: return new B4(block);
                case 5: return new B5(block);
                case 6: return new B6(block);
                case 7: return new B7(block);
                case 8: return new B8(block);
                case 9: return new B9(block);
                case 10: return new B10(block);
                case 11: return new B11(block);
                // There is no case 12. Ten content parameters bring a second changed int, so the
                // totals jump from 11 (nine parameters, composer, one changed) straight to 13.
                case 13: return new B13(block);
                case 14: return new B14(block);
                case 15: return new B15(block);
                case 16: return new B16(block);
                case 17: return new B17(block);
                case 18: return new B18(block);
                case 19: return new B19(block);
                case 20: return new B20(block);
                case 21: return new B21(block);
                // Arity 0, 1, 12, 22 or -1 returns the object unadapted, so the runtime gets it as
                // it came and its composer is never wrapped.
                default: return block;
            }
        }

        /** The arity Kotlin sees (FunctionBase.getArity, else the first FunctionN the object implements). */
        static int arityOf(Object f) {
            // Kotlin lambda classes extend FunctionBase and report their declared arity directly,
            // so the instanceof chain below only decides for other function objects.
            if (f instanceof kotlin.jvm.internal.FunctionBase) return ((kotlin.jvm.internal.FunctionBase) f).getArity();
            // The chain runs upward from Function0, so an object that implements several FunctionN
            // interfaces is reported at the smallest arity it implements.
            if (f instanceof kotlin.jvm.functions.Function0) return 0;
            if (f instanceof kotlin.jvm.functions.Function1) return 1;
            if (f instanceof kotlin.jvm.functions.Function2) return 2;
            if (f instanceof kotlin.jvm.functions.Function3) return 3;
            if (f instanceof kotlin.jvm.functions.Function4) return 4;
            if (f instanceof kotlin.jvm.functions.Function5) return 5;
            if (f instanceof kotlin.jvm.functions.Function6) return 6;
            if (f instanceof kotlin.jvm.functions.Function7) return 7;
            if (f instanceof kotlin.jvm.functions.Function8) return 8;
            if (f instanceof kotlin.jvm.functions.Function9) return 9;
            if (f instanceof kotlin.jvm.functions.Function10) return 10;
            if (f instanceof kotlin.jvm.functions.Function11) return 11;
            if (f instanceof kotlin.jvm.functions.Function12) return 12;
            if (f instanceof kotlin.jvm.functions.Function13) return 13;
            if (f instanceof kotlin.jvm.functions.Function14) return 14;
            if (f instanceof kotlin.jvm.functions.Function15) return 15;
            if (f instanceof kotlin.jvm.functions.Function16) return 16;
            if (f instanceof kotlin.jvm.functions.Function17) return 17;
            if (f instanceof kotlin.jvm.functions.Function18) return 18;
            if (f instanceof kotlin.jvm.functions.Function19) return 19;
            if (f instanceof kotlin.jvm.functions.Function20) return 20;
            if (f instanceof kotlin.jvm.functions.Function21) return 21;
            if (f instanceof kotlin.jvm.functions.Function22) return 22;
            // Nothing matched, so of falls to its default branch and returns the object unadapted.
            return -1;
        }

        /**
         * Adapters compare by target: two made separately around the same object are equal, so a
         * freshly made adapter for an unchanged target is not seen as a different block.
         */
        @Override public boolean equals(Object o) { return o instanceof Block && ((Block) o).target.equals(target); }
        /**
         * The target's hash, consistent with equals above.
         */
        @Override public int hashCode() { return target.hashCode(); }

        /** A content lambda's scope as the decompiled code casts it: a RowScope as bs7 (as7), a ColumnScope as ed2, a PaddingValues (Scaffold content) as th6. */
        static Object scope(Object scope) {
            // The segmented-button row scope is tested before RowScope because it is itself a
            // RowScope and would otherwise be wrapped as bs7.
            if (scope instanceof androidx.compose.material3.SingleChoiceSegmentedButtonRowScope) return IdListItem.wrap((androidx.compose.material3.SingleChoiceSegmentedButtonRowScope) scope);
            // The row, column and padding checks are independent types; each scope gets the
            // wrapper type the target casts its first argument to.
            if (scope instanceof androidx.compose.foundation.layout.RowScope) return bs7.of((androidx.compose.foundation.layout.RowScope) scope);
            if (scope instanceof androidx.compose.foundation.layout.ColumnScope) return ed2.of((androidx.compose.foundation.layout.ColumnScope) scope);
            if (scope instanceof androidx.compose.foundation.layout.PaddingValues) return th6.of((androidx.compose.foundation.layout.PaddingValues) scope);
            // In B4 this is the first argument of an items lambda shaped (LazyItemScope, index,
            // composer, changed).
            if (scope instanceof androidx.compose.foundation.lazy.LazyItemScope) return LazyScope.wrap((androidx.compose.foundation.lazy.LazyItemScope) scope);
            // Any other scope, and any first argument that is not a scope at all, passes through
            // untouched, so B3 and B4 also serve lambdas whose first parameter is something else.
            return scope;
        }

        /**
         * Only real Compose composers are wrapped; anything else, including null, is returned
         * unchanged.
         */
        static Object w(Object composer) {
            return composer instanceof androidx.compose.runtime.Composer ? zf4.wrap((androidx.compose.runtime.Composer) composer) : composer;
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class B2 extends Block implements kotlin.jvm.functions.Function2 {
        B2(Object target) { super(target); }
        // The composer is the first argument here, and changed goes through as the runtime gave
        // it.
        @Override public Object invoke(Object p0, Object p1) { return ((kotlin.jvm.functions.Function2) target).invoke(w(p0), p1); }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class B3 extends Block implements kotlin.jvm.functions.Function3 {
        B3(Object target) { super(target); }
        // Example: Column content called as (ColumnScope, Composer, Int) reaches the target as
        // ed2.of(scope), zf4.wrap(composer) and the same Int.
        @Override public Object invoke(Object p0, Object p1, Object p2) { return ((kotlin.jvm.functions.Function3) target).invoke(scope(p0), w(p1), p2); }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class B4 extends Block implements kotlin.jvm.functions.Function4 {
        B4(Object target) { super(target); }
        // Example: an items row called as (LazyItemScope, 3, Composer, changed) reaches the target
        // as LazyScope.wrap(scope), 3 unchanged, the wrapped composer at index 2 and changed.
        @Override public Object invoke(Object p0, Object p1, Object p2, Object p3) { return ((kotlin.jvm.functions.Function4) target).invoke(scope(p0), p1, w(p2), p3); }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class B5 extends Block implements kotlin.jvm.functions.Function5 {
        B5(Object target) { super(target); }
        // From arity 5 the first argument no longer goes through scope, so a scope here reaches
        // the target unwrapped. Only the composer, at index 3, is wrapped.
        @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) { return ((kotlin.jvm.functions.Function5) target).invoke(p0, p1, p2, w(p3), p4); }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class B6 extends Block implements kotlin.jvm.functions.Function6 {
        B6(Object target) { super(target); }
        // For arities up to 11 the composer sits two places from the end: index 4 of 6 here,
        // before the single changed int.
        @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) { return ((kotlin.jvm.functions.Function6) target).invoke(p0, p1, p2, p3, w(p4), p5); }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class B7 extends Block implements kotlin.jvm.functions.Function7 {
        B7(Object target) { super(target); }
        @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) { return ((kotlin.jvm.functions.Function7) target).invoke(p0, p1, p2, p3, p4, w(p5), p6); }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class B8 extends Block implements kotlin.jvm.functions.Function8 {
        B8(Object target) { super(target); }
        // Arity 8: six content parameters, the composer at index 6, then changed.
        @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) { return ((kotlin.jvm.functions.Function8) target).invoke(p0, p1, p2, p3, p4, p5, w(p6), p7); }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class B9 extends Block implements kotlin.jvm.functions.Function9 {
        B9(Object target) { super(target); }
        @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) { return ((kotlin.jvm.functions.Function9) target).invoke(p0, p1, p2, p3, p4, p5, p6, w(p7), p8); }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class B10 extends Block implements kotlin.jvm.functions.Function10 {
        B10(Object target) { super(target); }
        @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) { return ((kotlin.jvm.functions.Function10) target).invoke(p0, p1, p2, p3, p4, p5, p6, p7, w(p8), p9); }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class B11 extends Block implements kotlin.jvm.functions.Function11 {
        B11(Object target) { super(target); }
        // Arity 11 is the last shape with a single changed int: nine parameters, composer at index
        // 9.
        @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10) { return ((kotlin.jvm.functions.Function11) target).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, w(p9), p10); }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class B13 extends Block implements kotlin.jvm.functions.Function13 {
        B13(Object target) { super(target); }
        // From arity 13 the two trailing ints are changed and changed1, so the composer sits three
        // places from the end: index 10 of 13 here.
        @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12) { return ((kotlin.jvm.functions.Function13) target).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, w(p10), p11, p12); }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class B14 extends Block implements kotlin.jvm.functions.Function14 {
        B14(Object target) { super(target); }
        @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13) { return ((kotlin.jvm.functions.Function14) target).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, w(p11), p12, p13); }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class B15 extends Block implements kotlin.jvm.functions.Function15 {
        B15(Object target) { super(target); }
        // Arity 15: twelve parameters, composer at index 12, then the two changed ints.
        @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14) { return ((kotlin.jvm.functions.Function15) target).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, w(p12), p13, p14); }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class B16 extends Block implements kotlin.jvm.functions.Function16 {
        B16(Object target) { super(target); }
        @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15) { return ((kotlin.jvm.functions.Function16) target).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, w(p13), p14, p15); }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class B17 extends Block implements kotlin.jvm.functions.Function17 {
        B17(Object target) { super(target); }
        @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16) { return ((kotlin.jvm.functions.Function17) target).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, w(p14), p15, p16); }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class B18 extends Block implements kotlin.jvm.functions.Function18 {
        B18(Object target) { super(target); }
        // Arity 18: fifteen parameters, composer at index 15, matching the fifteen-parameter
        // invoke overload above.
        @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17) { return ((kotlin.jvm.functions.Function18) target).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, w(p15), p16, p17); }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class B19 extends Block implements kotlin.jvm.functions.Function19 {
        B19(Object target) { super(target); }
        @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18) { return ((kotlin.jvm.functions.Function19) target).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, w(p16), p17, p18); }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class B20 extends Block implements kotlin.jvm.functions.Function20 {
        B20(Object target) { super(target); }
        @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, Object p19) { return ((kotlin.jvm.functions.Function20) target).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, w(p17), p18, p19); }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    static final class B21 extends Block implements kotlin.jvm.functions.Function21 {
        B21(Object target) { super(target); }
        // The widest adapter: eighteen parameters, the composer at index 18, then the two changed
        // ints p19 and p20.
        @Override public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, Object p19, Object p20) { return ((kotlin.jvm.functions.Function21) target).invoke(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, w(p18), p19, p20); }
    }

}
