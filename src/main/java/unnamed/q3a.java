package unnamed;

/** protobuf's MessageLiteOrBuilder. */
public interface q3a extends com.google.protobuf.MessageLiteOrBuilder {
}
