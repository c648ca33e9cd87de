/*
 * Carries a finished layout's width, height, alignment-line map and rulers callback, all fixed at
 * construction and returned as given.
 */
package unnamed;

import java.util.Map;

public final class MeasuredLayoutResult implements LayoutResult {
    public final int width;
    public final int height;
    public final Map delegate;
    public final Lambda1 presenter;

    public MeasuredLayoutResult(int i, int i2, Map map, Lambda1 lambda1) {
        this.width = i;
        this.height = i2;
        this.delegate = map;
        this.presenter = lambda1;
    }

    @Override
    public final void aspectRatios() {
    }

    @Override
    public final Map alignmentLines() {
        return this.delegate;
    }

    @Override
    public final Lambda1 rulers() {
        return this.presenter;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
