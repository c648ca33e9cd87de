package unnamed;

/** A math function of an expression evaluator, as R8 left it: r checks the argument count, B applies it to args. */
public interface zr2 {
    boolean r(int argumentCount);

    double B(double[] args, int argumentCount);
}
