package unnamed;

import androidx.compose.material3.SnackbarDuration;

import id.selberel.pos.util.DocumentNumberGenerator;

/**
 * Merged click action of the compiled build: kind 15 = the document number form's save (ProductPricingScreens kind 1):
 * the prefix, then the reset mode, then "Pengaturan berhasil disimpan", as the first commit's PosUiStateHandlers case 15.
 */
public final class k7 implements yd4 {
    public final int kind;
    public final q16 nameState;
    public final q16 valueState;
    public final Object generator;
    public final Object hostState;

    public k7(int kind, q16 nameState, q16 valueState, Object generator, Object hostState) {
        this.kind = kind;
        this.nameState = nameState;
        this.valueState = valueState;
        this.generator = generator;
        this.hostState = hostState;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 15:
                DocumentNumberGenerator numbers = (DocumentNumberGenerator) generator;
                numbers.setPrefix((String) nameState.getValue());
                numbers.setResetMode((DocumentNumberGenerator.ResetMode) valueState.getValue());
                DiscountEffectRunner.showMessage(((u25) hostState).real, null, "Pengaturan berhasil disimpan", SnackbarDuration.Short);
                return h99.a;
            default:
                throw new IllegalStateException("k7: kind " + kind + " is not served");
        }
    }
}
