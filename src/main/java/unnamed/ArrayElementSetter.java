/*
 * Adapts a two-argument callback so that it writes one indexed element into a CTCustomXmlRunImpl.
 * The first argument is a boxed int index and the second is the element, and the kind fixed at
 * construction picks which child array receives it.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRel;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class ArrayElementSetter implements BiConsumer {
   public final int kind;
   public final CTCustomXmlRunImpl target;

   public ArrayElementSetter(CTCustomXmlRunImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object index, Object item) {
      int idx = ((Integer) index).intValue();
      CTCustomXmlRunImpl impl = this.target;
      // Kind 0 sets an OMath element, 1 a subDoc element and 2 an OMathPara element; any other
      // kind falls to the move-to range start array. An item of the wrong type for the chosen kind
      // throws ClassCastException at the cast, and a null index throws on unboxing.
      switch (this.kind) {
         case 0:
            impl.setOMathArray(idx, (CTOMath) item);
            break;
         case 1:
            impl.setSubDocArray(idx, (CTRel) item);
            break;
         case 2:
            impl.setOMathParaArray(idx, (CTOMathPara) item);
            break;
         default:
            impl.setMoveToRangeStartArray(idx, (CTMoveBookmark) item);
      }
   }
}
