/*
 * Supplies three spring specs built once when the class loads and a suspend helper that animates a
 * value to a target with the spec chosen from two interaction states. animateTransition follows
 * the coroutine convention: when the animate call returns COROUTINE_SUSPENDED, that marker is
 * returned unchanged so the caller suspends; otherwise it returns Unit.
 */
package unnamed;

public abstract class PageTransitions {
    /**
     * Uses linear easing; chosen whenever transition2 is one of the four recognized states.
     */
    public static final SpringSpec defaultSpec;
    /**
     * Uses the cubic curve with 150; chosen for a pressed, dragged or focused transition when
     * transition2 is null.
     */
    public static final SpringSpec pushSpec;
    /**
     * Same curve as pushSpec with 120; chosen only for a hovered transition.
     */
    public static final SpringSpec popSpec;

    static {
        // Control points (0.4, 0) and (0.6, 1), shared by pushSpec and popSpec.
        CubicBezierCurve easing = new CubicBezierCurve(0.4F, 0.0F, 0.6F, 1.0F);
        defaultSpec = new SpringSpec(120, Easings.linear, 2);
        pushSpec = new SpringSpec(150, easing, 2);
        popSpec = new SpringSpec(120, easing, 2);
    }

    /** Animates to the target, picking the spec from the incoming state first, else from the outgoing one. */
    public static final Object animateTransition(AnimationRunner2 animation, float target, Transition transition, Transition transition2, ContinuationBase continuation) {
        SpringSpec spec = null;
        // A non-null transition2 decides alone: a recognized type gives defaultSpec, any other
        // type leaves spec null, and transition is then never examined.
        if (transition2 != null) {
            if (transition2 instanceof PressedState) {
                spec = PageTransitions.defaultSpec;
            } else {
                if (transition2 instanceof DraggedState) {
                    spec = PageTransitions.defaultSpec;
                } else {
                    if (transition2 instanceof HoveredState) {
                        spec = PageTransitions.defaultSpec;
                    } else {
                        if (transition2 instanceof FocusedState) {
                            spec = PageTransitions.defaultSpec;
                        }
                    }
                }
            }
        } else {
            // Only reached when transition2 is null.
            if (transition != null) {
                if (transition instanceof PressedState) {
                    spec = PageTransitions.pushSpec;
                } else {
                    if (transition instanceof DraggedState) {
                        spec = PageTransitions.pushSpec;
                    } else {
                        if (transition instanceof HoveredState) {
                            spec = PageTransitions.popSpec;
                        } else {
                            if (transition instanceof FocusedState) {
                                spec = PageTransitions.pushSpec;
                            }
                        }
                    }
                }
            }
        }
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A null spec, as with two null states or unrecognized types, animates through
        // animateValue without a spec.
        if (spec != null) {
            Object obj = AnimationRunner2.animate(animation, new DpValue(target), spec, continuation, 12);
            if (obj == suspended) {
                return obj;
            }
        } else {
            Object obj2 = animation.animateValue(continuation, new DpValue(target));
            if (obj2 == suspended) {
                return obj2;
            }
        }
        return Unit.INSTANCE;
    }
}
