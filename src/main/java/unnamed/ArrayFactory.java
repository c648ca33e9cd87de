/*
 * Maps an int index to a call on one of three other types: a fixed classId, set once in the
 * constructor, picks one static method, and apply passes its int argument straight to that method
 * and returns whatever it returns. Instances are stateless apart from that id, so one instance
 * always routes to the same target.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;

public final class ArrayFactory implements IntFunction {

    /**
     * Chooses the target in apply: 0 to 18 go to CTClientDataImpl, 19 and 20 to
     * CTProtectedRangeImpl, and 21 to 28 to CTVectorImpl.
     */
    public final int classId;

    public ArrayFactory(int i) {

        this.classId = i;

    }

    @Override // java.util.function.IntFunction

    public final Object apply(int i) {

        // The argument i is never read here; it is only forwarded, so any range rules on it belong
        // to the called method.
        switch (this.classId) {

            case 0:
                return CTClientDataImpl.U0(i);

            case 1:
                return CTClientDataImpl.N0(i);

            case 2:
                return CTClientDataImpl.b1(i);

            case 3:
                return CTClientDataImpl.L0(i);

            case 4:
                return CTClientDataImpl.U1(i);

            case 5:
                return CTClientDataImpl.S(i);

            case 6:
                return CTClientDataImpl.W0(i);

            case 7:
                return CTClientDataImpl.A1(i);

            case 8:
                return CTClientDataImpl.R(i);

            case 9:
                return CTClientDataImpl.W(i);

            case 10:
                return CTClientDataImpl.g0(i);

            case 11:
                return CTClientDataImpl.c2(i);

            case 12:
                return CTClientDataImpl.J1(i);

            case 13:
                return CTClientDataImpl.j2(i);

            case 14:
                return CTClientDataImpl.j1(i);

            case 15:
                return CTClientDataImpl.I(i);

            case 16:
                return CTClientDataImpl.d1(i);

            case 17:
                return CTClientDataImpl.v1(i);

            case 18:
                return CTClientDataImpl.z(i);

            case 19:
                return CTProtectedRangeImpl.z(i);

            case 20:
                return CTProtectedRangeImpl.y(i);

            case 21:
                return CTVectorImpl.N(i);

            case 22:
                return CTVectorImpl.Q(i);

            case 23:
                return CTVectorImpl.C(i);

            case 24:
                return CTVectorImpl.D(i);

            case 25:
                return CTVectorImpl.a0(i);

            case 26:
                return CTVectorImpl.F(i);

            case 27:
                return CTVectorImpl.P(i);

            case 28:
                return CTVectorImpl.X(i);

            // Any classId outside 0 to 28, negatives included, lands here, so for example classId
            // 29 or -1 both call CTVectorImpl.E.
            default:
                return CTVectorImpl.E(i);
        }
    }
}
