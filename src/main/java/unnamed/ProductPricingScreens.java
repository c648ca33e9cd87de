/*
 * Draws one of twelve screen bodies from a single qe4 object, chosen by kind in j: a package list,
 * a two-field form, a product stock history, a filtered stock-history list, a scan-mode product
 * picker, a version-check button, a content-or-fallback switch, a submit button, an action button,
 * edit and add price-tier forms, and a merge-data card. Each constructor fixes kind and writes its
 * arguments into the eight untyped slots, and the slot each value lands in differs by constructor,
 * so a body's casts succeed only when the instance came from a constructor whose layout matches
 * that kind. Every body follows the same path: it derives a condition from the changed argument,
 * passes it to composer.V, then either emits its nodes or calls composer.Y, and it always returns
 * h99.a. Callbacks come from composer.S() and are replaced through composer.o0 only when an input
 * check returns true or the stored value is nk2.a. Kinds 4 and 6 to 10 are drawn by private
 * helpers, and the rest are drawn inline in j.
 */
package unnamed;

import android.content.Context;

import id.selberel.pos.data.entity.PriceTier;
import id.selberel.pos.data.entity.Product;
import id.selberel.pos.util.DocumentNumberGenerator;
import id.selberel.pos.util.VersionCheckService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Implements the three-argument j of qe4: a receiver scope, a composer object and a boxed int of
 * changed bits. A kind with no case of its own falls to the default body.
 */
public final class ProductPricingScreens implements qe4 {
    // Selects which composable body j(...) renders.
    public final int kind;
    /**
     * primary, secondary and tertiary are untyped slots with no fixed meaning. Each kind casts
     * them to its own types. For example, primary is a List of rows for kind 7, a Context for kind
     * 4 and a String prefix for kinds 9 and 10.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * The five state slots are also untyped despite their names. Most kinds cast them to q16 and
     * read them with getValue(). Kind 6 instead casts them to s02, j02, bh9, fh9 and qe4, and
     * kinds 1 and 4 keep non-state values such as a DocumentNumberGenerator or a launcher in some
     * of them.
     */
    public final Object firstState;
    public final Object secondState;
    public final Object thirdState;
    public final Object fourthState;
    public final Object fifthState;

    /**
     * Sets kind to 11, which has no case in j, so the instance is drawn by the default merge-data
     * body. That body reads generator, launcher and context from primary, secondary and tertiary,
     * and the five q16 values from the state slots in the same order as the parameters.
     */
    public ProductPricingScreens(DocumentNumberGenerator generator, wo5 launcher, Context context, q16 merging,
                                 q16 busy, q16 resultState, q16 errorState, q16 infoState) {
        kind = 11;
        primary = generator;
        secondary = launcher;
        tertiary = context;
        firstState = merging;
        secondState = busy;
        thirdState = resultState;
        fourthState = errorState;
        fifthState = infoState;
    }

    /**
     * Kind 6: draws r02.c with seven slot values when the s02 in firstState is non-null. Otherwise
     * it delegates to the qe4 held in fifthState, so the fallback body is any other qe4, possibly
     * another instance of this class.
     */
    private final Object renderContentOrFallback(Object receiver, Object composerArg, Object changedArg) {
        s02 details = (s02) this.firstState;
        j02 section = (j02) this.secondState;
        bh9 onPrimary = (bh9) this.thirdState;
        fh9 onSecondary = (fh9) fourthState;
        m12 config = (m12) primary;
        s02 comparison = (s02) this.secondary;
        g06 viewModel = (g06) this.tertiary;
        qe4 fallbackContent = (qe4) this.fifthState;
        mi0 scope = (mi0) receiver;
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // When neither bit 1 nor bit 2 is set, exactly one of them is added: 4 if
        // composer.g(scope) returns true, 2 if not. For example, changed = 16 becomes 20 or 18.
        if ((changed & 6) == 0) {
            changed |= composer.g(scope) ? 4 : 2;
        }
        // The second argument is false only when bits 1 and 4 are set and bit 0 is clear. Tracing
        // the example above: 18 & 0x13 = 18 gives false, and 20 & 0x13 = 16 gives true. A value
        // with bit 0 set, such as 19, always gives true.
        if (composer.V(changed & 1, (changed & 0x13) != 18)) {
            // Both branches open a group with a different e0 key and close it with q(false). The
            // two outcomes therefore never share a group key.
            if (details != null) {
                composer.e0(898311020);
                r02.c(section, details, onPrimary, onSecondary, config, comparison, viewModel, composer, 0);
                composer.q(false);
            } else {
                composer.e0(898510970);
                // Only bits 1 to 3 are forwarded to the fallback. For example, changed = 22
                // (binary 10110) passes 22 & 0xe = 6, which drops bit 4 and bit 0.
                fallbackContent.j(scope, composer, changed & 0xe);
                composer.q(false);
            }
        } else {
            composer.Y();
        }
        return h99.a;
    }

