package unnamed;

/** material-icons-core holder: icon() = Icons.AutoMirrored.Filled.ArrowBack ("Kembali"), as BackIcon.create. */
public final class Icons {
    private Icons() {
    }

    public static IconImage icon() {
        return BackIcon.create();
    }
}
