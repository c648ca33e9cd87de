package unnamed;

/**
 * The unit form's price field (ProductBatchContent kind 0, kind 18): the digits typed become the price and any
 * refusal shown under the field clears. It holds the form's callback and scope as built; the check it would run
 * there is in no file, so it reads neither.
 */
public final class PriceInputLambda implements Lambda1, ae4<Object, Object> {
    public final Object callback;
    public final Object scope;
    public final State price;
    public final MutableState error;
    public final int kind;

    public PriceInputLambda(Object callback, Object scope, State price, MutableState error, int kind) {
        this.callback = callback;
        this.scope = scope;
        this.price = price;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object p(Object value) {
        StringBuilder digits = new StringBuilder();
        for (char c : ((String) value).toCharArray()) {
            if (Character.isDigit(c)) digits.append(c);
        }
        ((MutableState) price).setValue(digits.toString());
        error.setValue(null);
        return h99.a;
    }

    @Override
    public Object invoke(Object value) {
        return p(value);
    }
}
