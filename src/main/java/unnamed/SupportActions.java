/*
 * Zero-argument action that runs one user-facing side effect, chosen by the action code given at
 * construction, using the held Context. The effects are toasts, opening Bluetooth, app-details or
 * unknown-sources settings, opening web and chat links, finishing the host activity, starting an
 * uninstall, and clearing the session with a backup. Several codes share a behaviour; for example,
 * 1, 12, 14 and 15 all open Bluetooth settings. Every branch returns h99.a except code 11, which
 * returns what ActionRunner.run returns.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import id.selberel.pos.util.AppUpdater;
import id.selberel.pos.util.DeviceLicense;
import id.selberel.pos.util.DeviceLicenseManager;
import id.selberel.pos.util.MigrationAssistant;
import id.selberel.pos.util.SessionManager;
import id.selberel.pos.util.SimpleBackup;
import id.selberel.pos.util.WhatsAppHelper;

public final class SupportActions implements yd4 {
    public final int action;
    public final Context context;

    public SupportActions(Context context, int i) {
        this.action = i;
        this.context = context;
    }

    @Override
    public final Object b() {
        switch (this.action) {
            case 0:
                // Codes 0, 17, 20 and 21 show this same toast with duration value 1.
                Toast.makeText(this.context, "HP ini tidak punya aplikasi kamera — pakai pilihan Galeri.", 1).show();
                return h99.a;
            case 1:
                // There is no catch here: if no activity handles the intent, the exception from
                // startActivity reaches the caller.
                this.context.startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
                return h99.a;
            case 2:
                try {
                    // Any Throwable from parsing or launching is swallowed, so the user gets no
                    // feedback when nothing can open the link.
                    this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://updates.example/update")).addFlags(268435456));
                } catch (Throwable ignored) {
                }
                return h99.a;
            case 3:
                // Passes a fixed phone number and a licence purchase message to
                // ChatLauncher.openChat.
                ChatLauncher.openChat(this.context, "628100000000", "Halo, saya ingin membeli lisensi Contoh POS");
                return h99.a;
            case 4:
                // Codes 4 and 9 and the default branch all open the same chat link, without
                // catching launch failures.
                this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://wa.me/628100000000")));
                return h99.a;
            case 5:
                WhatsAppHelper.INSTANCE.getClass();
                WhatsAppHelper.openWhatsAppChat(this.context, "Halo admin, license aplikasi Contoh POS saya tidak aktif. Mohon bantuannya.");
                return h99.a;
            case 6: {
                // Finishing happens only when the Context is a HostActivity; any other Context
                // makes this code a no-op. Code 7 repeats this exactly.
                HostActivity activity = null;
                if (this.context instanceof HostActivity) {
                    activity = (HostActivity) this.context;
                }
                if (activity != null) {
                    activity.finish();
                }
                return h99.a;
            }
            case 7: {
                HostActivity activity = null;
                if (this.context instanceof HostActivity) {
                    activity = (HostActivity) this.context;
                }
                if (activity != null) {
                    activity.finish();
                }
                return h99.a;
            }
            case 8:
                MigrationAssistant.INSTANCE.getClass();
                // ACTION_DELETE with this app's own package URI asks the system to uninstall this
                // app.
                this.context.startActivity(new Intent("android.intent.action.DELETE", Uri.parse("package:" + this.context.getPackageName())));
                return h99.a;
            case 9:
                this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://wa.me/628100000000")));
                return h99.a;
            case 10: {
                // Opens this app's details page in system settings. Unlike code 13, it builds the
                // URI by parsing, adds a launch flag and catches failures.
                Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.parse("package:" + this.context.getPackageName())).addFlags(268435456);
                settingsIntent.getClass();
                Object result;
                try {
                    this.context.startActivity(settingsIntent);
                    result = h99.a;
                } catch (Throwable error) {
                    // The failure is wrapped in fp7 instead of being thrown, so the check below
                    // decides whether the manual-steps toast is shown.
                    result = new fp7(error);
                }
                // Fall back to manual instructions when the settings screen could not be opened
                if (gp7.b(result) != null) {
                    Toast.makeText(this.context, "Buka Settings → Apps → Contoh → Battery → Unrestricted", 1).show();
                }
                return h99.a;
            }
            case 11:
                // This is the only branch that returns the callee's result instead of h99.a.
                return ActionRunner.run(this.context);
            case 12:
                this.context.startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
                return h99.a;
            case 13: {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Uri.fromParts builds the package URI from the scheme and package name. There is
                // no flag and no catch, so launch failures propagate.
                intent.setData(Uri.fromParts("package", this.context.getPackageName(), null));
                this.context.startActivity(intent);
                return h99.a;
            }
            case 14:
                this.context.startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
                return h99.a;
            case 15:
                this.context.startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
                return h99.a;
            case 16:
                // The preference flag is written with apply before the session is cleared and the
                // backup runs. Code 22 does the same two later steps without setting the flag.
                this.context.getSharedPreferences("selberel_migrasi", 0).edit().putBoolean("resume_finish_guide", true).apply();
                new SessionManager(this.context).clearSession();
                SimpleBackup.INSTANCE.getClass();
                SimpleBackup.backup(this.context);
                return h99.a;
            case 17:
                Toast.makeText(this.context, "HP ini tidak punya aplikasi kamera — pakai pilihan Galeri.", 1).show();
                return h99.a;
            case 18:
                // This is the only toast here with duration value 0 instead of 1.
                Toast.makeText(this.context, "Tanpa lisensi, laporan hanya untuk hari ini", 0).show();
                return h99.a;
            case 19: {
                DeviceLicenseManager.INSTANCE.getClass();
                DeviceLicense license = DeviceLicenseManager.getLicense(this.context);
                // A missing license and a null key both end in the not-active text appended to the
                // support message.
                String licenseKey = license != null ? license.getLicenseKey() : null;
                WhatsAppHelper.INSTANCE.getClass();
                WhatsAppHelper.openWhatsAppChat(this.context, "Halo Contoh, saya butuh bantuan.\n\nAplikasi: Contoh POS 1.39.2\nLisensi: ".concat(licenseKey == null ? "belum aktif" : licenseKey));
                return h99.a;
            }
            case 20:
                Toast.makeText(this.context, "HP ini tidak punya aplikasi kamera — pakai pilihan Galeri.", 1).show();
                return h99.a;
            case 21:
                Toast.makeText(this.context, "HP ini tidak punya aplikasi kamera — pakai pilihan Galeri.", 1).show();
                return h99.a;
            case 22:
                new SessionManager(this.context).clearSession();
                SimpleBackup.INSTANCE.getClass();
                SimpleBackup.backup(this.context);
                return h99.a;
            case 23:
                ScreenOpener.open(this.context);
                return h99.a;
            case 24: {
                AppUpdater.INSTANCE.getClass();
                Object result;
                try {
                    // First tries the unknown-sources screen for this package. On failure it opens
                    // the general screen, and a second failure is ignored.
                    this.context.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + this.context.getPackageName())).addFlags(268435456));
                    result = h99.a;
                } catch (Throwable error) {
                    result = new fp7(error);
                }
                // Retry without the package URI when the app-specific screen is unavailable
                if (gp7.b(result) != null) {
                    try {
                        this.context.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES").addFlags(268435456));
                    } catch (Throwable ignored) {
                    }
                }
                return h99.a;
            }
            case 25:
                try {
                    // The URL passes through bj8.c0 with '?' before parsing; any failure is
                    // ignored, as in code 2.
                    this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(bj8.c0("https://updates.example/update?from=debug", '?'))).addFlags(268435456));
                } catch (Throwable ignored) {
                }
                return h99.a;
            default:
                // Reached for any code outside 0 to 25.
                this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://wa.me/628100000000")));
                return h99.a;
        }
    }
}
