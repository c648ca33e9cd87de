package unnamed;

/** The server mode's address card content (kind 21): this device's address on the network, which the clients connect to. */
public final class NetworkLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int kind;
    public final String ipAddress;
    public final android.content.Context context;

    public NetworkLambda(int kind, String ipAddress, android.content.Context context) {
        this.kind = kind;
        this.ipAddress = ipAddress;
        this.context = context;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        PosScreenParts.cardTexts("Alamat Server", ipAddress == null ? "Tidak terhubung ke jaringan" : ipAddress, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
