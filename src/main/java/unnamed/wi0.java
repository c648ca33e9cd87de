package unnamed;

/** An owner type of SalesReportCoroutine kind 0 (its two launched children q0 and o0); no member of it is read. */
public interface wi0 {
}
