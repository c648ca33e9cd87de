package unnamed;

import java.text.DateFormat;
import java.util.Date;

/** R8-outlined helpers under one holder name: formatDate(millis, format) = format.format(new Date(millis)). */
public final class NavigationUtils {
    private NavigationUtils() {}

    public static String formatDate(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /** Whether the product's id is in the selected ids. */
    public static boolean isSelected(id.selberel.pos.data.entity.Product product, java.util.Set selected) {
        return selected.contains(product.getId());
    }

    /** Closes the current group (a node when isNode), then a Spacer of height dp below it (the import preview's end). */
    public static void endWithSpacer(Composer composer, boolean isNode, androidx.compose.ui.Modifier modifier, float height,
            Composer spacerComposer) {
        composer.end(isNode);
        gpa.a(spacerComposer, i98.h(modifier, height));
    }

    /** Ends the open node (or group), then Spacer(modifier.height(height)), for the composer under its obfuscated name. */
    public static void verticalSpace(zf4 composer, boolean isNode, rv5 modifier, float height, zf4 spacerComposer) {
        composer.q(isNode);
        gpa.a(spacerComposer, i98.h(modifier, height));
    }
}
