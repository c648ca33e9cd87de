package unnamed;

/** The compiled string concatenation prefix + value + suffix (ImportProgressContent's "Simpan n harga"). */
public final class StringHelper {
    private StringHelper() {
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
