/*
 * Holds two composable blocks built once when the class loads. It lazily builds a filled save icon
 * as a vector on first request and stores it in a static field so later calls return the same
 * painter. It also wraps a bitmap image in a painter whose size packs width and height into one
 * long.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class IconCache {
    public static final ComposableBlock firstCache;
    public static ImagePainter cachedSaveIcon;
    public static final ComposableBlock secondCache;

    static {
        ComposableContent content = new ComposableContent(21);
        firstCache = new ComposableBlock(content, false, 420336550);
        secondCache = new ComposableBlock(new ComposableContent(22), false, -1545650204);
    }

    /**
     * The mask stops sign extension of the widened height from spilling into the width bits. A 100
     * by 50 bitmap gives 100 * 2^32 + 50 = 429496729650.
     */
    public static ImageBitmapPainter toBitmapImage(BitmapImage androidxComposeImageBitmap) {
        Bitmap bitmap = androidxComposeImageBitmap.bitmap;
        // Width in the high 32 bits, height in the low 32 bits.
        long size = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
        ImageBitmapPainter painter = new ImageBitmapPainter(androidxComposeImageBitmap, size);
        painter.filterQuality = 1;
        return painter;
    }

    public static final ImagePainter getSaveIcon() {
        ImagePainter imagePainter = cachedSaveIcon;
        if (imagePainter != null) {
            return imagePainter;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Save", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorDefaults.fillType;
        VectorBrushHolder vectorBrushHolder = new VectorBrushHolder(ColorPalette.black);
        // Outer body: the relative steps trace a rounded outline spanning x 3 to 21 and y 3 to 21.
        // Then lineTo (21, 7) and the relative (-4, -4) step cut the top-right corner diagonally
        // back to (17, 3) before closing.
        PathBuilder pathBuilder = PathHelpers.startPath(17.0f, 3.0f, 5.0f, 3.0f);
        pathBuilder.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(14.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.lineTo(21.0f, 7.0f);
        pathBuilder.lineToRelative(-4.0f, -4.0f);
        pathBuilder.close();
        // Second subpath: from (12, 19), four curves of size 3 pass through (9, 16), (12, 13) and
        // (15, 16) back to the start, drawing a circle of radius 3 centred at (12, 16).
        pathBuilder.moveTo(12.0f, 19.0f);
        pathBuilder.curveToRelative(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);
        pathBuilder.reflectiveCurveToRelative(1.34f, -3.0f, 3.0f, -3.0f);
        pathBuilder.reflectiveCurveToRelative(3.0f, 1.34f, 3.0f, 3.0f);
        pathBuilder.reflectiveCurveToRelative(-1.34f, 3.0f, -3.0f, 3.0f);
        PathLines.addLines(pathBuilder, 15.0f, 9.0f, 5.0f, 9.0f);
        PathHelpers.finishBox(pathBuilder, 5.0f, 5.0f, 10.0f, 4.0f);
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, vectorBrushHolder);
        ImagePainter icon = imageVectorBuilder.build();
        // Stored so that later calls find it non-null and return it without rebuilding the path.
        cachedSaveIcon = icon;
        return icon;
    }
}
