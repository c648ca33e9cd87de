/*
 * Declares no members of its own; implementing it means implementing fw4.
 */
package unnamed;

public interface SubtypeMarker extends fw4 {
}
