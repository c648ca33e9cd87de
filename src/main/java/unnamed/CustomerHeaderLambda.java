/*
 * Card content that draws the customer's name, then the phone when it is not null. It then shows
 * the deposit balance as currency when the state holds a number.
 */
package unnamed;

import id.selberel.pos.data.entity.Customer;
import id.selberel.pos.util.CurrencyFormatter;

/** The deposit form's customer card content (kind 9): the customer's name and phone, and the balance the state holds when it holds one. */
public final class CustomerHeaderLambda implements Completion {
    public final int kind;
    public final Customer customer;
    public final androidx.compose.runtime.State balance;

    public CustomerHeaderLambda(int kind, Customer customer, androidx.compose.runtime.State balance) {
        this.kind = kind;
        this.customer = customer;
        this.balance = balance;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        // padded serves the name and balance lines, while the phone line builds its own equal
        // 12-unit padding.
        androidx.compose.ui.Modifier padded = Padding.padding(ModifierCompanion.INSTANCE, 12.0f);
        Text.render(customer.getName(), padded, 0L, 0L, TextAlign.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                AppFunctionHelper.readLocalFontScale(c).titleSmall, c, 0, 0, 131048);
        // A null phone skips its line, but an empty phone string is still drawn.
        if (customer.getPhone() != null) {
            Text.render(customer.getPhone(), Padding.padding(ModifierCompanion.INSTANCE, 12.0f), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, c, 0, 0, 131068);
        }
        // A null state, a null value or a non-Number value omits the balance line. A state holding
        // 25000 shows "Saldo Deposit: " followed by CurrencyFormatter's text for 25000.
        Object value = balance != null ? balance.getValue() : null;
        if (value instanceof Number) {
            Text.render("Saldo Deposit: " + CurrencyFormatter.format(((Number) value).doubleValue()), padded, 0L, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, c, 0, 0, 131068);
        }
        return h99.a;
    }
}
