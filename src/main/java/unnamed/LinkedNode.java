/*
 * A map entry whose key never changes after construction. It also sits in a circular doubly linked
 * list through next and prev. The one-argument constructor makes a header that links to itself.
 * The five-argument constructor splices the new node between the given neighbours and records a
 * parent. Equality and hashing follow the Map.Entry contract on key and value.
 */
package unnamed;

import java.util.Map;

public final class LinkedNode implements Map.Entry {
    public final boolean allowNullValue;
    public final Object key;
    public int height;
    public LinkedNode left;
    public LinkedNode next;
    public LinkedNode parent;
    public LinkedNode prev;
    public LinkedNode right;
    public Object value;

    /**
     * prev and next must be non-null, or the splice below throws NullPointerException. left and
     * right start null.
     */
    public LinkedNode(boolean allowNullValue, LinkedNode parent, Object key, LinkedNode next, LinkedNode prev) {
        this.parent = parent;
        this.key = key;
        this.allowNullValue = allowNullValue;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        // The node's own links are set first, then both neighbours are pointed at it. With a lone
        // header H as both prev and next, the ring becomes H, this, H.
        prev.next = this;
        next.prev = this;
    }

    // Header node: links to itself on both sides
    public LinkedNode(boolean allowNullValue) {
        // key stays null and height keeps its default of 0, unlike the 1 that spliced nodes start
        // with.
        this.key = null;
        this.allowNullValue = allowNullValue;
        this.prev = this;
        this.next = this;
    }

    /**
     * Matches any Map.Entry, not only LinkedNode, with null-aware comparison of key and value.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object obj2 = this.key;
            if (obj2 != null ? obj2.equals(entry.getKey()) : entry.getKey() == null) {
                Object obj3 = this.value;
                if (obj3 == null ? entry.getValue() == null : obj3.equals(entry.getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    /**
     * The XOR of the key and value hashes, with null counting as 0. So a node with a null key and
     * null value hashes to 0, consistent with equals.
     */
    @Override
    public final int hashCode() {
        Object obj = this.key;
        int i = 0;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.value;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public final Object setValue(Object obj) {
        // A null value is refused only when allowNullValue is false. In that case Checks.e is
        // called, and the method returns null without changing value.
        if (obj == null) {
            if (!this.allowNullValue) {
                Checks.e("value == null");
                return null;
            }
        }
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
