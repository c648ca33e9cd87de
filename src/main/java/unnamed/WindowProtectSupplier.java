/*
 * Returns one value read from the WindowProtectRecord each time get is called, with kind choosing
 * which value. This class caches nothing, so every call reads the record again.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.WindowProtectRecord;

public final class WindowProtectSupplier implements Supplier {
   public final int kind;
   public final WindowProtectRecord record;

   public WindowProtectSupplier(WindowProtectRecord record, int kind) {
      this.kind = kind;
      this.record = record;
   }

   @Override
   public final Object get() {
      Object value;
      // Kind 0 returns the record's "options" property, and any other kind returns
      // record.getProtect().
      switch(this.kind) {
      case 0:
         value = this.record.getGenericProperties().get("options").get();
         break;
      default:
         value = this.record.getProtect();
      }

      return value;
   }
}
