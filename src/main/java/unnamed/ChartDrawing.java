package unnamed;

/** The outline draw of DispatchingAction kind 11 (DrawScope.drawOutline role); its body is not established. */
public final class ChartDrawing {
    private ChartDrawing() {
    }

    public static void draw(PaintScope scope, ComposeDeposit outline, long color) {
        throw new UnsupportedOperationException("ChartDrawing.draw: not established from the first commit");
    }
}
