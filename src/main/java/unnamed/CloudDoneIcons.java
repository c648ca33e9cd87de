package unnamed;

import androidx.compose.material.icons.Icons;

/** material-icons-core holder: cloudDone() = Icons.Filled.CheckCircle (the cloud card when backed up; its own vector (cloud-done) is one of material-icons-extended, which is not served) as an ImagePainter. */
public final class CloudDoneIcons {
    private CloudDoneIcons() {
    }

    private static ImagePainter icon;

    public static ImagePainter cloudDone() {
        if (icon == null) icon = new ImagePainter(androidx.compose.material.icons.filled.CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE));
        return icon;
    }
}
