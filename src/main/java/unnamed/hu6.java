package unnamed;

/** ScrollFeedbackProviderCompat's provider under its R8 name (UtilityDispatcher is the no-op one before API 35). */
public interface hu6 extends ScrollImpl {
}
