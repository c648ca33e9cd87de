package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/** androidx.lifecycle.ViewModelStoreOwner under its obfuscated name; a library owner enters through ji9.of. */
public interface ji9 extends ViewModelStoreOwner {
    /** The owner as a ji9 (itself if it already is one). */
    static ji9 of(ViewModelStoreOwner owner) {
        if (owner == null || owner instanceof ji9) {
            return (ji9) owner;
        }
        return owner instanceof HasDefaultViewModelProviderFactory ? new WithDefaults(owner) : new Wrapper(owner);
    }

    /** A real owner under this name; getViewModelStore delegates to it. */
    class Wrapper implements ji9 {
        public final ViewModelStoreOwner owner;

        Wrapper(ViewModelStoreOwner owner) {
            this.owner = owner;
        }

        @Override
        public ViewModelStore getViewModelStore() {
            return owner.getViewModelStore();
        }
    }

    /** A real owner that also has default factory and extras (an Activity, a NavBackStackEntry). */
    final class WithDefaults extends Wrapper implements HasDefaultViewModelProviderFactory {
        WithDefaults(ViewModelStoreOwner owner) {
            super(owner);
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        }

        @Override
        public CreationExtras getDefaultViewModelCreationExtras() {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        }
    }
}
