package unnamed;

import java.util.AbstractList;

/**
 * protobuf's AbstractProtobufList<Boolean> (package-private in com.google.protobuf, so not
 * extendable from here): the AbstractList base of AbstractBooleanList, which names it raw; no
 * member of its own is used.
 */
public abstract class ListBase extends AbstractList<Boolean> {
}
