package unnamed;

import com.google.protobuf.MessageLite;

/** protobuf-lite's RawMessageInfo arguments (default instance, info, objects), turned into the real one by h1a. */
public final class m4a {
    public final MessageLite a;
    public final String b;
    public final Object[] c;

    public m4a(MessageLite defaultInstance, String info, Object[] objects) {
        this.a = defaultInstance;
        this.b = info;
        this.c = objects;
    }
}
