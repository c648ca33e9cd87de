/*
 * Immutable value of four optional transition parts, a hold flag and an effects map, with equals,
 * hashCode and toString based on those six fields. The mask constructor fills in defaults and then
 * delegates to the full constructor.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
    public final l24 fade;
    public final p98 slide;
    public final p62 changeSize;
    public final cv7 scale;
    public final boolean hold;
    public final Map effectsMap;

    /**
     * Bits 1, 2, 4 and 8 null out fade, slide, changeSize and scale; bit 32 sets hold to false;
     * bit 64 swaps effectsMap for mu3.c. For example, mask 33 gives null fade and hold false and
     * keeps the rest.
     */
    public TransitionData(l24 fade, p98 slide, p62 changeSize, cv7 scale, LinkedHashMap effectsMap, int mask) {
        this(
                (mask & 1) != 0 ? null : fade, (mask & 2) != 0 ? null : slide, (mask & 4) != 0 ? null : changeSize, (mask & 8) != 0 ? null : scale, (mask & 32) == 0, (mask & 64) != 0 ? mu3.c : effectsMap);
    }

    /**
     * Compares the six fields in declaration order with lx4.h, except hold, which is compared with
     * != directly.
     */
    public final boolean equals(Object obj) {
        boolean equal;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransitionData)) {
            return false;
        }
        TransitionData other = (TransitionData) obj;
        if (!lx4.h(this.fade, other.fade)) {
            equal = false;
        } else if (!lx4.h(this.slide, other.slide)) {
            equal = false;
        } else if (!lx4.h(this.changeSize, other.changeSize)) {
            equal = false;
        } else if (!lx4.h(this.scale, other.scale)) {
            equal = false;
        } else if (this.hold != other.hold) {
            equal = false;
        } else if (!lx4.h(this.effectsMap, other.effectsMap)) {
            equal = false;
        } else {
            equal = true;
        }
        return equal;
    }

    /**
     * Null parts hash as 0 in a multiply-by-31 chain. The 961 factor equals ((h+i)*31+0)*31, a
     * step that always adds 0, before hb7.e folds in hold and effectsMap is added.
     */
    public final int hashCode() {
        int hashCode;
        int hashCode2;
        l24 fade = this.fade;
        int i = 0;
        if (fade == null) {
            hashCode = 0;
        } else {
            hashCode = fade.hashCode();
        }
        int i2 = hashCode * 31;
        p98 slide = this.slide;
        if (slide == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = slide.hashCode();
        }
        int i3 = (i2 + hashCode2) * 31;
        p62 changeSize = this.changeSize;
        int hashCode3 = (i3 + (changeSize == null ? 0 : changeSize.hashCode())) * 31;
        cv7 scale = this.scale;
        if (scale != null) {
            i = scale.hashCode();
        }
        return hb7.e((hashCode3 + i) * 961, 31, this.hold) + this.effectsMap.hashCode();
    }

    public final String toString() {
        // The veil entry is a fixed text; there is no field behind it.
        return "TransitionData(fade=" + this.fade + ", slide=" + this.slide + ", changeSize=" + this.changeSize + ", scale=" + this.scale + ", veil=null, hold=" + this.hold + ", effectsMap=" + this.effectsMap + ")";
    }

    public TransitionData(l24 fade, p98 slide, p62 changeSize, cv7 scale, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }
}
