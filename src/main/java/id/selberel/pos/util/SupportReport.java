/*
 * Builds support messages and screens error text. isNotValidationHint lowercases an error and
 * rejects it when it contains any hint substring, so business validation messages can be shown as
 * they are. sendSupportReport gathers the current time, the saved store name, the license key and
 * the device model into one message and hands it to WhatsAppHelper.openWhatsAppChat. A failure
 * while reading the store name or the license only drops that line from the message.
 */
package id.selberel.pos.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import unnamed.CollectionUtils;
import unnamed.MiscHelpers;
import unnamed.ResultFailure;
import unnamed.StringUtils;

public final class SupportReport {
    public static final int $stable = 0;
    public static final SupportReport INSTANCE = new SupportReport();

    /**
     * Substring yang menandai pesan ini sebenarnya BUKAN error teknis,
     * tapi validasi bisnis yang seharusnya ditangani user sendiri.
     */
    private static final List<String> VALIDATION_HINTS;

    static {
        List<String> hints;
        hints = CollectionUtils.listOf(new String[]{
                "wajib", "harus diisi", "belum diisi", "tidak boleh kosong",
                "pilih ", "masukkan", "minimal", "maksimal", "melebihi",
                "kurang dari", "tidak valid", "sudah ada", "sudah digunakan",
                "sudah terdaftar", "tidak cocok", "salah", "stok tidak cukup",
                "stok habis", "tidak mencukupi"
        });
        VALIDATION_HINTS = hints;
    }

    private SupportReport() {
    }

    /**
     * Apakah `rawError` benar-benar error teknis/sistem, BUKAN pesan
     * validasi bisnis (contoh: "Password minimal 6 karakter") yang memang
     * sudah dimaksudkan untuk ditampilkan langsung ke user.
     */
    public static boolean isNotValidationHint(String rawError) {
        rawError.getClass();
        // Matching runs on a ROOT-locale lowercase copy, and each hint is compared
        // case-sensitively, so hints must stay lowercase; for example "Password minimal 6
        // karakter" contains "minimal" and returns false, while "Koneksi gagal" matches none and
        // returns true.
        String lower = rawError.toLowerCase(Locale.ROOT);
        lower.getClass();
        List<String> list = VALIDATION_HINTS;
        // With no hints, every message counts as technical.
        if (list != null && !list.isEmpty()) {
            for (Object obj : list) {
                if (StringUtils.contains(lower, (String) obj, false)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Buka WhatsApp dengan konteks kendala user.
     */
    public static void sendSupportReport(Context context, String rawIssue) {
        context.getClass();
        rawIssue.getClass();
        WhatsAppHelper helper = WhatsAppHelper.INSTANCE;
        String now = MiscHelpers.formatNow(new SimpleDateFormat("d MMM yyyy HH:mm", Locale.forLanguageTag("id-ID")));
        // Each lookup catches any Throwable and wraps it in a ResultFailure, which the cast below
        // maps to null, so a broken preference file or license store never stops the report.
        Object storeResult;
        try {
            SharedPreferences prefs = context.getSharedPreferences("selberel_settings", 0);
            storeResult = prefs.getString("store_name", null);
        } catch (Throwable th) {
            storeResult = new ResultFailure(th);
        }
        String storeName = (String) (storeResult instanceof ResultFailure ? null : storeResult);
        // "Nama Toko" is treated like a blank name, so the Toko line is left out rather than
        // showing that text.
        if (storeName == null || StringUtils.isBlank(storeName) || storeName.equals("Nama Toko")) {
            storeName = null;
        }
        Object licenseResult;
        try {
            DeviceLicense license = DeviceLicenseManager.loadLicense(context);
            if (license != null) {
                licenseResult = license.getLicenseKey();
            } else {
                licenseResult = null;
            }
        } catch (Throwable th2) {
            licenseResult = new ResultFailure(th2);
        }
        String licenseKey = (String) (licenseResult instanceof ResultFailure ? null : licenseResult);
        // Ends with a newline so the optional Toko and Lisensi lines start on their own lines.
        String buildFingerprint = Build.MANUFACTURER + ' ' + Build.MODEL + " \u00b7 Android " + Build.VERSION.RELEASE + '\n';
        String issue = StringUtils.trim(rawIssue).toString();
        StringBuilder sb = new StringBuilder();
        sb.append("Halo tim Dagangku, saya mengalami kendala:\n\"");
        sb.append(issue);
        sb.append("\"\n\nWaktu: ");
        sb.append(now);
        sb.append("\nApp: Dagangku 1.39.2 (dagangku.example)\nHP: ");
        sb.append(buildFingerprint);
        // The store and license lines are appended only when a value was found, so a missing one
        // leaves no empty label.
        if (storeName != null) {
            sb.append("Toko: ");
            sb.append(storeName);
            sb.append('\n');
        }
        if (licenseKey != null) {
            sb.append("Lisensi: ");
            sb.append(licenseKey);
            sb.append('\n');
        }
        String message = sb.toString();
        helper.getClass();
        WhatsAppHelper.openWhatsAppChat(context, message);
    }
}
