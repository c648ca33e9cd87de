package unnamed;

/** The row measure policy (yr7) under the name the import preview holds it by. */
public interface Applier extends androidx.compose.ui.layout.MeasurePolicy {
}
