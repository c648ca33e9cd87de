package unnamed;

/** A message for a screen: InfoMessage or ErrorMessage. */
public interface MessageState extends KanvasResult {
}
