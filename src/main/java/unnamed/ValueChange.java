package unnamed;

/** The variant product's unit field texts: kind 28 its label ("Satuan Dasar", marked required while stock is managed), kind 29 its placeholder. */
public final class ValueChange implements oe4 {
    public final q16 stockManaged;
    public final int kind;

    public ValueChange(q16 stockManaged, int kind) {
        this.stockManaged = stockManaged;
        this.kind = kind;
    }

    @Override
    public final Object m(Object composer, Object changed) {
        if (kind == 28) {
            FormText.draw(Boolean.TRUE.equals(stockManaged.getValue()) ? "Satuan Dasar *" : "Satuan Dasar", composer);
        } else {
            FormText.draw("pcs", composer);
        }
        return h99.a;
    }
}
