/*
 * Holds shared UI pieces. Seven xf2 values are built once in the static block. Two helpers return
 * unmodifiable lists or maps shaped by their size. An error-outline vector icon is built on first
 * request and then cached in a static field. A Bluetooth printer dialog function creates its
 * helper, state and confirm action through the composer and reuses them when the composer hands
 * them back.
 */
package unnamed;

import android.content.Context;

import id.selberel.pos.util.BluetoothPrinterHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class UiHelpers {

    /**
     * Each wraps its own lambda object with false and a fixed int key; all seven are created once
     * when the class loads.
     */
    public static final xf2 primaryLambda;
    public static final xf2 secondaryLambda;
    public static final xf2 tertiaryLambda;
    public static final xf2 quaternaryLambda;
    public static final xf2 quinaryLambda;
    public static final xf2 senaryLambda;
    public static final xf2 septenaryLambda;

    /** Cached "Filled.ErrorOutline" icon, built on first use. */
    public static rr4 errorOutlineIcon;

    static {
        final ArityFourLambda arityFour = new ArityFourLambda(4);
        primaryLambda = new xf2(arityFour, false, -621302602);

        final ArityFourLambda arityFive = new ArityFourLambda(5);
        secondaryLambda = new xf2(arityFive, false, -455282666);

        final ArityLambda arity16 = new ArityLambda(16);
        tertiaryLambda = new xf2(arity16, false, 640846863);

        final ArityLambda arity17 = new ArityLambda(17);
        quaternaryLambda = new xf2(arity17, false, 2052724695);

        final ArityLambda arity18 = new ArityLambda(18);
        quinaryLambda = new xf2(arity18, false, -1690998763);

        final ArityLambda arity19 = new ArityLambda(19);
        senaryLambda = new xf2(arity19, false, 1876648952);

        final ArityLambda arity20 = new ArityLambda(20);
        septenaryLambda = new xf2(arity20, false, 1327787174);
    }

    public static int decodeZigZag(int value) {
        // Zig-zag decoding: maps 0, 1, 2, 3, ... back to 0, -1, 1, -2, ...
        return value >>> 1 ^ -(value & 1);
    }

    public static final List toUnmodifiableList(ArrayList arrayList) {
        java.util.List result;
        switch (arrayList.size()) {
            case 0:
                // Empty input returns the shared lu3.c value instead of a new list.
                result = lu3.c;

                return result;
            case 1:
                // One element gives Collections.singletonList of zb2.G applied to the list.
                result = Collections.singletonList(zb2.G(arrayList));
                break;
            default:
                // The list is copied first, so later changes to the caller's list do not show
                // through the result.
                result = Collections.unmodifiableList(new ArrayList(arrayList));
                break;
        }

        return result;
    }

    public static final Map toUnmodifiableMap(Map linkedHashMap) {
        Map map;
        switch (linkedHashMap.size()) {
            case 0:
                // Empty input returns the shared mu3.c value.
                map = mu3.c;

                return map;
            case 1:
                Object element = zb2.F((Iterable)linkedHashMap.entrySet());
                // A single entry gives Collections.singletonMap with that entry's key and value.
                map = Collections.singletonMap( ((Map.Entry)element).getKey(), ((Map.Entry)element).getValue());
                break;
            default:
                // The LinkedHashMap copy keeps the source's iteration order and stops later
                // changes to the source from showing through.
                map = Collections.unmodifiableMap((Map)(new LinkedHashMap(linkedHashMap)));
                break;
        }

        return map;
    }

    public static final rr4 getErrorOutlineIcon() {
        rr4 cachedPainter = errorOutlineIcon;
        rr4 result;

        // Later calls return the same cached object, so the path is built only while the field is
        // still null.
        if (cachedPainter != null) {
            result = cachedPainter;
        } else {
            // The name is "Filled.ErrorOutline" and the four 24.0f values give the icon's size and
            // viewport.
            qr4 builder = new qr4("Filled.ErrorOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int i = yf9.a;

            mk4 pathBuilder = new mk4(1);

// Exclamation dot
            pathBuilder.l(11f, 15f);
            pathBuilder.i(2f);
            pathBuilder.q(2f);
            pathBuilder.i(-2f);
            pathBuilder.e();

// Exclamation bar
            yl4.B(pathBuilder, 11f, 7f, 2f, 6f);
            pathBuilder.i(-2f);
            pathBuilder.e();

// Outer circle
            pathBuilder.l(11.99f, 2f);
            pathBuilder.f(6.47f, 2f, 2f, 6.48f, 2f, 12f);
            pathBuilder.n(4.47f, 10f, 9.99f, 10f);
            pathBuilder.f(17.52f, 22f, 22f, 17.52f, 22f, 12f);
            pathBuilder.m(17.52f, 2f, 11.99f, 2f);
            pathBuilder.e();

// Inner circle
            pathBuilder.l(12f, 20f);
            pathBuilder.g(-4.42f, 0f, -8f, -3.58f, -8f, -8f);
            pathBuilder.n(3.58f, -8f, 8f, -8f);
            pathBuilder.n(8f, 3.58f, 8f, 8f);
            pathBuilder.n(-3.58f, 8f, -8f, 8f);
            pathBuilder.e();

            // The four subpaths collected in pathBuilder.a go to qr4.a together with a jc8 built
            // from gc2.b, and builder.b() then gives the icon that is cached.
            qr4.a(builder, pathBuilder.a, 0, new jc8(gc2.b));

            rr4 vector = builder.b();
            errorOutlineIcon = vector;
            result = vector;
        }

        return result;
    }

    public static final void bluetoothPrinterContent(final boolean visible, final yd4 onConfirm, final oe4 onSilentChange, final zf4 composer, int changed) {
        // getClass() on a null reference throws NullPointerException, so both callbacks are
        // checked for null first.
        onConfirm.getClass();
        onSilentChange.getClass();
        composer.g0(1956590114);
        // visible adds 4 or 2 and onSilentChange adds 256 or 128, depending on what composer.h and
        // composer.i return.
        int dirty = changed | (composer.h(visible) ? 4 : 2) | (composer.i(onSilentChange) ? 256 : 128);
        if (composer.V(dirty & 1, (dirty & 0x93) != 146)) {
            // When hidden, the function registers the tag-0 update lambda and returns early,
            // skipping the tag-1 registration at the end.
            if (!visible) {
                ii7 updateScope = composer.u();
                if (updateScope != null) {
                    ScopeUpdateLambda updateLambda = new ScopeUpdateLambda(visible, onConfirm, onSilentChange, changed, 0);
                    updateScope.d = updateLambda;
                }
                return;
            }

            Context context = (Context)composer.k(vh.b);
            Object obj = composer.S();
            Object companion = nk2.a;
            // When composer.S() returns the nk2.a marker, a new helper is made and given to
            // composer.o0; any other returned object is reused.
            if (obj == companion) {
                obj = new BluetoothPrinterHelper(context);
                composer.o0(obj);
            }

            final BluetoothPrinterHelper helper = (BluetoothPrinterHelper) obj;
            // Printer availability and the silent-print setting are read from the helper on every
            // call, not remembered.
            boolean isPrinterAvailable = helper.getSavedPrinter() != null;
            boolean isSilentPrintEnabled = helper.isSilentPrintEnabled();
            Object obj2 = composer.S();
            if (obj2 == companion) {
                // The state starts from toa.d("1"); like the helper, it is created only when the
                // nk2.a marker comes back.
                obj2 = toa.d("1");
                composer.o0(obj2);
            }

            q16 mutableState = (q16) obj2;
            Object obj3 = composer.S();
            if (obj3 == companion) {
                obj3 = new PrinterActionLambda(onConfirm, mutableState, 14);
                composer.o0(obj3);
            }

            yd4 function0 = (yd4) obj3;
            boolean printerAvailable = isPrinterAvailable;
            boolean isPrintEnabled = isSilentPrintEnabled;

            final xf2 dismissButton = tra.h(1645374744, new ClickActionLambda(onConfirm, mutableState, 7), composer);

            // Printer status and settings shown as the dialog's content
            final xf2 textContent = tra.h(510631285, new PrinterStatusLambda(printerAvailable, onSilentChange, isPrintEnabled, mutableState, helper, 0), composer);

            // The dialog gets the remembered confirm action, the dismiss and content lambdas, and
            // DialogKt's shared button and title values.
            j9a.a(
                    function0,
                    DialogKt.confirmButton,
                    null,
                    dismissButton,
                    null,
                    DialogKt.title,
                    textContent,
                    null,
                    0L, 0L, 0L, 0L,
                    0.0f,
                    null,
                    composer,
                    1772592,
                    0,
                    16276
            );
        } else {
            composer.Y();
        }
        ii7 updateScope = composer.u();
        if (updateScope == null) {
            return;
        }
        // The lambda keeps the same visible, callbacks and changed value, with tag 1 where the
        // hidden path uses tag 0.
        updateScope.d = new ScopeUpdateLambda(visible, onConfirm, onSilentChange, changed, 1);
    }

}
