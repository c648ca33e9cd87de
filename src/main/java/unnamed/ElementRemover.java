/*
 * Removes one child element from a CTBodyImpl each time it accepts an Integer position, with index
 * choosing which element kind's remove method is called: paragraphs, tables, revisions, bookmarks,
 * comment and permission ranges, custom XML, math and similar body children. Cases 0 to 28 each
 * name a method, and every other index uses removeCustomXmlMoveToRangeStart.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;

public final class ElementRemover implements Consumer {
    /**
     * Selects the element kind, not a position, and stays fixed for the life of the instance.
     */
    public final int index;
    public final CTBodyImpl body;

    public ElementRemover(CTBodyImpl cTBodyImpl, int index) {
        this.index = index;
        this.body = cTBodyImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object value) {
        // Unboxing makes a null or non-Integer value throw before anything is removed.
        int position = ((Integer) value).intValue();
        CTBodyImpl body = this.body;
        // The position counts only elements of the chosen kind, so 0 with kind 9 removes the first
        // paragraph. Removing a lower position shifts higher ones of that kind down by one, so
        // several positions must be removed from highest to lowest to hit the intended elements.
        switch (this.index) {
            case 0:
                body.removeCommentRangeEnd(position);
                break;
            case 1:
                body.removeCustomXmlInsRangeStart(position);
                break;
            case 2:
                body.removeCustomXmlMoveToRangeEnd(position);
                break;
            case 3:
                body.removeCustomXmlDelRangeStart(position);
                break;
            case 4:
                body.removeOMathPara(position);
                break;
            case 5:
                body.removeMoveFrom(position);
                break;
            case 6:
                body.removeCommentRangeStart(position);
                break;
            case 7:
                body.removeProofErr(position);
                break;
            case 8:
                body.removeSdt(position);
                break;
            case 9:
                body.removeP(position);
                break;
            case 10:
                body.removeMoveFromRangeStart(position);
                break;
            case 11:
                body.removeDel(position);
                break;
            case 12:
                body.removePermEnd(position);
                break;
            case 13:
                body.removeOMath(position);
                break;
            case 14:
                body.removeBookmarkStart(position);
                break;
            case 15:
                body.removeBookmarkEnd(position);
                break;
            case 16:
                body.removeCustomXmlMoveFromRangeStart(position);
                break;
            case 17:
                body.removeTbl(position);
                break;
            case 18:
                body.removeCustomXmlDelRangeEnd(position);
                break;
            case 19:
                body.removePermStart(position);
                break;
            case 20:
                body.removeAltChunk(position);
                break;
            case 21:
                body.removeIns(position);
                break;
            case 22:
                body.removeCustomXmlMoveFromRangeEnd(position);
                break;
            case 23:
                body.removeCustomXmlInsRangeEnd(position);
                break;
            case 24:
                body.removeMoveToRangeEnd(position);
                break;
            case 25:
                body.removeMoveToRangeStart(position);
                break;
            case 26:
                body.removeCustomXml(position);
                break;
            case 27:
                body.removeMoveFromRangeEnd(position);
                break;
            case 28:
                body.removeMoveTo(position);
                break;
            // Kind 29 and any value outside 0 to 28 end here.
            default:
                body.removeCustomXmlMoveToRangeStart(position);
                break;
        }
    }
}
