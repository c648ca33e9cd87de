/*
 * Replays one stored renderer.draw call as a two-argument callback that takes a ComposerScope.
 */
package unnamed;

public final class SizedDrawAction implements TwoArgFunction {
  public final Renderer renderer;
  public final Modifier2 sizeSpec;
  public final float width;
  public final float height;
  public final LayoutFactory clip;
  public final long timeNs;
  public SizedDrawAction(final Renderer renderer, final Modifier2 sizeSpec, final float width, final float height, final LayoutFactory clip, final long timeNs, final int changed) {
    this.renderer = renderer;
    this.sizeSpec = sizeSpec;
    this.width = width;
    this.height = height;
    this.clip = clip;
    this.timeNs = timeNs;
  }
  /**
   * The incoming changed flags are unboxed and dropped; a non-Integer value still throws
   * ClassCastException.
   */
  @Override public final Object invoke(final Object composer, final Object changedFlags) {
    ComposerScope composerScope = (ComposerScope)composer;
    ((Integer)changedFlags).intValue();
    // The flags passed on always come from the fixed constant, whatever the caller supplied; the
    // stored arguments are forwarded unchanged and the Unit value is returned.
    int changedValue = BitUtil.updateChangedFlags(196609);
    this.renderer.draw(this.sizeSpec, this.width, this.height, this.clip, this.timeNs, composerScope, changedValue);
    return UnitValue.INSTANCE;
  }
}
