package unnamed;

/** foundation's LegacyTextFieldState (internal there, so not joinable) as the cursor draw reads it: d() = the layout, or null before the first layout. */
public abstract class vd5 {
    public abstract qx8 d();
}
