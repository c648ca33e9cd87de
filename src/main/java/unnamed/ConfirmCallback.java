package unnamed;

import java.util.List;

/** An R8-merged click lambda of the action panel (kinds 2 and 3, "Pesan Lagi"): invokes the Function1 it holds with the cart items. */
public final class ConfirmCallback implements Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 target;
    public final List items;

    public ConfirmCallback(int kind, kotlin.jvm.functions.Function1 target, List items) {
        this.kind = kind;
        this.target = target;
        this.items = items;
    }

    @Override
    public Object invoke() {
        target.invoke(items);
        return kotlin.Unit.INSTANCE;
    }
}
