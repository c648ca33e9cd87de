package unnamed;

/**
 * CameraX Config.Option (id, value class, token), as Config.Option.create(id, valueClass, token)
 * builds it. CameraX is not on the build, and Config.Option's constructor is package-private.
 */
public final class ConfigOption {
    public final String id;
    public final Class<?> valueClass;
    public final Object token;

    public ConfigOption(String id, Class<?> valueClass, Object token) {
        this.id = id;
        this.valueClass = valueClass;
        this.token = token;
    }
}
