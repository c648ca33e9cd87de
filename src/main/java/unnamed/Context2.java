package unnamed;

/** The context a ProviderBinding pairs with its provider; declared as far as that line needs. */
public interface Context2 {
}
