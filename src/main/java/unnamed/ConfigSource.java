package unnamed;

/** CameraX androidx.camera.core.impl.ReadableConfig (CameraX is not on the build; no members are used). */
public interface ConfigSource {
}
