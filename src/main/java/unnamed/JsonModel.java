package unnamed;

/** The model JsonModelParser builds from JSON; declared as far as that line needs. */
public interface JsonModel {
}
