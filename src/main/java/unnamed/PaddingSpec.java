package unnamed;

/** foundation-layout's PaddingValues under another name: the type of the th6 wrapper. */
public interface PaddingSpec extends androidx.compose.foundation.layout.PaddingValues {
}
