package unnamed;

/** Component-factory role of a DI container (create(container) builds one component). */
public interface DependencyProvider {
    Object createDependency(DependencyContainer container);
}
