package unnamed;

/** The selection request UtilityDispatcher.k reads: e holds the text layout (px8). */
public class z82 {
    public Object e;
}
