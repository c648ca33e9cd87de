package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * lifecycle-viewmodel-compose's viewModel(modelClass, owner, key, extras) body as the compiled build
 * called it: c(kclass, owner, key, extras, composer) = ViewModelProvider.create(store, factory, extras)
 * .get(key, kclass), with the owner's default factory (as viewModel() does when no factory is given).
 */
public final class gv9 {
    private gv9() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ViewModel c(KClass modelClass, ji9 owner, String key, CreationExtras extras, Object composer) {
        ViewModelProvider.Factory factory = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                : ViewModelProvider.NewInstanceFactory.Companion.getInstance();
        CreationExtras realExtras = extras instanceof ku2 ? ((ku2) extras).extras : extras;
        ViewModelProvider provider = ViewModelProvider.Companion.create(owner.getViewModelStore(), factory, realExtras);
        return key != null ? provider.get(key, modelClass) : provider.get(modelClass);
    }
}
