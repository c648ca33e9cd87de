package unnamed;

/** A captured holder of DispatchingAction kind 12; only the type is used there. */
public class Layout2 {
}
