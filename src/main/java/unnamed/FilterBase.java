/*
 * Abstract contract: supports tests a Request, and createItems builds a FilterItem array for it.
 */
package unnamed;

public abstract class FilterBase {
   public abstract boolean supports(Request request);

   public abstract FilterItem[] createItems(Request request);
}
