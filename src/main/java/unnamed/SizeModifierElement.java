/*
 * A modifier element that carries one AlignmentHorizontal. createNode builds a new AlignmentNode
 * with it, and updateNode writes it onto an existing node, which must be an AlignmentNode.
 */
package unnamed;

public final class SizeModifierElement extends NodeElement {

    public final AlignmentHorizontal payload;

    public SizeModifierElement(AlignmentHorizontal alignment) {
        this.payload = alignment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return !(other instanceof SizeModifierElement)
                ? false
                : this.payload.equals(((SizeModifierElement) other).payload);
    }

    @Override
    public final ModifierNode createNode() {
        AlignmentNode node = new AlignmentNode();
        node.alignment = this.payload;
        return node;
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        AlignmentNode node = (AlignmentNode) modifierNode;
        node.alignment = this.payload;
    }

    @Override
    public final int hashCode() {
        // Only the bias is hashed, which keeps hashCode consistent with equals as long as equal
        // alignments share a bias.
        return Float.hashCode(this.payload.bias);
    }
}
