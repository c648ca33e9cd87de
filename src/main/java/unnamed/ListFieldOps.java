/*
 * Operates on list fields found in message objects by a raw offset: it freezes a list by clearing
 * its mutable flag, merges one message's list into another's, and hands out a writable list. When
 * a frozen list must be written, it is first replaced through withCapacity, and the replacement is
 * stored back into the field.
 */
package unnamed;

import java.util.List;

public final class ListFieldOps extends ListFieldAccessor {
    @Override
    public final void makeImmutable(long offset, Object message) {
        ((AbstractProtoList) UnsafeHelper.getObject(offset, message)).isMutable = false;
    }

    @Override
    public final void merge(MessageTarget target, Object source, long offset) {
        ProtoList targetList = (ProtoList) UnsafeHelper.getObject(offset, target);
        ProtoList sourceList = (ProtoList) UnsafeHelper.getObject(offset, source);
        int size = targetList.size();
        int size2 = sourceList.size();
        if (size > 0 && size2 > 0) {
            // A frozen target list is copied before appending.
            if (!((AbstractProtoList) targetList).isMutable) {
                targetList = targetList.withCapacity(size + size2);
            }
            targetList.addAll(sourceList);
        }
        // An empty target receives the source list object itself; an empty source leaves the
        // target as it was.
        UnsafeHelper.putObject(offset, target, size > 0 ? targetList : sourceList);
    }

    @Override
    public final List mutableListAt(long offset, Object message) {
        ProtoList list = (ProtoList) UnsafeHelper.getObject(offset, message);
        if (!((AbstractProtoList) list).isMutable) {
            int size = list.size();
            // Requests 10 for an empty list, otherwise double the size, so a size of 4 asks for 8.
            list = list.withCapacity(size == 0 ? 10 : size * 2);
            UnsafeHelper.putObject(offset, message, list);
        }
        return list;
    }
}
