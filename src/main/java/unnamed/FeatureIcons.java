package unnamed;

import androidx.compose.material.icons.Icons;

/** Icon holder of the business settings cards: activeFeatures() = Icons.Filled.CheckCircle (the active features list) as IconVector (material-icons-core). */
public final class FeatureIcons {
    private FeatureIcons() {
    }

    private static IconVector icon;

    public static IconVector activeFeatures() {
        if (icon == null) icon = new IconVector(androidx.compose.material.icons.filled.CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE));
        return icon;
    }
}
