/*
 * Finds a cursor column by name, and runs the beyond-bounds step of a focus search. That step
 * first walks the focused node's ancestors for the nearest FocusTargetNode. Unless that check ends
 * it, the node's lazy layout is then grown one item at a time past its placed items. Each range is
 * registered in the layout's interval tracker with a remeasure, and the supplied function is asked
 * for a result after each step.
 */
package unnamed;

public abstract class CursorUtil {

    public static final ComposableLambda2 defaultCache = new ComposableLambda2(new CacheSpec(6), false, -322170637);

    /**
     * Tries an exact name match first, then the backtick-quoted name, and otherwise returns -1; a
     * column reported as `id` is found for "id" only in the second pass.
     */
    public static final int getColumnIndex(DatabaseCursor cursor, String columnName) {
        // Throws a NullPointerException here for a null cursor.
        cursor.getClass();
        int n = cursor.getColumnCount();
        for (int i = 0; i < n; i++) {
            if (columnName.equals(cursor.getColumnName(i))) {
                return i;
            }
        }

        // Falls back to the name quoted in backticks.
        columnName = "`" + columnName + "`";
        n = cursor.getColumnCount();
        for (int i = 0; i < n; i++) {
            if (columnName.equals(cursor.getColumnName(i))) {
                return i;
            }
        }

        return -1;
    }

