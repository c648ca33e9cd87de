package unnamed;

/** The category form's state object as StockFormLambda (case 0) and ComposeLambda3 hand it on; they read no member of it. */
public interface FormState {
}
