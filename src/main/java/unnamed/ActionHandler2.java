package unnamed;

/**
 * The return row's quantity field (ReceiptLambda tag 0; the first commit's name ActionHandler is also a library
 * interface here): the digits typed, at most the count left, go to the listener.
 */
public final class ActionHandler2 implements ValueListener {
    public final int count;
    public final ValueListener listener;
    public final int kind;

    public ActionHandler2(int count, ValueListener listener, int kind) {
        this.count = count;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        StringBuilder digits = new StringBuilder();
        for (char c : String.valueOf(text).toCharArray()) {
            if (Character.isDigit(c)) digits.append(c);
        }
        String value = digits.toString();
        if (!value.isEmpty() && (value.length() > 9 || Integer.parseInt(value) > count)) value = String.valueOf(count);
        listener.invoke(value);
        return UnitValue.INSTANCE;
    }
}
