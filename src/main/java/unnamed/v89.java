package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The qualifier annotation of the Executor that UtilityDispatcher's mode 4 asks the component container for. */
@Retention(RetentionPolicy.RUNTIME)
public @interface v89 {
}
