/*
 * One-method factory that builds a ComposeDeposit from a width, size limits and a measure
 * environment.
 */
package unnamed;

public interface LayoutFactory {
    ComposeDeposit create(long width, SizeLimits sizeLimits, MeasureEnvironment environment);
}
