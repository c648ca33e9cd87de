package unnamed;

import com.google.firebase.components.Qualified;
import java.lang.annotation.Annotation;

/** com.google.firebase.components.Qualified under its R8 name (the real class is final, so this holds one). */
public final class bd7 {
    public final Qualified real;

    public bd7(Class<? extends Annotation> qualifier, Class type) {
        this.real = Qualified.qualified(qualifier, type);
    }

    private bd7(Qualified real) {
        this.real = real;
    }

    /** Qualified.unqualified(type). */
    public static bd7 a(Class type) {
        return new bd7(Qualified.unqualified(type));
    }
}
