package unnamed;

import id.selberel.pos.data.entity.User;
import id.selberel.pos.sync.client.SyncApiClient;

/**
 * The restart block of UserComposables' two rows: on recomposition it calls the row again with the
 * same arguments and changed | 1. kind 28 is UserInfoSection (a server user), kind 29 UserSection
 * (a local user).
 */
public final class RecomposeLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Object user;
    private final NoArgFunction onClick;
    private final UiModifier modifier;
    private final int changed;
    private final int kind;

    public RecomposeLambda(Object user, NoArgFunction onClick, UiModifier modifier, int changed, int kind) {
        this.user = user;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        UiComposer c = (UiComposer) composer;
        int flags = BitUtil.updateChangedFlags(changed | 1);
        if (kind == 28) {
            UserComposables.UserInfoSection((SyncApiClient.UserInfo) user, onClick, modifier, c, flags);
        } else {
            UserComposables.UserSection((User) user, onClick, modifier, c, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
