package unnamed;

/** The product list's status tabs (kind 4): Semua, Aktif, Non Aktif over the status state. */
public final class TabsContent implements Function2<Object, Object, Object> {
    public final MutableState status;
    public final int kind;

    public TabsContent(MutableState status, int kind) {
        this.status = status;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ProductListPartsKt.productStatusTabs(status, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