    /**
     * Kind 7: draws one gsa.e button whose b0 click callback captures the rows, coroutine scope,
     * host state, context and four q16 states. Its label content is built from savingState by aj3.
     */
    private final Object renderSubmitButton(Object receiver, Object composerArg, Object changedArg) {
        List rows = (List) primary;
        js2 coroutineScope = (js2) this.secondary;
        u25 hostState = (u25) this.tertiary;
        Context context = (Context) this.fifthState;
        q16 savingState = (q16) this.firstState;
        q16 progressState = (q16) this.secondState;
        q16 resultState = (q16) this.thirdState;
        q16 errorState = (q16) fourthState;
        as7 scope = (as7) receiver;
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        boolean enabled = true;
        // Uses the 0x11 mask because this body has no receiver bits to compute. The check is false
        // only for bit 4 set with bit 0 clear: changed = 16 gives false, while 0 or 17 give true.
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            // The non-short-circuit | makes every composer.i call run on each pass, so the number
            // and order of these calls stay the same whatever an earlier call returns.
            // savingState, progressState, resultState and errorState are not checked and so never
            // cause a rebuild by themselves.
            boolean inputsChanged = composer.i(rows) | composer.i(coroutineScope) | composer.i(hostState)
                    | composer.i(context);
            Object onClick = composer.S();
            if (inputsChanged || onClick == nk2.a) {
                onClick = new b0(rows, coroutineScope, hostState, savingState, context, progressState, resultState,
                        errorState);
                composer.o0(onClick);
            }
            // The third argument is false while savingState holds true or rows is empty, and takes
            // enabled (always true here) otherwise. So with two rows and saving false the button
            // is enabled, and with zero rows it is disabled.
            gsa.e((yd4) onClick, null,
                    ((Boolean) savingState.getValue()).booleanValue() || rows.isEmpty() ? false : enabled, null, null,
                    tra.h(-741524480, new aj3(savingState, 6), composer), composer, 1572864, 58);
        } else {
            composer.Y();
        }
        return h99.a;
    }

    /**
     * Kind 8: all eight slots are cast to q16 and passed unchanged, in field order, into one b0
     * callback drawn by yma.f at full width with the mda.g content.
     */
    private final Object renderActionButton(Object receiver, Object composerArg, Object changedArg) {
        q16 firstState = (q16) this.firstState;
        q16 secondState = (q16) this.secondState;
        q16 thirdState = (q16) this.thirdState;
        q16 fourthState = (q16) this.fourthState;
        q16 primaryState = (q16) primary;
        q16 secondaryState = (q16) this.secondary;
        q16 tertiaryState = (q16) this.tertiary;
        q16 fifthState = (q16) this.fifthState;
        ca5 scope = (ca5) receiver;
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            Object onClick = composer.S();
            // No input check guards this callback. It is built only when composer.S() returns
            // nk2.a, so later passes keep the b0 that captured the first set of eight states even
            // if this instance holds different ones.
            if (onClick == nk2.a) {
                b0 action = new b0(firstState, secondState, thirdState, fourthState, primaryState, secondaryState,
                        tertiaryState, fifthState);
                composer.o0(action);
                onClick = action;
            }
            yma.f((yd4) onClick, i98.f(rv5.c, 1.0F), false, null, null, null, mda.g, composer, 805306422, 508);
        } else {
            composer.Y();
        }
        return h99.a;
    }

    /**
     * Kind 9: a column holding the "Edit Tier" title, a row with minimum and maximum quantity
     * fields, a price field, an optional error line and a row with cancel and save buttons. The
     * PriceTier in tertiary is handed to the save callback.
     */
    private final Object renderEditTierForm(Object receiver, Object composerArg, Object changedArg) {
        q16 minQuantity = (q16) this.firstState;
        q16 maxQuantity = (q16) this.secondState;
        q16 price = (q16) this.thirdState;
        // The prefix is not shown on its own. It only reaches the screen through the gg6 content
        // passed to the price field.
        String pricePrefix = (String) primary;
        // Cast to q16 but held as yd8, which compiles only because a q16 can be assigned to yd8.
        // Only getValue() is used on it here, while the save callback receives the same object.
        yd8 errorMessage = (q16) fourthState;
        yd4 onCancel = (yd4) this.secondary;
        PriceTier tier = (PriceTier) this.tertiary;
        ae4 onSave = (ae4) this.fifthState;
        ed2 scope = (ed2) receiver;
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            rv5 modifier = rv5.c;
            uv5 columnModifier = nua.i(i98.f(modifier, 1.0F), 16.0F);
            dd2 columnPolicy = bd2.a(new kt(12.0F, true, new j(10)), ba2.x0, composer, 6);
            // The hash of composer.T is taken before the node opens and written later through the
            // gk2.g setter. Every node block in this class repeats this hash, m(), dsa.h, i0
            // sequence.
            int keyHash = Long.hashCode(composer.T);
            bs6 localMap = composer.m();
            uv5 materialized = dsa.h(composer, columnModifier);
            hk2.m.getClass();
            al2 nodeFactory = gk2.b;
            // The boolean field S, separate from the S() method used for callbacks, chooses
            // between l(nodeFactory) and r0(). The same fork appears before every node block in
            // the class.
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            // The setters always run in the order gk2.f (policy), gk2.e (locals), gk2.g (hash),
            // gk2.h, gk2.d (modifier). Later blocks swap the hash and gk2.h pair for one r72.v
            // call that takes the same hash, setter and updater.
            rm setPolicy = gk2.f;
            kx4.l(setPolicy, composer, columnPolicy);
            rm setLocals = gk2.e;
            kx4.l(setLocals, composer, localMap);
            Integer boxedHash = keyHash;
            rm setKeyHash = gk2.g;
            kx4.l(setKeyHash, composer, boxedHash);
            zg updateNode = gk2.h;
            kx4.k(updateNode, composer);
            rm setModifier = gk2.d;
            kx4.l(setModifier, composer, materialized);
            or3 typographyLocal = j89.a;
            iy8 titleStyle = ((h89) composer.k(typographyLocal)).h;
            // The title uses the h style read from the typography value, so a theme change alters
            // it without rebuilding this body.
            mx8.b("Edit Tier", null, 0L, 0L, za4.q0, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    1572870, 0, 131006);
            uv5 rowModifier = i98.f(modifier, 1.0F);
            kt rowSpacing = new kt(8.0F, true, new j(10));
            me0 topAlignment = ba2.u0;
            yr7 rowPolicy = xr7.a(rowSpacing, topAlignment, composer, 6);
            int rowHash = Long.hashCode(composer.T);
            bs6 rowLocals = composer.m();
            uv5 rowMaterialized = dsa.h(composer, rowModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            kx4.l(setPolicy, composer, rowPolicy);
            kx4.l(setLocals, composer, rowLocals);
            r72.v(rowHash, composer, setKeyHash, composer, updateNode);
            kx4.l(setModifier, composer, rowMaterialized);
            // The row opened just above holds only the two quantity fields. Each takes weight 1
            // from rowScope.b, so they split the row width equally.
            String minText = (String) minQuantity.getValue();
            bs7 rowScope = bs7.a;
            uv5 minModifier = rowScope.b(modifier, 1.0F, true);
            y65 minKeyboard = new y65(3, 0, 123);
            qr7 minShape = rr7.a(8.0F);
            Object onMinChange = composer.S();
            Object empty = nk2.a;
            // The three ht6 handlers for min, max and price use discriminators 9, 10 and 11. They
            // are built only on the nk2.a check, because the q16 they capture comes from this
            // instance and is not input-checked.
            if (onMinChange == empty) {
                onMinChange = new ht6(minQuantity, 9);
                composer.o0(onMinChange);
            }
            bw2.c(minText, (ae4) onMinChange, minModifier, false, false, null, kga.r, null, null, null, null, null,
                    false, null, minKeyboard, null, true, 0, 0, minShape, null, composer, 1572912, 12779520, 6127544);
            String maxText = (String) maxQuantity.getValue();
            uv5 maxModifier = rowScope.b(modifier, 1.0F, true);
            y65 maxKeyboard = new y65(3, 0, 123);
            qr7 maxShape = rr7.a(8.0F);
            Object onMaxChange = composer.S();
            if (onMaxChange == empty) {
                onMaxChange = new ht6(maxQuantity, 10);
                composer.o0(onMaxChange);
            }
            bw2.c(maxText, (ae4) onMaxChange, maxModifier, false, false, null, kga.s, kga.t, null, null, null, null,
                    false, null, maxKeyboard, null, true, 0, 0, maxShape, null, composer, 14155824, 12779520, 6127416);
            // Closes the quantity row. The method opens three node blocks (column, quantity row,
            // button row) and has three q(true) calls, and this first one comes before the price
            // field, so the price field sits in the column rather than the row.
            composer.q(true);
            zw8 priceValue = (zw8) price.getValue();
            uv5 priceModifier = i98.f(modifier, 1.0F);
            y65 priceKeyboard = new y65(3, 0, 123);
            qr7 priceShape = rr7.a(8.0F);
            Object onPriceChange = composer.S();
            if (onPriceChange == empty) {
                onPriceChange = new ht6(price, 11);
                composer.o0(onPriceChange);
            }
            bw2.b(priceValue, (ae4) onPriceChange, priceModifier, false, null,
                    tra.h(-433452290, new gg6(pricePrefix, 8), composer), null, kga.u, null, null, null, null, false,
                    null, priceKeyboard, null, true, 0, 0, priceShape, null, composer, 102236592, 12779520, 6127288);
            // An error line appears only while errorMessage holds a non-null String. It uses the l
            // style and the w colour, and a null value emits an empty e0/q(false) group with a
            // different key instead.
            String error = (String) errorMessage.getValue();
            if (error == null) {
                composer.e0(-433145517);
                composer.q(false);
            } else {
                composer.e0(-433145516);
                iy8 errorStyle = ((h89) composer.k(typographyLocal)).l;
                mx8.b(error, null, ((nc2) composer.k(pc2.a)).w, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        errorStyle, composer, 0, 0, 131066);
                composer.q(false);
            }
            uv5 buttonRowModifier = i98.f(modifier, 1.0F);
            yr7 buttonRowPolicy = xr7.a(new kt(8.0F, true, new j(10)), topAlignment, composer, 6);
            int buttonRowHash = Long.hashCode(composer.T);
            bs6 buttonRowLocals = composer.m();
            uv5 buttonRowMaterialized = dsa.h(composer, buttonRowModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            kx4.l(setPolicy, composer, buttonRowPolicy);
            kx4.l(setLocals, composer, buttonRowLocals);
            r72.v(buttonRowHash, composer, setKeyHash, composer, updateNode);
            kx4.l(setModifier, composer, buttonRowMaterialized);
            bna.e(onCancel, rowScope.b(modifier, 1.0F, true), false, rr7.a(8.0F), null, null, null, kga.v, composer,
                    805306368, 500);
            // The save callback is rebuilt when the PriceTier or the onSave function changes. This
            // uses composer.i for the tier and composer.g for the function, and the three field
            // states and errorMessage are captured but not checked.
            boolean saveChanged = composer.i(tier) | composer.g(onSave);
            Object onSaveClick = composer.S();
            if (saveChanged || onSaveClick == empty) {
                // o70 takes discriminator 10 here and 11 in the add form. The fifth value is the
                // single PriceTier being edited, and the sixth is the ae4 callback.
                o70 saveAction = new o70(10, minQuantity, maxQuantity, price, tier, onSave, errorMessage);
                composer.o0(saveAction);
                onSaveClick = saveAction;
            }
            yma.a((yd4) onSaveClick, rowScope.b(modifier, 1.0F, true), false, rr7.a(8.0F), null, null, null, null,
                    kga.w, composer, 805306368, 500);
            // These two q(true) calls close the button row and then the outer column, which are
            // the two node blocks still open at this point.
            composer.q(true);
            composer.q(true);
        } else {
            composer.Y();
        }
        return h99.a;
    }

    /**
     * Kind 10: same layout and slot roles as the edit form. It differs in the "Tambah Tier Baru"
     * title, the kga label values, an extra kga.n argument on the price field, ht6 discriminators
     * 12 to 14, and a save callback that gets the whole tier List instead of one PriceTier.
     */
    private final Object renderAddTierForm(Object receiver, Object composerArg, Object changedArg) {
        q16 minQuantity = (q16) this.firstState;
        q16 maxQuantity = (q16) this.secondState;
        q16 price = (q16) this.thirdState;
        String pricePrefix = (String) primary;
        yd8 errorMessage = (q16) fourthState;
        yd4 onCancel = (yd4) this.secondary;
        // For this kind tertiary must hold a List. The constructor that takes tierData accepts any
        // Object, and a PriceTier here would fail this cast.
        List tiers = (List) this.tertiary;
        ae4 onSave = (ae4) this.fifthState;
        ed2 scope = (ed2) receiver;
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            rv5 modifier = rv5.c;
            uv5 columnModifier = nua.i(i98.f(modifier, 1.0F), 16.0F);
            dd2 columnPolicy = bd2.a(new kt(12.0F, true, new j(10)), ba2.x0, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            bs6 localMap = composer.m();
            uv5 materialized = dsa.h(composer, columnModifier);
            hk2.m.getClass();
            al2 nodeFactory = gk2.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            rm setPolicy = gk2.f;
            kx4.l(setPolicy, composer, columnPolicy);
            rm setLocals = gk2.e;
            kx4.l(setLocals, composer, localMap);
            Integer boxedHash = keyHash;
            rm setKeyHash = gk2.g;
            kx4.l(setKeyHash, composer, boxedHash);
            zg updateNode = gk2.h;
            kx4.k(updateNode, composer);
            rm setModifier = gk2.d;
            kx4.l(setModifier, composer, materialized);
            or3 typographyLocal = j89.a;
            iy8 titleStyle = ((h89) composer.k(typographyLocal)).h;
            mx8.b("Tambah Tier Baru", null, 0L, 0L, za4.q0, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 1572870, 0, 131006);
            uv5 rowModifier = i98.f(modifier, 1.0F);
            kt rowSpacing = new kt(8.0F, true, new j(10));
            me0 topAlignment = ba2.u0;
            yr7 rowPolicy = xr7.a(rowSpacing, topAlignment, composer, 6);
            int rowHash = Long.hashCode(composer.T);
            bs6 rowLocals = composer.m();
            uv5 rowMaterialized = dsa.h(composer, rowModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            kx4.l(setPolicy, composer, rowPolicy);
            kx4.l(setLocals, composer, rowLocals);
            r72.v(rowHash, composer, setKeyHash, composer, updateNode);
            kx4.l(setModifier, composer, rowMaterialized);
            String minText = (String) minQuantity.getValue();
            bs7 rowScope = bs7.a;
            uv5 minModifier = rowScope.b(modifier, 1.0F, true);
            y65 minKeyboard = new y65(3, 0, 123);
            qr7 minShape = rr7.a(8.0F);
            Object onMinChange = composer.S();
            Object empty = nk2.a;
            if (onMinChange == empty) {
                onMinChange = new ht6(minQuantity, 12);
                composer.o0(onMinChange);
            }
            // Unlike the edit form's minimum field, which passes kga.r and null, this field passes
            // two kga values, kga.j and kga.k. That changes the two label arguments and the last
            // int flags (6127416 against 6127544).
            bw2.c(minText, (ae4) onMinChange, minModifier, false, false, null, kga.j, kga.k, null, null, null, null,
                    false, null, minKeyboard, null, true, 0, 0, minShape, null, composer, 14155824, 12779520, 6127416);
            String maxText = (String) maxQuantity.getValue();
            uv5 maxModifier = rowScope.b(modifier, 1.0F, true);
            y65 maxKeyboard = new y65(3, 0, 123);
            qr7 maxShape = rr7.a(8.0F);
            Object onMaxChange = composer.S();
            if (onMaxChange == empty) {
                onMaxChange = new ht6(maxQuantity, 13);
                composer.o0(onMaxChange);
            }
            bw2.c(maxText, (ae4) onMaxChange, maxModifier, false, false, null, kga.l, kga.m, null, null, null, null,
                    false, null, maxKeyboard, null, true, 0, 0, maxShape, null, composer, 14155824, 12779520, 6127416);
            composer.q(true);
            zw8 priceValue = (zw8) price.getValue();
            uv5 priceModifier = i98.f(modifier, 1.0F);
            y65 priceKeyboard = new y65(3, 0, 123);
            qr7 priceShape = rr7.a(8.0F);
            Object onPriceChange = composer.S();
            if (onPriceChange == empty) {
                onPriceChange = new ht6(price, 14);
                composer.o0(onPriceChange);
            }
            // The seventh argument is kga.n here but null in the edit form. The flag ints
            // 114819504 and 6127160 differ to match, so changing one argument without the other
            // may not give the same result.
            bw2.b(priceValue, (ae4) onPriceChange, priceModifier, false, null,
                    tra.h(-943493266, new gg6(pricePrefix, 9), composer), kga.n, kga.o, null, null, null, null, false,
                    null, priceKeyboard, null, true, 0, 0, priceShape, null, composer, 114819504, 12779520, 6127160);
            String error = (String) errorMessage.getValue();
            if (error == null) {
                composer.e0(-502469213);
                composer.q(false);
            } else {
                composer.e0(-502469212);
                iy8 errorStyle = ((h89) composer.k(typographyLocal)).l;
                mx8.b(error, null, ((nc2) composer.k(pc2.a)).w, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        errorStyle, composer, 0, 0, 131066);
                composer.q(false);
            }
            uv5 buttonRowModifier = i98.f(modifier, 1.0F);
            yr7 buttonRowPolicy = xr7.a(new kt(8.0F, true, new j(10)), topAlignment, composer, 6);
            int buttonRowHash = Long.hashCode(composer.T);
            bs6 buttonRowLocals = composer.m();
            uv5 buttonRowMaterialized = dsa.h(composer, buttonRowModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            kx4.l(setPolicy, composer, buttonRowPolicy);
            kx4.l(setLocals, composer, buttonRowLocals);
            r72.v(buttonRowHash, composer, setKeyHash, composer, updateNode);
            kx4.l(setModifier, composer, buttonRowMaterialized);
            bna.e(onCancel, rowScope.b(modifier, 1.0F, true), false, rr7.a(8.0F), null, null, null, kga.p, composer,
                    805306368, 500);
            // Same rule as the edit form: a new tier List or onSave rebuilds the callback, and
            // edits to the q16 fields never do.
            boolean saveChanged = composer.i(tiers) | composer.g(onSave);
            Object onSaveClick = composer.S();
            if (saveChanged || onSaveClick == empty) {
                o70 saveAction = new o70(11, minQuantity, maxQuantity, price, tiers, onSave, errorMessage);
                composer.o0(saveAction);
                onSaveClick = saveAction;
            }
            yma.a((yd4) onSaveClick, rowScope.b(modifier, 1.0F, true), false, rr7.a(8.0F), null, null, null, null,
                    kga.q, composer, 805306368, 500);
            composer.q(true);
            composer.q(true);
        } else {
            composer.Y();
        }
        return h99.a;
    }

    /**
     * Kind 4: a box with a column of mode chips, a mode-specific banner or button, an optional
     * manual code field and a product list. The u25 host state is drawn by cna.a after the column
     * closes. The slots hold host state, launcher, Context, product List, selected id Set,
     * selection callback, mode state and manual-code state.
     */
    private final Object renderScanModeScreen(Object receiver, Object composerArg, Object changedArg) {
        u25 hostState = (u25) this.thirdState;
        wo5 launcher = (wo5) fourthState;
        Context context = (Context) primary;
        List products = (List) this.secondary;
        Set selectedIds = (Set) this.tertiary;
        ae4 onSelect = (ae4) this.fifthState;
        q16 modeState = (q16) this.firstState;
        q16 manualCode = (q16) this.secondState;
        rh6 innerPadding = (rh6) receiver;
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        innerPadding.getClass();
        // Same changed-bit logic as renderContentOrFallback, but tested on innerPadding. For
        // example, changed = 16 becomes 18 or 20 before the V check.
        if ((changed & 6) == 0) {
            changed |= composer.g(innerPadding) ? 4 : 2;
        }
        if (composer.V(changed & 1, (changed & 0x13) != 18)) {
            n44 fillMax = i98.c;
            uv5 boxModifier = nua.h(fillMax, innerPadding);
            br5 boxPolicy = ji0.c(ba2.f, false);
            int keyHash = Long.hashCode(composer.T);
            bs6 localMap = composer.m();
            uv5 materialized = dsa.h(composer, boxModifier);
            hk2.m.getClass();
            al2 nodeFactory = gk2.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            rm setPolicy = gk2.f;
            kx4.l(setPolicy, composer, boxPolicy);
            rm setLocals = gk2.e;
            kx4.l(setLocals, composer, localMap);
            Integer boxedHash = keyHash;
            rm setKeyHash = gk2.g;
            kx4.l(setKeyHash, composer, boxedHash);
            zg updateNode = gk2.h;
            kx4.k(updateNode, composer);
            rm setModifier = gk2.d;
            kx4.l(setModifier, composer, materialized);
            // The column receives fillMax with 16 passed to nua.k, while innerPadding has already
            // been applied to the enclosing box through nua.h.
            uv5 columnModifier = nua.k(fillMax, 16.0F, 0.0F, 2);
            dd2 columnPolicy = bd2.a(o97.i, ba2.x0, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            bs6 columnLocals = composer.m();
            uv5 columnMaterialized = dsa.h(composer, columnModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            kx4.l(setPolicy, composer, columnPolicy);
            kx4.l(setLocals, composer, columnLocals);
            r72.v(columnHash, composer, setKeyHash, composer, updateNode);
            kx4.l(setModifier, composer, columnMaterialized);
            rv5 modifier = rv5.c;
            uv5 chipRowModifier = nua.m(modifier, 0.0F, 10.0F, 0.0F, 0.0F, 13);
            yr7 chipRowPolicy = xr7.a(new kt(6.0F, true, new j(10)), ba2.u0, composer, 6);
            int chipRowHash = Long.hashCode(composer.T);
            bs6 chipRowLocals = composer.m();
            uv5 chipRowMaterialized = dsa.h(composer, chipRowModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            kx4.l(setPolicy, composer, chipRowPolicy);
            kx4.l(setLocals, composer, chipRowLocals);
            r72.v(chipRowHash, composer, setKeyHash, composer, updateNode);
            kx4.l(setModifier, composer, chipRowMaterialized);
            // The e0 group opened here wraps the whole chip loop and is closed by q(false) right
            // after it. The chip count can then vary without changing the groups around it.
            composer.e0(-2100189037);
            // Each entry: mode key, icon, label.
            Iterator modes = ac2.j(new l79[]{new l79("hp", f9a.e(), "Kamera"), new l79("hid", pna.e(), "Scanner"),
                    new l79("manual", aia.h(), "Manual")}).iterator();
            // empty is assigned nk2.a before each hasNext test and before break. That makes it
            // definitely assigned for the later code even if the mode list were empty, and it gets
            // the same value on every pass through the loop.
            Object empty;
            while (true) {
                boolean hasNext = modes.hasNext();
                empty = nk2.a;
                if (!hasNext) {
                    break;
                }
                l79 mode = (l79) modes.next();
                String modeKey = (String) mode.c;
                rr4 modeIcon = (rr4) mode.f;
                String modeLabel = (String) mode.i;
                // A chip is marked selected from lx4.h on the mode state value and that chip's key
                // ("hp", "hid" or "manual"). A mode value that matches no key leaves all three
                // chips unselected.
                boolean selected = lx4.h((String) modeState.getValue(), modeKey);
                r95 chipWeight = new r95(1.0F, true);
                // The rn0 click callback captures the key, launcher, context and modeState with
                // discriminator 2. It is rebuilt when the key, launcher or context check returns
                // true, and the same composer.S()/o0 order is used once per chip.
                boolean chipChanged = composer.g(modeKey) | composer.i(launcher) | composer.i(context);
                Object cached = composer.S();
                Object onChipClick;
                // The condition is inverted from the other callbacks: the cached object is reused
                // only when nothing changed and it is not nk2.a. Otherwise a new rn0 is stored.
                if (!chipChanged && cached != empty) {
                    onChipClick = cached;
                } else {
                    onChipClick = new rn0(modeKey, launcher, context, modeState, 2);
                    composer.o0(onChipClick);
                }
                t82.e(selected, (yd4) onChipClick, tra.h(605262851, new sk7(modeLabel, 11), composer), chipWeight,
                        false, tra.h(1091381574, new zn0(modeIcon, 2), composer), null, null, null, null, null,
                        composer, 196992, 4048);
            }
            // Held as yd8 for the two later mode reads. It is the same object as modeState, so a
            // chip click that writes modeState is seen by both checks below.
            yd8 selectedMode = modeState;
            composer.q(false);
            composer.q(true);
            // The value is read once for this chain: "hid" draws a banner, "hp" draws a full-width
            // button of height 48, and every other value, "manual" included, emits only an empty
            // group.
            String currentMode = (String) selectedMode.getValue();
            // The banner is a row holding the pna icon, an 8 spacer, a weighted text line and a
            // small shape. Its colours come from fixed jra.c values rather than from the colour
            // scheme read through pc2.a.
            if (lx4.h(currentMode, "hid")) {
                composer.e0(-6745068);
                uv5 bannerShape = uqa.g(nua.m(i98.f(modifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), rr7.a(10.0F));
                long bannerColor = jra.c(4293455615L);
                ym4 rectangle = s79.b;
                uv5 bannerModifier = nua.j(mn9.b(bannerShape, bannerColor, rectangle), 12.0F, 10.0F);
                me0 centerVertically = ba2.v0;
                yr7 bannerPolicy = xr7.a(o97.c, centerVertically, composer, 48);
                int bannerHash = Long.hashCode(composer.T);
                bs6 bannerLocals = composer.m();
                uv5 bannerMaterialized = dsa.h(composer, bannerModifier);
                hk2.m.getClass();
                al2 bannerFactory = gk2.b;
                composer.i0();
                if (composer.S) {
                    composer.l(bannerFactory);
                } else {
                    composer.r0();
                }
                kx4.l(gk2.f, composer, bannerPolicy);
                kx4.l(gk2.e, composer, bannerLocals);
                Integer boxedBannerHash = bannerHash;
                kx4.l(gk2.g, composer, boxedBannerHash);
                kx4.k(gk2.h, composer);
                kx4.l(gk2.d, composer, bannerMaterialized);
                rr4 scannerIcon = pna.e();
                long iconColor = jra.c(4281035744L);
                tp4.a(scannerIcon, null, i98.p(modifier, 16.0F), iconColor, composer, 3504, 0);
                gpa.a(composer, i98.t(modifier, 8.0F));
                long fontSize = osa.h(12);
                long textColor = jra.c(4279713992L);
                mx8.b("Siap menerima scan \u2014 produk yang discan langsung terpilih", new r95(1.0F, true), textColor,
                        fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262120);
                ji0.a(mn9.b(uqa.g(i98.p(modifier, 8.0F), rr7.a(999.0F)), jra.c(4279673674L), rectangle), composer, 0);
                composer.q(true);
                composer.q(false);
            } else if (lx4.h(currentMode, "hp")) {
                composer.e0(-208249442);
                th6 contentPadding = nr0.a;
                mr0 buttonColors = nr0.a(pg8.a, 0L, 0L, composer, 14);
                uv5 buttonModifier = i98.h(nua.m(i98.f(modifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), 48.0F);
                // The m7 scan callback (discriminator 20) captures only launcher and context and
                // is rebuilt when either check returns true. modeState is not involved, so the
                // button only appears while the mode is "hp".
                boolean scanChanged = composer.i(launcher) | composer.i(context);
                Object onScan = composer.S();
                if (scanChanged || onScan == empty) {
                    onScan = new m7(launcher, context, 20);
                    composer.o0(onScan);
                }
                yma.a((yd4) onScan, buttonModifier, false, null, buttonColors, null, null, null, doa.h, composer,
                        805306416, 492);
                composer.q(false);
            } else {
                composer.e0(-207602255);
                composer.q(false);
            }
            // This second check reads the mode state again and runs whatever the first chain
            // chose. So "manual" shows its field here, while "hid" and "hp" take the empty
            // e0/q(false) branch.
            if (lx4.h((String) selectedMode.getValue(), "manual")) {
                composer.e0(-207487369);
                String codeText = (String) manualCode.getValue();
                iy8 bodyStyle = ((h89) composer.k(j89.a)).l;
                or3 colorsLocal = pc2.a;
                iy8 textStyle = iy8.a(bodyStyle, ((nc2) composer.k(colorsLocal)).q, 0L, null, null, 0L, 0L, null,
                        16777214);
                // The field modifier sets full width, top padding 10, height 48, a 1-wide border
                // in the A colour at alpha 0.5 with 12 rounding, a p-colour background and 12
                // inner padding, using the same recipe as the search fields of kinds 0 and 3.
                uv5 fieldModifier = nua.j(mn9.b(gha.a(i98.h(nua.m(i98.f(modifier, 1.0F), 0.0F, 10.0F, 0.0F, 0.0F, 13),
                        48.0F), 1.0F, gc2.c(0.5F, ((nc2) composer.k(colorsLocal)).A), rr7.a(12.0F)),
                        ((nc2) composer.k(colorsLocal)).p, rr7.a(12.0F)), 12.0F, 12.0F);
                Object onCodeChange = composer.S();
                if (onCodeChange == empty) {
                    // The u38 change handler (discriminator 21) is built once on the nk2.a check,
                    // and the i38 content receives the same manualCode state.
                    onCodeChange = new u38(manualCode, 21);
                    composer.o0(onCodeChange);
                }
                wb0.b(codeText, (ae4) onCodeChange, fieldModifier, false, false, textStyle, null, null, true, 0, 0,
                        null, null, null, null, tra.h(-1275804455, new i38(manualCode, 15), composer), composer,
                        100663344, 32472);
                composer.q(false);
            } else {
                composer.e0(-205155983);
                composer.q(false);
            }
            gpa.a(composer, i98.h(modifier, 12.0F));
            kt listSpacing = new kt(8.0F, true, new j(10));
            th6 listPadding = nua.c(0.0F, 0.0F, 0.0F, 12.0F, 7);
            // The m07 list content (discriminator 7) is rebuilt when the product List, the
            // selected Set or the onSelect function changes. The Set is checked with composer.i
            // and the function with composer.g.
            boolean listChanged = composer.i(products) | composer.i(selectedIds) | composer.g(onSelect);
            Object listContent = composer.S();
            if (listChanged || listContent == empty) {
                listContent = new m07(products, selectedIds, onSelect, 7);
                composer.o0(listContent);
            }
            ioa.b(null, null, listPadding, listSpacing, null, null, false, null, (ae4) listContent, composer, 24960,
                    491);
            composer.q(true);
            // cna.a comes after the column's q(true) and before the box's q(true), so it is placed
            // in the box next to the column rather than inside it.
            cna.a(hostState, null, composer, 8, 2);
            composer.q(true);
        } else {
            composer.Y();
        }
        return h99.a;
    }

    /**
     * Dispatches on kind. Values 0 to 10 have their own case and any other value, 11 included,
     * reaches default. Every path returns h99.a.
     */
    @Override
    public final Object j(Object receiver, Object composerArg, Object changedArg) {
        // The fields are copied into locals so each inline case can cast the same names to its own
        // types. Cases 4 and 6 to 10 ignore these copies and call helpers that read the fields
        // directly.
        int kind = this.kind;
        rv5 modifier = rv5.c;
        kotlin.Unit unit = h99.a;
        Object empty = nk2.a;
        Object fifthState = this.fifthState;
        Object fourthState = this.fourthState;
        Object thirdState = this.thirdState;
        Object secondState = this.secondState;
        Object firstState = this.firstState;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                {
                    // Kind 0 roles: query state, package ArrayList, Map of items per package, b46
                    // navigator, tab index state, tab ArrayList, tab state and selected-package
                    // state.
                    q16 query = (q16) firstState;
                    ArrayList packages = (ArrayList) primary;
                    Map itemsByPackage = (Map) tertiary;
                    b46 navigator = (b46) fifthState;
                    q16 tabIndex = (q16) secondState;
                    ArrayList tabs = (ArrayList) secondary;
                    q16 tabState = (q16) thirdState;
                    q16 selectedPackage = (q16) fourthState;
                    rh6 innerPadding = (rh6) receiver;
                    zf4 composer = (zf4) composerArg;
                    int changed = (Integer) changedArg;
                    innerPadding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.g(innerPadding) ? 4 : 2;
                    }
                    if (composer.V(changed & 1, (changed & 0x13) != 18)) {
                        n44 fillMax = i98.c;
                        uv5 columnModifier = nua.k(nua.h(fillMax, innerPadding), 16.0F, 0.0F, 2);
                        ht topArrangement = o97.i;
                        dd2 columnPolicy = bd2.a(topArrangement, ba2.x0, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        bs6 localMap = composer.m();
                        uv5 materialized = dsa.h(composer, columnModifier);
                        hk2.m.getClass();
                        al2 nodeFactory = gk2.b;
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        rm setPolicy = gk2.f;
                        kx4.l(setPolicy, composer, columnPolicy);
                        rm setLocals = gk2.e;
                        kx4.l(setLocals, composer, localMap);
                        Integer boxedHash = keyHash;
                        rm setKeyHash = gk2.g;
                        kx4.l(setKeyHash, composer, boxedHash);
                        zg updateNode = gk2.h;
                        kx4.k(updateNode, composer);
                        rm setModifier = gk2.d;
                        kx4.l(setModifier, composer, materialized);
                        // The query text comes from r72.i with the modifier and 12, while the
                        // empty-state branch later reads the query twice: once through r72.i again
                        // and once through getValue().
                        String queryText = (String) r72.i(modifier, 12.0F, composer, query);
                        iy8 textStyle = iy8.a(dka.o(composer).l, dka.l(composer).q, 0L, null, null, 0L, 0L, null,
                                16777214);
                        uv5 fieldModifier = nua.j(mn9.b(gha.a(i98.h(i98.f(modifier, 1.0F), 48.0F), 1.0F,
                                gc2.c(0.5F, dka.l(composer).A), rr7.a(12.0F)), dka.l(composer).p, rr7.a(12.0F)),
                                12.0F, 12.0F);
                        boolean queryChanged = composer.g(query);
                        Object onQueryChange = composer.S();
                        if (queryChanged || onQueryChange == empty) {
                            // The kk0 handler (discriminator 18) is rebuilt whenever
                            // composer.g(query) returns true, unlike kinds 3 and 4, which build
                            // their query handler only on the nk2.a check.
                            onQueryChange = new kk0(query, 18);
                            composer.o0(onQueryChange);
                        }
                        wb0.b(queryText, (ae4) onQueryChange, fieldModifier, false, false, textStyle, null, null, true,
                                0, 0, null, null, null, null, tra.h(-224704498, new to(query, 18), composer), composer,
                                100663296, 32472);
                        // The selected index is unboxed from the Number r72.i returns for
                        // tabIndex. The tab content v32 (discriminator 10) captures the tab list
                        // and both tab states.
                        kra.c(((Number) r72.i(modifier, 10.0F, composer, tabIndex)).intValue(), null, gc2.h,
                                dka.l(composer).a, null, null,
                                tra.h(-1140281021, new v32(tabs, tabState, tabIndex, 10), composer), composer, 1573248,
                                50);
                        gpa.a(composer, i98.h(modifier, 12.0F));
                        // An empty package list draws a centred box with an icon, a title and an
                        // optional hint. A non-empty list draws the m9 list instead, and no search
                        // result count is computed here.
                        if (packages.isEmpty()) {
                            composer.e0(-1631605918);
                            br5 boxPolicy = ji0.c(ba2.Z, false);
                            int boxHash = Long.hashCode(composer.T);
                            bs6 boxLocals = composer.m();
                            uv5 boxMaterialized = dsa.h(composer, fillMax);
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            kx4.l(setPolicy, composer, boxPolicy);
                            kx4.l(setLocals, composer, boxLocals);
                            r72.v(boxHash, composer, setKeyHash, composer, updateNode);
                            kx4.l(setModifier, composer, boxMaterialized);
                            dd2 emptyPolicy = bd2.a(topArrangement, ba2.y0, composer, 48);
                            int emptyHash = Long.hashCode(composer.T);
                            bs6 emptyLocals = composer.m();
                            uv5 emptyMaterialized = dsa.h(composer, modifier);
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            kx4.l(setPolicy, composer, emptyPolicy);
                            kx4.l(setLocals, composer, emptyLocals);
                            r72.v(emptyHash, composer, setKeyHash, composer, updateNode);
                            kx4.l(setModifier, composer, emptyMaterialized);
                            tp4.a(sha.b(), null, i98.p(modifier, 64.0F), gc2.c(0.4F, dka.l(composer).s), composer, 432,
                                    0);
                            // The title is "Paket tidak ditemukan" when bj8.L returns false for
                            // the query and "Belum ada paket" when it returns true. So the wording
                            // follows the query text, not the size of any list.
                            String emptyTitle = !bj8.L((String) r72.i(modifier, 12.0F, composer, query))
                                    ? "Paket tidak ditemukan"
                                    : "Belum ada paket";
                            iy8 titleStyle = dka.o(composer).j;
                            mx8.b(emptyTitle, null, dka.l(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, titleStyle, composer, 0, 0, 131066);
                            // The hint line is drawn only when bj8.L returns true for the query.
                            // Both branches then share the single q(false) that follows.
                            if (bj8.L((String) query.getValue())) {
                                composer.e0(1149088599);
                                iy8 hintStyle = dka.o(composer).l;
                                mx8.b("Gabungkan beberapa produk jadi satu harga paket", null, dka.l(composer).s, 0L,
                                        null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0,
                                        131066);
                            } else {
                                composer.e0(1149233710);
                            }
                            composer.q(false);
                            hb7.v(composer, true, true, false);
                        } else {
                            composer.e0(-1630767833);
                            // The fourth padding value is 88, larger than the 12 used for the
                            // scan-mode list, and the items are spaced 12 apart.
                            th6 listPadding = nua.c(0.0F, 0.0F, 0.0F, 88.0F, 7);
                            kt listSpacing = new kt(12.0F, true, new j(10));
                            // The m9 content (discriminator 5) is rebuilt when the packages, the
                            // item Map or the navigator changes. selectedPackage is captured but
                            // not checked.
                            boolean listChanged = composer.i(packages) | composer.i(itemsByPackage)
                                    | composer.i(navigator);
                            Object listContent = composer.S();
                            if (listChanged || listContent == empty) {
                                listContent = new m9(packages, itemsByPackage, navigator, selectedPackage, 5);
                                composer.o0(listContent);
                            }
                            ioa.b(null, null, listPadding, listSpacing, null, null, false, null, (ae4) listContent,
                                    composer, 24960, 491);
                            composer.q(false);
                        }
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1 roles: host state, DocumentNumberGenerator, two q16 input states and
                    // four Strings that are used only by the extra card.
                    u25 hostState = (u25) thirdState;
                    DocumentNumberGenerator generator = (DocumentNumberGenerator) fourthState;
                    q16 nameState = (q16) firstState;
                    q16 valueState = (q16) secondState;
                    String titleText = (String) primary;
                    String subtitleText = (String) secondary;
                    String detailText = (String) tertiary;
                    String noteText = (String) fifthState;
                    rh6 innerPadding = (rh6) receiver;
                    zf4 composer = (zf4) composerArg;
                    int changed = (Integer) changedArg;
                    innerPadding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.g(innerPadding) ? 4 : 2;
                    }
                    if (composer.V(changed & 1, (changed & 0x13) != 18)) {
                        n44 fillMax = i98.c;
                        uv5 boxModifier = nua.h(fillMax, innerPadding);
                        br5 boxPolicy = ji0.c(ba2.f, false);
                        int keyHash = Long.hashCode(composer.T);
                        bs6 localMap = composer.m();
                        uv5 materialized = dsa.h(composer, boxModifier);
                        hk2.m.getClass();
                        al2 nodeFactory = gk2.b;
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        rm setPolicy = gk2.f;
                        kx4.l(setPolicy, composer, boxPolicy);
                        rm setLocals = gk2.e;
                        kx4.l(setLocals, composer, localMap);
                        Integer boxedHash = keyHash;
                        rm setKeyHash = gk2.g;
                        kx4.l(setKeyHash, composer, boxedHash);
                        zg updateNode = gk2.h;
                        kx4.k(updateNode, composer);
                        rm setModifier = gk2.d;
                        kx4.l(setModifier, composer, materialized);
                        // lu9.u wraps fillMax with the value from lu9.o(composer) and true before
                        // the 16 padding, which no other kind in this class does to its column.
                        uv5 columnModifier = nua.i(lu9.u(fillMax, lu9.o(composer), true), 16.0F);
                        dd2 columnPolicy = bd2.a(new kt(16.0F, true, new j(10)), ba2.x0, composer, 6);
                        int columnHash = Long.hashCode(composer.T);
                        bs6 columnLocals = composer.m();
                        uv5 columnMaterialized = dsa.h(composer, columnModifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        kx4.l(setPolicy, composer, columnPolicy);
                        kx4.l(setLocals, composer, columnLocals);
                        r72.v(columnHash, composer, setKeyHash, composer, updateNode);
                        kx4.l(setModifier, composer, columnMaterialized);
                        // The three kba.a cards share the same full-width modifier and flags. The
                        // first has fixed jaa.c content, and the second and third get r63 content
                        // for the name and value states (discriminators 8 and 9).
                        kba.a(i98.f(modifier, 1.0F), null, null, false, 0, 0L, null, false, false, jaa.c, composer,
                                805306374, 510);
                        kba.a(i98.f(modifier, 1.0F), null, null, false, 0, 0L, null, false, false,
                                tra.h(1628006478, new r63(nameState, 8), composer), composer, 805306374, 510);
                        kba.a(i98.f(modifier, 1.0F), null, null, false, 0, 0L, null, false, false,
                                tra.h(-1465819475, new r63(valueState, 9), composer), composer, 805306374, 510);
                        // The cy2 card (discriminator 17) with the four Strings appears only when
                        // bj8.L returns false for the name state's text. Otherwise an empty group
                        // with another key is emitted.
                        if (!bj8.L((String) nameState.getValue())) {
                            composer.e0(1865381918);
                            kba.a(i98.f(modifier, 1.0F), null, null, false, 0, 0L, null, false, false,
                                    tra.h(309862570, new cy2(titleText, subtitleText, detailText, noteText, 17),
                                            composer), composer, 805306374, 510);
                            composer.q(false);
                        } else {
                            composer.e0(1866197807);
                            composer.q(false);
                        }
                        gpa.a(composer, i98.h(modifier, 8.0F));
                        // The k7 submit callback (discriminator 15) is rebuilt only when the
                        // generator or host state changes. The name and value states it captures
                        // are not checked.
                        boolean actionChanged = composer.i(generator) | composer.i(hostState);
                        Object onSubmit = composer.S();
                        if (actionChanged || onSubmit == empty) {
                            k7 submitAction = new k7(15, nameState, valueState, generator, hostState);
                            composer.o0(submitAction);
                            onSubmit = submitAction;
                        }
                        yma.a((yd4) onSubmit, i98.f(modifier, 1.0F), false, null, null, null, null, null, jaa.g,
                                composer, 805306416, 508);
                        composer.q(true);
                        // As in kind 4, cna.a for the host state sits between the column's closing
                        // q(true) and the box's closing q(true).
                        cna.a(hostState, null, composer, 8, 2);
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 2:
                {
                    // Kind 2 roles: product state, start and end date states, an l79 summary, two
                    // q16 option states, a loading state and a history state whose value must be a
                    // List.
                    yd8 productState = (yd8) primary;
                    q16 startDate = (q16) firstState;
                    q16 endDate = (q16) secondState;
                    l79 summary = (l79) secondary;
                    q16 optionState = (q16) thirdState;
                    q16 selectionState = (q16) fourthState;
                    yd8 loading = (q16) tertiary;
                    q16 history = (q16) fifthState;
                    rh6 innerPadding = (rh6) receiver;
                    zf4 composer = (zf4) composerArg;
                    int changed = (Integer) changedArg;
                    ne0 center = ba2.Z;
                    innerPadding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.g(innerPadding) ? 4 : 2;
                    }
                    if (composer.V(changed & 1, (changed & 0x13) != 18)) {
                        n44 fillMax = i98.c;
                        uv5 columnModifier = nua.h(fillMax, innerPadding);
                        ht topArrangement = o97.i;
                        dd2 columnPolicy = bd2.a(topArrangement, ba2.x0, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        bs6 localMap = composer.m();
                        uv5 materialized = dsa.h(composer, columnModifier);
                        hk2.m.getClass();
                        al2 nodeFactory = gk2.b;
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        rm setPolicy = gk2.f;
                        kx4.l(setPolicy, composer, columnPolicy);
                        rm setLocals = gk2.e;
                        kx4.l(setLocals, composer, localMap);
                        Integer boxedHash = keyHash;
                        rm setKeyHash = gk2.g;
                        kx4.l(setKeyHash, composer, boxedHash);
                        zg updateNode = gk2.h;
                        kx4.k(updateNode, composer);
                        rm setModifier = gk2.d;
                        kx4.l(setModifier, composer, materialized);
                        // A null product skips the top card and emits an empty group. A non-null
                        // product is passed to j35 (discriminator 13) inside a yo8 surface tinted
                        // with the c colour at alpha 0.3.
                        Product product = (Product) productState.getValue();
                        if (product == null) {
                            composer.e0(86459521);
                            composer.q(false);
                        } else {
                            composer.e0(86459522);
                            yo8.a(i98.f(modifier, 1.0F), null, gc2.c(0.3F, ((nc2) composer.k(pc2.a)).c), 0L, 0.0F,
                                    0.0F, null, tra.h(-1548042210, new j35(13, product), composer), composer, 12582918,
                                    122);
                            composer.q(false);
                        }
                        // The date card appears only when both values are non-null Longs. If only
                        // one is set, neither date is shown.
                        if ((Long) startDate.getValue() != null && (Long) endDate.getValue() != null) {
                            composer.e0(88103483);
                            // A new formatter is built on every pass through this branch, using
                            // the Indonesian locale with a day, abbreviated month and four-digit
                            // year pattern. It is handed to r67 with both date states.
                            SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy",
                                    Locale.forLanguageTag("id-ID"));
                            yo8.a(nua.j(i98.f(modifier, 1.0F), 16.0F, 8.0F), rr7.a(8.0F),
                                    ((nc2) composer.k(pc2.a)).h, 0L, 0.0F, 0.0F, null,
                                    tra.h(1297659311, new r67(format, startDate, endDate, 0), composer), composer,
                                    12582918, 120);
                            composer.q(false);
                        } else {
                            composer.e0(90238825);
                            composer.q(false);
                        }
                        // The summary card is drawn whatever the loading and history states are,
                        // so it stays above the spinner, the empty message or the list.
                        kba.a(nua.i(i98.f(modifier, 1.0F), 16.0F), null, null, false, 0, 0L, null, false, false,
                                tra.h(1974347751, new em0(summary, optionState, selectionState, 23), composer),
                                composer, 805306374, 510);
                        // Loading wins over history: a true loading value shows only the e97
                        // spinner even if the history List has entries. An empty List shows the
                        // empty message, and anything else shows the list.
                        if ((Boolean) loading.getValue()) {
                            composer.e0(93784512);
                            br5 boxPolicy = ji0.c(center, false);
                            int boxHash = Long.hashCode(composer.T);
                            bs6 boxLocals = composer.m();
                            uv5 boxMaterialized = dsa.h(composer, fillMax);
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            kx4.l(setPolicy, composer, boxPolicy);
                            kx4.l(setLocals, composer, boxLocals);
                            r72.v(boxHash, composer, setKeyHash, composer, updateNode);
                            kx4.l(setModifier, composer, boxMaterialized);
                            e97.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                            composer.q(true);
                            composer.q(false);
                        } else if (((List) history.getValue()).isEmpty()) {
                            composer.e0(94072192);
                            br5 boxPolicy = ji0.c(center, false);
                            int boxHash = Long.hashCode(composer.T);
                            bs6 boxLocals = composer.m();
                            uv5 boxMaterialized = dsa.h(composer, fillMax);
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            kx4.l(setPolicy, composer, boxPolicy);
                            kx4.l(setLocals, composer, boxLocals);
                            r72.v(boxHash, composer, setKeyHash, composer, updateNode);
                            kx4.l(setModifier, composer, boxMaterialized);
                            dd2 emptyPolicy = bd2.a(topArrangement, ba2.y0, composer, 48);
                            int emptyHash = Long.hashCode(composer.T);
                            bs6 emptyLocals = composer.m();
                            uv5 emptyMaterialized = dsa.h(composer, modifier);
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            kx4.l(setPolicy, composer, emptyPolicy);
                            kx4.l(setLocals, composer, emptyLocals);
                            r72.v(emptyHash, composer, setKeyHash, composer, updateNode);
                            kx4.l(setModifier, composer, emptyMaterialized);
                            rr4 icon = iea.f();
                            uv5 iconModifier = i98.p(modifier, 64.0F);
                            or3 colorsLocal = pc2.a;
                            tp4.a(icon, null, iconModifier, ((nc2) composer.k(colorsLocal)).s, composer, 432, 0);
                            gpa.a(composer, i98.h(modifier, 16.0F));
                            iy8 titleStyle = ((h89) composer.k(j89.a)).j;
                            mx8.b("Belum ada riwayat stok", null, ((nc2) composer.k(colorsLocal)).s, 0L, null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                            hb7.v(composer, true, true, false);
                        } else {
                            composer.e0(95026744);
                            th6 listPadding = new th6(16.0F, 8.0F, 16.0F, 8.0F);
                            kt listSpacing = new kt(8.0F, true, new j(10));
                            // The u47 content (discriminator 11) is created only on the nk2.a
                            // check, because it captures the history state object itself and reads
                            // the List from it.
                            Object listContent = composer.S();
                            if (listContent == empty) {
                                listContent = new u47(history, 11);
                                composer.o0(listContent);
                            }
                            ioa.b(fillMax, null, listPadding, listSpacing, null, null, false, null, (ae4) listContent,
                                    composer, 805331334, 490);
                            composer.q(false);
                        }
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 3:
                {
                    // Kind 3 roles: an entry state whose value must be a List, date and time
                    // formatters, a navigator, and query, filter, start-date and end-date states.
                    yd8 entries = (yd8) primary;
                    SimpleDateFormat dateFormat = (SimpleDateFormat) secondary;
                    SimpleDateFormat timeFormat = (SimpleDateFormat) tertiary;
                    b46 navigator = (b46) fifthState;
                    q16 query = (q16) firstState;
                    q16 filter = (q16) secondState;
                    q16 startDate = (q16) thirdState;
                    q16 endDate = (q16) fourthState;
                    rh6 innerPadding = (rh6) receiver;
                    zf4 composer = (zf4) composerArg;
                    int changed = (Integer) changedArg;
                    innerPadding.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.g(innerPadding) ? 4 : 2;
                    }
                    if (composer.V(changed & 1, (changed & 0x13) != 18)) {
                        n44 fillMax = i98.c;
                        // Only innerPadding.d() is applied here, through nua.m. innerPadding.b()
                        // is added to the list's padding further down, instead of passing
                        // innerPadding whole through nua.h as kinds 0, 2 and 4 do.
                        uv5 columnModifier = nua.k(y5a.g(nua.m(fillMax, 0.0F, innerPadding.d(), 0.0F, 0.0F, 13)),
                                16.0F, 0.0F, 2);
                        ht topArrangement = o97.i;
                        dd2 columnPolicy = bd2.a(topArrangement, ba2.x0, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        bs6 localMap = composer.m();
                        uv5 materialized = dsa.h(composer, columnModifier);
                        hk2.m.getClass();
                        al2 nodeFactory = gk2.b;
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        rm setPolicy = gk2.f;
                        kx4.l(setPolicy, composer, columnPolicy);
                        rm setLocals = gk2.e;
                        kx4.l(setLocals, composer, localMap);
                        Integer boxedHash = keyHash;
                        rm setKeyHash = gk2.g;
                        kx4.l(setKeyHash, composer, boxedHash);
                        zg updateNode = gk2.h;
                        kx4.k(updateNode, composer);
                        rm setModifier = gk2.d;
                        kx4.l(setModifier, composer, materialized);
                        String queryText = (String) r72.i(modifier, 16.0F, composer, query);
                        Object onQueryChange = composer.S();
                        if (onQueryChange == empty) {
                            onQueryChange = new u38(query, 15);
                            composer.o0(onQueryChange);
                        }
                        wb0.b(queryText, (ae4) onQueryChange,
                                nua.j(mn9.b(gha.a(i98.h(i98.f(modifier, 1.0F), 48.0F), 1.0F,
                                        gc2.c(0.5F, dka.l(composer).A), rr7.a(12.0F)), dka.l(composer).p,
                                        rr7.a(12.0F)), 12.0F, 12.0F), false, false,
                                iy8.a(dka.o(composer).l, dka.l(composer).q, 0L, null, null, 0L, 0L, null, 16777214),
                                null, null, true, 0, 0, null, null, null, null,
                                tra.h(1610846006, new i38(query, 7), composer), composer, 100663344, 32472);
                        uv5 chipRowModifier = xc3.e(modifier, 8.0F, composer, modifier, 1.0F);
                        yr7 chipRowPolicy = xr7.a(new kt(8.0F, true, new j(10)), ba2.v0, composer, 54);
                        int chipRowHash = Long.hashCode(composer.T);
                        bs6 chipRowLocals = composer.m();
                        uv5 chipRowMaterialized = dsa.h(composer, chipRowModifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        kx4.l(setPolicy, composer, chipRowPolicy);
                        kx4.l(setLocals, composer, chipRowLocals);
                        r72.v(chipRowHash, composer, setKeyHash, composer, updateNode);
                        kx4.l(setModifier, composer, chipRowMaterialized);
                        // Each of the three chips compares the filter value with one FilterMode
                        // constant by identity. The three h68 handlers (discriminators 19, 20, 21)
                        // are created once each on the nk2.a check, so exactly one chip is
                        // selected for any of the three values.
                        boolean allSelected = (FilterMode) filter.getValue() == FilterMode.ALL;
                        Object selectAll = composer.S();
                        if (selectAll == empty) {
                            selectAll = new h68(filter, 19);
                            composer.o0(selectAll);
                        }
                        t82.e(allSelected, (yd4) selectAll, tna.d, null, false, null, null, null, null, null, null,
                                composer, 432, 4088);
                        boolean inSelected = (FilterMode) filter.getValue() == FilterMode.IN;
                        Object selectIn = composer.S();
                        if (selectIn == empty) {
                            selectIn = new h68(filter, 20);
                            composer.o0(selectIn);
                        }
                        t82.e(inSelected, (yd4) selectIn, tna.e, null, false, null, null, null, null, null, null,
                                composer, 432, 4088);
                        boolean outSelected = (FilterMode) filter.getValue() == FilterMode.OUT;
                        Object selectOut = composer.S();
                        if (selectOut == empty) {
                            selectOut = new h68(filter, 21);
                            composer.o0(selectOut);
                        }
                        t82.e(outSelected, (yd4) selectOut, tna.f, null, false, null, null, null, null, null, null,
                                composer, 432, 4088);
                        composer.q(true);
                        // The range bar appears only when both Longs are non-null. r72.x opens its
                        // group, and the q(false) that follows closes it.
                        if ((Long) startDate.getValue() != null && (Long) endDate.getValue() != null) {
                            r72.x(composer, -1360974360, modifier, 8.0F, composer);
                            Long start = (Long) startDate.getValue();
                            // getClass() on a value that was just checked non-null only throws if
                            // the state was cleared between the check and this read. It is
                            // followed by unboxing to the long that yma.b needs.
                            start.getClass();
                            long startMillis = start;
                            Long end = (Long) endDate.getValue();
                            end.getClass();
                            long endMillis = end;
                            Object onClearRange = composer.S();
                            if (onClearRange == empty) {
                                // The m47 callback (discriminator 17) is created once and captures
                                // both date states, so the bar can reset them without being
                                // rebuilt.
                                onClearRange = new m47(startDate, endDate, 17);
                                composer.o0(onClearRange);
                            }
                            yma.b(startMillis, endMillis, (yd4) onClearRange, null, composer, 384);
                            composer.q(false);
                        } else {
                            composer.e0(-1360635127);
                            composer.q(false);
                        }
                        gpa.a(composer, i98.h(modifier, 8.0F));
                        // An empty entry List shows the icon, the "Belum ada riwayat stok" title
                        // and a second hint line. Kind 2 uses the same title but no hint.
                        if (((List) entries.getValue()).isEmpty()) {
                            composer.e0(-1360463945);
                            br5 boxPolicy = ji0.c(ba2.Z, false);
                            int boxHash = Long.hashCode(composer.T);
                            bs6 boxLocals = composer.m();
                            uv5 boxMaterialized = dsa.h(composer, fillMax);
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            kx4.l(setPolicy, composer, boxPolicy);
                            kx4.l(setLocals, composer, boxLocals);
                            r72.v(boxHash, composer, setKeyHash, composer, updateNode);
                            kx4.l(setModifier, composer, boxMaterialized);
                            dd2 emptyPolicy = bd2.a(topArrangement, ba2.y0, composer, 48);
                            int emptyHash = Long.hashCode(composer.T);
                            bs6 emptyLocals = composer.m();
                            uv5 emptyMaterialized = dsa.h(composer, modifier);
                            composer.i0();
                            if (composer.S) {
                                composer.l(nodeFactory);
                            } else {
                                composer.r0();
                            }
                            kx4.l(setPolicy, composer, emptyPolicy);
                            kx4.l(setLocals, composer, emptyLocals);
                            r72.v(emptyHash, composer, setKeyHash, composer, updateNode);
                            kx4.l(setModifier, composer, emptyMaterialized);
                            tp4.a(iea.f(), null, i98.p(modifier, 64.0F), dka.l(composer).s, composer, 432, 0);
                            iy8 titleStyle = no5.i(modifier, 16.0F, composer, composer).j;
                            mx8.b("Belum ada riwayat stok", null, dka.l(composer).s, 0L, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                            iy8 hintStyle = dka.o(composer).k;
                            mx8.b("Tambah stok untuk melihat riwayatnya", null, dka.l(composer).s, 0L, null, null, 0L,
                                    null, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                            hb7.v(composer, true, true, false);
                        } else {
                            composer.e0(-1359111198);
                            kt listSpacing = new kt(10.0F, true, new j(10));
                            // The fourth value is 16 more than innerPadding.b(). For example, b()
                            // = 80 gives 96.
                            th6 listPadding = nua.c(0.0F, 0.0F, 0.0F, innerPadding.b() + 16.0F, 7);
                            // Unlike the other lists, the entry state is checked with composer.g,
                            // while both formatters and the navigator use composer.i. The m9
                            // content (discriminator 24) is rebuilt when any of them changes.
                            boolean listChanged = composer.g(entries) | composer.i(dateFormat)
                                    | composer.i(timeFormat) | composer.i(navigator);
                            Object listContent = composer.S();
                            if (listChanged || listContent == empty) {
                                m9 content = new m9(entries, dateFormat, timeFormat, navigator, 24);
                                composer.o0(content);
                                listContent = content;
                            }
                            ioa.b(null, null, listPadding, listSpacing, null, null, false, null, (ae4) listContent,
                                    composer, 24576, 491);
                            composer.q(false);
                        }
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 4:
                return renderScanModeScreen(receiver, composerArg, changedArg);
            case 5:
                {
                    // Kind 5 roles: Context, host state, coroutine scope, VersionCheckService,
                    // then checking, update, dialog and message states.
                    Context context = (Context) primary;
                    u25 hostState = (u25) secondary;
                    js2 coroutineScope = (js2) tertiary;
                    VersionCheckService service = (VersionCheckService) fifthState;
                    q16 checkingState = (q16) firstState;
                    q16 updateState = (q16) secondState;
                    q16 dialogState = (q16) thirdState;
                    q16 messageState = (q16) fourthState;
                    va5 scope = (va5) receiver;
                    zf4 composer = (zf4) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // Uses the 0x11 mask like the other bodies without receiver bits: changed = 16
                    // gives false, and 0 or 17 give true.
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        uv5 buttonModifier = i98.f(modifier, 1.0F);
                        bz1 buttonColors = moa.d(((nc2) composer.k(pc2.a)).a, composer, 24576);
                        qr7 buttonShape = rr7.a(12.0F);
                        // The b0 check callback captures all eight values but is rebuilt only when
                        // the Context, host state, coroutine scope or service changes. The four
                        // q16 states are captured without being checked.
                        boolean actionChanged = composer.i(context) | composer.i(hostState)
                                | composer.i(coroutineScope) | composer.i(service);
                        Object onClick = composer.S();
                        if (actionChanged || onClick == empty) {
                            b0 checkAction = new b0(context, hostState, coroutineScope, checkingState, service,
                                    updateState, dialogState, messageState);
                            composer.o0(checkAction);
                            onClick = checkAction;
                        }
                        // The label content comes from to with checkingState (discriminator 1), so
                        // the label follows that state while the button's third argument stays
                        // false.
                        ooa.a((yd4) onClick, buttonModifier, false, buttonShape, buttonColors, null, null,
                                tra.h(-580947718, new to(checkingState, 1), composer), composer, 100663344, 228);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            case 6:
                return renderContentOrFallback(receiver, composerArg, changedArg);
            case 7:
                return renderSubmitButton(receiver, composerArg, changedArg);
            case 8:
                return renderActionButton(receiver, composerArg, changedArg);
            case 9:
                return renderEditTierForm(receiver, composerArg, changedArg);
            case 10:
                return renderAddTierForm(receiver, composerArg, changedArg);
            // Default body, reached by kind 11 and any other value outside 0 to 10: a card built
            // by ira.g with three fixed texts, a fixed-colour icon and one pick button.
            default:
                {
                    DocumentNumberGenerator generator = (DocumentNumberGenerator) primary;
                    wo5 launcher = (wo5) secondary;
                    Context context = (Context) tertiary;
                    yd8 merging = (q16) firstState;
                    yd8 busy = (q16) secondState;
                    q16 resultState = (q16) thirdState;
                    q16 errorState = (q16) fourthState;
                    q16 infoState = (q16) fifthState;
                    va5 scope = (va5) receiver;
                    zf4 composer = (zf4) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                        rr4 icon = iw9.e();
                        long iconColor = jra.c(4280391411L);
                        // The label is "Menggabungkan..." while merging is true and "Pilih dari
                        // Google Drive" otherwise. busy does not affect the label.
                        String buttonLabel = ((Boolean) merging.getValue()).booleanValue() ? "Menggabungkan..."
                                : "Pilih dari Google Drive";
                        // The button is enabled only when both states are false. For example,
                        // merging false with busy true gives false, and both false gives true.
                        boolean enabled = !(Boolean) merging.getValue() && !(Boolean) busy.getValue();
                        boolean actionChanged = composer.i(generator) | composer.i(launcher) | composer.i(context);
                        Object onPick = composer.S();
                        if (actionChanged || onPick == empty) {
                            // The o70 pick callback (discriminator 20) captures launcher, context,
                            // generator and three result states. It is rebuilt when the generator,
                            // launcher or context changes.
                            onPick = new o70(launcher, context, generator, resultState, errorState, infoState, 20);
                            composer.o0(onPick);
                        }
                        ira.g("Gabungkan Data", "Gabungkan data dari perangkat lain",
                                "Pilih file dari Google Drive atau Downloads untuk digabungkan dengan data yang ada",
                                icon, iconColor, buttonLabel, enabled, (yd4) onPick, composer, 25014);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds a kind 1 instance. Host state goes to thirdState and the generator to fourthState,
     * matching the casts in case 1, and the four Strings fill primary, secondary, tertiary and
     * fifthState.
     */
    public ProductPricingScreens(u25 hostState, DocumentNumberGenerator generator, q16 nameState, q16 valueState,
                                 String titleText, String subtitleText, String detailText, String noteText) {
        kind = 1;
        this.thirdState = hostState;
        fourthState = generator;
        this.firstState = nameState;
        this.secondState = valueState;
        primary = titleText;
        this.secondary = subtitleText;
        this.tertiary = detailText;
        this.fifthState = noteText;
    }

    /**
     * Builds a kind 2 instance. The loading state goes into tertiary and the history state into
     * fifthState, so the history value must be a List for case 2's isEmpty check.
     */
    public ProductPricingScreens(q16 productState, q16 startDate, q16 endDate, l79 summary, q16 optionState,
                                 q16 selectionState, q16 loading, q16 history) {
        kind = 2;
        primary = productState;
        this.firstState = startDate;
        this.secondState = endDate;
        this.secondary = summary;
        this.thirdState = optionState;
        fourthState = selectionState;
        this.tertiary = loading;
        this.fifthState = history;
    }

    /**
     * Used with kind 9 or 10. tierData is cast to PriceTier for 9 and to List for 10, so passing
     * the wrong one for the chosen kind fails with a ClassCastException when j runs.
     */
    public ProductPricingScreens(q16 minQuantity, q16 maxQuantity, q16 price, String pricePrefix, q16 errorMessage,
                                 yd4 onCancel, Object tierData, ae4 onSave, int kind) {
        this.kind = kind;
        firstState = minQuantity;
        secondState = maxQuantity;
        thirdState = price;
        primary = pricePrefix;
        fourthState = errorMessage;
        secondary = onCancel;
        tertiary = tierData;
        fifthState = onSave;
    }

    /**
     * Builds a kind 0 instance. Packages and tabs must be ArrayLists and the item lookup a Map,
     * because case 0 casts to those exact types.
     */
    public ProductPricingScreens(q16 query, ArrayList packages, Map itemsByPackage, b46 navigator, q16 tabIndex,
                                 ArrayList tabs, q16 tabState, q16 selectedPackage) {
        kind = 0;
        this.firstState = query;
        primary = packages;
        this.tertiary = itemsByPackage;
        this.fifthState = navigator;
        this.secondState = tabIndex;
        this.secondary = tabs;
        this.thirdState = tabState;
        fourthState = selectedPackage;
    }

    /**
     * Builds a kind 4 instance. Host state goes to thirdState and the launcher to fourthState,
     * matching renderScanModeScreen's casts.
     */
    public ProductPricingScreens(u25 hostState, wo5 launcher, Context context, List products, Set selectedIds,
                                 ae4 onSelect, q16 modeState, q16 manualCode) {
        kind = 4;
        this.thirdState = hostState;
        fourthState = launcher;
        primary = context;
        this.secondary = products;
        this.tertiary = selectedIds;
        this.fifthState = onSelect;
        this.firstState = modeState;
        this.secondState = manualCode;
    }

    /**
     * Takes kind as a parameter, with the three plain slots and fifthState first and four q16
     * states last. Its parameter types fit kinds whose state slots all hold q16, such as 3, 5, 7
     * and 8.
     */
    public ProductPricingScreens(Object primary, Object secondary, Object tertiary, Object fifthState,
                                 q16 firstState, q16 secondState, q16 thirdState, q16 fourthState, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.fifthState = fifthState;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    /**
     * Takes the same nine values in a different order, states first and plain slots after, all as
     * Object. Swapping it with the previous constructor moves values into the wrong slots without
     * any compile error.
     */
    public ProductPricingScreens(Object firstState, Object secondState, Object thirdState, Object fourthState,
                                 Object primary, Object secondary, Object tertiary, Object fifthState, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.fifthState = fifthState;
    }
}
