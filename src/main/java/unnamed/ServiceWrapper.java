package unnamed;

/** DI component wrapping the container's CoreService. */
public class ServiceWrapper {
    public final CoreService service;

    public ServiceWrapper(CoreService service) {
        this.service = service;
    }
}
