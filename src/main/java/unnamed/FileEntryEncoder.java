/*
 * Encodes a file entry as two named fields, its filename and then its raw contents bytes, into the
 * given encoder context.
 */
package unnamed;

import java.io.IOException;

public final class FileEntryEncoder implements Consumer2 {
    @Override
    public final void accept(Object o, Object o1) throws IOException {
        // The model is cast to FileEntryValue, so any other FileEntry implementation fails with
        // ClassCastException.
        FileEntry model = (FileEntry) o;
        EncoderContext context = (EncoderContext) o1;
        String filename = ((FileEntryValue) model).filename;
        context.add(FILENAME_KEY, filename);
        byte[] contents = ((FileEntryValue) model).contents;
        context.add(CONTENTS_KEY, contents);
    }

    /**
     * Static fields initialize in textual order, so INSTANCE exists before the keys; accept reads
     * the keys only when called.
     */
    public static final FileEntryEncoder INSTANCE = new FileEntryEncoder();
    public static final FieldKey FILENAME_KEY = FieldKey.ofName("filename");
    public static final FieldKey CONTENTS_KEY = FieldKey.ofName("contents");
}
