/*
 * Composable content in four variants, each rendering one yma.f call with a remembered ActionClick
 * and its own label; the variant fixed at construction picks the branch in m. All variants share
 * one shape: read the changed flags, call composer.Y when composer.V returns false, and otherwise
 * reuse or rebuild the click object and emit it. The handler and both states are captured into
 * every ActionClick this class builds.
 */
package unnamed;

public final class ComposeSlotContent implements oe4 {
    public final int variant;
    public final ActionHandler handler;
    public final q16 firstState;
    public final q16 secondState;

    public ComposeSlotContent(ActionHandler handler, q16 firstState, q16 secondState, int variant) {
        this.variant = variant;
        this.handler = handler;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object m(Object obj, Object flags) {
        // Variant to ActionClick mode: 0 gives mode 0, 1 gives mode 2, 2 gives mode 1, and any
        // other value gives mode 3. Each variant uses a different label.
        int i = this.variant;
        ActionHandler handler = this.handler;
        q16 firstState = this.firstState;
        q16 secondState = this.secondState;
        kotlin.Unit unit = h99.a;
        Object empty = ComposerDefaults.empty;
        boolean fallback = false;
        switch (i) {
            case 0: {
                zf4 composer = (zf4) obj;
                int intValue = ((Number) flags).intValue();
                // composer.V receives bit 0 of flags and whether the two low bits differ from 2.
                // For flags 2 that is (0, false); for flags 3 it is (1, true).
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    boolean changed = composer.g(handler);
                    Object onClick = composer.S();
                    // A new ActionClick is built and passed to composer.o0 only when composer.g
                    // reports true for the handler or composer.S returned the
                    // ComposerDefaults.empty sentinel. Otherwise the object from S is used as is,
                    // so a change to firstState or secondState alone does not rebuild it.
                    if (changed || onClick == empty) {
                        onClick = new ActionClick(handler, firstState, secondState, 0);
                        composer.o0(onClick);
                    }
                    // The constants 805306368 and 510 are passed unchanged in every variant; only
                    // the click object and the label differ.
                    yma.f((yd4) onClick, null, false, null, null, null, CreationExtrasFactory.buttonLabel, composer, 805306368, 510);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 1: {
                zf4 composer = (zf4) obj;
                int intValue = ((Number) flags).intValue();
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    boolean changed = composer.g(handler);
                    Object onClick = composer.S();
                    if (changed || onClick == empty) {
                        onClick = new ActionClick(handler, firstState, secondState, 2);
                        composer.o0(onClick);
                    }
                    yma.f((yd4) onClick, null, false, null, null, null, ButtonLabels.primaryLabel, composer, 805306368, 510);
                } else {
                    composer.Y();
                }
                return unit;
            }
            case 2: {
                zf4 composer = (zf4) obj;
                int intValue = ((Number) flags).intValue();
                if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                    boolean changed = composer.g(handler);
                    Object onClick = composer.S();
                    if (changed || onClick == empty) {
                        onClick = new ActionClick(handler, firstState, secondState, 1);
                        composer.o0(onClick);
                    }
                    yma.f((yd4) onClick, null, false, null, null, null, ButtonLabels.secondaryLabel, composer, 805306368, 510);
                } else {
                    composer.Y();
                }
                return unit;
            }
            default: {
                zf4 composer = (zf4) obj;
                int intValue = ((Number) flags).intValue();
                // With fallback false, this condition is the same as the one in the other
                // variants.
                if (composer.V(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    boolean changed = composer.g(handler);
                    Object onClick = composer.S();
                    if (changed || onClick == empty) {
                        onClick = new ActionClick(handler, firstState, secondState, 3);
                        composer.o0(onClick);
                    }
                    yma.f((yd4) onClick, null, false, null, null, null, gha.O, composer, 805306368, 510);
                } else {
                    composer.Y();
                }
                return unit;
            }
        }
    }
}
