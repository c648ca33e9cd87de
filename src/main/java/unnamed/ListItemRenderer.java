package unnamed;

/** A list row that draws itself (ContentLambda2 case 28 calls render(changed, composer)). */
public interface ListItemRenderer {
    void render(int changed, Composer composer);
}
