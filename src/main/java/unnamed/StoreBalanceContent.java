package unnamed;

/** The store balance help dialog's note (the Surface content): StoreBalanceLambda case 23 as a composable lambda. */
public final class StoreBalanceContent {
    private StoreBalanceContent() {
    }

    public static final Object noteContent = tra.e(-1421870823, new StoreBalanceLambda(23));
}
