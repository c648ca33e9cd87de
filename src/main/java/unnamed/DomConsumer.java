/*
 * Forwards each accepted value, cast to DomImpl.Dom, to a static DomImpl method along with the
 * captured SOAPPart and two strings. Kind 0 picks L and any other kind picks n. A value of another
 * type fails the cast before either call.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.soap.SOAPPart;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class DomConsumer implements Consumer {
   public final int kind;
   public final String first;
   public final String second;
   public final SOAPPart part;

   public DomConsumer(SOAPPart part, String first, String second, int kind) {
      this.kind = kind;
      this.part = part;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void accept(Object value) {
      DomImpl.Dom dom;
      switch(this.kind) {
      case 0:
         dom = (DomImpl.Dom)value;
         DomImpl.L(this.part, this.first, this.second, dom);
         break;
      default:
         dom = (DomImpl.Dom)value;
         DomImpl.n(this.part, this.first, this.second, dom);
      }

   }
}
