package unnamed;

/** A button's row content by tag: 15 is the instalment plan's button, "Atur" without a plan and "Ubah" with one. */
public final class TaggedContent implements Completion {
    public final int tag;
    public final Object value;

    public TaggedContent(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Integer planned = (Integer) value;
        String label = planned != null && planned > 0 ? "Ubah" : "Atur";
        Text.render(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (androidx.compose.runtime.Composer) composer, 0, 0, 131070);
        return h99.a;
    }
}
