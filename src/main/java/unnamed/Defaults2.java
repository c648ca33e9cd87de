/*
 * Builds one shared ComposableLambda2 at class load from the DefaultContent singleton and a fixed
 * key.
 */
package unnamed;

public abstract class Defaults2 {
  public static final ComposableLambda2 DEFAULT;
  static {
    DefaultContent tracker = DefaultContent.INSTANCE;
    int key = -91331245;
    DEFAULT = new ComposableLambda2(tracker, false, key);
  }
}
