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
     * XmlListImpl's lex item lambda, which needs t to be a String.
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
            case 0: return DomImpl.saajCallback_createSoapElement((DomImpl.Dom) t, (QName) arg1, (QName) arg2);
            case 1: return DomImpl.detail_addDetailEntry((DomImpl.Dom) arg1, (Name) arg2);
            case 2: return DomImpl.soapBody_addBodyElement((DomImpl.Dom) arg1, (Name) arg2);
            case 3: return DomImpl._soapEnvelope_createName((DomImpl.Dom) arg1, (String) arg2);
            case 4: return DomImpl.soapHeader_addHeaderElement((DomImpl.Dom) arg1, (Name) arg2);
            case 5: return DomImpl.soapBody_addDocument((DomImpl.Dom) arg1, (Document) arg2);
            case 6: return DomImpl._soapPart_getMimeHeader((DomImpl.Dom) arg1, (String) arg2);
            case 7: return DomImpl._attributes_getNamedItem((DomImpl.Dom) arg1, (String) arg2);
            default:
                // XmlListImpl's private lambda$lex$0 (no public counterpart), reached by reflection
                try {
                    java.lang.reflect.Method item = XmlListImpl.class.getDeclaredMethod("lambda$lex$0", SchemaType.class, ValidationContext.class, String.class);
                    item.setAccessible(true);
                    return item.invoke(null, (SchemaType) arg1, (ValidationContext) arg2, (String) t);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
        }
    }
}
