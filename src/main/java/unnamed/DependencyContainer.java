package unnamed;

import java.util.Set;

/** DI container role (a component container): one instance by class, all instances by qualifier. */
public interface DependencyContainer {
    <T> T get(Class<T> type);

    <T> Set<T> allOf(Qualified<T> qualified);
}
