/*
 * Runs as a one-shot action that asks one chosen app to view a backup Uri, then hides the card
 * whatever the outcome.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import id.selberel.pos.util.SimpleBackup;

/** The backup file card's "Buka di <app>": opens the file in that app's package, then closes the card (stateB false). */
public final class OpenInAppAction implements yd4 {
    public final Context context;
    public final Uri uri;
    public final SimpleBackup.OwnerApp app;
    public final js2 scope;
    public final ErrorHandler errorHandler;
    public final q16 state;

    public OpenInAppAction(Context context, Uri uri, SimpleBackup.OwnerApp app, js2 scope, ErrorHandler errorHandler, q16 state) {
        this.context = context;
        this.uri = uri;
        this.app = app;
        this.scope = scope;
        this.errorHandler = errorHandler;
        this.state = state;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object b() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Limiting the intent to the app's package means no chooser appears, and startActivity
            // throws if that package cannot handle the view, which the catch below turns into a
            // toast.
            intent.setPackage(app.getPackageName());
            // The read grant lets the other app open the Uri. NEW_TASK is needed because the
            // stored context is only a Context and may not be an Activity.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "Tidak bisa membuka " + app.getLabel(), Toast.LENGTH_SHORT).show();
        }
        // This runs after both the success and the failure path, so the card closes even when the
        // app could not be opened.
        state.setValue(Boolean.FALSE);
        return h99.a;
    }
}
