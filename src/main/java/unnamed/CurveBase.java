/*
 * Abstract base for curve state. Each instance takes a buffer from the shared static pool and
 * starts with fixed default control points, scale 1.0, dimension 1, mode 4, index 0 and enabled
 * set, along with the given config and listener.
 */
package unnamed;

public abstract class CurveBase {
   public static final ThreadLocalPool pool = new ThreadLocalPool(5);
   public final CurveBuffer buffer;
   public Config config;
   public ControlPoints curve;
   public final boolean enabled;
   public Listener listener;
   public int mode;
   public final double scale;
   public final int dimension;
   public int index;

   public CurveBase(Config config, Listener listener) {
      this.buffer = (CurveBuffer) pool.get();
      this.curve = new ControlPoints(new double[]{0.0, 0.0, 0.0, 0.0, 1.0, 1.0, 1.0, 1.0}, 8);
      this.scale = 1.0;
      this.dimension = 1;
      this.mode = 4;
      this.index = 0;
      this.enabled = true;
      this.config = config;
      this.listener = listener;
   }
}
