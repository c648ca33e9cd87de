package unnamed;

/** androidx.lifecycle.Observer. */
public interface Observer extends androidx.lifecycle.Observer {
}
