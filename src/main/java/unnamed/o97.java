package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Arrangement members under the obfuscated holder name (fields in the object's declaration order: c Start, i Top,
 * r Center, C SpaceEvenly, Z SpaceBetween); g(space) is spacedBy(space).
 */
public final class o97 {
    private o97() {
    }

    public static final gt c = new gt(Arrangement.INSTANCE.getStart());
    public static final ht i = new ht(Arrangement.INSTANCE.getTop());
    public static final Arrangement.HorizontalOrVertical r = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical C = Arrangement.INSTANCE.getSpaceEvenly();
    public static final qk4 Z = new qk4(Arrangement.INSTANCE.getSpaceBetween());

    /** Arrangement.spacedBy(space) */
    public static kt g(float space) {
        return new kt(space, true, null);
    }
}
