package unnamed;

/** The purchase order list's date filter, handed to each order card (ComposeSwitchLambda case 10). */
public class DateFilter {
}
