/*
 * Adapts a CTRowImpl to a Function from an Integer index to a row child: the operation code fixed
 * at construction picks which indexed getter or insertNew method on the row receives the index,
 * and that method's result is returned unchanged.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

public final class RowArrayAccessor implements Function {
  public final int operation;
  public final CTRowImpl row;
  /**
   * operation is stored as given and not checked; every value selects some method, as apply's
   * default shows.
   */
  public RowArrayAccessor(final CTRowImpl row, final int operation) {
    this.operation = operation;
    this.row = row;
  }
  @Override public final Object apply(final Object arg) {
    // Unboxing throws NullPointerException for a null argument and ClassCastException for a
    // non-Integer one. Index limits are those of the chosen row method.
    int index = (Integer) arg;
    switch (this.operation) {
      case 0: return this.row.getMoveToRangeEndArray(index);
      case 1: return this.row.getCustomXmlMoveToRangeEndArray(index);
      case 2: return this.row.insertNewCustomXmlMoveToRangeEnd(index);
      case 3: return this.row.getSdtArray(index);
      case 4: return this.row.insertNewSdt(index);
      case 5: return this.row.getOMathParaArray(index);
      case 6: return this.row.getCustomXmlMoveFromRangeStartArray(index);
      case 7: return this.row.insertNewCustomXmlMoveFromRangeStart(index);
      case 8: return this.row.getCustomXmlInsRangeStartArray(index);
      case 9: return this.row.insertNewCustomXmlInsRangeStart(index);
      case 10: return this.row.getCustomXmlDelRangeStartArray(index);
      case 11: return this.row.insertNewCustomXmlDelRangeStart(index);
      case 12: return this.row.getOMathArray(index);
      case 13: return this.row.insertNewOMath(index);
      case 14: return this.row.insertNewOMathPara(index);
      case 15: return this.row.getCustomXmlMoveFromRangeEndArray(index);
      case 16: return this.row.insertNewCustomXmlMoveFromRangeEnd(index);
      case 17: return this.row.getTcArray(index);
      case 18: return this.row.insertNewTc(index);
      case 19: return this.row.getMoveToArray(index);
      case 20: return this.row.insertNewMoveTo(index);
      case 21: return this.row.getMoveFromRangeStartArray(index);
      case 22: return this.row.insertNewMoveToRangeEnd(index);
      case 23: return this.row.insertNewMoveFromRangeStart(index);
      case 24: return this.row.getProofErrArray(index);
      case 25: return this.row.insertNewProofErr(index);
      case 26: return this.row.getCustomXmlArray(index);
      case 27: return this.row.insertNewCustomXml(index);
      case 28: return this.row.getCustomXmlDelRangeEndArray(index);
      // Code 29 and any code outside 0 to 28, negative ones included, insert a new
      // CustomXmlDelRangeEnd.
      default: return this.row.insertNewCustomXmlDelRangeEnd(index);
    }
  }
}
