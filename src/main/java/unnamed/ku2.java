package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** androidx.lifecycle.viewmodel.CreationExtras under its obfuscated name: the real extras, read through get. */
public final class ku2 extends CreationExtras {
    public final CreationExtras extras;

    private ku2(CreationExtras extras) {
        this.extras = extras;
    }

    /** The extras as a ku2 (itself if it already is one). */
    public static ku2 of(CreationExtras extras) {
        return extras instanceof ku2 ? (ku2) extras : new ku2(extras);
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return extras.get(key);
    }
}
