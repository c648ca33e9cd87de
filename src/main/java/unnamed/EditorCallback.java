/*
 * A two-argument callback that updates the p95 state reached through an ik8 owner; kind picks the
 * update. Kind 0 stores a context in the state, kind 1 gives the node an m95 built from the state,
 * its measure argument and z0, and any other kind attaches the node's state to the owner and syncs
 * its tracking config.
 */
package unnamed;

public final class EditorCallback extends d85 implements oe4 {
    public final int kind;
    public final ik8 owner;

    @Override
    public final Object m(Object obj, Object obj2) {
        int i = this.kind;
        kotlin.Unit unit = h99.a;
        ik8 owner = this.owner;
        switch (i) {
            case 0:
                c95 node = (c95) obj;
                rk2 context = (rk2) obj2;
                owner.a().f = context;
                return unit;
            case 1:
                c95 node2 = (c95) obj;
                oe4 measure = (oe4) obj2;
                p95 state = owner.a();
                String str = state.z0;
                node2.c0(new m95(state, measure, str));
                return unit;
            default:
                c95 node3 = (c95) obj;
                ik8 ownerArg = (ik8) obj2;
                lk8 trackingConfig = owner.a;
                p95 nodeState = node3.Q0;
                // The node's p95 is created once and cached in Q0, so later calls reuse it.
                if (nodeState == null) {
                    nodeState = new p95(node3, trackingConfig);
                    node3.Q0 = nodeState;
                }
                owner.b = nodeState;
                owner.a().h();
                p95 state2 = owner.a();
                // The state is reconfigured only when the config differs by identity, so a
                // repeated call with the same config does no extra work.
                if (state2.i != trackingConfig) {
                    state2.i = trackingConfig;
                    state2.i(false);
                    c95.U(state2.c, false, 7);
                }
                return unit;
        }
    }

    public EditorCallback(ik8 owner, int i) {
        super(2);
        this.kind = i;
        this.owner = owner;
    }
}
