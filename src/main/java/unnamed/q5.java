package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

/** androidx.activity's ActivityResult (final), wrapped: c = resultCode, f = data. */
public final class q5 {
    public final int c;
    public final Intent f;

    public q5(ActivityResult real) {
        this.c = real.getResultCode();
        this.f = real.getData();
    }
}
