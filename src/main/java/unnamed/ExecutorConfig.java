/*
 * Declares one configuration option that carries a background Executor type, keyed by a string and
 * given null as its third argument.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ExecutorConfig extends ConfigSource {
    ConfigOption BACKGROUND_EXECUTOR = new ConfigOption("camerax.core.thread.backgroundExecutor", Executor.class, null);
}
