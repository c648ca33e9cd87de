package unnamed

import java.util.concurrent.CompletableFuture

/** java.util.concurrent.CompletableFuture under another name (complete / completeExceptionally). */
typealias Completer = CompletableFuture<Any?>
