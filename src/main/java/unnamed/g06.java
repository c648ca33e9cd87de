package unnamed;

import com.patrykandpatrick.vico.core.common.data.MutableExtraStore;

/** Vico's MutableExtraStore under its obfuscated name: the real one (a final class, made by Vico) held where it enters the project's code. */
public final class g06 {
    public final MutableExtraStore real;

    public g06(MutableExtraStore real) {
        this.real = real;
    }
}
