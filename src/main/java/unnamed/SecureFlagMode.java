/*
 * A three-value setting named Inherit, SecureOn and SecureOff, with no behavior attached.
 */
package unnamed;

public enum SecureFlagMode {
    Inherit,

    SecureOn,

    SecureOff
}
