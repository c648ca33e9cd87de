package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Merged composable lambda (padding, composer, changed) of the compiled build; the 4-argument form is
 * the customer deposit screen's body (DepositList: balance and the deposit rows, a tap selects a deposit).
 */
public final class cy2 implements qe4 {
    public final q16 depositsState;
    public final SimpleDateFormat dateFormat;
    public final q16 balanceState;
    public final q16 selectedDepositState;
    /** 0 for the deposit body; 17 the document number form's example card (ProductPricingScreens kind 1, DocumentNumberParts.example). */
    public int kind;
    public String[] texts;

    public cy2(q16 depositsState, SimpleDateFormat dateFormat, q16 balanceState, q16 selectedDepositState) {
        this.depositsState = depositsState;
        this.dateFormat = dateFormat;
        this.balanceState = balanceState;
        this.selectedDepositState = selectedDepositState;
    }

    public cy2(String titleText, String subtitleText, String detailText, String noteText, int kind) {
        this(null, null, null, null);
        this.kind = kind;
        this.texts = new String[]{titleText, subtitleText, detailText, noteText};
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object j(Object padding, Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        if (kind == 17) {
            if (composer.V(changed & 1, (changed & 17) != 16)) {
                DocumentNumberParts.example(texts, composer, 0);
            } else {
                composer.Y();
            }
            return h99.a;
        }
        if (kind != 0) {
            throw new IllegalStateException("cy2: kind " + kind + " is not served");
        }
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(padding) ? 4 : 2;
        }
        if (composer.V(dirty & 1, (dirty & 19) != 18)) {
            DepositList.Content((PaddingValues) padding, (List<Object>) depositsState.getValue(), (Double) balanceState.getValue(),
                    dateFormat, selectedDepositState, composer, 0);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}
