/*
 * Precomputes one 3x3 matrix in the constructor that maps decoded source components to target
 * components. transform applies it to each color: decode with the source eotf, multiply, encode
 * with the target oetf, and keep alpha as it is.
 */
package unnamed;

/**
 * Converts colors between two RGB color spaces, adapting between their
 * white points when they differ.
 */
public final class ChromaticAdaptationTransform extends ColorConnector {

    public final RgbColorSpace source;
    public final RgbColorSpace target;
    /**
     * Nine floats that transform reads column by column, so m[0], m[1] and m[2] form the first
     * column.
     */
    public final float[] adaptationMatrix;

    public ChromaticAdaptationTransform(RgbColorSpace source2, RgbColorSpace target2) {
        super(target2, source2, target2, null);
        this.source = source2;
        this.target = target2;
        // The same adaptation matrix serves both the source side and the target side below.
        float[] adaptation = (float[]) ChromaticAdaptation.DEFAULT.matrix;
        WhitePoint sourceWhite = source2.whitePoint;
        float[] sourceTransform = source2.transform;
        WhitePoint targetWhite = target2.whitePoint;
        float[] targetInverse = target2.inverseTransform;
        float[] matrix;
        // Same white point: no adaptation is needed
        if (ColorMath.sameWhitePoint(sourceWhite, targetWhite)) {
            matrix = ColorMath.multiply3x3(targetInverse, sourceTransform);
        } else {
            float[] sourceWhiteXyz = sourceWhite.toXyz();
            float[] targetWhiteXyz = targetWhite.toXyz();
            WhitePoint d50 = Illuminants.D50;
            // Each side is adapted to D50 unless it already uses it
            float[] sourceToXyz = !ColorMath.sameWhitePoint(sourceWhite, d50)
                    ? ColorMath.multiply3x3(ColorMath.adaptation(adaptation, sourceWhiteXyz, new float[]{0.964212F, 1.0F, 0.825188F}), sourceTransform)
                    : sourceTransform;
            // A target that is not on D50 has its adapted forward matrix inverted here. A target
            // on D50 uses its stored inverseTransform as it is.
            matrix = ColorMath.multiply3x3(
                    !ColorMath.sameWhitePoint(targetWhite, d50)
                            ? ColorMath.inverse3x3(ColorMath.multiply3x3(ColorMath.adaptation(adaptation, targetWhiteXyz, new float[]{0.964212F, 1.0F, 0.825188F}), target2.transform))
                            : targetInverse,
                    sourceToXyz);
        }
        this.adaptationMatrix = matrix;
    }

    @Override
    public final long transform(long color) {
        float r = ColorPalette.red(color);
        float g = ColorPalette.green(color);
        float b = ColorPalette.blue(color);
        float a = ColorPalette.alpha(color);

        // Decode the source components to linear values
        r = (float) this.source.eotf.apply(r);
        g = (float) this.source.eotf.apply(g);
        b = (float) this.source.eotf.apply(b);

        float[] m = adaptationMatrix;
        // With an identity matrix, where m[0], m[4] and m[8] are 1 and the rest are 0, x, y and z
        // equal r, g and b.
        float x = r * m[0] + g * m[3] + b * m[6];
        float y = r * m[1] + g * m[4] + b * m[7];
        float z = r * m[2] + g * m[5] + b * m[8];

        // Alpha is passed through unchanged, and only the three color channels are encoded with
        // the target oetf.
        return ColorFactory.colorOf(
                (float) this.target.oetf.apply(x),
                (float) this.target.oetf.apply(y),
                (float) this.target.oetf.apply(z),
                a,
                this.target
        );
    }
}
