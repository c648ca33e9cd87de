package unnamed;

import com.patrykandpatrick.vico.core.cartesian.CartesianChart;

/** Vico's CartesianChart under its obfuscated name: the real one (made by Vico) held where it enters the project's code. */
public final class j02 {
    public final CartesianChart real;

    public j02(CartesianChart real) {
        this.real = real;
    }
}
