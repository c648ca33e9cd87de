/*
 * Supplies header content through m, where variant selects the layout. Variant 0 builds a
 * HeaderBody from title and content and places it inside HeaderLayouts.frame with the NavEntry;
 * any other value calls HeaderLayouts.header directly. Each constructor fixes the variant, so the
 * parameter order selects the behaviour.
 */
package unnamed;

/**
 * Header content lambda. Variant 0 places the title content inside the frame layout,
 * variant 1 draws the header directly.
 */
public final class ReturnItemsHeader implements oe4 {
   public final int variant;
   public final HeaderTitle title;
   public final NavEntry stateHolder;
   public final ComposableBlock content;

   /**
    * Sets variant 1, so m takes the default branch.
    */
   public ReturnItemsHeader(HeaderTitle title, NavEntry stateHolder, ComposableBlock content, int tag) {
      this.variant = 1;
      this.title = title;
      this.stateHolder = stateHolder;
      this.content = content;
   }

   @Override
   public final Object m(Object composerArg, Object changedArg) {
      int variant = this.variant;
      kotlin.Unit unit = h99.a;
      ComposableBlock content = this.content;
      NavEntry stateHolder = this.stateHolder;
      HeaderTitle title = this.title;
      zf4 composer = (zf4) composerArg;
      Integer changed = (Integer) changedArg;
      switch (variant) {
         case 0: {
            int changedValue = changed;
            // V receives false when changed & 3 equals 2, for example changed 2; in that case only
            // composer.Y() runs.
            if (composer.V(changedValue & 1, (changedValue & 3) != 2)) {
               HeaderLayouts.frame(stateHolder, ComposableHelper.lambda(65670941, new HeaderBody(13, title, content), composer), composer, 48);
            } else {
               composer.Y();
            }

            return unit;
         }
         default: {
            // The changed value comes from ChangedFlags.update(385) rather than the incoming bits,
            // and this branch makes no skip check.
            HeaderLayouts.header(title, stateHolder, content, composer, ChangedFlags.update(385));
            return unit;
         }
      }
   }

   /**
    * Sets variant 0, selecting the frame branch.
    */
   public ReturnItemsHeader(NavEntry stateHolder, HeaderTitle title, ComposableBlock content) {
      this.variant = 0;
      this.stateHolder = stateHolder;
      this.title = title;
      this.content = content;
   }
}
