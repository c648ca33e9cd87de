package unnamed;

/** A value SalesState.handleIntent takes (ContentLambda2 case 10); declared as far as that line needs. */
public interface Intent2 {
}
