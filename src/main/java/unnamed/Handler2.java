/*
 * Callback that handles a request together with its response.
 */
package unnamed;

public interface Handler2 {
   void process(Request request, Response response);
}
