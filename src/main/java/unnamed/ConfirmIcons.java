package unnamed;

import androidx.compose.material.icons.Icons;

/** Icon holder of the business settings cards: confirm() = Icons.Filled.Done (the confirm-before-pay card) as IconVector (material-icons-core). */
public final class ConfirmIcons {
    private ConfirmIcons() {
    }

    private static IconVector icon;

    public static IconVector confirm() {
        if (icon == null) icon = new IconVector(androidx.compose.material.icons.filled.DoneKt.getDone(Icons.Filled.INSTANCE));
        return icon;
    }
}
