/*
 * Lays out a single child that may be larger than its constraints along one axis and turns the
 * overflow into a scroll range. measure gives the child unbounded room along the scrolling axis
 * and caps the resulting size at the incoming maxima. It then writes the overflow, the capped size
 * and the full content size into the shared layoutState. The intrinsic queries open the same axis,
 * and applySemantics publishes the range under the vertical or horizontal key chosen by vertical.
 */
package unnamed;

public final class AxisLayoutNode extends LayoutNodeBase implements MeasureNode, SemanticsProvider {
    /**
     * Shared state; each measure pass writes maxScroll, may lower scrollPosition, and sets
     * clampedSize and contentSize in it.
     */
    public AxisLayoutState layoutState;
    public boolean vertical;

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, MeasurableChild measurable, int i) {
        // For a vertical node the child's height is unbounded, so the given height i is replaced
        // by Integer.MAX_VALUE; a horizontal node passes i through.
        return measurable.minIntrinsicWidth(this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final LayoutResult measure(MeasuringScope measureScope, MeasurableChild measurable, long constraints) {
        OrientationChecks.check(constraints, this.vertical ? Axis.Vertical : Axis.Horizontal);
        int maxHeight = this.vertical ? Integer.MAX_VALUE : ConstraintBits.maxHeight(constraints);
        // Only the cross axis keeps the parent's limit; the scrolling axis is opened to
        // Integer.MAX_VALUE so the child reports its full extent.
        PlacedChild placeable = measurable.measure(ConstraintBits.constrain(constraints, 0,
                this.vertical ? ConstraintBits.maxWidth(constraints) : Integer.MAX_VALUE, 0, maxHeight, 5));
        // The node's own size is the child's size capped at the incoming maxima; for example a
        // 1500-high child under a 600 max height gives height 600.
        int width = placeable.width;
        int widthLimit = ConstraintBits.maxWidth(constraints);
        if (width > widthLimit) {
            width = widthLimit;
        }
        int height = placeable.height;
        int heightLimit = ConstraintBits.maxHeight(constraints);
        if (height > heightLimit) {
            height = heightLimit;
        }
        // The overflow is never negative because each side was capped above it; in the example
        // scrollRange is 1500 - 600 = 900, and a horizontal node uses the width difference
        // instead.
        int scrollRange = placeable.height - height;
        int horizontalRange = placeable.width - width;
        if (!this.vertical) {
            scrollRange = horizontalRange;
        }
        AxisLayoutState axisLayoutState = this.layoutState;
        OpnameProgress maxScroll = axisLayoutState.maxScroll;
        OpnameProgress scrollPosition = axisLayoutState.scrollPosition;
        maxScroll.set(scrollRange);
        ContextSnapshot currentSnapshot = ContextTracker.current();
        Lambda1 observer;
        if (currentSnapshot != null) {
            observer = currentSnapshot.getObserver();
        } else {
            observer = null;
        }
        // The read and possible write of scrollPosition run between enter and exit of the current
        // snapshot with its observer; the finally block makes exit run even if get or set throws.
        ContextSnapshot previous = ContextTracker.enter(currentSnapshot);
        try {
            // Keeps the position inside a range that shrank; with range 900 a stored position of
            // 1200 becomes 900, while 300 stays as it is.
            if (scrollPosition.get() > scrollRange) {
                scrollPosition.set(scrollRange);
            }
        } finally {
            ContextTracker.exit(currentSnapshot, previous, observer);
        }
        this.layoutState.clampedSize.set(this.vertical ? height : width);
        this.layoutState.contentSize.set(this.vertical ? placeable.height : placeable.width);
        IndentGuide placement = new IndentGuide(this, scrollRange, placeable, 2);
        return measureScope.layout(width, height, NoAlignmentLines.EMPTY, placement);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, MeasurableChild measurable, int i) {
        return measurable.maxIntrinsicWidth(this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final void applySemantics(SemanticsReceiver semanticsReceiver) {
        SemanticsChecks.check(semanticsReceiver);
        // Both ends of the range are ScrollAxisValue objects bound to this node, with selectors 0
        // and 1; only vertical decides which key receives the range.
        AxisRange range = new AxisRange(new ScrollAxisValue(this, 0), new ScrollAxisValue(this, 1));
        if (this.vertical) {
            SemanticKey verticalKey = SemanticKeys.VERTICAL_SCROLL_AXIS_RANGE;
            PropertyRef verticalProperty = SemanticsChecks.PROPERTIES[13];
            semanticsReceiver.set(verticalKey, range);
            return;
        }
        SemanticKey horizontalKey = SemanticKeys.HORIZONTAL_SCROLL_AXIS_RANGE;
        PropertyRef horizontalProperty = SemanticsChecks.PROPERTIES[12];
        semanticsReceiver.set(horizontalKey, range);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, MeasurableChild measurable, int i) {
        // Height queries mirror the width ones: a horizontal node passes Integer.MAX_VALUE as the
        // width, a vertical node passes i through.
        return measurable.minIntrinsicHeight(!this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, MeasurableChild measurable, int i) {
        return measurable.maxIntrinsicHeight(!this.vertical ? Integer.MAX_VALUE : i);
    }
}
