package unnamed;

/** Crashlytics report's FilesPayload (abstract AutoValue type); FilesPayloadImpl is its value. */
public abstract class ft2 {
}
