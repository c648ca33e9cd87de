/*
 * Callable that returns the snapshot of the CloudSyncState obtained for the held Context. m makes
 * a new instance tied to the given continuation through u and runs its body x on that instance at
 * once.
 */
package unnamed;

import android.content.Context;

import id.selberel.pos.sync.cloud.CloudSyncState;

public final class CloudSyncJob extends qp8 implements oe4 {
    public final Context context;

    public CloudSyncJob(Context context, xq2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object m(Object obj, Object continuation) {
        js2 scope = (js2) obj;
        return ((CloudSyncJob) u((xq2) continuation, scope)).x(h99.a);
    }

    @Override
    public final xq2 u(xq2 continuation, Object obj) {
        return new CloudSyncJob(this.context, continuation);
    }

    @Override
    public final Object x(Object obj) {
        uea.d(obj);
        CloudSyncState.Companion.getClass();
        return CloudSyncState.Companion.get(this.context).snapshot();
    }
}
