package unnamed;

/** The customer points screen's tabs (CustomerPointsContent): ALL customers with points, EXPIRING points. */
public enum TabValue {
    ALL,
    EXPIRING
}
