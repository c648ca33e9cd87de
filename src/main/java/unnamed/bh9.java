package unnamed;

/** Vico's VicoScrollState under its obfuscated name. Vico is not in the build (its POM imports Google's compose-bom), so this only names the type. */
public class bh9 {
}
