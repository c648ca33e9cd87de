package unnamed;

/** The count screen's composable singletons: cameraLabel is the camera button's content (OpnameScreenLambda case 15). */
public final class ScannerSingletons {
    private ScannerSingletons() {
    }

    public static final androidx.compose.runtime.internal.ComposableLambda cameraLabel = tra.e(-531547216, new OpnameScreenLambda(15));
}
