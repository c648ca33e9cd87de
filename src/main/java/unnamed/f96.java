/*
 * Lets callers map an original text offset to its transformed offset through q.
 */
package unnamed;

import androidx.compose.ui.text.input.OffsetMapping;

/** ui-text's OffsetMapping: q(offset) = originalToTransformed. */
public interface f96 extends OffsetMapping {
    default int q(int offset) {
        return originalToTransformed(offset);
    }
}
