package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** protobuf-lite's GeneratedMessageLite.Builder as the GMS messages create it (R8-merged; kind picks the message). */
public final class cea extends GeneratedMessageLite.Builder {
    public final int kind;

    public cea(int kind, h1a defaultInstance) {
        super(defaultInstance);
        this.kind = kind;
    }
}
