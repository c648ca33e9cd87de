/*
 * Runs, on each call to p, the body chosen by kind, using the three captured objects. Kind 0
 * builds an f4 and kind 1 returns whether a traversal continues or stops. Kind 2 copies state
 * values onto a layer, kind 3 yields a v49, and any other kind acts as a focus-search test on a
 * node. What first, second and third must hold differs per kind, as the casts inside each branch
 * show.
 */
package unnamed;

// Several single-argument lambdas share this class; kind selects which body runs.
public final class LambdaStateMachine extends d85 implements ae4 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;

   public LambdaStateMachine(Object first, Object second, Object third, int kind) {
      super(1);
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object p(Object arg) {
      switch(this.kind) {
      case 0: {
         // Ignores arg and builds the f4 from the three captured objects and the constant 1.
         return new f4((yb8)this.first, this.second, (an)this.third, 1);
      }
      case 1: {
         k69 node = (k69)arg;
         jo3 target = (jo3)node;
         j69 action;
         // The node must be in the b collection of the object returned by getDragAndDropManager()
         // and must pass n3a.b against the value p3a.e derives from third. Only then is it stored
         // in first.c and the traversal cancelled.
         if(((ri)((gh)lu9.t((jo3)this.second)).getDragAndDropManager()).b.contains(target) && n3a.b(target, p3a.e((em7)this.third))) {
            ((dk7)this.first).c = node;
            action = j69.CancelTraversal;
         } else {
            action = j69.ContinueTraversal;
         }

         return action;
      }
      case 2: {
         tp7 layer = (tp7)arg;
         yd8 secondState = (yd8)this.second;
         yd8 firstState = (yd8)this.first;
         // A null state falls back to 1.0F. The second state feeds both h and j, so a second state
         // holding 0.5 sets both to 0.5, while c stays 1.0F if first is null.
         layer.c(firstState != null ? ((Number)firstState.getValue()).floatValue() : 1.0F);
         layer.h(secondState != null ? ((Number)secondState.getValue()).floatValue() : 1.0F);
         layer.j(secondState != null ? ((Number)secondState.getValue()).floatValue() : 1.0F);
         yd8 thirdState = (yd8)this.third;
         // Without a third state the default v49.b is used.
         layer.p(thirdState != null ? ((v49)thirdState.getValue()).a : v49.b);
         return h99.a;
      }
      case 3: {
         sv3 state = (sv3)arg;
         p59 ownData = ((ew3)this.second).a;
         fz3 other = (fz3)this.third;
         v49 origin = null;
         Object result = null;
         int ordinal = state.ordinal();
         // Ordinals 0 and 2 search the own and other entries in opposite orders, and ordinal 1
         // takes first as it is. Any higher ordinal calls j.d() and returns null.
         if(ordinal != 0) {
            if(ordinal != 1) {
               if(ordinal != 2) {
                  j.d();
                  return result;
               }

               // Prefer the other side's entry, then fall back to the own one.
               cv7 entry = other.a.d;
               if(entry != null) {
                  origin = new v49(entry.b);
                  result = origin;
               } else {
                  cv7 fallback = ownData.d;
                  if(fallback != null) {
                     origin = new v49(fallback.b);
                     result = origin;
                  }
               }
            } else {
               origin = (v49)this.first;
               result = origin;
            }
         } else {
            // Prefer the own entry, then fall back to the other side's one.
            cv7 entry = ownData.d;
            if(entry != null) {
               origin = new v49(entry.b);
               result = origin;
            } else {
               cv7 fallback = other.a.d;
               if(fallback != null) {
                  origin = new v49(fallback.b);
                  result = origin;
               }
            }
         }

         // If no entry was found, result is still null and the packed value becomes v49.b; the
         // same holds for ordinal 1 when first is null. Otherwise origin.a is rewrapped in a new
         // v49.
         long packed = result != null ? origin.a : v49.b;
         result = new v49(packed);
         return result;
      }
      default: {
         q94 node = (q94)arg;
         boolean matches;
         // A node equal to first never matches. A node equal to second's c reports through j.v and
         // yields null rather than a Boolean. Any other node is judged by the third function.
         if(lx4.h(node, (q94)this.first)) {
            matches = false;
         } else {
            if(lx4.h(node, ((i94)this.second).c)) {
               j.v("Focus search landed at the root.");
               return null;
            }

            matches = (Boolean)((ae4)this.third).p(node);
         }

         return matches;
      }
      }
   }
}
