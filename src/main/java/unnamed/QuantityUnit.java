package unnamed;

/** The measuring unit QuantityStepper reads from a unit text, which picks its amount chips. */
public enum QuantityUnit {
    KG,
    GRAM,
    ONS,
    LITER,
    ML,
    OTHER
}
