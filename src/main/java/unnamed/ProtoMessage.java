package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * protobuf-lite's GeneratedMessageLite as ProtoRecord names it: dispatch(method, other) is
 * dynamicMethod with MethodToInvoke's ordinal + 1, and registerDefault is registerDefaultInstance.
 * A SchemaInfo returned for BUILD_MESSAGE_INFO becomes the real message info.
 */
public abstract class ProtoMessage extends GeneratedMessageLite {
    public static void registerDefault(Class type, ProtoMessage defaultInstance) {
        GeneratedMessageLite.registerDefaultInstance(type, defaultInstance);
    }

    public abstract Object dispatch(int method, ProtoMessage other);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result = dispatch(method.ordinal() + 1, arg0 instanceof ProtoMessage ? (ProtoMessage) arg0 : null);
        if (result instanceof SchemaInfo) {
            SchemaInfo info = (SchemaInfo) result;
            return newMessageInfo(info.defaultInstance, info.info, info.objects);
        }
        return result;
    }
}
