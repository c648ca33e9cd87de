package unnamed;

/** The velocity trackers of foundation's drag detection as CoroutineTask case 11 reads them: f = x, i = y (kg9 each). */
public class pw6 {
    public Object f = new kg9();
    public Object i = new kg9();
}
