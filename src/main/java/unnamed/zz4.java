package unnamed;

/** com.google.gson.stream.JsonReader as the compiled build named it (the reader the backup restore streams rows from). */
public class zz4 extends com.google.gson.stream.JsonReader {
    public zz4(java.io.Reader in) {
        super(in);
    }
}
