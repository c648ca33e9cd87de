package unnamed

import java.util.function.Consumer

/** java.util.function.Consumer under another name (accept). */
typealias Subscriber = Consumer<Any?>
