/*
 * Holds one keyframe's vector value and easing, and compares instances by value through lx4.h on
 * both fields.
 */
package unnamed;

public final class VectorizedKeyframeSpecElementInfo {
    public final bo vectorValue;
    public final cs3 easing;

    public VectorizedKeyframeSpecElementInfo(bo vectorValue, cs3 easing) {
        this.vectorValue = vectorValue;
        this.easing = easing;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VectorizedKeyframeSpecElementInfo)) {
            return false;
        }
        return lx4.h(this.vectorValue, ((VectorizedKeyframeSpecElementInfo) other).vectorValue) && lx4.h(this.easing, ((VectorizedKeyframeSpecElementInfo) other).easing);
    }

    public int hashCode() {
        // A constant third term, Integer.hashCode(0), matches the arc mode that toString always
        // reports as 0; equals ignores it because it never varies. With a vector hash of 2 and an
        // easing hash of 3, this gives (2*31+3)*31 + 0 = 2015.
        int $dirty = ((this.vectorValue.hashCode() * 31) + this.easing.hashCode()) * 31;
        int value$iv = Integer.hashCode(0);
        return $dirty + value$iv;
    }

    public String toString() {
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + this.vectorValue + ", easing=" + this.easing + ", arcMode=ArcMode(value=0))";
    }
}
