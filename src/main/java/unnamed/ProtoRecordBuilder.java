/*
 * Gives protobuf-lite's message builder the default instance it builds ProtoRecord messages from.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** protobuf-lite's GeneratedMessageLite.Builder for ProtoRecord. */
public final class ProtoRecordBuilder extends GeneratedMessageLite.Builder {
    public ProtoRecordBuilder(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
