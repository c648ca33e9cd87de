/*
 * Listener that receives change events and does nothing with them.
 */
package unnamed;

public final class NoOpListener implements Listener {
    @Override // unnamed.Listener
    public final void onEvent(ChangeEvent event) {
    }
}
