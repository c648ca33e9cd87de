/*
 * Routes a packed two-axis scroll delta through overscroll edge effects around the scroll itself.
 * The delta is a long with the x float's bits in the high 32 bits and the y float's bits in the
 * low 32 bits. The edge path needs an overscroll object and one of origin.a's checks to pass. On
 * that path, edges for which is3.g holds and whose side matches the delta's sign take part of the
 * delta first. The target then scrolls the rest, a source 1 leftover beyond half a unit pulls an
 * edge, and stretched edges facing the motion are released. Otherwise the delta goes straight to
 * the origin's own scroll call.
 */
package unnamed;

import android.widget.EdgeEffect;

public final class EdgeEffectScroller {
    /**
     * Holds the object whose overscroll state and scroll call dispatchScroll uses; it is fixed at
     * construction.
     */
    public final ox7 scrollLogic;

    public EdgeEffectScroller(ox7 scrollLogic) {
        super();
        this.scrollLogic = scrollLogic;
    }

    // Passes a scroll delta through the overscroll edge effects before and after the regular scroll.
    public final long dispatchScroll(int source, long delta) {
        ox7 origin = this.scrollLogic;
        // Written first so that latestSource, read back from the same field, matches this call's
        // source.
        origin.j_2 = source;
        vi overscroll = origin.b;
        // The edge path runs only with an overscroll object and when origin.a.c() or origin.a.e()
        // holds; otherwise control falls to the plain call at the end.
        if(overscroll != null && (origin.a.c() || origin.a.e())) {
            int latestSource = origin.j_2;
            ox7 target = (ox7) origin.m.f;
            is3 edges = overscroll.c;
            // When g98.e accepts overscroll.g, edge handling is skipped and the target scrolls the
            // untouched delta.
            if(g98.e(overscroll.g)) {
                long consumed = target.c(target.k, delta, target.j_2);
                return new c96(consumed).a;
            }

            // While overscroll.f is false, each edge for which is3.g holds gets a zero pull before
            // any real delta; setting the flag keeps later calls from repeating this.
            if(!overscroll.f) {
                if(is3.g(edges.f)) {
                    overscroll.f(0L);
                }

                if(is3.g(edges.g)) {
                    overscroll.g(0L);
                }

                if(is3.g(edges.d)) {
                    overscroll.h(0L);
                }

                if(is3.g(edges.e)) {
                    overscroll.e(0L);
                }

                overscroll.f = true;
            }

            float multiplier;
            // Source 2 quadruples what is fed to the edges, and the edge's answer is later divided
            // back down; other sources use 1.
            if(latestSource == 2) {
                multiplier = 4.0F;
            }
            else {
                multiplier = 1.0F;
            }

            long scaled = c96.g(multiplier, delta);
            // The low 32 bits hold y; the int cast keeps them and the bits are reinterpreted as a
            // float.
            int yBits = (int)(delta & 0xFFFFFFFFL);
            float consumedY;
            // A zero y, including -0f, leaves consumedY at 0 without touching the vertical edges.
            if(Float.intBitsToFloat(yBits) != 0f) {
                if(is3.g(edges.d) && Float.intBitsToFloat(yBits) < 0f) {
                    // The negative-y edge is pulled with the multiplied pair; if it no longer
                    // passes is3.g afterwards, its effect from edges.e() is finished at once.
                    float released = overscroll.h(scaled);
                    if(!is3.g(edges.d)) {
                        edges.e().finish();
                    }

                    // An answer equal to what was fed in counts the whole raw y as consumed;
                    // otherwise the answer is scaled back, so with multiplier 4 an answer of -20
                    // yields -5.
                    consumedY = released == Float.intBitsToFloat((int)(scaled & 0xFFFFFFFFL)) ? Float.intBitsToFloat(yBits) : released / multiplier;
                }
                else if(is3.g(edges.e) && Float.intBitsToFloat(yBits) > 0f) {
                    float released = overscroll.e(scaled);
                    if(!is3.g(edges.e)) {
                        edges.b().finish();
                    }

                    consumedY = released == Float.intBitsToFloat((int)(scaled & 0xFFFFFFFFL)) ? Float.intBitsToFloat(yBits) : released / multiplier;
                }
                else {
                    consumedY = 0f;
                }
            }
            else {
                consumedY = 0f;
            }

            // The signed shift brings the high 32 bits, which hold x, down for reinterpretation.
            int xBits = (int)(delta >> 32);
            float consumedX;
            if(Float.intBitsToFloat(xBits) != 0f) {
                float released;
                if(is3.g(edges.f) && Float.intBitsToFloat(xBits) < 0f) {
                    released = overscroll.f(scaled);
                    if(!is3.g(edges.f)) {
                        edges.c().finish();
                    }

                    if(released == Float.intBitsToFloat((int)(scaled >> 32))) {
                        consumedX = Float.intBitsToFloat(xBits);
                    }
                    else {
                        consumedX = released / multiplier;
                    }
                }
                else if(!is3.g(edges.g) || !(Float.intBitsToFloat(xBits) > 0f)) {
                    consumedX = 0f;
                }
                else {
                    released = overscroll.g(scaled);
                    if(!is3.g(edges.g)) {
                        edges.d().finish();
                    }

                    if(released == Float.intBitsToFloat((int)(scaled >> 32))) {
                        consumedX = Float.intBitsToFloat(xBits);
                    }
                    else {
                        consumedX = released / multiplier;
                    }
                }
            }
            else {
                consumedX = 0f;
            }

            // Repacks x into the high half and y into the low half; the mask stops a negative y's
            // sign-extended int from setting every high bit.
            long overscrollConsumed = (long)Float.floatToRawIntBits(consumedX) << 32 | Float.floatToRawIntBits(consumedY) & 0xFFFFFFFFL;
            // Unless c96.c matches the consumed pair with 0L, overscroll.d() is called.
            if(!c96.c(overscrollConsumed, 0L)) {
                overscroll.d();
            }

            long remaining = c96.e(delta, overscrollConsumed);
            // The target scrolls with the c96.e result of delta and the edge-consumed pair, using
            // its own stored j_2 rather than the source parameter.
            long rawScrolled = target.c(target.k, remaining, target.j_2);
            long scrolled = new c96(rawScrolled).a;
            long leftover = c96.e(remaining, scrolled);
            // overscroll.a() runs only when the pair given to the target and the pair it scrolled
            // each have a nonzero axis and at least one edge still passes is3.g.
            if((Float.intBitsToFloat((int)(remaining >> 32)) != 0f || Float.intBitsToFloat((int)(remaining & 0xFFFFFFFFL)) != 0f)
                    && (Float.intBitsToFloat((int)(scrolled >> 32)) != 0f || Float.intBitsToFloat((int)(scrolled & 0xFFFFFFFFL)) != 0f)
                    && (is3.g(edges.f) || is3.g(edges.d) || is3.g(edges.g) || is3.g(edges.e))) {
                overscroll.a();
            }

            boolean pulled;
            // Only source 1 pulls edges with the leftover, and only past a 0.5 dead zone per axis:
            // a leftover x of 0.3 pulls nothing, 0.7 pulls through overscroll.f and -0.7 through
            // overscroll.g.
            if(source == 1) {
                float leftoverX = Float.intBitsToFloat((int)(leftover >> 32));
                boolean pulledX;
                if(leftoverX > 0.5f) {
                    overscroll.f(leftover);
                    pulledX = true;
                }
                else if(!(leftoverX < -0.5f)) {
                    pulledX = false;
                }
                else {
                    overscroll.g(leftover);
                    pulledX = true;
                }

                float leftoverY = Float.intBitsToFloat((int)(leftover & 0xFFFFFFFFL));
                boolean pulledY;
                if(leftoverY > 0.5f) {
                    overscroll.h(leftover);
                    pulledY = true;
                }
                else if(!(leftoverY < -0.5f)) {
                    pulledY = false;
                }
                else {
                    overscroll.e(leftover);
                    pulledY = true;
                }

                pulled = pulledX || pulledY;
            }
            else {
                pulled = false;
            }

            // This release pass is skipped when c96.c matches the target's input pair with 0L; it
            // releases each edge whose is3.f check holds and whose side matches the raw delta's
            // sign.
            if(!c96.c(remaining, 0L)) {
                boolean released;
                if(is3.f(edges.f) && Float.intBitsToFloat(xBits) < 0f) {
                    EdgeEffect effect = edges.c();
                    float deltaX = Float.intBitsToFloat(xBits);
                    if(effect instanceof qh4) {
                        qh4 stretch = (qh4) effect;
                        // A qh4 effect adds each delta into its running b and releases only once
                        // the magnitude passes a; with a at 10 and b at 6, a delta of 5 makes b 11
                        // and releases. The sum is kept even when no release happens.
                        if(Math.abs(stretch.b += deltaX) > stretch.a) {
                            stretch.onRelease();
                        }
                    }
                    else {
                        effect.onRelease();
                    }

                    // is3.f is read again after the release, so released is true only if that edge
                    // still passes the check.
                    released = is3.f(edges.f);
                }
                else {
                    released = false;
                }

                if(is3.f(edges.g) && Float.intBitsToFloat(xBits) > 0f) {
                    EdgeEffect effect = edges.d();
                    float deltaX = Float.intBitsToFloat(xBits);
                    if(effect instanceof qh4) {
                        qh4 stretch = (qh4) effect;
                        if(Math.abs(stretch.b += deltaX) > stretch.a) {
                            stretch.onRelease();
                        }
                    }
                    else {
                        effect.onRelease();
                    }

                    released = released || is3.f(edges.g);
                }

                if(is3.f(edges.d) && Float.intBitsToFloat(yBits) < 0f) {
                    EdgeEffect effect = edges.e();
                    float deltaY = Float.intBitsToFloat(yBits);
                    if(effect instanceof qh4) {
                        qh4 stretch = (qh4) effect;
                        if(Math.abs(stretch.b += deltaY) > stretch.a) {
                            stretch.onRelease();
                        }
                    }
                    else {
                        effect.onRelease();
                    }

                    released = released || is3.f(edges.d);
                }

                if(is3.f(edges.e) && Float.intBitsToFloat(yBits) > 0f) {
                    EdgeEffect effect = edges.b();
                    float deltaY = Float.intBitsToFloat(yBits);
                    if(effect instanceof qh4) {
                        qh4 stretch = (qh4) effect;
                        if(Math.abs(stretch.b += deltaY) > stretch.a) {
                            stretch.onRelease();
                        }
                    }
                    else {
                        effect.onRelease();
                    }

                    released = released || is3.f(edges.e);
                }

                pulled = released || pulled;
            }

            // A leftover pull, or an edge still passing is3.f after release, triggers
            // overscroll.d().
            if(pulled) {
                overscroll.d();
            }

            // Returns c96.f of the edge-consumed pair and what the target scrolled.
            return c96.f(overscrollConsumed, scrolled);
        }

        // Without the edge path, the origin scrolls directly with the caller's source.
        return origin.c(origin.k, delta, source);
    }
}
