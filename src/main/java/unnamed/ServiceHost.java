package unnamed;

/** androidx.lifecycle.LifecycleOwner under the name ServiceHost (the host whose lifecycle a setting or a navigation listener follows). */
public interface ServiceHost extends androidx.lifecycle.LifecycleOwner {
}
