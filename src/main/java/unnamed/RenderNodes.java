package unnamed;

import android.graphics.RenderNode;

/** The RenderNode calls of compose-foundation's stretch overscroll: a named node, sized by its position rectangle at 0,0. */
public final class RenderNodes {
    private RenderNodes() {
    }

    public static RenderNode create() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static boolean setSize(RenderNode renderNode, int width, int height) {
        return renderNode.setPosition(0, 0, width, height);
    }
}
