package unnamed;

/** The alignment lambda of Arrangement.spacedBy (spacedBy$1, an R8-merged lambda class; new ArrangementAlignment(10)): the third argument of kt/SpacedArrangement, which does not read it. */
public final class ArrangementAlignment {
    public ArrangementAlignment(int id) {
    }
}
