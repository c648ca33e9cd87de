package unnamed;

/** compose-ui's CanvasDrawScope: its draw parameters and the draw context that edits them; size() is the context's size. */
public class DrawScopeImpl {
    public final DrawParams drawParams = new DrawParams();
    public final DrawContextHolder drawContext = new DrawContextHolder(this);

    public long size() {
        return drawContext.getSize();
    }
}
