/*
 * A visitor callback that records a node into a shared ObjectRef, with mode choosing which node
 * type it accepts and when.
 */
package unnamed;

public final class FocusSearchCallback extends Lambda implements Function1 {

    public final int mode;
    public final ObjectRef result;

    public FocusSearchCallback(ObjectRef result, int mode) {
        super(1);
        this.mode = mode;
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;

        switch (mode) {
            case 0:
                result.c = (FocusTargetNode) obj;
                return Boolean.TRUE;

            case 1:
                FocusEventNode db2 = (FocusEventNode) obj;
                Object obj2 = result.c;
                // Only the first node with A0 set is kept; later nodes leave result unchanged, and
                // each call returns true.
                if (obj2 == null && db2.A0) {
                    result.c = db2;
                } else if (obj2 != null) {
                    db2.getClass();
                }
                return Boolean.TRUE;

            default:
                FocusStateNode db3 = (FocusStateNode) obj;
                // An attached node is stored and answers false; an unattached one answers true and
                // is not stored.
                if (((ModifierNode) db3).node.isAttached) {
                    result.c = db3;
                    z = false;
                } else {
                    z = true;
                }
                return z;
        }
    }
}
