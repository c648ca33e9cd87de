package unnamed;

/** ColumnScope under another name (a card's content receiver); ed2 is the object. */
public interface ColumnReceiver extends androidx.compose.foundation.layout.ColumnScope {
}
