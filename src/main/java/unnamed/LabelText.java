package unnamed;

/** A value shown by its label (ContentLambda2 case 0 draws getLabel()). */
public interface LabelText {
    String getLabel();
}
