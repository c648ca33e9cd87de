package unnamed;

/** A record that can be switched off (DaoQueryFunction case 16 clears enabled and hands it to Saver.update). */
public class SaveRecord implements Savable {
    public boolean enabled = true;
    /** Run by Saver.update after a change; none by default. */
    public Runnable onUpdate;
}
