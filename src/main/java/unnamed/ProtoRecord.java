/*
 * Defines a message type with a single shared default instance, which is created and registered
 * with ProtoMessage when the class loads. Its dispatch method answers numbered requests: 1 yields
 * the byte 1, 3 a schema description built from the default instance, 4 a fresh instance, 5 a
 * builder seeded with the default instance, and 6 the default instance itself. Any other number,
 * including 2, yields null.
 */
package unnamed;

public final class ProtoRecord extends ProtoMessage implements MessageLike {
    private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
    // Field names are resolved reflectively by the message schema.
    private int zzd;
    private long zzf;
    private long zzg;
    private long zzh;
    private String zze;

    static {
        ProtoRecord protoRecord = DEFAULT_INSTANCE;
        ProtoMessage.registerDefault(ProtoRecord.class, protoRecord);
    }

    public ProtoRecord() {
        // The string field starts empty, so a new instance never holds null there.
        this.zze = "";
    }

    @Override
    public final Object dispatch(int method, ProtoMessage other) {
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoRecordBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoRecord();
            }
            Object[] objects = new Object[]{"", "", "", "", ""};
            ProtoRecord protoRecord = DEFAULT_INSTANCE;
            return new SchemaInfo(protoRecord, "", objects);
        }
        return (byte)1;
    }
}
