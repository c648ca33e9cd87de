package unnamed;

/** A service as its card takes it (ComposeLambda kind 19). */
public interface ServiceInfo {
}
