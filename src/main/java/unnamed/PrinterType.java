package unnamed;

/** The role a saved printer is kept for: receipts (Struk) or sticker labels (Stiker). */
public enum PrinterType {
    STRUK,
    STIKER
}
