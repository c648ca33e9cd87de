package unnamed;

/** androidx.room.EntityDeleteOrUpdateAdapter under another name (see DeleteOrUpdateAdapter). */
public abstract class DeleteAdapter extends DeleteOrUpdateAdapter {
}
