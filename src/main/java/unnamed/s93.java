package unnamed;

import androidx.compose.material3.DateInputKt;

/** material3's DateInputKt: a is its InputTextFieldPadding. */
public final class s93 {
    private s93() {
    }

    public static final th6 a = new th6(DateInputKt.getInputTextFieldPadding());
}
