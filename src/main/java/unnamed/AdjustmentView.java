package unnamed;

/** The app's NavController under the name the decompiled files give it (b46 is one). */
public interface AdjustmentView {
}
