package unnamed;

import com.google.crypto.tink.subtle.EngineWrapper;
import java.security.Provider;

/** Tink's EngineWrapper under its R8 name: n is getInstance(algorithm, provider). */
public interface fi0 extends EngineWrapper<Object> {
    Object n(String algorithm, Provider provider);

    @Override
    default Object getInstance(String algorithm, Provider provider) {
        return n(algorithm, provider);
    }
}
