/*
 * Evaluates a spreadsheet formula call by passing the argument array and source cell position,
 * unchanged, to one Apache POI built-in function. The constructor's variant picks that function.
 * The dispatcher adds no checks or conversions of its own, so argument counts, types and error
 * values are all handled by the chosen POI function.
 */
package unnamed;

import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.ss.formula.functions.BooleanFunction;
import org.apache.poi.ss.formula.functions.Column;
import org.apache.poi.ss.formula.functions.Function;
import org.apache.poi.ss.formula.functions.Log;
import org.apache.poi.ss.formula.functions.Na;
import org.apache.poi.ss.formula.functions.Now;
import org.apache.poi.ss.formula.functions.NumericFunction;
import org.apache.poi.ss.formula.functions.Poisson;
import org.apache.poi.ss.formula.functions.RowFunc;
import org.apache.poi.ss.formula.functions.TextFunction;
import org.apache.poi.ss.formula.functions.Today;

public final class FunctionDispatcher implements Function {

    /**
     * Fixed at construction and read on every evaluate call, so one instance always dispatches to
     * the same function.
     */
    public final int variant;

    public FunctionDispatcher(int i) {
        this.variant = i;
    }

    @Override
    public ValueEval evaluate(ValueEval[] args, int srcCellRow, int srcCellCol) {
        // Variants 0 to 13 have explicit cases. Every other value, negative ones included, falls
        // to TextFunction.CONCATENATE rather than failing.
        switch (variant) {
            case 0: {
                return BooleanFunction.FALSE.evaluate(args, srcCellRow, srcCellCol);
            }
            case 1: {
                return BooleanFunction.TRUE.evaluate(args, srcCellRow, srcCellCol);
            }
            case 2: {
                return BooleanFunction.NOT.evaluate(args, srcCellRow, srcCellCol);
            }
            case 3: {
                // ROW and COLUMN are the cases that can fall back on srcCellRow and srcCellCol, so
                // callers must pass the real source position through.
                return RowFunc.evaluate(args, srcCellRow, srcCellCol);
            }
            case 4: {
                return Column.evaluate(args, srcCellRow, srcCellCol);
            }
            case 5: {
                return Na.evaluate(args, srcCellRow, srcCellCol);
            }
            case 6: {
                // NOW, TODAY here and RAND in case 12 read the clock or a random source, so two
                // evaluations with the same arguments can return different values.
                return Now.evaluate(args, srcCellRow, srcCellCol);
            }
            case 7: {
                return Today.evaluate(args, srcCellRow, srcCellCol);
            }
            case 8: {
                return NumericFunction.DOLLAR.evaluate(args, srcCellRow, srcCellCol);
            }
            case 9: {
                return NumericFunction.TRUNC.evaluate(args, srcCellRow, srcCellCol);
            }
            case 10: {
                return Log.evaluate(args, srcCellRow, srcCellCol);
            }
            case 11: {
                return NumericFunction.PI.evaluate(args, srcCellRow, srcCellCol);
            }
            case 12: {
                return NumericFunction.RAND.evaluate(args, srcCellRow, srcCellCol);
            }
            case 13: {
                return Poisson.evaluate(args, srcCellRow, srcCellCol);
            }
            default: {
                return TextFunction.CONCATENATE.evaluate(args, srcCellRow, srcCellCol);
            }
        }
    }
}
