package unnamed;

/** foundation-layout's weight element (r95) under the name the row layout code holds it. */
public class WeightedModifier extends r95 {
    public WeightedModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
