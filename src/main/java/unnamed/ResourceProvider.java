package unnamed;

/** The scan launcher (activity-compose's ManagedActivityResultLauncher) under another name (wo5 is one). */
public interface ResourceProvider {
}
