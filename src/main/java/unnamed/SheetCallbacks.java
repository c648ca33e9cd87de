/*
 * Callbacks for a PopupHost, selected by a fixed index. Index 0 keeps the host's E0 listener
 * holder in step with the SheetStateKey local. Other indexes read that local and return Empty.c.
 */
package unnamed;

public final class SheetCallbacks implements yd4 {

    public final PopupHost host;
    public final int index;

    public SheetCallbacks(PopupHost popupHost, int index) {
        this.index = index;
        this.host = popupHost;
    }

    @Override
    public final Object b() {
        int index = this.index;
        PopupHost popupHost = this.host;
        switch (index) {
            case 0:
                // Attach the listener holder while the local value is present, detach it otherwise
                if (((fq7) CompositionLocals.a(popupHost, SheetStateKey.a)) == null) {
                    ListenerHolder listenerHolder = popupHost.E0;
                    if (listenerHolder != null) {
                        popupHost.P0(listenerHolder);
                    }
                    popupHost.E0 = null;
                } else if (popupHost.E0 == null) {
                    SheetListener sheetListener = new SheetListener(popupHost);
                    // Index 1 makes this inner callback take the default branch when it runs.
                    SheetCallbacks sheetCallbacks = new SheetCallbacks(popupHost, 1);
                    Layout2 layout2 = popupHost.A0;
                    boolean z = popupHost.B0;
                    float f = popupHost.C0;
                    n79 key = jq7.a;
                    ListenerHolder listenerHolder2 = new ListenerHolder(layout2, z, f, sheetListener, sheetCallbacks);
                    // The holder is registered through O0 before it is stored in E0.
                    popupHost.O0(listenerHolder2);
                    popupHost.E0 = listenerHolder2;
                }
                return h99.a;
            default:
                // The value read here is not used; the result is always Empty.c.
                fq7 current = (fq7) CompositionLocals.a(popupHost, SheetStateKey.a);
                return Empty.c;
        }
    }
}
