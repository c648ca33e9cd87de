package unnamed;

/** DI component type gathered as a set (only named here). */
public interface ServiceEntry {
}
