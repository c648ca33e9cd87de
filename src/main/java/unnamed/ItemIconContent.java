package unnamed;

import kotlin.jvm.functions.Function2;

/** A list row's icon inside its tinted Surface (composable lambda body): kind 3 a sale (blue), kind 6 a debt payment (purple). */
public final class ItemIconContent implements Function2 {
    public final int kind;
    public final Object item;

    public ItemIconContent(int kind, Object item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconVector icon = kind == 3 ? CheckIcon.get() : PaymentIcon.get();
            long tint = kind == 3 ? ArgbColors.of(4279858898L) : ArgbColors.of(4288423856L);
            IconComposables.icon(icon, null, Modifiers.padding(EmptyModifier.INSTANCE, 8.0f), tint, composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
