/*
 * Reads the tax name from SharedPreferences and formats tax labels. Both label methods take the
 * preferences and the rate from the caller, trim the stored tax_name, and fall back to a default
 * when it is missing, blank or unreadable. They print whole rates without decimals. getTaxName
 * opens the store_settings file itself.
 */
package id.selberel.pos.util;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.StringUtils;

/**
 * Pengaturan pajak yang disimpan di SharedPreferences.
 */
public final class TaxSettings {
    public static final int $stable = 0;
    public static final String DEFAULT_NAME = "PPN";
    public static final float DEFAULT_RATE = 11.0f;
    public static final TaxSettings INSTANCE = new TaxSettings();
    public static final String KEY_ENABLED = "tax_enabled";
    public static final String KEY_NAME = "tax_name";
    public static final String KEY_RATE = "tax_rate";
    public static final String PREFS_NAME = "store_settings";

    private TaxSettings() {
    }

    /**
     * Label pajak, format "PPN 11%".
     */
    public static String formatTaxLabel(SharedPreferences prefs, float rate) {
        String storedName;
        try {
            storedName = prefs.getString("tax_name", null);
        } catch (Exception e) {
            storedName = null;
        }
        String trimmed = storedName == null ? null : StringUtils.trim(storedName).toString();
        String name = trimmed;
        if (trimmed == null || name.length() <= 0) {
            name = null;
        }
        String label = name == null ? "PPN" : name;
        // A rate equals its long truncation only when it has no fraction: 11.0 prints "11" and
        // gives "PPN 11%", while 11.5 prints "11.5".
        boolean isWhole = rate == ((float) ((long) rate));
        long whole = (long) rate;
        return label + ' ' + (isWhole ? String.valueOf(whole) : String.valueOf(rate)) + '%';
    }

    /**
     * Label pajak, format "PPN (11%)".
     */
    public static String formatTaxLabelParenthesized(SharedPreferences prefs, float rate) {
        String storedName;
        try {
            storedName = prefs.getString("tax_name", null);
        } catch (Exception e) {
            storedName = null;
        }
        String trimmed = storedName == null ? null : StringUtils.trim(storedName).toString();
        String name = trimmed;
        if (trimmed == null || name.length() <= 0) {
            name = null;
        }
        // The fallback here is "Pajak", not "PPN" as in formatTaxLabel, so an unnamed tax shows as
        // "Pajak (11%)".
        String label = name == null ? "Pajak" : name;
        boolean isWhole = rate == ((float) ((long) rate));
        long whole = (long) rate;
        return label + " (" + (isWhole ? String.valueOf(whole) : String.valueOf(rate)) + "%)";
    }

    /**
     * Nama pajak dari pengaturan, atau "PPN" jika kosong.
     */
    public static String getTaxName(Context ctx) {
        ctx.getClass();
        String storedName = null;
        // Unlike the label methods, this reads PREFS_NAME directly, so callers of those must pass
        // that same file for the names to agree.
        SharedPreferences prefs = ctx.getSharedPreferences(PREFS_NAME, 0);
        prefs.getClass();
        // A read error, such as a non-string value stored under the key, leaves the name null and
        // yields DEFAULT_NAME.
        try {
            storedName = prefs.getString(KEY_NAME, null);
        } catch (Exception e) {
            // pakai nama default
        }
        String trimmed = storedName == null ? null : StringUtils.trim(storedName).toString();
        return (trimmed == null || trimmed.length() <= 0) ? DEFAULT_NAME : trimmed;
    }
}
