/*
 * Constructs Apache POI objects from two arguments, chosen by kind. Kinds 0 to 5 build an Escher
 * property from a Short id and an Integer value, and kinds 6, 7 and any other kind build an XDGF
 * section from a SectionType and an XDGFSheet.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.SectionType;

import java.util.function.BiFunction;

import org.apache.poi.ddf.EscherArrayProperty;
import org.apache.poi.ddf.EscherBoolProperty;
import org.apache.poi.ddf.EscherComplexProperty;
import org.apache.poi.ddf.EscherRGBProperty;
import org.apache.poi.ddf.EscherShapePathProperty;
import org.apache.poi.ddf.EscherSimpleProperty;
import org.apache.poi.xdgf.usermodel.XDGFSheet;
import org.apache.poi.xdgf.usermodel.section.CharacterSection;
import org.apache.poi.xdgf.usermodel.section.GenericSection;
import org.apache.poi.xdgf.usermodel.section.GeometrySection;

public final class PropertyFactory implements BiFunction {
    /**
     * Fixed at construction; kind 8 and every value outside 0 to 7 build a CharacterSection.
     */
    public final int kind;

    public PropertyFactory(int i) {
        this.kind = i;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // The casts and unboxing throw on null or wrongly typed arguments, so callers must
                // pass a Short and an Integer for kinds 0 to 5.
                return new EscherBoolProperty(((Short) first).shortValue(), ((Integer) second).intValue());
            case 1:
                return new EscherRGBProperty(((Short) first).shortValue(), ((Integer) second).intValue());
            case 2:
                return new EscherShapePathProperty(((Short) first).shortValue(), ((Integer) second).intValue());
            case 3:
                return new EscherArrayProperty(((Short) first).shortValue(), ((Integer) second).intValue());
            case 4:
                return new EscherComplexProperty(((Short) first).shortValue(), ((Integer) second).intValue());
            case 5:
                return new EscherSimpleProperty(((Short) first).shortValue(), ((Integer) second).intValue());
            case 6:
                return new GenericSection((SectionType) first, (XDGFSheet) second);
            case 7:
                return new GeometrySection((SectionType) first, (XDGFSheet) second);
            default:
                return new CharacterSection((SectionType) first, (XDGFSheet) second);
        }
    }
}
