package unnamed;

/** The app's activity (MainActivity) under the name HostActivity: SupportActions finishes it. */
public interface HostActivity {
    void finish();
}
