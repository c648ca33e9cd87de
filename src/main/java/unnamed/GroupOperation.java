/*
 * Adapts an int index into one RealGroupImpl array call, chosen by opcode. Opcode 0 reads the all
 * array and 1 reads the sequence array; 2 inserts a new sequence and 3 a new all; 4 reads the
 * choice array, and any other opcode inserts a new choice.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.xsdschema.impl.RealGroupImpl;

public final class GroupOperation implements Function {
    public final int opcode;
    public final RealGroupImpl group;

    public GroupOperation(RealGroupImpl group, int opcode) {
        this.opcode = opcode;
        this.group = group;
    }

    @Override
    public final Object apply(Object index) {
        int opcode = this.opcode;
        RealGroupImpl group = this.group;
        // A null index throws NullPointerException on unboxing, before any group call is made.
        int i = (Integer) index;
        switch(opcode) {
            case 0:
                return group.getAllArray(i);
            case 1:
                return group.getSequenceArray(i);
            case 2:
                return group.insertNewSequence(i);
            case 3:
                return group.insertNewAll(i);
            case 4:
                return group.getChoiceArray(i);
            // Every opcode outside 0 to 4, negatives included, lands here and inserts a new
            // choice.
            default:
                return group.insertNewChoice(i);
        }
    }
}
