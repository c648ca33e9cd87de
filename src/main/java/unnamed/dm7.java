package unnamed;

/** The component type whose set UtilityDispatcher's factory collects (only its class literal is used). */
public interface dm7 {
}
