package unnamed;

/** A named font family as the typeface resolver reads it: d is the family name passed to Typeface.create. */
public class pg4 {
    public final String d;

    public pg4(String name) {
        this.d = name;
    }
}
