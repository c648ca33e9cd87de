package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * protobuf-lite's GeneratedMessageLite as the GMS messages name it: h is registerDefaultInstance,
 * and m / dispatch (the decompiled files use both names) is dynamicMethod with MethodToInvoke's
 * ordinal + 1. A subclass overrides one of m and dispatch. An m4a returned for BUILD_MESSAGE_INFO
 * becomes the real message info.
 */
public abstract class h1a extends GeneratedMessageLite {
    public static void h(Class type, h1a defaultInstance) {
        GeneratedMessageLite.registerDefaultInstance(type, defaultInstance);
    }

    public Object m(int method, h1a other) {
        return dispatch(method, other);
    }

    public Object dispatch(int method, h1a other) {
        throw new AbstractMethodError(getClass().getName() + " overrides neither m nor dispatch");
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result = m(method.ordinal() + 1, arg0 instanceof h1a ? (h1a) arg0 : null);
        if (result instanceof m4a) {
            m4a info = (m4a) result;
            return newMessageInfo(info.a, info.b, info.c);
        }
        return result;
    }
}
