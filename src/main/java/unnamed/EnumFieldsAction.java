/*
 * PrivilegedAction that returns, as a Field array, the enum-constant fields declared by the held
 * class, each made accessible. A class without enum constants yields an empty array.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.security.PrivilegedAction;
import java.util.ArrayList;

public final class EnumFieldsAction implements PrivilegedAction {
    public final Class enumClass;

    public EnumFieldsAction(Class cls) {
        this.enumClass = cls;
    }

    @Override
    public final Object run() {
        Field[] declaredFields = this.enumClass.getDeclaredFields();
        ArrayList arrayList = new ArrayList(declaredFields.length);
        for (Field field : declaredFields) {
            if (field.isEnumConstant()) {
                arrayList.add(field);
            }
        }
        Field[] fieldArr = (Field[]) arrayList.toArray(new Field[0]);
        // setAccessible on the whole array can throw SecurityException when access is refused.
        AccessibleObject.setAccessible(fieldArr, true);
        return fieldArr;
    }
}
