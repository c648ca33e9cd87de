/*
 * Measures one child inside padding read from y0, with start and end resolved for the layout
 * direction.
 */
package unnamed;

public final class uh6 extends tv5 implements u85 {
    public rh6 y0;

    @Override
    public final cr5 c(dr5 measureScope, xq5 measurable, long constraints) {
        float startPadding = this.y0.c(measureScope.getLayoutDirection());
        float topPadding = this.y0.d();
        float endPadding = this.y0.a(measureScope.getLayoutDirection());
        float bottomPadding = this.y0.b();
        // The non-short-circuit & evaluates all four comparisons; any negative side reaches qt4.a.
        if (!(co3.a(startPadding, 0.0f) >= 0 & co3.a(topPadding, 0.0f) >= 0 & co3.a(endPadding, 0.0f) >= 0 & co3.a(bottomPadding, 0.0f) >= 0)) {
            qt4.a("Padding must be non-negative");
        }
        int startPx = measureScope.D(startPadding);
        int horizontalPx = measureScope.D(endPadding) + startPx;
        int topPx = measureScope.D(topPadding);
        int verticalPx = measureScope.D(bottomPadding) + topPx;
        zs6 placeable = measurable.A(np2.i(constraints, -horizontalPx, -verticalPx));
        // With start 8 px and end 4 px, horizontalPx is 12. A child measured 100 px wide gives
        // 112, which is passed to np2.g with the constraints, and the child is placed at (8,
        // topPx).
        int width = np2.g(placeable.c + horizontalPx, constraints);
        int height = np2.f(placeable.f + verticalPx, constraints);
        yu4 placement = new yu4(placeable, startPx, topPx, 2);
        return measureScope.S(width, height, mu3.c, placement);
    }
}
