package unnamed;

import id.selberel.pos.util.BusinessSettingsManager;

/** The business settings card of the business settings list (kind 4). No file holds its body: it draws nothing. */
public final class BusinessSettingsContent implements Function3 {
    public final int kind;
    public final BusinessSettingsManager manager;
    public final MutableState state;

    public BusinessSettingsContent(int kind, BusinessSettingsManager manager, MutableState state) {
        this.kind = kind;
        this.manager = manager;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
