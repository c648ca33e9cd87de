package unnamed;

/** compose-ui's Density as the draw code uses it: toPx(dp). */
public interface DensityInfo {
    float toPx(float dp);
}
