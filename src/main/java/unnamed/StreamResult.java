package unnamed;

/** com.google.common.util.concurrent.ListenableFuture (the result a stream source or a job future hands out). */
public interface StreamResult extends com.google.common.util.concurrent.ListenableFuture {
}
