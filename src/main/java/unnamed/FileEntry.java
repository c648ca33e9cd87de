package unnamed;

/** Crashlytics report's FilesPayload.File (abstract AutoValue type). */
public abstract class FileEntry {
}
