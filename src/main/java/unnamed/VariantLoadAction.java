/*
 * Starts background work for one product variant when invoked as a no-argument callback. It
 * bundles the captured loader, variant, count, store callback and two MutableState holders into a
 * VariantCodeGenerator, then launches that in the held CoroutineScope. invoke returns Unit at once
 * without waiting for the job.
 */
package unnamed;

import id.selberel.pos.data.entity.ProductVariant;

public final class VariantLoadAction implements Function0 {
    public final CoroutineScope scope;
    public final Function1 store;
    public final ProductVariant variant;
    public final int count;
    public final ComposeFunction4 loader;
    public final MutableState onSuccess;
    public final MutableState onError;

    public VariantLoadAction(int count, CoroutineScope scope, ComposeFunction4 loader, Function1 store, MutableState onSuccess, MutableState onError, ProductVariant variant) {
        this.scope = scope;
        this.store = store;
        this.variant = variant;
        this.count = count;
        this.loader = loader;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final Object invoke() {
        // store is cast to Kotlin's Function1 before it is handed over, so the object passed in
        // must also implement that interface.
        VariantCodeGenerator generator = new VariantCodeGenerator(this.loader, this.variant, this.count, (kotlin.jvm.functions.Function1) this.store, this.onSuccess, this.onError);
        // The job runs in the held scope, so its lifetime follows that scope rather than this
        // callback.
        BuildersKt.launch(this.scope, null, null, generator, 3);
        return Unit.INSTANCE;
    }
}
