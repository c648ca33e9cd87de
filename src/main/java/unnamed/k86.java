package unnamed;

/** A Firebase component factory (com.google.firebase.components.ComponentFactory) under its R8 name: j creates the instance from the container. */
public interface k86 {
    Object j(wt5 container);
}
