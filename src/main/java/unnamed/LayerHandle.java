package unnamed;

/** compose-ui's GraphicsLayer as a draw context holds it (only kept and put back by the draw code). */
public class LayerHandle {
}
