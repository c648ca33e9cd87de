package unnamed;

/** Merged composable lambda (scope, composer, changed) of the compiled build: kinds 8 and 9 = the document number form's field cards (ProductPricingScreens kind 1): the prefix (DocumentNumberParts.prefixField) and the reset mode (resetModeChips). */
public final class r63 implements qe4 {
    public final q16 state;
    public final int kind;

    public r63(q16 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object j(Object scope, Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            case 8:
            case 9:
                if (composer.V(changed & 1, (changed & 17) != 16)) {
                    if (kind == 8) {
                        DocumentNumberParts.prefixField(state, composer, 0);
                    } else {
                        DocumentNumberParts.resetModeChips(state, composer, 0);
                    }
                } else {
                    composer.Y();
                }
                return h99.a;
            default:
                throw new IllegalStateException("r63: kind " + kind + " is not served");
        }
    }
}
