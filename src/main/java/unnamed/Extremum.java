/*
 * Two-valued selector; Min has ordinal 0 and Max ordinal 1.
 */
package unnamed;

public enum Extremum {
    Min,
    Max
}
