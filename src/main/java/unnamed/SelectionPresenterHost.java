/*
 * Holds a SelectionState and passes each new one to presenter.p. It returns early when lx4.h
 * returns true for the stored and new values.
 */
package unnamed;

public final class SelectionPresenterHost extends UiNode implements SelectionAware {
    public ae4 presenter;
    public SelectionState selection;

    @Override
    public final void setSelection(SelectionState selection) {
        if (lx4.h(this.selection, selection)) {
            return;
        }
        this.selection = selection;
        this.presenter.p(selection);
    }
}
