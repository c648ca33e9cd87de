package unnamed;

/** protobuf's MessageLiteOrBuilder. */
public interface MessageLike extends com.google.protobuf.MessageLiteOrBuilder {
}
