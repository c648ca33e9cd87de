package unnamed;

import java.util.function.Function;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.common.ValidationContext;
import org.apache.xmlbeans.impl.soap.Detail;
import org.apache.xmlbeans.impl.soap.Name;
import org.apache.xmlbeans.impl.soap.SOAPBody;
import org.apache.xmlbeans.impl.soap.SOAPEnvelope;
import org.apache.xmlbeans.impl.soap.SOAPHeader;
import org.apache.xmlbeans.impl.soap.SOAPPart;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.values.XmlListImpl;
import org.w3c.dom.Document;

/**
 * Forwards its argument, together with two stored arguments, to the
 * DomImpl or XmlListImpl helper selected by opCode.
 */
public final class DomImplDispatcher implements Function {
    /**
     * Values 0 to 7 select a DomImpl helper. Any other value, including negatives, goes to
     * XmlListImpl.b, which needs t to be a String.
     */
    public final int opCode;
    public final Object arg1;
    public final Object arg2;

    public DomImplDispatcher(int opCode, Object arg1, Object arg2) {
        this.opCode = opCode;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object apply(Object t) {
        // Stored args must match the types each case expects. A mismatch throws ClassCastException
        // on apply, not on construction.
        switch (opCode) {
            case 0: return DomImpl.T0((QName) arg1, (QName) arg2, (DomImpl.Dom) t);
            case 1: return DomImpl.C((Detail) arg1, (Name) arg2, (DomImpl.Dom) t);
            case 2: return DomImpl.O((SOAPBody) arg1, (Name) arg2, (DomImpl.Dom) t);
            case 3: return DomImpl.y0((SOAPEnvelope) arg1, (String) arg2, (DomImpl.Dom) t);
            case 4: return DomImpl.k0((SOAPHeader) arg1, (Name) arg2, (DomImpl.Dom) t);
            case 5: return DomImpl.j((SOAPBody) arg1, (Document) arg2, (DomImpl.Dom) t);
            case 6: return DomImpl.c((SOAPPart) arg1, (String) arg2, (DomImpl.Dom) t);
            case 7: return DomImpl.K((DomImpl.Dom) arg1, (String) arg2, (DomImpl.Dom) t);
            default: return XmlListImpl.b((SchemaType) arg1, (ValidationContext) arg2, (String) t);
        }
    }
}
