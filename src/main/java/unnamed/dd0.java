package unnamed;

/** The backup file card's done button (kind 10): closes the card as StateFlagHandler does; the context is held as the card passes it. */
public final class dd0 extends StateFlagHandler {
    public final android.content.Context context;

    public dd0(android.content.Context context, q16 state, int kind) {
        super(state, kind);
        this.context = context;
    }
}
