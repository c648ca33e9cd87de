/*
 * Function from an Integer index to an element of a CTMapInfoImpl. Action 0 gets a schema, 1
 * inserts a new schema, 2 gets a map, and any other action inserts a new map at that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

public final class MapInfoAccessor implements Function {
    public final int action;
    public final CTMapInfoImpl mapInfo;

    public MapInfoAccessor(CTMapInfoImpl mapInfo, int i) {
        this.action = i;
        this.mapInfo = mapInfo;
    }

    @Override
    public final Object apply(Object index) {
        int i = this.action;
        CTMapInfoImpl mapInfo = this.mapInfo;
        // A null index throws NullPointerException on unboxing.
        int intValue = ((Integer) index).intValue();
        switch (i) {
            case 0:
                return mapInfo.getSchemaArray(intValue);
            case 1:
                return mapInfo.insertNewSchema(intValue);
            case 2:
                return mapInfo.getMapArray(intValue);
            default:
                return mapInfo.insertNewMap(intValue);
        }
    }
}
