package unnamed;

/** compose-ui's DelegatingNode as OverscrollEffectNode extends it: addDelegate is delegate(node), which puts the node first in this node's delegate chain (z0, then child) and adds its kinds to this node's kindSet. */
public abstract class NodeDelegator extends DelegatingNode {
    public final ModifierNode addDelegate(ModifierNode delegate) {
        delegate.node = this.node != null ? this.node : this;
        delegate.child = this.z0;
        this.z0 = delegate;
        this.kindSet |= delegate.kindSet;
        return delegate;
    }
}
