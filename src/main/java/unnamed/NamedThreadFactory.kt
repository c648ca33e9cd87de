package unnamed

import java.util.concurrent.ThreadFactory

/** java.util.concurrent.ThreadFactory under another name. */
interface NamedThreadFactory : ThreadFactory
