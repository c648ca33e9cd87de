/*
 * Draws a payment-type section as one of three bodies picked by the mode field. Mode 0 passes a
 * new mode-1 copy of itself, carrying the same holders, to kba.a. Mode 1 lays out a header, choice
 * buttons for the three PaymentMode values and a description line. For partial payment or full
 * credit it adds due-date, installment-count and interval inputs with quick-pick buttons and
 * derived hints. The default branch subtracts the remaining value from totalAmount and passes the
 * result, two lists and the holders to DepositShortfallContent inside yo8.a. Click and change
 * objects are built only when the composer returns the nk2.a marker or a keyed input has changed.
 */
package unnamed;

import id.selberel.pos.util.CurrencyFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Implements qe4 through j, which takes a scope, a composer and boxed change flags. Because mode 0
 * nests a mode-1 instance, this one class supplies both the outer wrapper and the content inside
 * it.
 */
public final class PaymentSectionContent implements qe4 {
    // Selects which of the three composable bodies this instance renders
    public final int mode;
    /**
     * Used twice: the default branch subtracts the remaining value from it, and mode 1 divides it
     * by the installment count to build the suggestion text.
     */
    public final double totalAmount;
    /**
     * Holds a Number. Mode 1 compares it with zero to decide whether the full-credit option
     * appears, and the default branch subtracts it from totalAmount.
     */
    public final q16 remaining;
    /**
     * Typed Object because the default branch casts it to List while modes 0 and 1 cast it to q16.
     * In mode 1 it goes only to the due-date field's trailing content.
     */
    public final Object onSelect;
    /**
     * Also holds either a List (default branch) or a q16 (modes 0 and 1). In mode 1 the holder's
     * value is an Integer or null; null leaves the interval field empty and hides the schedule
     * line.
     */
    public final Object intervalDays;
    /**
     * Holds a PaymentMode. It decides which choice button is marked selected, which description is
     * shown and whether the installment block is drawn.
     */
    public final q16 paymentType;
    /**
     * Holds a String that ij8.w parses. Where the result is null the code treats it as zero
     * installments or as "no quick pick matches".
     */
    public final q16 installmentCount;
    /**
     * Holds a nullable Long that is passed to formatDate and isSameDay. A null value gives an
     * empty field and no highlighted shortcut.
     */
    public final q16 dueDate;

    /**
     * List-based constructor. It fixes mode to 2, so j falls into its default branch, which casts
     * onSelect and intervalDays back to List; passing these objects to a mode-0 or mode-1 instance
     * would fail those q16 casts.
     */
    public PaymentSectionContent(double totalAmount, q16 remaining, List onSelect, List intervalDays, q16 paymentType,
            q16 installmentCount, q16 dueDate) {
        mode = 2;
        this.totalAmount = totalAmount;
        this.remaining = remaining;
        this.onSelect = onSelect;
        this.intervalDays = intervalDays;
        this.paymentType = paymentType;
        this.installmentCount = installmentCount;
        this.dueDate = dueDate;
    }

