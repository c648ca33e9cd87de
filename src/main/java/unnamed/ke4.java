package unnamed;

/** A failure listener (q receives the exception), merged into UtilityDispatcher. */
public interface ke4 {
    void q(Exception e);
}
