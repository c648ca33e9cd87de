/*
 * Draws a deposit's detail card. An outer vertical container with 10-unit spacing holds a
 * full-width card tinted with the accent color. The card's rows show the customer, an optional
 * transaction number, the time, an optional payment method, a divider, the signed amount, the
 * balances before and after, and an optional note. Each container is opened with i0, given its
 * policy, locals, hash and modifier, and later closed with q(true), innermost first, so those
 * calls must stay paired.
 */
package unnamed;

import id.selberel.pos.data.entity.CustomerDeposit;
import id.selberel.pos.util.CurrencyFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DepositDetailContent implements oe4 {
    /**
     * The accent is used at 0.08 alpha for the card background, at 0.2 for the divider, and at
     * full strength for the amount and current-balance rows.
     */
    public final long accentColor;
    public final String customerName;
    public final CustomerDeposit deposit;
    /**
     * Formats the deposit's createdAt wrapped in a java.util.Date, so that value is read as epoch
     * milliseconds.
     */
    public final SimpleDateFormat dateFormat;

    /**
     * Stores all seven values unchecked; a null deposit or dateFormat only fails once m runs.
     */
    public DepositDetailContent(long accentColor, String customerName, CustomerDeposit deposit, SimpleDateFormat dateFormat, String amountLabel, String amountPrefix, double amount) {
        this.accentColor = accentColor;
        this.customerName = customerName;
        this.deposit = deposit;
        this.dateFormat = dateFormat;
        this.amountLabel = amountLabel;
        this.amountPrefix = amountPrefix;
        this.amount = amount;
    }

    public final String amountLabel;
    public final String amountPrefix;
    public final double amount;

    @Override
    public final Object m(Object obj, Object obj2) {
        zf4 composer = (zf4) obj;
        int changed = (Integer) obj2;
        // V receives bit 0 of changed and whether its low two bits differ from 2; with changed = 2
        // the second argument is false. When V returns false, Y is called and nothing is emitted.
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            kt outerSpacing = new kt(10.0f, true, new j(10));
            le0 alignment = ba2.x0;
            dd2 outerPolicy = bd2.a(outerSpacing, alignment, composer, 6);
            int outerHash = Long.hashCode(composer.T);
            bs6 outerLocals = composer.m();
            rv5 companion = rv5.c;
            uv5 outerModifier = dsa.h(composer, companion);
            hk2.m.getClass();
            al2 factory = gk2.b;
            // When composer.S is set a new node is built from factory, otherwise r0 runs; either
            // way the setters below apply policy, locals, hash, key hash and modifier in that
            // order.
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            rm setPolicy = gk2.f;
            kx4.l(setPolicy, composer, outerPolicy);
            rm setLocals = gk2.e;
            kx4.l(setLocals, composer, outerLocals);
            Integer outerHashBoxed = outerHash;
            rm setHash = gk2.g;
            kx4.l(setHash, composer, outerHashBoxed);
            zg setKeyHash = gk2.h;
            kx4.k(setKeyHash, composer);
            rm setModifier = gk2.d;
            kx4.l(setModifier, composer, outerModifier);
            uv5 fillWidth = i98.f(companion, 1.0f);
            long color = this.accentColor;
            // The card fills the width and gets a background of the accent at 0.08 alpha with
            // 10-unit rounded corners, followed by padding values 12 and 10.
            uv5 cardModifier = nua.j(mn9.b(fillWidth, gc2.c(0.08f, color), rr7.a(10.0f)), 12.0f, 10.0f);
            dd2 innerPolicy = bd2.a(new kt(6.0f, true, new j(10)), alignment, composer, 6);
            int innerHash = Long.hashCode(composer.T);
            bs6 innerLocals = composer.m();
            uv5 innerModifier = dsa.h(composer, cardModifier);
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            kx4.l(setPolicy, composer, innerPolicy);
            kx4.l(setLocals, composer, innerLocals);
            // Passes the inner hash together with the same hash and key-hash setters that the
            // outer node applies directly.
            MiscHelpers.applyPairedLayout(innerHash, composer, setHash, composer, setKeyHash);
            kx4.l(setModifier, composer, innerModifier);
            CreationExtrasFactory.labelValue(3078, 4, 0L, composer, "Pelanggan", this.customerName, true);
            CustomerDeposit customerDeposit = this.deposit;
            String transactionNumber = customerDeposit.getTransactionNumber();
            // A null or bj8.L-accepted value still opens and closes an empty group, under a key
            // different from the drawing branch, so each branch leaves one group here.
            if (transactionNumber == null || bj8.L(transactionNumber)) {
                composer.e0(-625462357);
                composer.q(false);
            } else {
                composer.e0(-625555574);
                CreationExtrasFactory.labelValue(6, 12, 0L, composer, "No. Transaksi", customerDeposit.getTransactionNumber(), false);
                composer.q(false);
            }
            String formattedTime = this.dateFormat.format(new Date(customerDeposit.getCreatedAt()));
            // Throws NullPointerException if format returned null, before any row is drawn.
            formattedTime.getClass();
            CreationExtrasFactory.labelValue(6, 12, 0L, composer, "Waktu", formattedTime, false);
            String paymentMethod = customerDeposit.getPaymentMethod();
            if (paymentMethod == null || bj8.L(paymentMethod)) {
                composer.e0(-625225269);
                composer.q(false);
            } else {
                composer.e0(-625314642);
                CreationExtrasFactory.labelValue(6, 12, 0L, composer, "Metode", customerDeposit.getPaymentMethod(), false);
                composer.q(false);
            }
            // A divider in the accent at 0.2 alpha separates the identity rows from the money
            // rows.
            dw9.a(null, 0.0f, gc2.c(0.2f, color), composer, 0, 3);
            CurrencyFormatter.INSTANCE.getClass();
            // amountPrefix, a single space and the formatted amount go to Logger.join, and the
            // result is drawn in the accent color.
            CreationExtrasFactory.labelValue(3072, 0, color, composer, this.amountLabel, Logger.join(this.amountPrefix, " ", CurrencyFormatter.format(this.amount)), true);
            CreationExtrasFactory.labelValue(6, 12, 0L, composer, "Saldo Sebelum", CurrencyFormatter.format(customerDeposit.getBalanceBefore()), false);
            CreationExtrasFactory.labelValue(3078, 0, color, composer, "Saldo Sekarang", CurrencyFormatter.format(customerDeposit.getBalanceAfter()), true);
            String note = customerDeposit.getNote();
            if (note == null || bj8.L(note)) {
                composer.e0(-624425717);
                composer.q(false);
            } else {
                composer.e0(-624504519);
                CreationExtrasFactory.labelValue(6, 12, 0L, composer, "Catatan", customerDeposit.getNote(), false);
                composer.q(false);
            }
            // Closes the inner card, then the outer container, matching the two i0 openings.
            composer.q(true);
            composer.q(true);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}
