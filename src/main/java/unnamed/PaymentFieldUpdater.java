/*
 * Callback whose input and effect depend on variant. Variant 0 takes an edited text value, keeps
 * its digits and stores them in the second, third or fourth state, chosen by the mode string in
 * the first state. Any other variant takes a Boolean and writes it to the first state, also
 * updating the other three when it is true. Every call returns Unit.INSTANCE.
 */
package unnamed;

import java.util.regex.Pattern;

public final class PaymentFieldUpdater implements Function1 {
    public final int variant;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final MutableState fourth;

    public PaymentFieldUpdater(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, int i) {
        this.variant = i;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
        this.fourth = mutableState4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // Keep only digits and store them in the field that matches the selected mode
                TypeConverters it = (TypeConverters) obj;
                String text = it.content.text;
                // \D matches any non-digit, so "1.5%" becomes "15" and a string with no digits
                // becomes empty.
                Pattern pattern = Pattern.compile("\\D");
                String digits = pattern.matcher(text).replaceAll("");
                String mode = (String) this.first.getValue();
                if (Equality.areEqual(mode, "%")) {
                    Integer percent = StringParsers.toIntOrNull(digits);
                    // In percent mode a parsed value is stored only if it is at most 100, so "150"
                    // leaves the old value in place. If parsing yields null, the digits are stored
                    // only when empty, which still lets the field be cleared.
                    if (percent != null ? percent.intValue() <= 100 : digits.isEmpty()) {
                        this.second.setValue(digits);
                    }
                } else if (Equality.areEqual(mode, "PerItem")) {
                    this.third.setValue(digits);
                } else {
                    this.fourth.setValue(digits);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Selecting this option turns the second flag on and the other two off
                Boolean checked = (Boolean) obj;
                boolean booleanValue = checked;
                // The first state takes the new value either way; unchecking changes nothing else.
                this.first.setValue(checked);
                if (booleanValue) {
                    VariantUtils.setBoolean(this.second, true);
                    Boolean off = Boolean.FALSE;
                    this.third.setValue(off);
                    this.fourth.setValue(off);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
