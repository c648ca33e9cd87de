/*
 * Resolves the view-model creation extras for an owner and lazily builds one shared person icon. d
 * uses the owner's own default extras when it has them and wraps the result with ku2.of; c builds
 * the icon on its first call and keeps it in a static field.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/** lifecycle-viewmodel-compose's defaultViewModelCreationExtras(owner), as ku2. */
public final class hv9 {
    private hv9() {}

    public static ku2 d(ViewModelStoreOwner owner) {
        // An owner that doesn't implement HasDefaultViewModelProviderFactory gets
        // CreationExtras.Empty instead.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        return ku2.of(extras);
    }

    private static rr4 personIcon;

    /** Icons.Filled.Person as rr4 (the walk-in customer's card). */
    public static rr4 c() {
        if (personIcon == null) personIcon = new rr4(androidx.compose.material.icons.filled.PersonKt.getPerson(androidx.compose.material.icons.Icons.Filled.INSTANCE));
        return personIcon;
    }
}
