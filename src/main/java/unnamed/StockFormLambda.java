/*
 * Builds one of two parts of a product stock form as a function object that emits UI through the
 * composer passed to j, chosen by the constructor used. Index 0 lays out a padded, scrolling
 * column of five section cards followed by an error dialog host. Index 1 lays out the stock
 * section: the quantity and unit inputs, serial number entry or listing, the date field, a
 * manage-serial button and the threshold input. Both constructors fill the same fields but put
 * different objects in context, sharedFormat and formState, so j casts them by index. Nodes opened
 * with i0 are closed with q(true) and groups started with e0 with q(false), so these calls must
 * keep matching the nesting.
 */
package unnamed;

import id.selberel.pos.data.entity.ProductSerialNumber;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class StockFormLambda implements qe4 {
    /**
     * Set to 0 or 1 by the constructor used, and read by j to pick its switch branch; the other
     * fields must be cast to match it.
     */
    public final int index;
    /**
     * Holds an ErrorDialogs for index 0 and a SerialRepoHolder for index 1; j casts it by index,
     * so swapping constructors would throw ClassCastException.
     */
    public final Object context;
    /**
     * For index 0 its String value is looked up as a color by name; for index 1 it is read as a
     * Boolean that picks the title, the unit error rule and whether the threshold field is shown.
     */
    public final q16 query;
    /**
     * For index 0 its String value is looked up as an icon; for index 1 it is read as a Boolean
     * that marks a product with variants.
     */
    public final q16 flag;
    /**
     * For index 1 this text is parsed both as an integer (serial count) and as a double (whether
     * the date field shows), and is the value of the quantity field.
     */
    public final q16 textState;
    public final q16 tagState;
    public final boolean isEditing;
    /**
     * A yd8 state for index 0, handed on to StockDetailsLambda, or the SimpleDateFormat used for
     * the date field for index 1.
     */
    public final Object sharedFormat;
    /**
     * May be null as a Long, but the index 1 branch unboxes it when editing a serial-tracked
     * product, which throws NullPointerException on null.
     */
    public final Long productId;
    public final q16 errorState;
    /**
     * A FormState for index 0, or for index 1 the q16 whose String value backs the threshold
     * field.
     */
    public final Object formState;
    public final b46 navController;
    public final q16 priceState;
    public final q16 stockState;
    public final q16 countState;

    /**
     * Constructor for index 0; its parameter order differs from the other constructor's, so the
     * same field gets a different argument position in each.
     */
    public StockFormLambda(ErrorDialogs errorDialogs, q16 mutableState, q16 mutableState2, q16 mutableState3, q16 mutableState4, boolean isEditing, q16 mutableState5, Long productId, q16 mutableState6, FormState formState, b46 navController, q16 mutableState7, q16 mutableState8, q16 mutableState9) {
        this.index = 0;
        this.context = errorDialogs;
        this.query = mutableState;
        this.flag = mutableState2;
        this.textState = mutableState3;
        this.tagState = mutableState4;
        this.isEditing = isEditing;
        this.sharedFormat = mutableState5;
        this.productId = productId;
        this.errorState = mutableState6;
        this.formState = formState;
        this.navController = navController;
        this.priceState = mutableState7;
        this.stockState = mutableState8;
        this.countState = mutableState9;
    }

    /**
     * Constructor for index 1; it stores the date format in sharedFormat and the threshold state
     * in formState, where index 0 keeps a state and a FormState.
     */
    public StockFormLambda(boolean isEditing, SerialRepoHolder serialRepoHolder, Long productId, b46 navController, q16 mutableState, q16 mutableState2, q16 mutableState3, q16 mutableState4, q16 mutableState5, q16 mutableState6, q16 mutableState7, SimpleDateFormat simpleDateFormat, q16 mutableState8, q16 mutableState9) {
        this.index = 1;
        this.isEditing = isEditing;
        this.context = serialRepoHolder;
        this.productId = productId;
        this.navController = navController;
        this.query = mutableState;
        this.flag = mutableState2;
        this.textState = mutableState3;
        this.tagState = mutableState4;
        this.errorState = mutableState5;
        this.priceState = mutableState6;
        this.stockState = mutableState7;
        this.sharedFormat = simpleDateFormat;
        this.countState = mutableState8;
        this.formState = mutableState9;
    }

    /**
     * Casts the three arguments by index (padding or column scope, composer, changed flags), emits
     * the chosen layout, and returns h99.a on both branches.
     */
    @Override
    public final Object j(Object receiver, Object composerObject, Object changedFlags) {
        int i = this.index;
        kotlin.Unit unit = h99.a;
        Object formValue = this.formState;
        Object sharedValue = this.sharedFormat;
        Object contextValue = this.context;
        // The base modifier that every width, size and padding modifier in both branches is
        // derived from.
        rv5 modifier = rv5.c;
        switch (i) {
            case 0:
                int i2 = 4;
                ErrorDialogs errorDialogs = (ErrorDialogs) contextValue;
                yd8 categoriesState = (yd8) sharedValue;
                FormState formState = (FormState) formValue;
                rh6 edgeInsets = (rh6) receiver;
                zf4 composer = (zf4) composerObject;
                int intValue = ((Integer) changedFlags).intValue();
                // Dereferences the receiver so a null one throws NullPointerException before any
                // UI is emitted.
                edgeInsets.getClass();
                // When the two low flag bits are unset, the change state is read from the
                // composer: for flags 0, the result becomes 4 if g reports edgeInsets changed,
                // else 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(edgeInsets) ? i2 : 2;
                }
                // V decides whether to emit; its second argument is false only when the masked
                // flags equal 18 (for example 18 & 19 = 18), and when V returns false, Y is called
                // and nothing else is emitted.
                if (!composer.V(intValue & 1, (intValue & 19) != 18)) {
                    composer.Y();
                    break;
                } else {
                    n44 fillMaxSize = i98.c;
                    // The padding from the receiver is applied to the full-size modifier, and the
                    // result becomes the outer box's modifier.
                    uv5 padded = nua.h(fillMaxSize, edgeInsets);
                    br5 box = ji0.c(ba2.f, false);
                    // The composer's T is hashed and later written under key g, as part of the
                    // fixed sequence used for each node built in this method.
                    int hashCode = Long.hashCode(composer.T);
                    bs6 locals = composer.m();
                    uv5 materialize = dsa.h(composer, padded);
                    hk2.m.getClass();
                    al2 brush = gk2.b;
                    // After i0, S chooses between creating the node through l with the brush and
                    // calling r0; the kx4 writes for keys f, e, g, h and d follow in this same
                    // order for every container built this way in this file.
                    composer.i0();
                    if (composer.S) {
                        composer.l(brush);
                    } else {
                        composer.r0();
                    }
                    rm composeKeyFlag = gk2.f;
                    kx4.l(composeKeyFlag, composer, box);
                    rm composeKeyFlag2 = gk2.e;
                    kx4.l(composeKeyFlag2, composer, locals);
                    Integer num = hashCode;
                    rm composeKeyFlag3 = gk2.g;
                    kx4.l(composeKeyFlag3, composer, num);
                    zg composeKeyBool = gk2.h;
                    kx4.k(composeKeyBool, composer);
                    rm composeKeyFlag4 = gk2.d;
                    kx4.l(composeKeyFlag4, composer, materialize);
                    // The inner column's modifier is built from fillMaxSize through y5a.g and
                    // no5.g with true and 16.0f.
                    uv5 scrollColumn = no5.g(composer, y5a.g(fillMaxSize), true, 16.0f);
                    // The column's policy uses a kt with 16.0f; the same kt shape with 8.0f is
                    // used for rows in the other branch.
                    dd2 create = bd2.a(new kt(16.0f, true, new j(10)), ba2.x0, composer, 6);
                    int hashCode2 = Long.hashCode(composer.T);
                    bs6 locals2 = composer.m();
                    uv5 materialize2 = dsa.h(composer, scrollColumn);
                    composer.i0();
                    if (composer.S) {
                        composer.l(brush);
                    } else {
                        composer.r0();
                    }
                    kx4.l(composeKeyFlag, composer, create);
                    kx4.l(composeKeyFlag2, composer, locals2);
                    r72.v(hashCode2, composer, composeKeyFlag3, composer, composeKeyBool);
                    kx4.l(composeKeyFlag4, composer, materialize2);
                    // This group wraps only the first card and is closed by the q(false) right
                    // after it.
                    composer.e0(-1321214173);
                    q16 colorQuery = this.query;
                    gc2 categoryColor = ColorUtilsHelper.find((String) colorQuery.getValue());
                    // When ColorUtilsHelper.find returns null for the stored name, the fixed color
                    // from jra.c is used instead, so the header always gets a color.
                    long colorValue = categoryColor != null ? categoryColor.a : jra.c(4292887931L);
                    q16 iconFlag = this.flag;
                    rr4 categoryIcon = ColorUtilsHelper.painter((String) iconFlag.getValue());
                    // When no icon painter matches the stored name, jqa.c supplies a default, so
                    // CategoryHeaderLambda never receives null.
                    rr4 iconOrDefault = categoryIcon == null ? jqa.c() : categoryIcon;
                    q16 textState = this.textState;
                    q16 tagState = this.tagState;
                    // Each card's content is wrapped by tra.h with its own integer key; keys must
                    // stay distinct so the composer can tell the cards apart.
                    FormSectionCard.render(i98.f(modifier, 1.0f), null, null, false, 2, 0L, null, false, false,
                            tra.h(-1391660747, new CategoryHeaderLambda(colorValue, iconOrDefault, textState, tagState, 0), composer),
                            composer, 805330950, 494);
                    composer.q(false);
                    FormSectionCard.render(i98.f(modifier, 1.0f), null, null, false, 2, 0L, null, false, false,
                            tra.h(258272097, new PairedStateLambda(textState, tagState, 9), composer), composer, 805330950, 494);
                    FormSectionCard.render(i98.f(modifier, 1.0f), null, null, false, 2, 0L, null, false, false,
                            tra.h(-222551976, new SingleStateLambda(colorQuery, 3), composer), composer, 805330950, 494);
                    FormSectionCard.render(i98.f(modifier, 1.0f), null, null, false, 2, 0L, null, false, false,
                            tra.h(-2086768807, new PairedStateLambda(iconFlag, colorQuery, 10), composer), composer, 805330950, 494);
                    // The last card gets most of the form state, navController, the yd8 state,
                    // productId and isEditing, and passes 3 where the other cards pass 2.
                    FormSectionCard.render(i98.f(modifier, 1.0f), null, null, false, 3, 0L, null, false, false,
                            tra.h(343981658,
                                    new StockDetailsLambda(formState, this.errorState, textState, this.priceState, this.stockState,
                                            this.countState, tagState, colorQuery, iconFlag, this.navController, categoriesState,
                                            this.productId, this.isEditing), composer), composer, 805330950, 494);
                    // Closes the inner column so the error dialog host is emitted inside the box
                    // but after the column.
                    composer.q(true);
                    ErrorDialogHost.render(errorDialogs, null, composer, 8, 2);
                    // Closes the outer box opened at the start of this branch.
                    composer.q(true);
                    break;
                }
            // Used for every index other than 0; only the second constructor sets one.
            default:
                SerialRepoHolder serialRepoHolder = (SerialRepoHolder) contextValue;
                SimpleDateFormat simpleDateFormat = (SimpleDateFormat) sharedValue;
                q16 mutableState2 = (q16) formValue;
                ed2 columnScope = (ed2) receiver;
                zf4 composer2 = (zf4) composerObject;
                int intValue2 = ((Integer) changedFlags).intValue();
                me0 alignmentVertical = ba2.v0;
                // Dereferences the column scope, throwing NullPointerException on null; unlike
                // branch 0, its change state is not queried.
                columnScope.getClass();
                // Skipping happens only when V returns false; the second argument is false when
                // the masked flags equal 16, for example flags 16 give 16 & 17 = 16.
                if (!composer2.V(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.Y();
                    break;
                } else {
                    // The outer column holds every section of this branch, and it is closed by the
                    // q(true) just before the break.
                    dd2 columnPolicy = bd2.a(o97.i, ba2.x0, composer2, 0);
                    int hashCode3 = Long.hashCode(composer2.T);
                    bs6 locals3 = composer2.m();
                    uv5 materialize3 = dsa.h(composer2, modifier);
                    hk2.m.getClass();
                    al2 brush2 = gk2.b;
                    composer2.i0();
                    if (composer2.S) {
                        composer2.l(brush2);
                    } else {
                        composer2.r0();
                    }
                    rm composeKeyFlag5 = gk2.f;
                    kx4.l(composeKeyFlag5, composer2, columnPolicy);
                    rm composeKeyFlag6 = gk2.e;
                    kx4.l(composeKeyFlag6, composer2, locals3);
                    Integer num2 = hashCode3;
                    rm composeKeyFlag7 = gk2.g;
                    kx4.l(composeKeyFlag7, composer2, num2);
                    zg composeKeyBool2 = gk2.h;
                    kx4.k(composeKeyBool2, composer2);
                    rm composeKeyFlag8 = gk2.d;
                    kx4.l(composeKeyFlag8, composer2, materialize3);
                    // Opens a row holding the section icon and title, spaced with kt(8.0f) and
                    // aligned with ba2.v0.
                    yr7 create2 = xr7.a(new kt(8.0f, true, new j(10)), alignmentVertical, composer2, 54);
                    int hashCode4 = Long.hashCode(composer2.T);
                    bs6 locals4 = composer2.m();
                    uv5 materialize4 = dsa.h(composer2, modifier);
                    composer2.i0();
                    if (composer2.S) {
                        composer2.l(brush2);
                    } else {
                        composer2.r0();
                    }
                    kx4.l(composeKeyFlag5, composer2, create2);
                    kx4.l(composeKeyFlag6, composer2, locals4);
                    r72.v(hashCode4, composer2, composeKeyFlag7, composer2, composeKeyBool2);
                    kx4.l(composeKeyFlag8, composer2, materialize4);
                    tp4.a(uha.i(), null, null, jra.c(4283215696L), composer2, 3120, 4);
                    q16 stockQuery = this.query;
                    // The title string depends on StockFormStates.stockManaged applied to the
                    // query state, so it changes as soon as that state flips.
                    String title = StockFormStates.stockManaged(stockQuery) ? "Manajemen Stok" : "Satuan Produk";
                    iy8 titleStyle = dka.o(composer2).h;
                    za4 semiBold = za4.r0;
                    mx8.b(title, null, dka.l(composer2).q, 0L, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                            composer2, 1572864, 0, 131002);
                    yl4.s(composer2, true, modifier, 16.0f, composer2);
                    yd8 hasVariants = this.flag;
                    // The note about stock being handled per variant is emitted only when the
                    // variant flag is true; otherwise an empty group keeps the group structure the
                    // same.
                    if ((Boolean) hasVariants.getValue()) {
                        composer2.e0(956180158);
                        // The note's modifier is built from full width, a color at 0.1 alpha via
                        // gc2.c, and the values 8.0f and 12.0f.
                        uv5 fill = no5.f(8.0f, i98.f(modifier, 1.0f), gc2.c(0.1f, jra.c(4288423856L)), 12.0f);
                        yr7 create3 = xr7.a(o97.c, alignmentVertical, composer2, 48);
                        int hashCode5 = Long.hashCode(composer2.T);
                        bs6 locals5 = composer2.m();
                        uv5 materialize5 = dsa.h(composer2, fill);
                        composer2.i0();
                        if (composer2.S) {
                            composer2.l(brush2);
                        } else {
                            composer2.r0();
                        }
                        kx4.l(composeKeyFlag5, composer2, create3);
                        kx4.l(composeKeyFlag6, composer2, locals5);
                        r72.v(hashCode5, composer2, composeKeyFlag7, composer2, composeKeyBool2);
                        kx4.l(composeKeyFlag8, composer2, materialize5);
                        rr4 infoIcon = oga.a();
                        long infoColor = jra.c(4288423856L);
                        tp4.a(infoIcon, null, i98.p(modifier, 20.0f), infoColor, composer2, 3504, 0);
                        iy8 noteStyle = hb7.j(modifier, 8.0f, composer2, composer2).l;
                        mx8.b("Stok dikelola per varian", null, dka.l(composer2).q, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, noteStyle, composer2, 6, 0, 131066);
                        yl4.s(composer2, true, modifier, 12.0f, composer2);
                        composer2.q(false);
                    } else {
                        composer2.e0(957495767);
                        composer2.q(false);
                    }
                    // The variant flag is read again here to choose between the two input layouts
                    // below.
                    boolean booleanValue = (Boolean) hasVariants.getValue();
                    boolean z = this.isEditing;
                    q16 mutableState3 = this.textState;
                    q16 mutableState4 = this.tagState;
                    // The sentinel that S returns when nothing has been remembered yet at this
                    // slot; each remembered callback below is created only when S returns it or a
                    // key changed.
                    Object alignmentVertical2 = nk2.a;
                    // Without variants, both the quantity field and the unit field are shown; with
                    // variants, only the unit field is shown.
                    if (!booleanValue) {
                        composer2.e0(957913833);
                        String str = (String) mutableState3.getValue();
                        uv5 fillMaxWidth = i98.f(modifier, 1.0f);
                        qr7 roundedShape2 = rr7.a(12.0f);
                        y65 stockKeyboard = new y65(3, 0, 123);
                        // When editing, the quantity field gets the locked trailing content and z
                        // is also passed in its fifth argument.
                        xf2 stockTrailing = z ? BorderStyle.stockLockedTrailing : null;
                        lv8 textFieldColors;
                        // Editing uses custom colors built from the theme entries q, A and s;
                        // otherwise the defaults from qv5.m are used.
                        if (z) {
                            composer2.e0(959564862);
                            textFieldColors = qv5.o(0L, 0L, dka.l(composer2).q, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, 0L, 0L,
                                    dka.l(composer2).A, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, dka.l(composer2).s, 0L,
                                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer2, 3072, 2113921019, 4095);
                            composer2.q(false);
                        } else {
                            composer2.e0(959997901);
                            textFieldColors = qv5.m(6, composer2);
                            composer2.q(false);
                        }
                        // The callback is rebuilt when h reports that z changed, because
                        // EditableTextChange captures z and a stale copy would keep the old edit
                        // mode.
                        boolean changedEditing = composer2.h(z);
                        Object rememberedValue = composer2.S();
                        if (changedEditing || rememberedValue == alignmentVertical2) {
                            rememberedValue = new EditableTextChange(8, mutableState3, z);
                            composer2.o0(rememberedValue);
                        }
                        bw2.c(str, (ae4) rememberedValue, fillMaxWidth, false, z, null,
                                tra.h(-833557929, new EditingLabel(z, 21, (byte) 0), composer2), BorderStyle.stockPlaceholder,
                                null, stockTrailing, null, null, false, null, stockKeyboard, null, true, 0, 0, roundedShape2,
                                textFieldColors, composer2, 14156160, 12779520, 1932584);
                        // r72.i yields the unit state's value as the field text, and also receives
                        // modifier and 12.0f.
                        String unitText = (String) r72.i(modifier, 12.0f, composer2, mutableState4);
                        uv5 unitModifier = i98.f(modifier, 1.0f);
                        qr7 unitShape = rr7.a(12.0f);
                        // The unit field shows its error state whenever the unit text is blank.
                        boolean unitBlank = bj8.L((String) mutableState4.getValue());
                        Object rememberedValue2 = composer2.S();
                        // This callback has no keys, so it is made once on the first pass and
                        // reused after.
                        if (rememberedValue2 == alignmentVertical2) {
                            rememberedValue2 = new ClearAction(mutableState4, 3);
                            composer2.o0(rememberedValue2);
                        }
                        bw2.c(unitText, (ae4) rememberedValue2, unitModifier, false, false, null, BorderStyle.unitLabel,
                                BorderStyle.unitPlaceholder, null, null, null, BorderStyle.unitSupportingText, unitBlank, null,
                                null, null, true, 0, 0, unitShape, null, composer2, 14156208, 12583296, 6147896);
                        composer2.q(false);
                    } else {
                        composer2.e0(961312797);
                        String str = (String) mutableState4.getValue();
                        uv5 fillMaxWidth = i98.f(modifier, 1.0f);
                        qr7 roundedShape2 = rr7.a(12.0f);
                        // With variants, the unit error shows only when the query state is true
                        // and the unit is blank; for example, true with "  " gives an error, while
                        // false with "" does not.
                        boolean z2 = (Boolean) stockQuery.getValue() && bj8.L((String) mutableState4.getValue());
                        Object rememberedValue = composer2.S();
                        if (rememberedValue == alignmentVertical2) {
                            rememberedValue = new ClearAction(mutableState4, 4);
                            composer2.o0(rememberedValue);
                        }
                        bw2.c(str, (ae4) rememberedValue, fillMaxWidth, false, false, null,
                                tra.h(-729637280, new ValueChange(stockQuery, 28), composer2),
                                tra.h(-871917121, new ValueChange(stockQuery, 29), composer2), null, null, null,
                                BorderStyle.variantUnitSupportingText, z2, null, null, null, true, 0, 0, roundedShape2, null,
                                composer2, 14156208, 12583296, 6147896);
                        composer2.q(false);
                    }
                    q16 errorState = this.errorState;
                    // Serial entry is offered only for a new product that is serial-tracked and
                    // has no variants; the editing case is handled by the listing below.
                    if (!z && StockFormStates.serialTracked(errorState) && !(Boolean) hasVariants.getValue()) {
                        composer2.e0(962391287);
                        Integer parsedCount = ij8.w((String) mutableState3.getValue());
                        // A quantity that ij8.w cannot parse counts as 0, so "abc" gives 0 and "5"
                        // gives 5.
                        int intValue3 = parsedCount != null ? parsedCount : 0;
                        Integer boxedCount = intValue3;
                        // The ChipSelection is rebuilt when e reports a new count; cra.d also
                        // receives the boxed count, which ties its work to the count.
                        boolean zChanged = composer2.e(intValue3);
                        Object rememberedValue2 = composer2.S();
                        q16 priceState = this.priceState;
                        if (zChanged || rememberedValue2 == alignmentVertical2) {
                            rememberedValue2 = new ChipSelection(intValue3, priceState, null);
                            composer2.o0(rememberedValue2);
                        }
                        cra.d((oe4) rememberedValue2, composer2, boxedCount);
                        // With an empty serial list, only an empty group is emitted and no serial
                        // inputs appear.
                        if (!((List) priceState.getValue()).isEmpty()) {
                            r72.x(composer2, 963165047, modifier, 12.0f, composer2);
                            iy8 serialTitleStyle = dka.o(composer2).i;
                            mx8.b("Serial Number / IMEI", null, jra.c(4278225275L), 0L, semiBold, null, 0L, null, null, 0L,
                                    0, false, 0, 0, serialTitleStyle, composer2, 1573254, 0, 131002);
                            // Built from the list size and the parsed count, for example "Masukkan
                            // 3 serial number untuk 3 unit" when both are 3.
                            String str2 = "Masukkan " + ((List) priceState.getValue()).size() + " serial number untuk " + intValue3 + " unit";
                            iy8 textStyle = dka.o(composer2).l;
                            mx8.b(str2, null, dka.l(composer2).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    textStyle, composer2, 0, 0, 131066);
                            // The duplicate set is recomputed only when g reports the list value
                            // changed, or on the first pass.
                            boolean listChanged = composer2.g((List) r72.i(modifier, 4.0f, composer2, priceState));
                            Object rememberedValue3 = composer2.S();
                            if (listChanged || rememberedValue3 == alignmentVertical2) {
                                // indices of non-blank serial numbers that occur more than once after trimming
                                Iterable serials = (List) priceState.getValue();
                                // ac2.d sizes the list from the source list, with 10 as the other
                                // argument.
                                ArrayList trimmed = new ArrayList<>(ac2.d(serials, 10));
                                for (String serial : (Iterable<String>) serials) {
                                    trimmed.add(bj8.h0(serial).toString());
                                }
                                // The map keeps the latest index for each trimmed serial, so each
                                // repeat marks both the earlier and current index; for ["A", " A",
                                // "", "B"] the result is {0, 1}, and for ["x", "x", "x"] it is {0,
                                // 1, 2}.
                                LinkedHashMap lastIndexBySerial = new LinkedHashMap<>();
                                Set duplicates = new LinkedHashSet<>();
                                int size = trimmed.size();
                                int position = 0;
                                int serialPosition = 0;
                                while (position < size) {
                                    Object element = trimmed.get(position);
                                    position++;
                                    int nextPosition = serialPosition + 1;
                                    // The index starts at 0 and only increases, so this branch is
                                    // reached only if the counter wraps past Integer.MAX_VALUE.
                                    if (serialPosition < 0) {
                                        ac2.q();
                                        throw null;
                                    }
                                    String serial = (String) element;
                                    // Blank serials are neither recorded nor marked as duplicates,
                                    // so several empty inputs never flag each other.
                                    if (!bj8.L(serial)) {
                                        Integer previous = (Integer) lastIndexBySerial.get(serial);
                                        if (previous != null) {
                                            duplicates.add(previous);
                                            duplicates.add(serialPosition);
                                        }
                                        lastIndexBySerial.put(serial, serialPosition);
                                    }
                                    serialPosition = nextPosition;
                                }
                                // The set of indices is stored in the slot so later passes reuse
                                // it until the list changes.
                                composer2.o0(duplicates);
                                rememberedValue3 = duplicates;
                            }
                            Set set = (Set) rememberedValue3;
                            int i10 = 0;
                            for (Object item : (List) priceState.getValue()) {
                                int i11 = i10 + 1;
                                if (i10 < 0) {
                                    ac2.q();
                                    throw null;
                                }
                                String str3 = (String) item;
                                // Membership is checked by list index, which matches the indices
                                // the loop above recorded.
                                boolean zContains = set.contains(i10);
                                // A serial field shows an error when it is a duplicate or blank,
                                // but the duplicate message appears only for duplicates.
                                boolean zL = zContains || bj8.L(str3);
                                xf2 duplicateText = zContains ? BorderStyle.duplicateSerialText : null;
                                uv5 fillMaxWidth2 = i98.f(modifier, 1.0f);
                                qr7 roundedShape3 = rr7.a(12.0f);
                                // The serial field uses y65(1, 0, 123), while the quantity and
                                // threshold fields use y65(3, 0, 123).
                                y65 serialKeyboard = new y65(1, 0, 123);
                                boolean indexChanged = composer2.e(i10);
                                Object rememberedValue4 = composer2.S();
                                // The change callback captures its list index, so it is rebuilt
                                // when e reports that the index at this slot changed.
                                if (indexChanged || rememberedValue4 == alignmentVertical2) {
                                    rememberedValue4 = new FieldChangeIndexed(priceState, i10, 1);
                                    composer2.o0(rememberedValue4);
                                }
                                bw2.c(str3, (ae4) rememberedValue4, fillMaxWidth2, false, false, null,
                                        tra.h(1876501849, new IndexedLabel(i10, 22), composer2), BorderStyle.serialPlaceholder,
                                        null, null, null, duplicateText, zL, null, serialKeyboard, null, true, 0, 0,
                                        roundedShape3, null, composer2, 14156160, 12779520, 6115128);
                                i10 = i11;
                            }
                            composer2.q(false);
                        } else {
                            composer2.e0(966486263);
                            composer2.q(false);
                        }
                        composer2.q(false);
                    } else {
                        composer2.e0(966512055);
                        composer2.q(false);
                    }
                    Long productIdValue = this.productId;
                    yd8 queryState;
                    // When editing a serial-tracked product, the stored serial numbers are shown
                    // instead of inputs; productId is unboxed here and must not be null.
                    if (z && StockFormStates.serialTracked(errorState)) {
                        composer2.e0(966784948);
                        long longValue = productIdValue;
                        // The flow from observeByProduct is collected through iqa.d with lu3.c,
                        // and the current list is read from the result.
                        Iterable serialNumbers = (List) iqa.d(serialRepoHolder.context.observeByProduct(longValue), lu3.c,
                                composer2, 48).getValue();
                        ArrayList arrayList = new ArrayList<>();
                        for (Object entry : serialNumbers) {
                            // Only entries whose status matches "IN_STOCK" by lx4.h are kept for
                            // display.
                            if (lx4.h(((ProductSerialNumber) entry).getStatus(), "IN_STOCK")) {
                                arrayList.add(entry);
                            }
                        }
                        // The listing, its header and badge are emitted only when at least one
                        // entry passed the filter.
                        if (!arrayList.isEmpty()) {
                            r72.x(composer2, 967054183, modifier, 12.0f, composer2);
                            uv5 fillMaxWidth3 = i98.f(modifier, 1.0f);
                            yr7 bvContainer2 = xr7.a(o97.Z, alignmentVertical, composer2, 54);
                            int hashCode7 = Long.hashCode(composer2.T);
                            bs6 locals7 = composer2.m();
                            uv5 materialize7 = dsa.h(composer2, fillMaxWidth3);
                            hk2.m.getClass();
                            al2 brush3 = gk2.b;
                            composer2.i0();
                            if (composer2.S) {
                                composer2.l(brush3);
                            } else {
                                composer2.r0();
                            }
                            rm composeKeyFlag9 = gk2.f;
                            kx4.l(composeKeyFlag9, composer2, bvContainer2);
                            rm composeKeyFlag10 = gk2.e;
                            kx4.l(composeKeyFlag10, composer2, locals7);
                            Integer num3 = hashCode7;
                            rm composeKeyFlag11 = gk2.g;
                            kx4.l(composeKeyFlag11, composer2, num3);
                            zg composeKeyBool3 = gk2.h;
                            kx4.k(composeKeyBool3, composer2);
                            rm composeKeyFlag12 = gk2.d;
                            kx4.l(composeKeyFlag12, composer2, materialize7);
                            iy8 availableTitleStyle = ((h89) composer2.k(j89.a)).i;
                            za4 semiBold2 = za4.r0;
                            mx8.b("Serial Number / IMEI Tersedia", null, jra.c(4278225275L), 0L, semiBold2, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, availableTitleStyle, composer2, 1573254, 0, 131002);
                            // The badge wraps a ZoneList built from the filtered list, with a
                            // fixed color at 0.15 alpha.
                            yo8.a(null, rr7.a(8.0f), gc2.c(0.15f, jra.c(4283215696L)), 0L, 0.0f, 0.0f, null,
                                    tra.h(-1649487847, new ZoneList(arrayList, 3, (byte) 0), composer2), composer2, 12583296,
                                    121);
                            yl4.s(composer2, true, modifier, 8.0f, composer2);
                            // Each filtered entry gets its own row with an icon and its serial
                            // number text.
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                ProductSerialNumber serialNumber = (ProductSerialNumber) it.next();
                                uv5 rowModifier = nua.k(i98.f(modifier, 1.0f), 0.0f, 4.0f, 1);
                                yr7 bvContainer3 = xr7.a(new kt(8.0f, true, new j(10)), alignmentVertical, composer2, 54);
                                int hashCode8 = Long.hashCode(composer2.T);
                                bs6 locals8 = composer2.m();
                                uv5 materialize8 = dsa.h(composer2, rowModifier);
                                hk2.m.getClass();
                                al2 brush4 = gk2.b;
                                composer2.i0();
                                if (composer2.S) {
                                    composer2.l(brush4);
                                } else {
                                    composer2.r0();
                                }
                                rm composeKeyFlag13 = gk2.f;
                                kx4.l(composeKeyFlag13, composer2, bvContainer3);
                                rm composeKeyFlag14 = gk2.e;
                                kx4.l(composeKeyFlag14, composer2, locals8);
                                Integer num4 = hashCode8;
                                rm composeKeyFlag15 = gk2.g;
                                kx4.l(composeKeyFlag15, composer2, num4);
                                zg composeKeyBool4 = gk2.h;
                                kx4.k(composeKeyBool4, composer2);
                                rm composeKeyFlag16 = gk2.d;
                                kx4.l(composeKeyFlag16, composer2, materialize8);
                                rr4 serialIcon = a9a.c();
                                long serialColor = jra.c(4278225275L);
                                tp4.a(serialIcon, null, i98.p(modifier, 16.0f), serialColor, composer2, 3504, 0);
                                String serialText = serialNumber.getSerialNumber();
                                iy8 serialStyle = ((h89) composer2.k(j89.a)).l;
                                mx8.b(serialText, null, 0L, 0L, za4.Z, null, 0L, null, null, 0L, 0, false, 0, 0,
                                        serialStyle, composer2, 1572864, 0, 131006);
                                // Closes the row opened for this entry; it must run once per
                                // iteration or the nesting breaks.
                                composer2.q(true);
                            }
                            // queryState is set to the query state on all three paths, so the
                            // threshold check below reads the same state whichever path ran.
                            queryState = stockQuery;
                            composer2.q(false);
                        } else {
                            queryState = stockQuery;
                            composer2.e0(969990999);
                            composer2.q(false);
                        }
                        composer2.q(false);
                    } else {
                        queryState = stockQuery;
                        composer2.e0(970016791);
                        composer2.q(false);
                    }
                    // The date field appears only for a new product whose quantity parses above
                    // zero and that is not serial-tracked.
                    if (!z) {
                        Double dM = hj8.m((String) mutableState3.getValue());
                        // A quantity that hj8.m cannot parse counts as 0.0, so "0" or "abc" hide
                        // the field and "2.5" shows it.
                        if ((dM != null ? dM.doubleValue() : 0.0d) > 0.0d && !StockFormStates.serialTracked(errorState)) {
                            r72.x(composer2, 970292939, modifier, 12.0f, composer2);
                            q16 stockState = this.stockState;
                            // The stored value is cast to Long and formatted with the shared
                            // SimpleDateFormat; a null value or a null result from yl4.i gives "".
                            Number dateValue = (Long) stockState.getValue();
                            String strI;
                            if (dateValue == null || (strI = yl4.i(dateValue.longValue(), simpleDateFormat)) == null) {
                                strI = "";
                            }
                            uv5 fillMaxWidth4 = i98.f(modifier, 1.0f);
                            qr7 roundedShape5 = rr7.a(12.0f);
                            Object rememberedValue5 = composer2.S();
                            if (rememberedValue5 == alignmentVertical2) {
                                // QueryTask(2) has no keys and is created once; the date state
                                // itself is handled through DateTrailing with stockState and
                                // countState.
                                rememberedValue5 = new QueryTask(2);
                                composer2.o0(rememberedValue5);
                            }
                            ae4 onDateChange = (ae4) rememberedValue5;
                            xf2 dateTrailing = tra.h(57240439, new DateTrailing(stockState, this.countState, 24), composer2);
                            // The fifth argument is true here, as z is for the quantity field when
                            // editing.
                            bw2.c(strI, onDateChange, fillMaxWidth4, false, true, null, BorderStyle.dateLabel,
                                    BorderStyle.datePlaceholder, null, dateTrailing, null, BorderStyle.dateSupportingText, false,
                                    null, null, null, true, 0, 0, roundedShape5, null, composer2, 819487152, 12583296, 6155560);
                            composer2.q(false);
                        } else {
                            // Both paths that skip the date field use the same group key, so the
                            // composer sees the same empty group in either case.
                            composer2.e0(972610871);
                            composer2.q(false);
                        }
                    } else {
                        composer2.e0(972610871);
                        composer2.q(false);
                    }
                    // The manage-serial button needs only edit mode and no variants; it does not
                    // depend on serial tracking.
                    if (z) {
                        composer2.e0(972797398);
                        if (!(Boolean) hasVariants.getValue()) {
                            r72.x(composer2, 972921522, modifier, 8.0f, composer2);
                            b46 navController = this.navController;
                            // The single | runs both change checks on every pass, where || would
                            // skip the second check whenever the first reported a change.
                            boolean zChanged2 = composer2.i(navController) | composer2.g(productIdValue);
                            Object rememberedValue6 = composer2.S();
                            if (zChanged2 || rememberedValue6 == alignmentVertical2) {
                                // The click action captures navController and productId, so it is
                                // rebuilt when either one changes.
                                rememberedValue6 = new DispatchTask(12, navController, productIdValue);
                                composer2.o0(rememberedValue6);
                            }
                            yd4 booleanSupplier = (yd4) rememberedValue6;
                            uv5 fillMaxWidth5 = i98.f(modifier, 1.0f);
                            qr7 roundedShape7 = rr7.a(12.0f);
                            th6 buttonDefaults = nr0.a;
                            // The button uses colors from nr0.a with a fixed color, and padding of
                            // 12.0f from nua.b.
                            yma.a(booleanSupplier, fillMaxWidth5, false, roundedShape7,
                                    nr0.a(jra.c(4283215696L), 0L, 0L, composer2, 14), null, null, nua.b(0.0f, 12.0f, 1),
                                    BorderStyle.manageSerialButtonContent, composer2, 817889328, 356);
                            composer2.q(false);
                        } else {
                            composer2.e0(974094903);
                            composer2.q(false);
                        }
                        composer2.q(false);
                    } else {
                        composer2.e0(974120695);
                        composer2.q(false);
                    }
                    // The threshold field appears whenever the query state is true, in both new
                    // and edit modes.
                    if ((Boolean) queryState.getValue()) {
                        r72.x(composer2, 974386768, modifier, 12.0f, composer2);
                        String str4 = (String) mutableState2.getValue();
                        uv5 fillMaxWidth6 = i98.f(modifier, 1.0f);
                        qr7 roundedShape9 = rr7.a(12.0f);
                        // The threshold field shows its error state whenever its text is blank.
                        boolean zL2 = bj8.L((String) mutableState2.getValue());
                        y65 numberKeyboard = new y65(3, 0, 123);
                        Object rememberedValue7 = composer2.S();
                        if (rememberedValue7 == alignmentVertical2) {
                            // The clear action for the threshold state is created once and reused
                            // after, like the other unkeyed callbacks.
                            rememberedValue7 = new ClearAction(mutableState2, 2);
                            composer2.o0(rememberedValue7);
                        }
                        bw2.c(str4, (ae4) rememberedValue7, fillMaxWidth6, false, false, null, BorderStyle.thresholdLabel,
                                BorderStyle.thresholdPlaceholder, null, null, null, BorderStyle.thresholdSupportingText, zL2,
                                null, numberKeyboard, null, true, 0, 0, roundedShape9, null, composer2, 14156208, 12779904,
                                6115128);
                        composer2.q(false);
                    } else {
                        composer2.e0(975715831);
                        composer2.q(false);
                    }
                    // Closes the outer column opened at the start of this branch.
                    composer2.q(true);
                    break;
                }
        }
        return unit;
    }
}
