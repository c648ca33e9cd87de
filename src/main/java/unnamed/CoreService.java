package unnamed;

/** DI component type fetched singly (only named here). */
public interface CoreService {
}
