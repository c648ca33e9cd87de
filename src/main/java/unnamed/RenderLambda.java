package unnamed;

import kotlin.jvm.functions.Function3;

/** Function3 whose invoke the compiled build renamed to render. */
public interface RenderLambda extends Function3<Object, Object, Object, Object> {
    Object render(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return render(p1, p2, p3);
    }
}
