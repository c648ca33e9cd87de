package unnamed;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.RulerScope;
import java.util.Map;
import kotlin.Unit;

/**
 * androidx.compose.ui.layout.MeasureResult with its members renamed: placeChildren is
 * aspectRatios, getAlignmentLines is alignmentLines, getRulers is rulers. The real names default
 * to the renamed ones, so Compose can lay out an instance.
 */
public interface LayoutResult extends MeasureResult {
    void aspectRatios();

    Map alignmentLines();

    Lambda1 rulers();

    @Override
    default void placeChildren() {
        aspectRatios();
    }

    @Override
    @SuppressWarnings("unchecked")
    default Map<AlignmentLine, Integer> getAlignmentLines() {
        return (Map<AlignmentLine, Integer>) alignmentLines();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    default kotlin.jvm.functions.Function1<RulerScope, Unit> getRulers() {
        return (kotlin.jvm.functions.Function1) rulers();
    }
}
