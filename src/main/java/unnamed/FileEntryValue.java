package unnamed;

/** Crashlytics report's FilesPayload.File value: filename and contents. */
public class FileEntryValue extends FileEntry {
    public final String filename;
    public final byte[] contents;

    public FileEntryValue(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
