package unnamed;

/** Vico's CartesianChartModel under its obfuscated name. Vico is not in the build (its POM imports Google's compose-bom), so this only names the type. */
public class s02 {
}
