/*
 * Every member except dispose has a default (count 0, offset 0, no-op setters), so implementers
 * override only what they use.
 */
package unnamed;

public interface ItemStore {

    default int count() {return 0;}

    default void setOffset(int i, long l) {}

    default long offsetOf(int index) {
        return 0;
    }

    default void bindTo(Listener2 listener) {}

    void dispose();
}
