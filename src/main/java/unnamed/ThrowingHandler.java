/*
 * Stateless singleton whose reject always ends by throwing whatever ArgChecks.unsupported builds
 * from the first argument; the second argument is ignored. Class initialization also registers a
 * chain of Marker bindings for MarkerTarget.
 */
package unnamed;

public final class ThrowingHandler implements BiConsumerAction {
   public static final ThrowingHandler INSTANCE = new ThrowingHandler();

   static {
      Class<MarkerTarget> first = MarkerTarget.class;
      Class<MarkerTarget> second = MarkerTarget.class;
      Class<MarkerTarget> third = MarkerTarget.class;
      Class<MarkerTarget> fourth = MarkerTarget.class;
      // Five nested bind calls on the same class, indexed 2 through 5 around ChainStep(1), run
      // once when this class is initialized, after INSTANCE has been created.
      Marker.register(Marker.bind(MarkerTarget.class,
              Marker.withIndex(Marker.bind(fourth, Marker.withIndex(Marker.bind(third, Marker.withIndex(Marker.bind(second, Marker.withIndex(Marker.bind(first, new ChainStep(1)), 2)), 3)), 4)), 5)));
   }

   @Override
   public final void reject(Object first, Object second) {
      throw ArgChecks.unsupported(first);
   }
}
