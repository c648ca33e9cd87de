package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/** Opens a WhatsApp chat with a number and a filled-in message (the wa.me link); a toast when no app takes it. */
public final class ChatLauncher {
    private ChatLauncher() {
    }

    public static void openChat(Context context, String phone, String message) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + phone + "?text=" + Uri.encode(message)))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Throwable error) {
            Toast.makeText(context, "Tidak bisa buka WhatsApp. Hubungi: +" + phone, Toast.LENGTH_LONG).show();
        }
    }
}
