/*
 * Two-argument callable that calls one of two ooa functions again with the arguments captured at
 * construction. bounds chooses which one: 0 selects ooa.a and any other value ooa.c.
 */
package unnamed;

public final class ScreenContentInvoker implements oe4 {
    public final int bounds;
    public final yd4 startM;
    public final uv5 stateQueue;
    public final boolean processQueue;
    public final e48 appState;
    public final bz1 packetHandler;
    public final cz1 owner;
    public final ph0 registry;
    public final xf2 screenContent;
    public final int $flags;
    public final int shift;

    /**
     * Parameter names do not match the fields they fill: the last argument becomes bounds,
     * streamState becomes $flags, and the rest fill the fields in order.
     */
    public ScreenContentInvoker(yd4 actions, uv5 headlineContent, boolean leadingContent, e48 desc, bz1 trailingContent, cz1 modifier, ph0 width, xf2 maxHeight, int streamState, int shift, int selectedItemColor) {
        this.bounds = selectedItemColor;
        this.startM = actions;
        this.stateQueue = headlineContent;
        this.processQueue = leadingContent;
        this.appState = desc;
        this.packetHandler = trailingContent;
        this.owner = modifier;
        this.registry = width;
        this.screenContent = maxHeight;
        this.$flags = streamState;
        this.shift = shift;
    }

    /**
     * Only the first argument is used, as the zf4 composer, and the second is ignored. $flags | 1
     * goes through zaa.c, shift is forwarded unchanged, and both branches return h99.a.
     */
    @Override
    public final Object m(Object obj, Object obj2) {
        int bounds = this.bounds;
        kotlin.Unit unit = h99.a;
        int $flags = this.$flags;
        switch (bounds) {
            case 0: {
                zf4 composer = (zf4) obj;
                int changed = zaa.c($flags | 1);
                ooa.a(startM, stateQueue, processQueue, appState, packetHandler, owner, registry, screenContent, composer, changed, shift);
                return unit;
            }
            default: {
                zf4 composer = (zf4) obj;
                int changed = zaa.c($flags | 1);
                ooa.c(startM, stateQueue, processQueue, appState, packetHandler, owner, registry, screenContent, composer, changed, shift);
                return unit;
            }
        }
    }
}
