package unnamed;

/** Gives the fraction DeferredAction kind 1 interpolates a size with (24 dp at 0, 16 dp at 1). */
public interface DensityProvider {
    float getFraction();
}
