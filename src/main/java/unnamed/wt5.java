package unnamed;

import com.google.firebase.components.ComponentContainer;
import java.util.Set;

/** com.google.firebase.components.ComponentContainer under its R8 name: f = get(Qualified), d = setOf(Qualified). */
public interface wt5 extends ComponentContainer {
    default Object f(bd7 qualified) {
        return get(qualified.real);
    }

    default Set d(bd7 qualified) {
        return setOf(qualified.real);
    }
}
