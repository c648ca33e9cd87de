package unnamed;

/**
 * kotlin.enums.EnumEntries as the project holds it; EnumEntriesFactory.of wraps the served
 * list in this type, and it goes back into the library as a kotlin.enums.EnumEntries.
 */
public interface EnumEntries<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
