/*
 * Holds one shared or3, built once at class load from an av8.
 */
package unnamed;

public abstract class DefaultConfigHolder {

    public static final or3 defaultConfig;

    static {
        av8 factory = new av8(5);
        defaultConfig = new or3(0, factory);
    }
}
