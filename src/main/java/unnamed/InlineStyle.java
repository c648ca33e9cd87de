package unnamed;

/** A span style (SpanStyle role) as DispatchingAction kind 14 uses it: merged with another. */
public interface InlineStyle {
    InlineStyle merge(InlineStyle other);
}
