/*
 * Supplies an ExpPtg's row when axis is 0 and its column for any other axis value, boxed on each
 * get.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.ExpPtg;

public final class ExpPtgAxisSupplier implements Supplier {
   public final int axis;
   public final ExpPtg ptg;

   public ExpPtgAxisSupplier(ExpPtg ptg, int axis) {
      this.axis = axis;
      this.ptg = ptg;
   }

   @Override
   public final Object get() {
      switch (this.axis) {
         case 0:
            return this.ptg.getRow();
         default:
            return this.ptg.getColumn();
      }
   }
}
