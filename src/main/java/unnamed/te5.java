package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * LifecycleOwner under its obfuscated name. A library owner (an activity, a back stack entry) enters as te5 through
 * {@link #of}, which keeps the real owner's lifecycle; zf4.k hands LocalLifecycleOwner's value out that way, so the
 * files' (te5) casts hold.
 */
public interface te5 extends LifecycleOwner {
    static te5 of(LifecycleOwner owner) {
        if (owner == null || owner instanceof te5) return (te5) owner;
        return new Wrapper(owner);
    }

    /** getLifecycle() as the decompiled effects register their observers on it (i().a(observer) = addObserver). */
    default Registry i() {
        return new Registry(getLifecycle());
    }

    /** The owner's Lifecycle as the effects hold it: a = addObserver. */
    final class Registry {
        public final Lifecycle real;

        Registry(Lifecycle real) { this.real = real; }

        public void a(androidx.lifecycle.LifecycleObserver observer) { real.addObserver(observer); }
    }

    final class Wrapper implements te5 {
        public final LifecycleOwner real;

        Wrapper(LifecycleOwner real) { this.real = real; }

        @NonNull @Override public Lifecycle getLifecycle() { return real.getLifecycle(); }
        @Override public boolean equals(Object o) { return o instanceof Wrapper ? ((Wrapper) o).real.equals(real) : real.equals(o); }
        @Override public int hashCode() { return real.hashCode(); }
    }
}
