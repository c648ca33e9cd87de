package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart line row's quantity buttons (ComposeLambda kind 5) over the list state of lines and the line's index:
 * new CartLineClick(line, state, index) takes one off (the line goes at none), new CartLineClick(state, index, line)
 * adds one.
 */
public final class CartLineClick implements Callback {
    private final CartLine line;
    private final StateHolder state;
    private final int index;
    private final boolean add;

    public CartLineClick(CartLine line, StateHolder state, int index) {
        this.line = line;
        this.state = state;
        this.index = index;
        this.add = false;
    }

    public CartLineClick(StateHolder state, int index, CartLine line) {
        this.line = line;
        this.state = state;
        this.index = index;
        this.add = true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke() {
        List<CartLine> lines = new ArrayList<>((List<CartLine>) state.getValue());
        if (index < 0 || index >= lines.size()) {
            return h99.a;
        }
        double quantity = line.quantity + (add ? 1.0 : -1.0);
        if (quantity <= 0.0) {
            lines.remove(index);
        } else {
            lines.set(index, line.withQuantity(quantity));
        }
        state.setValue(lines);
        return h99.a;
    }
}
