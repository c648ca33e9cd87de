package unnamed;

import java.text.SimpleDateFormat;
import java.util.List;

/** The product history list's content (a LazyListScope builder): the rows, supplier lines (kind 0) or customer lines (kind 1); a tap puts the row in the selection state. */
public final class HistoryClickHandler implements Function1 {
    public final List rows;
    public final MutableState selection;
    public final SimpleDateFormat dateFormat;
    public final int kind;

    public HistoryClickHandler(List rows, MutableState selection, SimpleDateFormat dateFormat, int kind) {
        this.rows = rows;
        this.selection = selection;
        this.dateFormat = dateFormat;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope) {
        PosScreenParts.historyItems((androidx.compose.foundation.lazy.LazyListScope) scope, rows, selection, dateFormat, kind == 1);
        return kotlin.Unit.INSTANCE;
    }
}
