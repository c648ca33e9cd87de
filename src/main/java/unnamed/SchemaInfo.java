package unnamed;

import com.google.protobuf.MessageLite;

/** protobuf-lite's RawMessageInfo arguments (default instance, info, objects), turned into the real one by ProtoMessage. */
public final class SchemaInfo {
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public SchemaInfo(MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
