package unnamed;

import androidx.compose.material.icons.Icons;

/** Icon holder of the transaction action panel: send() = Icons.Filled.Send (the delivery note share button) as ImagePainter (material-icons-core). */
public final class SendIcons {
    private SendIcons() {
    }

    private static ImagePainter icon;

    public static ImagePainter send() {
        if (icon == null) icon = new ImagePainter(androidx.compose.material.icons.filled.SendKt.getSend(Icons.Filled.INSTANCE));
        return icon;
    }
}