    /**
     * Returns h99.a from every mode. The one exception is the default arm of the switch on the
     * selected PaymentMode, which calls j.d() and returns null. When composer.V gives false, the
     * branch just calls Y and draws nothing.
     */
    @Override
    public final Object j(Object scope, Object composerArg, Object changedArg) {
        final int mode = this.mode;
        final double totalAmount = this.totalAmount;
        final kotlin.Unit instance = h99.a;
        final rv5 companion = rv5.c;
        final Object intervalDays = this.intervalDays;
        final Object onSelect = this.onSelect;
        // Stays false. It only matters in the default branch, where it becomes V's second argument
        // when (flags & 0x11) equals 16.
        boolean forceExecute = false;
        switch (mode) {
            case 0: {
                final q16 onSelectState = (q16) onSelect;
                final q16 intervalDaysState = (q16) intervalDays;
                final zf4 composer = (zf4) composerArg;
                // The second argument to V is true unless the bits masked by 0x11 are exactly 16.
                // For example, flags 16 gives 16 and passes false, while flags 17 gives 17 and
                // passes true.
                final int flags = (Integer) changedArg;
                if (composer.V(flags & 1, (flags & 0x11) != 16)) {
                    // The inner content is built with the eight-argument constructor and mode 1.
                    // Note that its parameter order (paymentType, installmentCount, dueDate, then
                    // onSelect and intervalDays) differs from the List constructor's order.
                    kba.a(nua.k(i98.f(companion, 1.0F), 0.0F, 0.0F, 2), null, null, false, 2, 0L, null, false, false,
                            tra.h(-1016212428, new PaymentSectionContent(this.totalAmount, this.remaining, this.paymentType,
                                    installmentCount, dueDate, onSelectState, intervalDaysState, 1), composer),
                            composer, 805330950, 494);
                } else {
                    composer.Y();
                }
                return instance;
            }
            case 1: {
                final q16 onSelectState = (q16) onSelect;
                final q16 intervalDaysState = (q16) intervalDays;
                final zf4 composer2 = (zf4) composerArg;
                final int flags = (Integer) changedArg;
                // Every row in this branch, except the header, uses this alignment value.
                final me0 rowAlignment = ba2.u0;
                if (composer2.V(flags & 1, (flags & 0x11) != 16)) {
                    final uv5 columnModifier = i98.f(companion, 1.0F);
                    final ht columnArrangement = o97.i;
                    final le0 columnAlignment = ba2.x0;
                    // Each container below repeats the same steps. It builds a policy, hashes
                    // composer2.T, reads m() and dsa.h, and calls i0. It then calls l(nodeFactory)
                    // when S is true or r0 otherwise, and finally the four setters (policy,
                    // locals, key hash, modifier). A later q(true) or s() closes the container.
                    final dd2 columnPolicy = bd2.a(columnArrangement, columnAlignment, composer2, 0);
                    final int columnKeyHash = Long.hashCode(composer2.T);
                    final bs6 columnLocals = composer2.m();
                    final uv5 columnMaterialized = dsa.h(composer2, columnModifier);
                    final al2 nodeFactory = gk2.b;
                    composer2.i0();
                    if (composer2.S) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.r0();
                    }
                    // These four setters run in the same order for every container in this branch;
                    // later containers reuse these locals rather than reading the gk2 fields
                    // again.
                    final rm setMeasurePolicy = gk2.f;
                    kx4.l(setMeasurePolicy, composer2, columnPolicy);
                    final rm setLocals = gk2.e;
                    kx4.l(setLocals, composer2, columnLocals);
                    // The key hash is boxed because kx4.l takes an object value.
                    final Integer boxedColumnKeyHash = columnKeyHash;
                    final rm setKeyHash = gk2.g;
                    kx4.l(setKeyHash, composer2, boxedColumnKeyHash);
                    final zg applyKeyHash = gk2.h;
                    kx4.k(applyKeyHash, composer2);
                    final rm setModifier = gk2.d;
                    kx4.l(setModifier, composer2, columnMaterialized);
                    // The jra.c(4288423856L) value is used four times: in this modifier, with a
                    // 0.1F factor through gc2.c, and again for the icon tint and the title text.
                    final uv5 headerModifier = nua.i(mn9.b(uqa.g(i98.f(companion, 1.0F), rr7.b(12.0F, 12.0F)),
                            gc2.c(0.1F, jra.c(4288423856L)), s79.b), 12.0F);
                    final me0 centerAlignment = ba2.v0;
                    final yr7 headerPolicy = xr7.a(o97.c, centerAlignment, composer2, 48);
                    final int headerKeyHash = Long.hashCode(composer2.T);
                    final bs6 headerLocals = composer2.m();
                    final uv5 headerMaterialized = dsa.h(composer2, headerModifier);
                    composer2.i0();
                    if (composer2.S) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.r0();
                    }
                    kx4.l(setMeasurePolicy, composer2, headerPolicy);
                    kx4.l(setLocals, composer2, headerLocals);
                    MiscHelpers.updateKeyHash(headerKeyHash, composer2, setKeyHash, composer2, applyKeyHash);
                    kx4.l(setModifier, composer2, headerMaterialized);
                    final rr4 headerIcon = fu9.d();
                    final long headerTint = jra.c(4288423856L);
                    tp4.a(headerIcon, null, i98.p(companion, 20.0F), headerTint, composer2, 3504, 0);
                    gpa.a(composer2, i98.t(companion, 8.0F));
                    final or3 typographyLocal = j89.a;
                    final iy8 headerStyle = ((h89) composer2.k(typographyLocal)).i;
                    final za4 headerWeight = za4.r0;
                    // The title has fixed text and weight za4.r0, and draws its style from the i
                    // field of the h89 object read through j89.a.
                    mx8.b("TIPE PEMBAYARAN", null, jra.c(4288423856L), 0L, headerWeight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, headerStyle, composer2, 1573254, 0, 131002);
                    // Closes the header row opened at headerPolicy, so the options column that
                    // follows is a sibling of the header rather than a child of it.
                    composer2.q(true);
                    final uv5 optionsModifier = nua.i(i98.f(companion, 1.0F), 12.0F);
                    // The options column stacks its children with a kt spacing of 8.0F; the rows
                    // below reuse the same kt arguments.
                    final dd2 optionsPolicy = bd2.a(new kt(8.0F, true, new j(10)), columnAlignment, composer2, 6);
                    final int optionsKeyHash = Long.hashCode(composer2.T);
                    final bs6 optionsLocals = composer2.m();
                    final uv5 optionsMaterialized = dsa.h(composer2, optionsModifier);
                    composer2.i0();
                    if (composer2.S) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.r0();
                    }
                    kx4.l(setMeasurePolicy, composer2, optionsPolicy);
                    kx4.l(setLocals, composer2, optionsLocals);
                    MiscHelpers.updateKeyHash(optionsKeyHash, composer2, setKeyHash, composer2, applyKeyHash);
                    kx4.l(setModifier, composer2, optionsMaterialized);
                    // A remaining amount above zero (e.g. 5000.0) gives true; 0.0 or a negative
                    // amount gives false. The full-credit button further down depends on this
                    // flag.
                    final boolean remainingPositive;
                    if (((Number) this.remaining.getValue()).doubleValue() > 0.0) {
                        remainingPositive = true;
                    } else {
                        remainingPositive = false;
                    }
                    final Boolean remainingPositiveKey = remainingPositive;
                    // The effect object is rebuilt when h reports that the flag changed or nothing
                    // is stored yet. cra.d is then called with the flag as its key, so the effect
                    // receives both the new flag and the paymentType holder.
                    final boolean remainingPositiveChanged = composer2.h(remainingPositive);
                    Object effect = composer2.S();
                    final q16 paymentTypeState = this.paymentType;
                    final Object empty = nk2.a;
                    if (remainingPositiveChanged || effect == empty) {
                        effect = new BooleanStateEffect(remainingPositive, paymentTypeState, null, 2);
                        composer2.o0(effect);
                    }
                    cra.d((oe4) effect, composer2, remainingPositiveKey);
                    final uv5 rowModifier = i98.f(companion, 1.0F);
                    final yr7 rowPolicy = xr7.a(new kt(8.0F, true, new j(10)), rowAlignment, composer2, 6);
                    final int rowKeyHash = Long.hashCode(composer2.T);
                    final bs6 rowLocals = composer2.m();
                    final uv5 rowMaterialized = dsa.h(composer2, rowModifier);
                    composer2.i0();
                    if (composer2.S) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.r0();
                    }
                    kx4.l(setMeasurePolicy, composer2, rowPolicy);
                    kx4.l(setLocals, composer2, rowLocals);
                    MiscHelpers.updateKeyHash(rowKeyHash, composer2, setKeyHash, composer2, applyKeyHash);
                    kx4.l(setModifier, composer2, rowMaterialized);
                    final rr4 fullPaymentIcon = jqa.b();
                    // Each option is marked selected by comparing the holder's current value with
                    // one PaymentMode constant, so at most one of the three buttons shows as
                    // selected.
                    final boolean fullPaymentSelected = (PaymentMode) paymentTypeState.getValue() == PaymentMode.FULL_PAYMENT;
                    Object fullPaymentClick = composer2.S();
                    if (fullPaymentClick == empty) {
                        // Built only when S() returns the nk2.a marker. The integer passed (14, 15
                        // or 16) is the only difference between the three option handlers, and all
                        // of them wrap the same paymentType holder.
                        fullPaymentClick = new StateAction(paymentTypeState, 14);
                        composer2.o0(fullPaymentClick);
                    }
                    final yd4 onFullPayment = (yd4) fullPaymentClick;
                    final bs7 rowScope = bs7.a;
                    final uv5 fullPaymentModifier = rowScope.b(companion, 1.0F, true);
                    // Argument order for PaymentTypeOption: flags, color, click handler, composer,
                    // icon, modifier, label and selected state. Each option gets an identical
                    // rowScope.b(companion, 1.0F, true) modifier.
                    PaymentTypeOptionKt.PaymentTypeOption(199686, jra.c(4283215696L), onFullPayment, composer2,
                            fullPaymentIcon, fullPaymentModifier, "Bayar Penuh", fullPaymentSelected);
                    final rr4 partialPaymentIcon = pu9.b();
                    final PaymentMode currentType = (PaymentMode) paymentTypeState.getValue();
                    final PaymentMode partialPayment = PaymentMode.PARTIAL_PAYMENT;
                    final boolean partialPaymentSelected = currentType == partialPayment;
                    Object partialPaymentClick = composer2.S();
                    if (partialPaymentClick == empty) {
                        partialPaymentClick = new StateAction(paymentTypeState, 15);
                        composer2.o0(partialPaymentClick);
                    }
                    final yd4 onPartialPayment = (yd4) partialPaymentClick;
                    final uv5 partialPaymentModifier = rowScope.b(companion, 1.0F, true);
                    PaymentTypeOptionKt.PaymentTypeOption(199686, jra.c(4294940672L), onPartialPayment, composer2,
                            partialPaymentIcon, partialPaymentModifier, "Bayar Sebagian", partialPaymentSelected);
                    // The full-credit button appears only when remaining is not above zero. For
                    // example, remaining 0.0 shows three buttons and 5000.0 shows two. Each arm
                    // opens a group with its own key and closes it with q(false), so both paths
                    // leave the composer balanced.
                    if (!remainingPositive) {
                        composer2.e0(470783348);
                        final rr4 fullCreditIcon = jaa.c();
                        final boolean fullCreditSelected = (PaymentMode) paymentTypeState.getValue() == PaymentMode.FULL_CREDIT;
                        Object fullCreditClick = composer2.S();
                        if (fullCreditClick == empty) {
                            fullCreditClick = new StateAction(paymentTypeState, 16);
                            composer2.o0(fullCreditClick);
                        }
                        final yd4 onFullCredit = (yd4) fullCreditClick;
                        final uv5 fullCreditModifier = rowScope.b(companion, 1.0F, true);
                        PaymentTypeOptionKt.PaymentTypeOption(199686, jra.c(4294929259L), onFullCredit, composer2,
                                fullCreditIcon, fullCreditModifier, "Hutang Penuh", fullCreditSelected);
                        composer2.q(false);
                    } else {
                        composer2.e0(471346494);
                        composer2.q(false);
                    }
                    // Closes the option row; the description and inputs below belong to the
                    // options column.
                    composer2.q(true);
                    final PaymentMode selectedType = (PaymentMode) paymentTypeState.getValue();
                    final String description;
                    // Each PaymentMode value gets one fixed description string. Any other value
                    // falls into the default arm and ends j with null before the hint row is
                    // built.
                    switch (selectedType) {
                        case FULL_PAYMENT:
                            description = "Pelanggan membayar penuh saat ini";
                            break;
                        case PARTIAL_PAYMENT:
                            description = "Pelanggan membayar sebagian, sisanya menjadi piutang";
                            break;
                        case FULL_CREDIT:
                            description = "Seluruh transaksi menjadi piutang pelanggan";
                            break;
                        default:
                            j.d();
                            return null;
                    }
                    final uv5 hintBaseModifier = i98.f(companion, 1.0F);
                    final or3 colorSchemeLocal = pc2.a;
                    final nc2 colorScheme = (nc2) composer2.k(colorSchemeLocal);
                    // This alias holds the same paymentType holder and is read again after the
                    // hint row to decide whether the installment block is drawn.
                    final yd8 paymentTypeReader = paymentTypeState;
                    final uv5 hintModifier = no5.f(8.0F, hintBaseModifier, gc2.c(0.3F, colorScheme.r), 12.0F);
                    final yr7 hintPolicy = xr7.a(new kt(8.0F, true, new j(10)), centerAlignment, composer2, 54);
                    final int hintKeyHash = Long.hashCode(composer2.T);
                    final bs6 hintLocals = composer2.m();
                    final uv5 hintMaterialized = dsa.h(composer2, hintModifier);
                    composer2.i0();
                    if (composer2.S) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.r0();
                    }
                    kx4.l(setMeasurePolicy, composer2, hintPolicy);
                    kx4.l(setLocals, composer2, hintLocals);
                    MiscHelpers.updateKeyHash(hintKeyHash, composer2, setKeyHash, composer2, applyKeyHash);
                    kx4.l(setModifier, composer2, hintMaterialized);
                    final rr4 infoIcon = oga.a();
                    final long infoTint = ((nc2) composer2.k(colorSchemeLocal)).a;
                    tp4.a(infoIcon, null, i98.p(companion, 16.0F), infoTint, composer2, 432, 0);
                    final iy8 hintStyle = ((h89) composer2.k(typographyLocal)).l;
                    mx8.b(description, null, ((nc2) composer2.k(colorSchemeLocal)).s, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, hintStyle, composer2, 0, 0, 131066);
                    composer2.q(true);
                    // The installment block is drawn only for PARTIAL_PAYMENT or FULL_CREDIT.
                    // FULL_PAYMENT gets an empty group with its own key, so the group structure
                    // stays the same whichever type is selected.
                    if ((PaymentMode) paymentTypeReader.getValue() != partialPayment
                            && (PaymentMode) paymentTypeReader.getValue() != PaymentMode.FULL_CREDIT) {
                        composer2.e0(-1764834974);
                        composer2.q(false);
                    } else {
                        composer2.e0(-1783321731);
                        final q16 countState = installmentCount;
                        final Integer parsedCount = ij8.w((String) countState.getValue());
                        // A null parse result counts as zero installments, which below leads to
                        // the due-date block being shown.
                        final int count = parsedCount != null ? parsedCount.intValue() : 0;
                        // Stays empty unless the interval holder has a value; it becomes the
                        // interval field's text.
                        String intervalText = "";
                        // The due-date block is shown for counts 0 and 1 only. For example, "" or
                        // "1" shows it, while "3" replaces it with an empty group keyed
                        // -1775336286.
                        if (count < 2) {
                            composer2.e0(-1783349104);
                            gpa.a(composer2, i98.h(companion, 12.0F));
                            Object dueDateFormatHolder = composer2.S();
                            if (dueDateFormatHolder == empty) {
                                // The date format uses pattern "dd MMM yyyy" with the id-ID
                                // locale. It is created once, when S() returns the marker, and the
                                // stored instance is used on later passes.
                                dueDateFormatHolder = new SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag("id-ID"));
                                composer2.o0(dueDateFormatHolder);
                            }
                            final SimpleDateFormat dueDateFormat = (SimpleDateFormat) dueDateFormatHolder;
                            final q16 dueDateState = dueDate;
                            final Number dueMillis = (Long) dueDateState.getValue();
                            String dueText;
                            // Falls back to an empty string when the holder is null or formatDate
                            // returns null, so bw2.c always receives a non-null text.
                            if (dueMillis == null
                                    || (dueText = NavigationUtils.formatDate(dueMillis.longValue(), dueDateFormat)) == null) {
                                dueText = "";
                            }
                            final uv5 dueFieldModifier = i98.f(companion, 1.0F);
                            final qr7 dueFieldShape = rr7.a(10.0F);
                            Object dueChange = composer2.S();
                            if (dueChange == empty) {
                                // This change handler captures only the integer 8 and none of the
                                // holders. The due-date holder and onSelect holder reach the field
                                // only through the trailing content built next.
                                dueChange = new IndexedValueChange(8);
                                composer2.o0(dueChange);
                            }
                            final ae4 onDueChange = (ae4) dueChange;
                            final xf2 dueTrailing = tra.h(1729465933, new TwoStateContent(dueDateState, onSelectState, 17),
                                    composer2);
                            bw2.c(dueText, onDueChange, dueFieldModifier, false, true, null,
                                    PaymentSectionSingletons.dueDateLabel, PaymentSectionSingletons.dueDatePlaceholder, null,
                                    dueTrailing, null, null, false, null, null, null, false, 0, 0, dueFieldShape, null,
                                    composer2, 819487152, 0, 6290728);
                            final uv5 shortcutModifier = i98.f(companion, 1.0F);
                            final yr7 shortcutPolicy = xr7.a(new kt(8.0F, true, new j(10)), rowAlignment, composer2, 6);
                            final int shortcutKeyHash = Long.hashCode(composer2.T);
                            final bs6 shortcutLocals = composer2.m();
                            final uv5 shortcutMaterialized = dsa.h(composer2, shortcutModifier);
                            composer2.i0();
                            if (composer2.S) {
                                composer2.l(nodeFactory);
                            } else {
                                composer2.r0();
                            }
                            kx4.l(setMeasurePolicy, composer2, shortcutPolicy);
                            kx4.l(setLocals, composer2, shortcutLocals);
                            MiscHelpers.updateKeyHash(shortcutKeyHash, composer2, setKeyHash, composer2, applyKeyHash);
                            kx4.l(setModifier, composer2, shortcutMaterialized);
                            // Read once per pass and shared by the three isSameDay checks and the
                            // six handler keys. The offsets are day counts times 86,400,000 ms: 7
                            // days is 604,800,000, 14 days is 1,209,600,000 and 30 days is
                            // 2,592,000,000.
                            final long now = System.currentTimeMillis();
                            final boolean dueIn7Days = PaymentConfirmationKt.isSameDay(now + 604800000L,
                                    (Long) dueDateState.getValue());
                            final boolean dueIn14Days = PaymentConfirmationKt.isSameDay(now + 1209600000L,
                                    (Long) dueDateState.getValue());
                            final boolean dueIn30Days = PaymentConfirmationKt.isSameDay(now + 2592000000L,
                                    (Long) dueDateState.getValue());
                            // When the due date falls on the same day as now plus 7 days, yma.c
                            // draws the highlighted button with nr0.c colors and the "Selected"
                            // label. Otherwise bna.e draws the plain label. The 14-day and 30-day
                            // shortcuts follow the same pattern.
                            if (dueIn7Days) {
                                composer2.e0(1670182193);
                                final uv5 buttonModifier = rowScope.b(companion, 1.0F, true);
                                final th6 buttonPadding = new th6(8.0F, 4.0F, 8.0F, 4.0F);
                                final mr0 buttonColors = nr0.c(jra.c(4294940672L), gc2.e, composer2);
                                // Each handler is rebuilt when f(now) returns true or when nothing
                                // is stored. Tags 1 and 2 go with the 7-day pair, 3 and 4 with the
                                // 14-day pair, and 5 and 0 with the 30-day pair.
                                final boolean nowChanged = composer2.f(now);
                                Object onClick = composer2.S();
                                if (nowChanged || onClick == empty) {
                                    onClick = new TimeStateAction(now, dueDateState, 1);
                                    composer2.o0(onClick);
                                }
                                yma.c((yd4) onClick, buttonModifier, false, null, buttonColors, null, buttonPadding,
                                        PaymentSectionSingletons.dueIn7DaysSelected, composer2, 817889280, 364);
                                composer2.q(false);
                            } else {
                                composer2.e0(1671003786);
                                final boolean nowChanged = composer2.f(now);
                                Object onClick = composer2.S();
                                if (nowChanged || onClick == empty) {
                                    onClick = new TimeStateAction(now, dueDateState, 2);
                                    composer2.o0(onClick);
                                }
                                bna.e((yd4) onClick, rowScope.b(companion, 1.0F, true), false, null, null, null,
                                        new th6(8.0F, 4.0F, 8.0F, 4.0F), PaymentSectionSingletons.dueIn7Days, composer2,
                                        817889280, 380);
                                composer2.q(false);
                            }
                            if (dueIn14Days) {
                                composer2.e0(1671719855);
                                final uv5 buttonModifier = rowScope.b(companion, 1.0F, true);
                                final th6 buttonPadding = new th6(8.0F, 4.0F, 8.0F, 4.0F);
                                final mr0 buttonColors = nr0.c(jra.c(4294940672L), gc2.e, composer2);
                                final boolean nowChanged = composer2.f(now);
                                Object onClick = composer2.S();
                                if (nowChanged || onClick == empty) {
                                    onClick = new TimeStateAction(now, dueDateState, 3);
                                    composer2.o0(onClick);
                                }
                                yma.c((yd4) onClick, buttonModifier, false, null, buttonColors, null, buttonPadding,
                                        PaymentSectionSingletons.dueIn14DaysSelected, composer2, 817889280, 364);
                                composer2.q(false);
                            } else {
                                composer2.e0(1672543432);
                                final boolean nowChanged = composer2.f(now);
                                Object onClick = composer2.S();
                                if (nowChanged || onClick == empty) {
                                    onClick = new TimeStateAction(now, dueDateState, 4);
                                    composer2.o0(onClick);
                                }
                                bna.e((yd4) onClick, rowScope.b(companion, 1.0F, true), false, null, null, null,
                                        new th6(8.0F, 4.0F, 8.0F, 4.0F), PaymentSectionSingletons.dueIn14Days, composer2,
                                        817889280, 380);
                                composer2.q(false);
                            }
                            if (dueIn30Days) {
                                composer2.e0(1673261423);
                                final uv5 buttonModifier = rowScope.b(companion, 1.0F, true);
                                final th6 buttonPadding = new th6(8.0F, 4.0F, 8.0F, 4.0F);
                                final mr0 buttonColors = nr0.c(jra.c(4294940672L), gc2.e, composer2);
                                final boolean nowChanged = composer2.f(now);
                                Object onClick = composer2.S();
                                if (nowChanged || onClick == empty) {
                                    onClick = new TimeStateAction(now, dueDateState, 5);
                                    composer2.o0(onClick);
                                }
                                yma.c((yd4) onClick, buttonModifier, false, null, buttonColors, null, buttonPadding,
                                        PaymentSectionSingletons.dueIn30DaysSelected, composer2, 817889280, 364);
                                composer2.q(false);
                            } else {
                                composer2.e0(1674085000);
                                final boolean nowChanged = composer2.f(now);
                                Object onClick = composer2.S();
                                if (nowChanged || onClick == empty) {
                                    onClick = new TimeStateAction(now, dueDateState, 0);
                                    composer2.o0(onClick);
                                }
                                bna.e((yd4) onClick, rowScope.b(companion, 1.0F, true), false, null, null, null,
                                        new th6(8.0F, 4.0F, 8.0F, 4.0F), PaymentSectionSingletons.dueIn30Days, composer2,
                                        817889280, 380);
                                composer2.q(false);
                            }
                            // The first call closes the shortcut row and the second closes the
                            // group keyed -1783349104 that was opened for the due-date block.
                            composer2.q(true);
                            composer2.q(false);
                        } else {
                            composer2.e0(-1775336286);
                            composer2.q(false);
                        }
                        // MiscHelpers.awaitStateValue is given a 12.0F value along with the count
                        // holder, and its result, cast to String, becomes the count field's text.
                        final String countText = (String) MiscHelpers.awaitStateValue(companion, 12.0F, composer2, countState);
                        // Built with the same y65 arguments as the interval field's keyboard.
                        final y65 countKeyboard = new y65(3, 0, 123);
                        final uv5 countFieldModifier = i98.f(companion, 1.0F);
                        final qr7 countFieldShape = rr7.a(10.0F);
                        Object countChange = composer2.S();
                        if (countChange == empty) {
                            // Built once, because the holder it wraps never changes between
                            // passes; tag 4 separates it from the interval field's tag 5.
                            countChange = new StateValueChange(countState, 4);
                            composer2.o0(countChange);
                        }
                        final ae4 onCountChange = (ae4) countChange;
                        final xf2 countTrailing = tra.h(-259967950, new StateContentPayment(countState, 14), composer2);
                        bw2.c(countText, onCountChange, countFieldModifier, false, false, null,
                                PaymentSectionSingletons.installmentCountLabel,
                                PaymentSectionSingletons.installmentCountPlaceholder, null, countTrailing,
                                PaymentSectionSingletons.installmentCountSuffix, null, false, null, countKeyboard, null,
                                true, 0, 0, countFieldShape, null, composer2, 819462576, 12779568, 6124856);
                        final uv5 countRowModifier = i98.f(companion, 1.0F);
                        final yr7 countRowPolicy = xr7.a(new kt(8.0F, true, new j(10)), rowAlignment, composer2, 6);
                        final int countRowKeyHash = Long.hashCode(composer2.T);
                        final bs6 countRowLocals = composer2.m();
                        final uv5 countRowMaterialized = dsa.h(composer2, countRowModifier);
                        composer2.i0();
                        if (composer2.S) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.r0();
                        }
                        kx4.l(setMeasurePolicy, composer2, countRowPolicy);
                        kx4.l(setLocals, composer2, countRowLocals);
                        MiscHelpers.updateKeyHash(countRowKeyHash, composer2, setKeyHash, composer2, applyKeyHash);
                        kx4.l(setModifier, composer2, countRowMaterialized);
                        composer2.e0(459570751);
                        // The quick picks are 2, 3, 4 and 6 installments. An option is highlighted
                        // only when the parsed count equals it. For example, "4" highlights one
                        // button, while "5" or an unparseable value highlights none.
                        final Iterator countOptions = ac2.j(new Integer[]{2, 3, 4, 6}).iterator();
                        while (countOptions.hasNext()) {
                            final int option = ((Number) countOptions.next()).intValue();
                            final Integer currentCount = ij8.w((String) countState.getValue());
                            if (currentCount == null || currentCount.intValue() != option) {
                                composer2.e0(527271312);
                                // e(option) keys each handler to its option value; tag 3 goes with
                                // plain buttons and tag 2 with the highlighted one. Both kinds of
                                // handler wrap the count holder.
                                final boolean optionChanged = composer2.e(option);
                                Object onOptionClick = composer2.S();
                                if (optionChanged || onOptionClick == empty) {
                                    onOptionClick = new IntStateAction(option, 3, countState);
                                    composer2.o0(onOptionClick);
                                }
                                bna.e((yd4) onOptionClick, as7.a(rowScope, companion, 1.0F), false, null, null, null,
                                        nua.a(8.0F, 4.0F), tra.h(-1513937224, new IntContent(option, 10), composer2),
                                        composer2, 817889280, 380);
                                // Each iteration opens its own group with e0 and closes it with t
                                // before the loop continues, so switching an option between plain
                                // and highlighted swaps only that group.
                                composer2.t();
                                continue;
                            }
                            composer2.e0(526409295);
                            final uv5 selectedModifier = as7.a(rowScope, companion, 1.0F);
                            final th6 selectedPadding = nua.a(8.0F, 4.0F);
                            final mr0 selectedColors = nr0.c(jra.c(4283215696L), gc2.e, composer2);
                            final boolean optionChanged = composer2.e(option);
                            Object onOptionClick = composer2.S();
                            if (optionChanged || onOptionClick == empty) {
                                onOptionClick = new IntStateAction(option, 2, countState);
                                composer2.o0(onOptionClick);
                            }
                            yma.c((yd4) onOptionClick, selectedModifier, false, null, selectedColors, null,
                                    selectedPadding, tra.h(347862180, new IntContent(option, 9), composer2), composer2,
                                    817889280, 364);
                            composer2.t();
                        }
                        // t closes the loop group keyed 459570751, and s closes the quick-pick
                        // row.
                        composer2.t();
                        composer2.s();
                        // The count is parsed again here, and this value drives both the
                        // suggestion line and the interval section that follow.
                        final Integer installments = ij8.w((String) countState.getValue());
                        // The suggestion needs a positive count and a positive total. For example,
                        // a total of 300000.0 and "4" gives 75000.0 per installment, which
                        // CurrencyFormatter formats into the "Saran: " line.
                        if (installments != null && installments.intValue() > 0 && totalAmount > 0.0) {
                            // startGroupWithSpacer takes the group key and a 6.0F value; the
                            // matching t() below closes that group.
                            MiscHelpers.startGroupWithSpacer(composer2, -1770953103, companion, 6.0F, composer2);
                            final double perInstallment = totalAmount / installments.intValue();
                            final String suggestion = "Saran: " + CurrencyFormatter.format(perInstallment) + " \u00d7 "
                                    + installments + "x cicilan (nominal tetap bisa fleksibel)";
                            final iy8 suggestionStyle = ((h89) composer2.k(j89.a)).l;
                            mx8.b(suggestion, null, ((nc2) composer2.k(pc2.a)).s, 0L, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, suggestionStyle, composer2, 0, 0, 131066);
                            composer2.t();
                        } else {
                            composer2.e0(-1770444734);
                            composer2.t();
                        }
                        // The interval section needs at least two installments, so a count of 1
                        // shows the suggestion line but not the interval inputs.
                        if (installments != null && installments.intValue() >= 2) {
                            MiscHelpers.startGroupWithSpacer(composer2, -1770086808, companion, 12.0F, composer2);
                            final iy8 intervalLabelStyle = ((h89) composer2.k(j89.a)).k;
                            mx8.b("Jarak Antar Cicilan (Opsional)", null, 0L, 0L, za4.Z, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, intervalLabelStyle, composer2, 1572870, 0, 131006);
                            final Integer interval = (Integer) MiscHelpers.awaitStateValue(companion, 6.0F, composer2,
                                    intervalDaysState);
                            // A non-null interval such as 14 becomes the text "14". A null
                            // interval leaves intervalText as the empty string set earlier.
                            if (interval != null) {
                                final String intervalString = String.valueOf(interval.intValue());
                                if (intervalString != null) {
                                    intervalText = intervalString;
                                }
                            }
                            final y65 intervalKeyboard = new y65(3, 0, 123);
                            // Uses i98.g(companion) where most other full-row modifiers in this
                            // branch use i98.f(companion, 1.0F).
                            final uv5 intervalFieldModifier = i98.g(companion);
                            final qr7 intervalFieldShape = rr7.a(10.0F);
                            Object intervalChange = composer2.S();
                            if (intervalChange == empty) {
                                intervalChange = new StateValueChange(intervalDaysState, 5);
                                composer2.o0(intervalChange);
                            }
                            final ae4 onIntervalChange = (ae4) intervalChange;
                            final xf2 intervalTrailing = tra.h(984197957, new StateContentPayment(intervalDaysState, 15),
                                    composer2);
                            bw2.c(intervalText, onIntervalChange, intervalFieldModifier, false, false, null,
                                    PaymentSectionSingletons.intervalDaysLabel,
                                    PaymentSectionSingletons.intervalDaysPlaceholder, null, intervalTrailing,
                                    PaymentSectionSingletons.intervalDaysSuffix, null, false, null, intervalKeyboard, null,
                                    true, 0, 0, intervalFieldShape, null, composer2, 819462576, 12779568, 6124856);
                            gpa.a(composer2, i98.h(companion, 6.0F));
                            final uv5 intervalRowModifier = i98.g(companion);
                            final yr7 intervalRowPolicy = xr7.a(new kt(8.0F, true, new j(10)), rowAlignment, composer2, 6);
                            // Unlike earlier containers, this one reads ura.e, B() and G() and
                            // calls the gk2 fields directly, but it keeps the same setter order:
                            // policy, locals, key hash, modifier.
                            final int intervalRowKeyHash = Long.hashCode(ura.e(composer2));
                            final bs6 intervalRowLocals = composer2.B();
                            final uv5 intervalRowMaterialized = dsa.h(composer2, intervalRowModifier);
                            final al2 intervalNodeFactory = gk2.b;
                            composer2.i0();
                            if (composer2.G()) {
                                composer2.l(intervalNodeFactory);
                            } else {
                                composer2.r0();
                            }
                            kx4.l(gk2.f, composer2, intervalRowPolicy);
                            kx4.l(gk2.e, composer2, intervalRowLocals);
                            final Integer boxedIntervalRowKeyHash = intervalRowKeyHash;
                            kx4.l(gk2.g, composer2, boxedIntervalRowKeyHash);
                            kx4.k(gk2.h, composer2);
                            kx4.l(gk2.d, composer2, intervalRowMaterialized);
                            composer2.e0(-1734942494);
                            // The interval quick picks are 7, 14 and 30 days. The highlighted
                            // button uses tag 4 and a plain button uses tag 5, and all of these
                            // handlers wrap the interval holder.
                            final Iterator intervalOptions = ac2.j(new Integer[]{7, 14, 30}).iterator();
                            while (intervalOptions.hasNext()) {
                                final int option = ((Number) intervalOptions.next()).intValue();
                                final Integer currentInterval = (Integer) intervalDaysState.getValue();
                                if (currentInterval == null || currentInterval.intValue() != option) {
                                    composer2.e0(497794344);
                                    final boolean optionChanged = composer2.e(option);
                                    Object onOptionClick = composer2.S();
                                    if (optionChanged || onOptionClick == empty) {
                                        onOptionClick = new IntStateAction(option, 5, intervalDaysState);
                                        composer2.o0(onOptionClick);
                                    }
                                    bna.e((yd4) onOptionClick, as7.a(rowScope, companion, 1.0F), false, null, null, null,
                                            nua.a(8.0F, 4.0F), tra.h(-886700853, new IntContent(option, 12), composer2),
                                            composer2, 817889280, 380);
                                    composer2.t();
                                    continue;
                                }
                                composer2.e0(496995071);
                                final uv5 selectedModifier = as7.a(rowScope, companion, 1.0F);
                                final th6 selectedPadding = nua.a(8.0F, 4.0F);
                                final mr0 selectedColors = nr0.c(jra.c(4294940672L), gc2.e, composer2);
                                final boolean optionChanged = composer2.e(option);
                                Object onOptionClick = composer2.S();
                                if (optionChanged || onOptionClick == empty) {
                                    onOptionClick = new IntStateAction(option, 4, intervalDaysState);
                                    composer2.o0(onOptionClick);
                                }
                                yma.c((yd4) onOptionClick, selectedModifier, false, null, selectedColors, null,
                                        selectedPadding, tra.h(1394430135, new IntContent(option, 11), composer2),
                                        composer2, 817889280, 364);
                                composer2.t();
                            }
                            composer2.t();
                            composer2.s();
                            // The schedule line appears only when an interval is set. Its row and
                            // the quick picks above it are drawn whenever there are two or more
                            // installments.
                            final Integer selectedInterval = (Integer) intervalDaysState.getValue();
                            if (selectedInterval != null) {
                                composer2.e0(-1765766245);
                                final int intervalValue = selectedInterval;
                                // Multiplies the installment count from the earlier parse by the
                                // interval. For example, 4 installments every 14 days gives 56
                                // days.
                                final int totalDays = installments.intValue() * intervalValue;
                                Object payoffFormatHolder = composer2.S();
                                if (payoffFormatHolder == empty) {
                                    payoffFormatHolder = new SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag("id-ID"));
                                    composer2.o0(payoffFormatHolder);
                                }
                                final DateFormat payoffFormat = (SimpleDateFormat) payoffFormatHolder;
                                // Adds days times 86,400,000 ms to the current time. With 56 days
                                // that is 4,838,400,000 ms, which the stored id-ID format turns
                                // into the payoffDate text.
                                final long payoffMillis = totalDays * 86400000L + System.currentTimeMillis();
                                gpa.a(composer2, i98.h(companion, 6.0F));
                                final String payoffDate = payoffFormat.format(new Date(payoffMillis));
                                // The builder holds the interval and totalDays;
                                // StringBuilderUtilsB.build receives it together with payoffDate
                                // and a closing parenthesis.
                                final String schedule = StringBuilderUtilsB.build(new StringBuilder("Cicilan tiap ")
                                        .append(selectedInterval).append(" hari \u2022 Perkiraan lunas ~").append(totalDays)
                                        .append(" hari lagi ("), payoffDate, ")");
                                final iy8 scheduleStyle = ((h89) composer2.k(j89.a)).l;
                                mx8.b(schedule, null, ((nc2) composer2.k(pc2.a)).a, 0L, null, null, 0L, null, null, 0L,
                                        0, false, 0, 0, scheduleStyle, composer2, 0, 0, 131066);
                                composer2.t();
                            } else {
                                composer2.e0(-1764898462);
                                composer2.t();
                            }
                            composer2.t();
                        } else {
                            composer2.e0(-1764864734);
                            composer2.t();
                        }
                        // Closes the group keyed -1783321731 that was opened for the installment
                        // block.
                        composer2.t();
                    }
                    // The two s() calls close the options column first and then the outer column
                    // opened at the start of this branch.
                    composer2.s();
                    composer2.s();
                } else {
                    composer2.Y();
                }
                return instance;
            }
            default: {
                // Only the List constructor sets mode 2, so these casts rely on onSelect and
                // intervalDays being the lists it received.
                final List primaryItems = (List) onSelect;
                final List secondaryItems = (List) intervalDays;
                final zf4 composer3 = (zf4) composerArg;
                final int flags = (Integer) changedArg;
                if (composer3.V(flags & 1, (flags & 0x11) != 16 ? true : forceExecute)) {
                    final q16 remainingState = this.remaining;
                    // The remaining value is subtracted from the total. For example, 250000.0
                    // total and 100000.0 remaining gives 150000.0, which DepositShortfallContent
                    // receives along with the remaining holder itself.
                    final double outstanding = totalAmount - ((Number) remainingState.getValue()).doubleValue();
                    final uv5 cardModifier = i98.f(companion, 1.0F);
                    final long cardColor = jra.c(4294965473L);
                    // The card is drawn with shape rr7.a(12.0F) and color jra.c(4294965473L), and
                    // the tra.h-wrapped DepositShortfallContent is its content.
                    yo8.a(cardModifier, rr7.a(12.0F), cardColor, 0L, 0.0F, 0.0F, null,
                            tra.h(-513109428, new DepositShortfallContent(outstanding, remainingState, primaryItems,
                                    secondaryItems, this.paymentType, installmentCount, dueDate), composer3),
                            composer3, 12583302, 120);
                } else {
                    composer3.Y();
                }
                return instance;
            }
        }
    }

    /**
     * Holder-based constructor used for modes 0 and 1; mode is taken as given. Its parameter order
     * differs from the List constructor's, and onSelect and intervalDays here are q16 holders that
     * the mode-0 and mode-1 branches cast back to q16.
     */
    public PaymentSectionContent(double totalAmount, q16 remaining, q16 paymentType, q16 installmentCount, q16 dueDate,
            q16 onSelect, q16 intervalDays, int mode) {
        this.mode = mode;
        this.totalAmount = totalAmount;
        this.remaining = remaining;
        this.paymentType = paymentType;
        this.installmentCount = installmentCount;
        this.dueDate = dueDate;
        this.onSelect = onSelect;
        this.intervalDays = intervalDays;
    }
}
