package unnamed;

/** A node that is handed the current text selection (SelectionPresenterHost); only the setter its implementer has. */
public interface SelectionAware {
    void setSelection(SelectionState selection);
}