    public static final Object findBeyondBoundsChild(FocusTargetNode focusNode, int i, Function1 function1) {
        if (!focusNode.node.isAttached) {
            NodeAssertions.checkFailed("visitAncestors called on an unattached node");
        }
        ModifierNode current = focusNode.node.parent;

        LayoutNodeEntry layoutNode = NodeUtils.requireLayoutNode(focusNode);
        int steps;
        int i2;
        Object obj;
        ModifierNode found;

        // Walks up the ancestors looking for the nearest enclosing focus target.
        search:
        while (true) {
            steps = 0;
            i2 = 1;
            obj = null;
            if (layoutNode == null) {
                found = null;
                break;
            }
            // Bit 1024 is the kind tested throughout; a layout node whose head aggregate lacks it
            // is not scanned.
            if ((((ModifierNode) layoutNode.nodes.head).aggregateChildKindSet & 1024) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 1024) != 0) {
                        found = current;
                        NodeVector nodeVector = null;
                        // Searches delegates depth-first: a single matching delegate is followed
                        // directly, several are pushed on nodeVector and popped in turn, and any
                        // FocusTargetNode reached ends the whole search.
                        while (found != null) {
                            if (found instanceof FocusTargetNode) {
                                break search;
                            }
                            if ((found.kindSet & 1024) != 0 && found instanceof DelegatingNode) {
                                ModifierNode nestedModifierNode = ((DelegatingNode) found).z0;
                                int size = 0;
                                for (; nestedModifierNode != null; nestedModifierNode = nestedModifierNode.child) {
                                    if ((nestedModifierNode.kindSet & 1024) != 0) {
                                        if (++size == 1) {
                                            found = nestedModifierNode;
                                        } else {
                                            if (nodeVector == null) {
                                                nodeVector = new NodeVector(new ModifierNode[16]);
                                            }
                                            if (found != null) {
                                                nodeVector.add(found);
                                                found = null;
                                            }
                                            nodeVector.add(nestedModifierNode);
                                        }
                                    }
                                }
                                if (size == 1) {
                                    continue;
                                }
                            }
                            found = NodeUtils.pop(nodeVector);
                        }
                    }
                }
            }
            // Moves up one layout node and resumes at the tail of its chain; with no parent, the
            // next pass ends with found null.
            layoutNode = layoutNode.parent();
            if (layoutNode != null) {
                LayoutNodeLink nodes = layoutNode.nodes;
                if (nodes != null) {
                    current = (NodeLink) nodes.tail;
                    continue;
                }
            }
            current = null;
        }

        FocusTargetNode target = (FocusTargetNode) found;
        // Proceeds only when no ancestor target was found or Intrinsics.h on the two S0() results
        // is false; otherwise returns null.
        if (target == null || !Intrinsics.h(target.S0(), focusNode.S0())) {
            LazyLayoutMeasurer layout = focusNode.S0();
            if (layout == null) {
                return null;
            }
            // Directions 3 to 6 pass unchanged, 1 becomes 2 and 2 becomes 1; other values go to
            // CoroutineErrors.error and return null.
            if (i != 5) {
                if (i != 6) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i == 1) {
                                i2 = 2;
                            } else if (i == 2) {
                                i2 = 1;
                            } else {
                                CoroutineErrors.error("Unsupported direction for beyond bounds layout");
                                return null;
                            }
                        } else {
                            i2 = i;
                        }
                    } else {
                        i2 = i;
                    }
                } else {
                    i2 = i;
                }
            } else {
                i2 = i;
            }

            // With no items, no visible items or a detached layout, function1 gets the empty scope
            // once and its result is returned.
            if (layout.layoutState.itemCount() <= 0 || !layout.layoutState.hasVisibleItems() || !layout.isAttached) {
                return function1.invoke(LazyLayoutMeasurer.EMPTY_SCOPE);
            }

            int depth = layout.isForward(i2) ? layout.layoutState.lastPlacedIndex() : layout.layoutState.firstPlacedIndex();
            ObjectRef objectRef = new ObjectRef();
            IntervalTracker tracker = layout.beyondBoundsInfo;
            tracker.getClass();
            IndexRange indexRangeCopy = new IndexRange(depth, depth);
            ((NodeVector) tracker.intervals).add(indexRangeCopy);
            objectRef.c = indexRangeCopy;

            // The step cap is twice the visible count, bounded by the item count: 5 visible of 100
            // gives 10 steps, 3 visible of 4 gives 4.
            int depth2 = layout.layoutState.visibleItemCount() * 2;
            int size = layout.layoutState.itemCount();
            if (depth2 > size) {
                depth2 = size;
            }

            // The body grows the range before the update clause calls function1 with a SearchStep
            // sharing objectRef, so each call sees the grown range. A non-null result, no more
            // content or the cap stops the loop.
            for (; obj == null && layout.hasMoreContent((IndexRange) objectRef.c, i2) && steps < depth2; obj = function1.invoke(new SearchStep(layout, objectRef, i2))) {
                IndexRange currentRange = (IndexRange) objectRef.c;
                int start = currentRange.start;
                int end = currentRange.end;
                // Forward growth moves end up and backward growth moves start down: [7, 7] going
                // forward becomes [7, 8].
                if (layout.isForward(i2)) {
                    end++;
                } else {
                    start--;
                }

                IntervalTracker tracker2 = layout.beyondBoundsInfo;
                tracker2.getClass();
                // The grown range is added before the old one is removed, so the tracker holds one
                // of them throughout.
                IndexRange indexRangeCopy2 = new IndexRange(start, end);
                ((NodeVector) tracker2.intervals).add(indexRangeCopy2);

                IntervalTracker tracker3 = layout.beyondBoundsInfo;
                IndexRange indexRange = (IndexRange) objectRef.c;
                ((NodeVector) tracker3.intervals).remove(indexRange);
                objectRef.c = indexRangeCopy2;

                steps++;
                NodeUtils.requireLayoutNode(layout).requestRemeasure();
            }

            // Unregisters the final range and remeasures, so no range from this search stays in
            // the tracker.
            IntervalTracker tracker4 = layout.beyondBoundsInfo;
            IndexRange indexRange2 = (IndexRange) objectRef.c;
            ((NodeVector) tracker4.intervals).remove(indexRange2);
            NodeUtils.requireLayoutNode(layout).requestRemeasure();

            return obj;
        }
        return null;
    }
}
