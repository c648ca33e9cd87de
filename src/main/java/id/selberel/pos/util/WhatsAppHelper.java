/*
 * Opens a WhatsApp chat with a fixed admin number, trying each target in turn and falling to the
 * next on any Throwable. It tries the WhatsApp app, then WhatsApp Business, then the wa.me link in
 * whatever app handles it. As a last step it copies the number to the clipboard and shows a toast.
 */
package id.selberel.pos.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public final class WhatsAppHelper {
    public static final int $stable = 0;
    public static final String ADMIN_PHONE = "628000000000";
    public static final WhatsAppHelper INSTANCE = new WhatsAppHelper();

    private WhatsAppHelper() {
    }

    /**
     * Buka chat WhatsApp ke admin dengan opsional pesan pre-filled.
     * Fallback chain: WhatsApp → WhatsApp Business → wa.me web → clipboard.
     */
    public static void openWhatsAppChat(Context ctx, String text) {
        ctx.getClass();
        String encoded = Uri.encode(text);
        // The send URL already has a phone query parameter, so text is joined with &, while the
        // wa.me URL has none and uses ?; a null encoding drops the text.
        String textParam = encoded != null ? "&text=".concat(encoded) : "";
        String textQuery = encoded != null ? "?text=".concat(encoded) : "";
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://api.whatsapp.com/send?phone=".concat(ADMIN_PHONE).concat(textParam)));
            // Pinning the package makes startActivity throw when that app is absent, which moves
            // control to the next fallback.
            intent.setPackage("com.whatsapp");
            ctx.startActivity(intent);
        } catch (Throwable th) {
            try {
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://api.whatsapp.com/send?phone=".concat(ADMIN_PHONE).concat(textParam)));
                intent2.setPackage("com.whatsapp.w4b");
                ctx.startActivity(intent2);
            } catch (Throwable th2) {
                try {
                    ctx.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://wa.me/628000000000".concat(textQuery))));
                } catch (Throwable th3) {
                    try {
                        Object systemService = ctx.getSystemService("clipboard");
                        systemService.getClass();
                        ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("WhatsApp", "+".concat(ADMIN_PHONE)));
                        Toast.makeText(ctx, "WhatsApp tidak tersedia. Nomor +628000000000 disalin ke clipboard.", 1).show();
                    } catch (Throwable th4) {
                        // Last resort when even the clipboard fails: the number is shown in a long
                        // toast.
                        Toast.makeText(ctx, "Tidak bisa buka WhatsApp. Hubungi: +".concat(ADMIN_PHONE), 1).show();
                    }
                }
            }
        }
    }
}
