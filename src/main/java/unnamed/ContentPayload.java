package unnamed;

/** The content a ValueTransform maps from and to (androidx.core's ContentInfoCompat; ValueTransform is its OnReceiveContentViewBehavior). */
public interface ContentPayload {
}
