package id.selberel.pos.data.model;

/**
 * An expense row of a ShiftReport export (ShiftReport.expenses). The first commit only stores,
 * compares and prints these rows through List, so no field of the row is established; none is declared.
 */
public final class ExpenseItem {
}
