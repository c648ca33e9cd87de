/*
 * Builds a quantity stepper: a full-width column holding a row of amount chips, an outlined
 * 40-high button and a hint line, with chip amounts picked from the unit found in unitText. Each
 * chip calls QuantityStepAction built from onAdd (flag 1) or onSubtract (flag 0), and each action
 * is cached in composer slots. The function ends by storing a QuantityStepperRestart holding its
 * arguments. The same class also adjusts a buffer size before wrapping or fusing a z64, and reads
 * the debug.layout system property through reflection.
 */
package unnamed;

import id.selberel.pos.util.QuantityFormatter;

import java.lang.reflect.Method;
import java.util.Locale;

public abstract class QuantityStepperKt {
    /**
     * Built once in the static block from SingletonLambda(0) with key 636288403; stepperContentAlt
     * uses SingletonLambda(1) with key -1357803046.
     */
    public static final xf2 stepperContent;
    public static final xf2 stepperContentAlt;

    static {
        SingletonLambda firstLambda = new SingletonLambda(0);
        stepperContent = new xf2(firstLambda, false, 636288403);
        SingletonLambda secondLambda = new SingletonLambda(1);
        stepperContentAlt = new xf2(secondLambda, false, -1357803046);
    }

    public static final void QuantityStepper(String unitText, ae4 onAdd, ae4 onSubtract, yd4 onButtonClick, uv5 modifier, zf4 composer, int changed) {
        onAdd.getClass();
        onSubtract.getClass();
        onButtonClick.getClass();
        composer.g0(-63985648);
        // Each argument gets a two-bit slot in dirty: unitText sets 4 or 2, onAdd 256 or 128,
        // onSubtract 2048 or 1024, onButtonClick 16384 or 8192. The caller's changed bits are ORed
        // in.
        int dirty = (composer.g(unitText) ? 4 : 2) | changed | (composer.i(onAdd) ? 256 : 128);
        // The onSubtract and onButtonClick slots are only probed when changed leaves their bits
        // (0xc00, 0x6000) at zero.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onSubtract) ? 2048 : 1024;
        }
        int dirtyAll = ((changed & 0x6000) == 0 ? dirty | (composer.i(onButtonClick) ? 16384 : 8192) : dirty) | 0x30000;
        uv5 usedModifier;
        // 0x12492 (74898) is compared against dirtyAll masked by 0x12493; the result and bit 0 go
        // to composer.V, and a false answer skips building and takes the else branch.
        if (composer.V(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            ek4 context = (ek4) composer.k(cl2.l);
            rv5 companion = rv5.c;

            // Outer column
            uv5 columnModifier = i98.f(companion, 1.0F);
            dd2 columnPolicy = bd2.a(o97.i, ba2.x0, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            bs6 columnLocals = composer.m();
            uv5 columnMaterialized = dsa.h(composer, columnModifier);
            hk2.m.getClass();
            al2 constructor = gk2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            rm setMeasurePolicy = gk2.f;
            kx4.l(setMeasurePolicy, composer, columnPolicy);
            rm setLocals = gk2.e;
            kx4.l(setLocals, composer, columnLocals);
            Integer columnHashBoxed = columnHash;
            rm setHash = gk2.g;
            kx4.l(setHash, composer, columnHashBoxed);
            zg hashCheck = gk2.h;
            kx4.k(hashCheck, composer);
            rm setModifier = gk2.d;
            kx4.l(setModifier, composer, columnMaterialized);

            // Row of amount chips
            uv5 rowModifier = i98.f(companion, 1.0F);
            yr7 rowPolicy = xr7.a(new kt(6.0F, true, new j(10)), ba2.v0, composer, 54);
            int rowHash = Long.hashCode(composer.T);
            bs6 rowLocals = composer.m();
            uv5 rowMaterialized = dsa.h(composer, rowModifier);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            kx4.l(setMeasurePolicy, composer, rowPolicy);
            kx4.l(setLocals, composer, rowLocals);
            r72.v(rowHash, composer, setHash, composer, hashCheck);
            kx4.l(setModifier, composer, rowMaterialized);
            composer.e0(-1892734718);
            Double fiveHundred = 500.0;
            Double twoHundredFifty = 250.0;
            Double oneHundred = 100.0;
            Double half = 0.5;
            Double quarter = 0.25;
            Double one = 1.0;

            // Unit is taken from the text after the last '.'
            QuantityUnit unit;
            String trimmed;
            String suffix;
            // A null unitText, or a null from either bj8 step, falls through to OTHER.
            if (unitText != null && (trimmed = bj8.h0(unitText).toString()) != null && (suffix = bj8.i0(trimmed, '.')) != null) {
                String key = ij8.s(suffix.toLowerCase(Locale.ROOT), " ", "");
                // Matching uses the ROOT-locale lowercase of the suffix, so "KG" and "Kg" both
                // reach KG. Unlisted spellings, such as "pcs", become OTHER.
                switch (key) {
                    case "kg":
                    case "kgs":
                    case "kilo":
                    case "kilogram":
                        unit = QuantityUnit.KG;
                        break;
                    case "g":
                    case "gr":
                    case "grm":
                    case "gram":
                    case "grams":
                        unit = QuantityUnit.GRAM;
                        break;
                    case "ons":
                        unit = QuantityUnit.ONS;
                        break;
                    case "l":
                    case "lt":
                    case "ltr":
                    case "liter":
                    case "liters":
                    case "litre":
                        unit = QuantityUnit.LITER;
                        break;
                    case "ml":
                    case "milliliter":
                    case "mililiter":
                        unit = QuantityUnit.ML;
                        break;
                    default:
                        unit = QuantityUnit.OTHER;
                        break;
                }
            } else {
                unit = QuantityUnit.OTHER;
            }

            Iterable amounts;
            // Every enum case picks a fixed list, e.g. GRAM gives 50, 100, 250, 500 and ML gives
            // 100, 250, 500, 1000. OTHER has three chips and the others have four.
            switch (unit) {
                case KG:
                case LITER:
                    amounts = ac2.j(new Double[]{0.1, quarter, half, one});
                    break;
                case ONS:
                    amounts = ac2.j(new Double[]{one, 2.5, 5.0, 10.0});
                    break;
                case GRAM:
                    amounts = ac2.j(new Double[]{50.0, oneHundred, twoHundredFifty, fiveHundred});
                    break;
                case ML:
                    amounts = ac2.j(new Double[]{oneHundred, twoHundredFifty, fiveHundred, 1000.0});
                    break;
                case OTHER:
                    amounts = ac2.j(new Double[]{quarter, half, one});
                    break;
                default:
                    // Leaves without reaching the restart registration at the end.
                    j.d();
                    return;
            }
            for (Number amountNumber : (Iterable<Number>) amounts) {
                double amount = amountNumber.doubleValue();
                // The visible text and both accessibility labels use QuantityFormatter.format, so
                // a chip for 0.25 shows "+" followed by that formatted amount.
                String label = "+".concat(QuantityFormatter.format(amount));
                qr7 chipShape = rr7.a(10.0F);
                composer.e0(-2096053023);
                long chipColor = ((nc2) composer.k(pc2.a)).a;
                composer.q(false);
                uv5 chipModifier = uqa.g(i98.h(new r95(1.0F, true), 40.0F), rr7.a(10.0F));
                String addLabel = "Tambah ".concat(QuantityFormatter.format(amount));
                String subtractLabel = "Kurangi ".concat(QuantityFormatter.format(amount));
                // (dirtyAll & 0x1c00) == 2048 holds only when the onSubtract slot was set to 2048
                // above. Together with the context and amount checks, it decides whether the
                // cached action is rebuilt.
                boolean subtractChanged = composer.i(context) | (dirtyAll & 0x1c00) == 2048 | composer.c(amount);
                Object subtractAction = composer.S();
                Object empty = nk2.a;
                // A new action is created when a check reports a change or the stored value is
                // nk2.a. Otherwise the one from an earlier pass is reused.
                if (subtractChanged || subtractAction == empty) {
                    subtractAction = new QuantityStepAction(context, onSubtract, amount, 0);
                    composer.o0(subtractAction);
                }
                yd4 onSubtractAmount = (yd4) subtractAction;
                // Same test for the add slot: 0x380 masks bits 7–9, which equal 256 only when
                // onAdd set 256.
                boolean addChanged = composer.i(context) | (dirtyAll & 0x380) == 256 | composer.c(amount);
                Object addAction = composer.S();
                if (addChanged || addAction == empty) {
                    QuantityStepAction action = new QuantityStepAction(context, onAdd, amount, 1);
                    composer.o0(action);
                    addAction = action;
                }
                yd4 onAddAmount = (yd4) addAction;
                // kd2 receives the add action first and the subtract action second, paired with
                // the "Tambah" and "Kurangi" labels in the same order.
                yo8.a(chipModifier.d(new kd2(onAddAmount, onSubtractAmount, null, null, addLabel, subtractLabel, true, true)), chipShape, chipColor, 0L, 0.0F, 0.0F, null,
                        tra.h(855526847, new TextLambda(label, 24), composer), composer, 12582912, 120);
            }
            composer.q(false);

            qr7 buttonShape = rr7.a(10.0F);
            th6 buttonPadding = nua.b(12.0F, 0.0F, 2);
            composer.e0(-1892671375);
            long borderColor = dka.l(composer).a;
            composer.q(false);
            ph0 border = iha.a(1.5F, borderColor);
            th6 defaultButtonPadding = nr0.a;
            mr0 buttonColors = nr0.i(0L, dka.l(composer).a, composer, 13);
            // dirtyAll >> 12 & 0xe moves the onButtonClick slot down to bits 1–3. For example,
            // 16384 >> 12 is 4, which stays 4 after the mask; it is merged with the fixed
            // 0x30c001b0 flags.
            yma.e(onButtonClick, i98.h(companion, 40.0F), true, buttonShape, buttonColors, border, buttonPadding, QuantityStepperSingletons.buttonContent, composer, dirtyAll >> 12 & 0xe | 0x30c001b0, 288);
            composer.q(true);
            iy8 hintStyle = dka.o(composer).o;
            // The hint text states the gesture mapping for the chips: tap adds, long press
            // subtracts.
            mx8.b("Ketuk = tambah \u00b7 tekan lama = kurangi", null, dka.l(composer).s, 0L, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
            composer.q(true);
            usedModifier = companion;
        } else {
            composer.Y();
            // On the skip path, the caller's modifier is kept. On the build path, rv5.c is
            // recorded instead.
            usedModifier = modifier;
        }
        ii7 scope = composer.u();
        if (scope != null) {
            // Only set when composer.u() returns a scope. The restart object captures the same
            // arguments plus the original changed value.
            scope.d = new QuantityStepperRestart(unitText, onAdd, onSubtract, onButtonClick, usedModifier, changed);
        }
    }

    /**
     * Validates and normalizes capacity, then either hands the change to an ff4 flow through d or
     * wraps any other flow in x62, with context iu3.c in both cases.
     */
    public static z64 buffered(z64 flow, int capacity) {
        // -1 and -2 are the only accepted negatives. For example, -3 builds the message through
        // hb7.n, passes it to j.r and returns null.
        if (capacity < 0 && capacity != -2 && capacity != -1) {
            j.r(hb7.n(capacity, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was "));
            return null;
        }
        mj0 overflow;
        // -1 (CONFLATED) becomes a zero-capacity buffer that drops the oldest value
        if (capacity == -1) {
            capacity = 0;
            overflow = mj0.DROP_OLDEST;
        } else {
            // Every non-conflated size, including -2, keeps its value and uses SUSPEND.
            overflow = mj0.SUSPEND;
        }
        boolean fusible = flow instanceof ff4;
        iu3 context = iu3.c;
        if (fusible) {
            return ((ff4) flow).d(context, capacity, overflow);
        }
        return new x62(capacity, overflow, context, flow);
    }

    /**
     * Returns true only when android.os.SystemProperties.getBoolean("debug.layout", false) yields
     * Boolean.TRUE as judged by lx4.h.
     */
    public static boolean isLayoutDebugEnabled() {
        try {
            // The class and method are cached in the static fields gh.U1 and gh.V1, so reflection
            // lookups are repeated only while they are still null.
            if (gh.U1 == null) {
                gh.U1 = Class.forName("android.os.SystemProperties");
            }
            Method method = gh.V1;
            if (method == null) {
                Class cls = gh.U1;
                if (cls != null) {
                    method = cls.getDeclaredMethod("getBoolean", String.class, boolean.class);
                } else {
                    method = null;
                }
                gh.V1 = method;
            }
            Object result;
            if (method != null) {
                result = method.invoke(null, "debug.layout", Boolean.FALSE);
            } else {
                result = null;
            }
            // A non-Boolean or null result is turned into null before comparison.
            return lx4.h(result instanceof Boolean ? (Boolean) result : null, Boolean.TRUE);
        } catch (Exception e) {
            // Any reflection failure, such as the class being absent outside Android, is reported
            // as false.
            return false;
        }
    }
}
