package unnamed;

import id.selberel.pos.data.entity.User;

/** A user menu item's click: the user becomes the selection and the menu closes. */
public final class UserSelectAction implements Function0 {
    public final User user;
    public final MutableState selected;
    public final MutableState expanded;
    public final int kind;

    public UserSelectAction(User user, MutableState selected, MutableState expanded, int kind) {
        this.user = user;
        this.selected = selected;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        selected.setValue(user);
        expanded.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
