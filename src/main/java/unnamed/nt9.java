/*
 * Holds two String fields, read through o and p, together with an int zzd and a byte zzg that
 * starts at 2. One shared zzb instance is created when the class loads, passed to h1a.h in the
 * static block and returned by n. The m override maps an operation index to a result, either a new
 * object or one built on zzb.
 */
package unnamed;

public final class nt9 extends h1a implements q3a {
    private static final nt9 zzb = new nt9();
    private int zzd;
    private byte zzg = 2;
    private String zze = "";
    private String zzf = "";

    static {
        h1a.h(nt9.class, zzb);
    }

    public static nt9 n() {
        return zzb;
    }

    // Dispatches on the requested operation index
    @Override
    public final Object m(int method, h1a argument) {
        // The index is method minus 1: method 1 returns zzg, 3 an m4a over zzb, 4 a new nt9, 5 a
        // cea and 6 zzb itself; any other value, such as 2, sets zzg to 0 for a null argument or 1
        // otherwise and returns null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            zzg = argument == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return nt9.zzb;
                    }
                    return new cea(7, nt9.zzb);
                }
                return new nt9();
            }
            Object[] fieldNames = {"", "", ""};
            nt9 defaultInstance = nt9.zzb;
            return new m4a(defaultInstance, "", fieldNames);
        }
        return zzg;
    }

    public final String o() {
        return zze;
    }

    public final String p() {
        return zzf;
    }
}
