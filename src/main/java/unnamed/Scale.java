package unnamed;

/** Line lookup of a FrameContext: the line index at a text offset. */
public interface Scale {
    int lineIndex(int offset);
}
