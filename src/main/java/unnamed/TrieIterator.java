/*
 * Walks a 32-way trie of Object arrays in both directions. path holds the chain of nodes from the
 * root in path[0] to the current leaf in path[depth - 1]. next and previous move index and then
 * refill only the deeper levels whose digit changed. isSkipToEnd marks the position one past the
 * last element, where path still points at the last leaf.
 */
package unnamed;

public final class TrieIterator extends BaseTrieIterator {
    public int depth;
    public Object[] path;
    public boolean isSkipToEnd;

    public final Object currentElement() {
        // The low five bits of index pick the slot inside the leaf.
        int i = this.index & 31;
        Object o = this.path[this.depth - 1];
        return ((Object[]) o)[i];
    }

    public final void fillPath(final int n, final int n2) {
        // Refills levels n2 to depth - 1 from the node above each one. The child is picked with
        // BackgroundModifier.indexAt on n, using a shift that drops by 5 per level.
        int n3 = (this.depth - n2) * 5;
        for (int i = n2; i < this.depth; ++i) {
            final Object[] path = this.path;
            final Object o = path[i - 1];
            path[i] = ((Object[]) o)[BackgroundModifier.indexAt(n, n3)];
            n3 -= 5;
        }
    }

    public final void shiftPath(final int n) {
        int i = 0;
        int n2;
        while (true) {
            n2 = i;
            // Finds the first 5-bit shift where index's digit is not n: 0 after a forward step, 31
            // after a backward one. Only the levels below that point are refilled.
            if (BackgroundModifier.indexAt(this.index, i) != n) {
                break;
            }
            i += 5;
        }
        if (n2 > 0) {
            final int n3 = this.depth - 1;
            final int index = n3 - (n2 / 5);
            this.fillPath(this.index, index + 1);
        }
    }

    @Override
    public Object next() {
        if (!this.hasNext()) {
            ThrowHelper.throwNoSuchElement();
            return null;
        }
        final Object currentElement = this.currentElement();
        // Reaching end sets isSkipToEnd instead of descending, so path stays on the last leaf.
        if (++this.index == this.end) {
            this.isSkipToEnd = true;
            return currentElement;
        }
        this.shiftPath(0);
        return currentElement;
    }

    @Override
    public Object previous() {
        if (!this.hasPrevious()) {
            ThrowHelper.throwNoSuchElement();
            return null;
        }
        --this.index;
        // Stepping back from end needs no path change, because the path was never moved past the
        // last element.
        if (this.isSkipToEnd) {
            this.isSkipToEnd = false;
            return this.currentElement();
        }
        this.shiftPath(31);
        return this.currentElement();
    }

    public TrieIterator(final Object[] o, final int index, final int end, final int depth) {
        super(index, end);
        this.depth = depth;
        Object[] path = new Object[depth];
        this.path = path;
        int n = 0;
        // An iterator that starts at end fills the path for index - 1 and starts in the
        // skip-to-end state.
        if (index == end) {
            n = 1;
        }
        this.isSkipToEnd = (n != 0);
        path[0] = o;
        this.fillPath(index - n, 1);
    }
}
