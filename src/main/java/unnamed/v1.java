package unnamed;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function1;

/** activity-compose's registration callback (kind 1): the result goes to the onResult the state holds now. */
public final class v1 implements ActivityResultCallback<Object> {
    public final int kind;
    public final q16 state;

    public v1(int kind, q16 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(Object result) {
        ((Function1<Object, Object>) state.getValue()).invoke(result);
    }
}
