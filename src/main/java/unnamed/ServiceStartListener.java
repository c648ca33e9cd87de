package unnamed;

/** Called once the host (a LifecycleOwner under the name ServiceHost) has started. */
public interface ServiceStartListener {
    void onStart(ServiceHost host);
}
