package unnamed;

/** The category list's edit action (ComposeSwitchLambda case 5). */
public interface CategoryEditor {
    void edit(id.selberel.pos.data.entity.Category category);
}
