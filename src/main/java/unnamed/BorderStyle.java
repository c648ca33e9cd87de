package unnamed;

/** foundation's BorderStroke under the name BorderStyle (ph0 is the object). */
public interface BorderStyle {
}
