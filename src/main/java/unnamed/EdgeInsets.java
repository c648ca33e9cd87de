/*
 * Supplies four paddings; only the left and right values depend on the layout direction.
 */
package unnamed;

public interface EdgeInsets {
    float calculateBottomPadding();

    float calculateLeftPadding(LayoutDir layoutDirection);

    float calculateRightPadding(LayoutDir layoutDirection);

    float calculateTopPadding();
}
