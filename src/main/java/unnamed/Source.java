package unnamed;

/** What ProviderSource.getSource returns; declared as far as ProviderBinding needs. */
public interface Source {
}
