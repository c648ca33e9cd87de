package unnamed;

import com.google.protobuf.Internal;

/** protobuf's Internal.BooleanList. */
public interface BooleanListOps extends Internal.BooleanList {
}
