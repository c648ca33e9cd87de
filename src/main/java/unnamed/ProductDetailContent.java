/*
 * Draws one product detail row: an image or initials tile, then a column with the name, badges,
 * cost and stock, then a trailing area chosen by the flags given at construction. The constructor
 * stores every input in a final field. The j method reads those fields on each call and wraps the
 * callbacks into action objects that it keeps in the composer's slots and rebuilds when their
 * inputs change. When editable, a switch controls a unit-picker section with a quantity stepper, a
 * quantity dialog and an optional variant menu. Otherwise the row ends in a stock-count badge or a
 * chevron.
 */
package unnamed;

import id.selberel.pos.data.entity.Product;
import id.selberel.pos.data.entity.ProductUnit;
import id.selberel.pos.util.CurrencyFormatter;
import id.selberel.pos.util.QuantityFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds a fixed snapshot of one product and its row options; a changed quantity, unit or flag
 * needs a new instance, because every field is final.
 */
public final class ProductDetailContent implements qe4 {
    public final boolean $editable;
    public final boolean $showStock;
    public final int $stockCount;
    /**
     * The method dereferences this directly for the name, the image, the flags, the prices and the
     * unit, so it must be non-null.
     */
    public final Product $product;
    /**
     * The method calls length() on this without a null check; an empty string hides the note
     * badge.
     */
    public final String $note;
    /**
     * The method casts getValue() to a List. A size above one adds the units badge, and a
     * non-empty list lets the variant menu appear.
     */
    public final q16 $variants$delegate;
    public final boolean $showUnitPicker;
    public final boolean $showVariants;
    /**
     * Handed to the switch wrapper, the dialog confirm action and both stepper actions; a change
     * in this reference makes those cached actions be rebuilt.
     */
    public final oe4 $onQuantityChange;
    public final ae4 $onUnitSelect;
    public final double $selectedQuantity;
    /**
     * May be null; the dialog then falls back to the product's unit name, and the value is still
     * handed to the menu label and menu items.
     */
    public final ProductUnit $selectedUnit;
    /**
     * Used only in the non-editable count badge branch, where it is cast to int for the pcs text.
     */
    public final double $stockQuantity;

    /**
     * The parameter order differs from the field order (selectedQuantity and selectedUnit come
     * before showVariants and onUnitSelect), so check positions carefully at call sites. Values
     * are stored without checks.
     */
    public ProductDetailContent(boolean editable, boolean showStock, int stockCount, Product product, String note,
            q16 variants, boolean showUnitPicker, oe4 onQuantityChange, double selectedQuantity,
            ProductUnit selectedUnit, boolean showVariants, ae4 onUnitSelect, double stockQuantity) {
        this.$editable = editable;
        this.$showStock = showStock;
        this.$stockCount = stockCount;
        this.$product = product;
        this.$note = note;
        this.$variants$delegate = variants;
        this.$showUnitPicker = showUnitPicker;
        this.$onQuantityChange = onQuantityChange;
        this.$selectedQuantity = selectedQuantity;
        this.$selectedUnit = selectedUnit;
        this.$showVariants = showVariants;
        this.$onUnitSelect = onUnitSelect;
        this.$stockQuantity = stockQuantity;
    }

    @Override
    public final Object j(Object scope, Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        le0 columnAlignment = ba2.z0;
        me0 rowAlignment = ba2.v0;
        // When V returns false the body is skipped and only Y runs. The second argument is false
        // only when bit 0 is clear and bit 4 is set: changed = 16 gives 16 & 0x11 = 16, so false;
        // changed = 17 gives 17, so true.
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            rv5 modifier = rv5.c;
            uv5 fillWidth = i98.f(modifier, 1.0F);
            // The outer row gets spacing built from 12.0F and the vertical rowAlignment;
            // columnAlignment is kept for the trailing columns further down.
            yr7 rowPolicy = xr7.a(new kt(12.0F, true, new j(10)), rowAlignment, composer, 54);
            // Every child node below repeats this sequence: read the key hash from composer.T and
            // the locals from m(), build the modifier with dsa.h, then call i0. After that, S
            // picks between l(factory) and r0. Last come the policy, locals, key hash and modifier
            // setters, in that order.
            int rowKeyHash = Long.hashCode(composer.T);
            bs6 rowLocals = composer.m();
            uv5 rowModifier = dsa.h(composer, fillWidth);
            al2 factory = gk2.b;
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            rm setPolicy = gk2.f;
            kx4.l(setPolicy, composer, rowPolicy);
            rm setLocals = gk2.e;
            kx4.l(setLocals, composer, rowLocals);
            // The key hash is boxed before it is passed to the setter; later nodes pass the raw
            // int and the same two key-hash setters to r72.v instead.
            Integer boxedRowKeyHash = rowKeyHash;
            rm setKeyHash = gk2.g;
            kx4.l(setKeyHash, composer, boxedRowKeyHash);
            zg applyKeyHash = gk2.h;
            kx4.k(applyKeyHash, composer);
            rm setModifier = gk2.d;
            kx4.l(setModifier, composer, rowModifier);
            // The tile starts from modifier with a size of 72.0F. A theme color at 0.3 and a fixed
            // color are combined with it, each paired with the same rr7.a(12.0F) shape.
            uv5 imageBox = gha.a(mn9.b(i98.p(modifier, 72.0F), gc2.c(0.3F, dka.l(composer).r), rr7.a(12.0F)), 1.0F,
                    jra.c(4293454056L), rr7.a(12.0F));
            ne0 centerAlignment = ba2.Z;
            // The center alignment built here is reused for the initials box, so the image and the
            // initials sit the same way inside the tile.
            br5 imageBoxPolicy = ji0.c(centerAlignment, false);
            int imageKeyHash = Long.hashCode(composer.T);
            bs6 imageLocals = composer.m();
            uv5 imageModifier = dsa.h(composer, imageBox);
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            kx4.l(setPolicy, composer, imageBoxPolicy);
            kx4.l(setLocals, composer, imageLocals);
            r72.v(imageKeyHash, composer, setKeyHash, composer, applyKeyHash);
            kx4.l(setModifier, composer, imageModifier);
            Product product = this.$product;
            // Only null sends the row to the initials branch; an empty URL string still takes the
            // image branch.
            if (product.getImageUrl() != null) {
                composer.e0(-748001389);
                o57.b(product.getImageUrl(), uqa.g(i98.c, rr7.a(12.0F)), jq2.a, 0, composer, 384, 8);
                composer.q(false);
            } else {
                composer.e0(-747638782);
                // The gradient box is clipped with the same 12.0F shape as the outer tile, so its
                // corners match the tile's.
                uv5 clipped = uqa.g(i98.c, rr7.a(12.0F));
                gc2[] gradientColors = new gc2[2];
                // The two gradient stops share one base color and differ only in the factor passed
                // to gc2.c, 0.8 for the first and 0.6 for the second.
                long startColor = gc2.c(0.8F, jra.c(4284513675L));
                gradientColors[0] = new gc2(startColor);
                long endColor = gc2.c(0.6F, jra.c(4284513675L));
                gradientColors[1] = new gc2(endColor);
                List colorList = ac2.j(gradientColors);
                uv5 gradientBox = mn9.a(clipped, new ig5(colorList, 0L, 9187343241974906880L), null, 6);
                br5 initialsPolicy = ji0.c(centerAlignment, false);
                int initialsKeyHash = Long.hashCode(composer.T);
                bs6 initialsLocals = composer.m();
                uv5 initialsModifier = dsa.h(composer, gradientBox);
                composer.i0();
                if (composer.S) {
                    composer.l(factory);
                } else {
                    composer.r0();
                }
                kx4.l(setPolicy, composer, initialsPolicy);
                kx4.l(setLocals, composer, initialsLocals);
                r72.v(initialsKeyHash, composer, setKeyHash, composer, applyKeyHash);
                kx4.l(setModifier, composer, initialsModifier);
                // Initials from the first two words of the product name
                Iterable words = zb2.b0(bj8.W(product.getName(), new String[]{" "}, 6), 2);
                // Collects at most one uppercased letter per word. A word for which bj8.F returns
                // null adds nothing.
                ArrayList initials = new ArrayList<>();
                for (String word : (Iterable<String>) words) {
                    Character firstChar = bj8.F(word);
                    String letter;
                    if (firstChar != null) {
                        // Locale.ROOT keeps the uppercasing independent of the device locale, so
                        // for example a Turkish locale cannot turn "i" into a dotted capital.
                        letter = bh0.f(firstChar).toUpperCase(Locale.ROOT);
                    } else {
                        letter = null;
                    }
                    if (letter != null) {
                        initials.add(letter);
                    }
                }
                String joined = zb2.N(initials, "", null, null, null, 62);
                // With the two-word limit, a name such as "kopi susu gula" yields "KS". If no
                // letter was collected, the tile shows "P" instead of an empty string.
                String initialsText = joined.length() == 0 ? "P" : joined;
                iy8 initialsStyle = dka.o(composer).e;
                za4 initialsWeight = za4.r0;
                mx8.b(initialsText, null, gc2.e, 0L, initialsWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        initialsStyle, composer, 1573248, 0, 131002);
                // q(true) closes the initials node opened at the i0 before it, and q(false) closes
                // the branch group opened by e0(-747638782).
                composer.q(true);
                composer.q(false);
            }
            // Unlike its sibling nodes, the info column's modifier comes from r72.f(composer,
            // true, 1.0F, true) and not from modifier.
            r95 weightModifier = r72.f(composer, true, 1.0F, true);
            dd2 infoPolicy = bd2.a(o97.g(4.0F), ba2.x0, composer, 6);
            int infoKeyHash = Long.hashCode(composer.T);
            bs6 infoLocals = composer.m();
            uv5 infoModifier = dsa.h(composer, weightModifier);
            // These are the same static gk2 fields read into setPolicy, setLocals and the others
            // above, read again under new names; the two sets are interchangeable.
            al2 nodeFactory = gk2.b;
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            rm nodeSetPolicy = gk2.f;
            kx4.l(nodeSetPolicy, composer, infoPolicy);
            rm nodeSetLocals = gk2.e;
            kx4.l(nodeSetLocals, composer, infoLocals);
            Integer boxedInfoKeyHash = infoKeyHash;
            rm nodeSetKeyHash = gk2.g;
            kx4.l(nodeSetKeyHash, composer, boxedInfoKeyHash);
            zg nodeApplyKeyHash = gk2.h;
            kx4.k(nodeApplyKeyHash, composer);
            rm nodeSetModifier = gk2.d;
            kx4.l(nodeSetModifier, composer, infoModifier);
            String name = product.getName();
            iy8 nameStyle = dka.o(composer).h;
            za4 nameWeight = za4.q0;
            mx8.b(name, null, dka.l(composer).q, 0L, nameWeight, null, 0L, null, null, 0L, 0, false, 0, 0, nameStyle,
                    composer, 1572864, 0, 131002);
            // The badge row is always emitted, even when neither the note badge nor the inactive
            // badge is drawn, so it can end up as an empty node.
            yr7 badgeRowPolicy = xr7.a(o97.g(4.0F), rowAlignment, composer, 54);
            int badgeKeyHash = Long.hashCode(composer.T);
            bs6 badgeLocals = composer.m();
            uv5 badgeModifier = dsa.h(composer, modifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            kx4.l(nodeSetPolicy, composer, badgeRowPolicy);
            kx4.l(nodeSetLocals, composer, badgeLocals);
            r72.v(badgeKeyHash, composer, nodeSetKeyHash, composer, nodeApplyKeyHash);
            kx4.l(nodeSetModifier, composer, badgeModifier);
            String note = $note;
            // The note badge's content is a LabelContent built from the note and the tag 2,
            // wrapped by tra.h with its own key.
            if (note.length() > 0) {
                composer.e0(151873806);
                long noteColor = jra.c(4284513675L);
                yo8.a(null, rr7.a(4.0F), noteColor, 0L, 0.0F, 0.0F, null,
                        tra.h(-1311906475, new LabelContent(note, 2), composer), composer, 12583296, 121);
                composer.q(false);
            } else {
                composer.e0(152396311);
                composer.q(false);
            }
            // The inactive badge uses a fixed content object from DetailLambdas, so no state is
            // captured here.
            if (!product.isActive()) {
                composer.e0(152522419);
                long inactiveColor = jra.c(4294954450L);
                yo8.a(null, rr7.a(4.0F), inactiveColor, 0L, 0.0F, 0.0F, null, DetailLambdas.inactiveBadge, composer,
                        12583296, 121);
                composer.q(false);
            } else {
                composer.e0(153132375);
                composer.q(false);
            }
            // Closes the badge row; the flag row below is a sibling inside the info column.
            composer.q(true);
            boolean flagged = product.isFlagged();
            q16 variants = $variants$delegate;
            // The flag row appears when the product is flagged or when there are at least two
            // variants. Unflagged with one variant skips the row; unflagged with two variants
            // shows a row holding only the units badge.
            if (!flagged && ((List) variants.getValue()).size() <= 1) {
                composer.e0(-83570477);
                composer.q(false);
            } else {
                composer.e0(-85343522);
                yr7 flagRowPolicy = xr7.a(o97.g(4.0F), rowAlignment, composer, 54);
                int flagKeyHash = Long.hashCode(composer.T);
                bs6 flagLocals = composer.m();
                uv5 flagModifier = dsa.h(composer, modifier);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                kx4.l(nodeSetPolicy, composer, flagRowPolicy);
                kx4.l(nodeSetLocals, composer, flagLocals);
                r72.v(flagKeyHash, composer, nodeSetKeyHash, composer, nodeApplyKeyHash);
                kx4.l(nodeSetModifier, composer, flagModifier);
                // isFlagged() is called again here instead of reusing the flagged local; both
                // reads must agree for the row to show a badge when entered by the flag alone.
                if (product.isFlagged()) {
                    composer.e0(-726215773);
                    long flagColor = jra.c(4292984551L);
                    yo8.a(null, rr7.a(4.0F), flagColor, 0L, 0.0F, 0.0F, null, DetailLambdas.flagBadge, composer,
                            12583296, 121);
                    composer.q(false);
                } else {
                    composer.e0(-725560526);
                    composer.q(false);
                }
                if (((List) variants.getValue()).size() > 1) {
                    composer.e0(-725417089);
                    long unitsColor = jra.c(4294959282L);
                    yo8.a(null, rr7.a(4.0F), unitsColor, 0L, 0.0F, 0.0F, null, DetailLambdas.unitsBadge, composer,
                            12583296, 121);
                    composer.q(false);
                } else {
                    composer.e0(-724757998);
                    composer.q(false);
                }
                // q(true) closes the flag row node, and q(false) closes the group opened by
                // e0(-85343522).
                composer.q(true);
                composer.q(false);
            }
            yr7 costRowPolicy = xr7.a(o97.g(4.0F), rowAlignment, composer, 54);
            int costKeyHash = Long.hashCode(composer.T);
            bs6 costLocals = composer.m();
            uv5 costModifier = dsa.h(composer, modifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            kx4.l(nodeSetPolicy, composer, costRowPolicy);
            kx4.l(nodeSetLocals, composer, costLocals);
            r72.v(costKeyHash, composer, nodeSetKeyHash, composer, nodeApplyKeyHash);
            kx4.l(nodeSetModifier, composer, costModifier);
            // A 16.0F icon precedes the cost text and is tinted with the same theme color as that
            // text.
            tp4.a(yma.g(), null, i98.p(modifier, 16.0F), dka.l(composer).a, composer, 432, 0);
            double costPrice = product.getCostPrice();
            // The cost price goes through CurrencyFormatter and gets the fixed "HPP: " label in
            // front.
            String costText = "HPP: ".concat(CurrencyFormatter.format(costPrice));
            iy8 costStyle = dka.o(composer).k;
            za4 costWeight = za4.Z;
            mx8.b(costText, null, dka.l(composer).a, 0L, costWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    costStyle, composer, 1572864, 0, 131002);
            composer.q(true);
            yr7 stockRowPolicy = xr7.a(o97.g(4.0F), rowAlignment, composer, 54);
            int stockKeyHash = Long.hashCode(composer.T);
            bs6 stockLocals = composer.m();
            uv5 stockModifier = dsa.h(composer, modifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            kx4.l(nodeSetPolicy, composer, stockRowPolicy);
            kx4.l(nodeSetLocals, composer, stockLocals);
            r72.v(stockKeyHash, composer, nodeSetKeyHash, composer, nodeApplyKeyHash);
            kx4.l(nodeSetModifier, composer, stockModifier);
            tp4.a(uha.i(), null, i98.p(modifier, 16.0F), dka.l(composer).s, composer, 432, 0);
            double stock = product.getStock();
            boolean decimalUnit = product.isDecimalUnit();
            // Quantity formatting depends on isDecimalUnit, so the same stock value may print with
            // or without decimals. The product's unit follows after a space, as in "Stok: <qty>
            // <unit>".
            String stockText = bh0.i("Stok: ", QuantityFormatter.format(stock, decimalUnit), " ", product.getUnit());
            iy8 stockStyle = dka.o(composer).l;
            mx8.b(stockText, null, dka.l(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, stockStyle,
                    composer, 0, 0, 131066);
            // The first q(true) closes the stock row and the second closes the info column opened
            // with infoPolicy.
            composer.q(true);
            composer.q(true);
            if (this.$editable) {
                composer.e0(342543322);
                // The editable trailing column uses columnAlignment and spacing from 4.0F; it
                // holds the switch and, when the switch is on, the stepper and the variant menu.
                dd2 editPolicy = bd2.a(o97.g(4.0F), columnAlignment, composer, 54);
                int editKeyHash = Long.hashCode(composer.T);
                bs6 editLocals = composer.m();
                uv5 editModifier = dsa.h(composer, modifier);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                kx4.l(nodeSetPolicy, composer, editPolicy);
                kx4.l(nodeSetLocals, composer, editLocals);
                r72.v(editKeyHash, composer, nodeSetKeyHash, composer, nodeApplyKeyHash);
                kx4.l(nodeSetModifier, composer, editModifier);
                oe4 onQuantityChange = this.$onQuantityChange;
                boolean callbackChanged = composer.g(onQuantityChange);
                double selectedQuantity = this.$selectedQuantity;
                // The non-short-circuit | makes the composer's c check run even when the callback
                // already changed. With || that call would be skipped on some passes, and the
                // sequence of calls the composer sees would vary.
                boolean invalid = callbackChanged | composer.c(selectedQuantity);
                Object checkedAction = composer.S();
                Object empty = nk2.a;
                // The wrapper is rebuilt when the callback or the quantity changed, or when the
                // slot is still empty, and the new one is stored back with o0.
                if (invalid || checkedAction == empty) {
                    checkedAction = new QuantityChangeWrapper(selectedQuantity, 1, onQuantityChange);
                    composer.o0(checkedAction);
                }
                ae4 onCheckedChange = (ae4) checkedAction;
                t72 switchColors = mqa.a(jra.c(4284513675L), 0L, composer, 62);
                // The switch's checked state is the final $showUnitPicker; toggling only reaches
                // onCheckedChange, so the section appears after the caller supplies a new instance
                // with the flag set.
                boolean checked = this.$showUnitPicker;
                nqa.a(checked, onCheckedChange, null, false, switchColors, composer, 0, 44);
                if (checked) {
                    composer.e0(1529337492);
                    // Dialog visibility is created once as a FALSE holder and kept in its slot
                    // with no invalidation input, so it persists across passes with other
                    // quantities.
                    Object dialogState = composer.S();
                    if (dialogState == empty) {
                        dialogState = toa.d(Boolean.FALSE);
                        composer.o0(dialogState);
                    }
                    q16 showDialog = (q16) dialogState;
                    boolean dialogVisible = (Boolean) showDialog.getValue();
                    ProductUnit selectedUnit = this.$selectedUnit;
                    if (dialogVisible) {
                        composer.e0(1529350078);
                        String unitName;
                        // The unit name falls back to the product's unit when there is no selected
                        // unit or it has a null name. If bj8.L returns true for that unit, "pcs"
                        // is used instead.
                        if (selectedUnit == null || (unitName = selectedUnit.getName()) == null) {
                            unitName = product.getUnit();
                            if (bj8.L(unitName)) {
                                unitName = "pcs";
                            }
                        }
                        boolean dialogDecimal = product.isDecimalUnit();
                        Object dismissAction = composer.S();
                        if (dismissAction == empty) {
                            // StateCallback is shared by several actions and told apart by its
                            // integer; 7 is the dismiss handed to the dialog, and 8, 9 and 10
                            // appear below for the quantity tap and the menu.
                            dismissAction = new StateCallback(showDialog, 7);
                            composer.o0(dismissAction);
                        }
                        yd4 onDismiss = (yd4) dismissAction;
                        // The confirm action is keyed only on the callback, not on the quantity,
                        // because it receives the new value from the dialog rather than capturing
                        // selectedQuantity.
                        boolean confirmChanged = composer.g(onQuantityChange);
                        Object confirmAction = composer.S();
                        if (confirmChanged || confirmAction == empty) {
                            confirmAction = new UnitQuantityConfirm(6, onQuantityChange, showDialog);
                            composer.o0(confirmAction);
                        }
                        UnitPickerComposable.quantityDialog(selectedQuantity, unitName, dialogDecimal, onDismiss,
                                (ae4) confirmAction, composer, 3072);
                        composer.q(false);
                    } else {
                        composer.e0(1529949742);
                        composer.q(false);
                    }
                    yr7 stepperPolicy = xr7.a(o97.g(4.0F), rowAlignment, composer, 54);
                    int stepperKeyHash = Long.hashCode(composer.T);
                    bs6 stepperLocals = composer.m();
                    uv5 stepperModifier = dsa.h(composer, modifier);
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    kx4.l(nodeSetPolicy, composer, stepperPolicy);
                    kx4.l(nodeSetLocals, composer, stepperLocals);
                    r72.v(stepperKeyHash, composer, nodeSetKeyHash, composer, nodeApplyKeyHash);
                    kx4.l(nodeSetModifier, composer, stepperModifier);
                    // Both stepper actions re-check the quantity and the callback because each
                    // captures selectedQuantity; a stale action would step from an old value.
                    boolean decreaseInvalid = composer.c(selectedQuantity) | composer.g(onQuantityChange);
                    Object decreaseAction = composer.S();
                    if (decreaseInvalid || decreaseAction == empty) {
                        // The overload is picked by argument order: (quantity, callback) here goes
                        // with decreaseIcon, while (callback, quantity) below goes with
                        // increaseIcon.
                        decreaseAction = new StepperAction(selectedQuantity, onQuantityChange);
                        composer.o0(decreaseAction);
                    }
                    gsa.e((yd4) decreaseAction, i98.p(modifier, 28.0F), false, null, null, DetailLambdas.decreaseIcon,
                            composer, 1572912, 60);
                    String quantityText = QuantityFormatter.format(selectedQuantity, product.isDecimalUnit());
                    iy8 quantityStyle = dka.o(composer).i;
                    za4 quantityWeight = za4.r0;
                    // The quantity label's box starts from a 24.0F value from i98.u and is clipped
                    // with a 6.0F shape. Tapping it runs StateCallback 8 on the same showDialog
                    // holder that the dialog reads.
                    uv5 quantityBox = uqa.g(i98.u(modifier, 24.0F, 0.0F, 2), rr7.a(6.0F));
                    Object openDialogAction = composer.S();
                    if (openDialogAction == empty) {
                        openDialogAction = new StateCallback(showDialog, 8);
                        composer.o0(openDialogAction);
                    }
                    mx8.b(quantityText, nua.j(tu9.c(15, (yd4) openDialogAction, quantityBox, null, false), 4.0F, 2.0F),
                            jra.c(4284513675L), 0L, quantityWeight, null, 0L, null, new bu8(3), 0L, 0, false, 0, 0,
                            quantityStyle, composer, 1573248, 0, 129976);
                    boolean increaseInvalid = composer.g(onQuantityChange) | composer.c(selectedQuantity);
                    Object increaseAction = composer.S();
                    if (increaseInvalid || increaseAction == empty) {
                        increaseAction = new StepperAction(onQuantityChange, selectedQuantity);
                        composer.o0(increaseAction);
                    }
                    gsa.e((yd4) increaseAction, i98.p(modifier, 28.0F), false, null, null, DetailLambdas.increaseIcon,
                            composer, 1572912, 60);
                    composer.q(true);
                    // The menu needs $showVariants and a non-empty variant list, while the units
                    // badge needs more than one entry, so a single variant gets a menu but no
                    // badge.
                    if ($showVariants && !((List) variants.getValue()).isEmpty()) {
                        composer.e0(1532581146);
                        Object menuState = composer.S();
                        if (menuState == empty) {
                            menuState = toa.d(Boolean.FALSE);
                            composer.o0(menuState);
                        }
                        // Menu expansion has its own FALSE holder, separate from the dialog's, so
                        // opening one does not affect the other.
                        q16 menuExpanded = (q16) menuState;
                        br5 menuBoxPolicy = ji0.c(ba2.f, false);
                        int menuKeyHash = Long.hashCode(composer.T);
                        bs6 menuLocals = composer.m();
                        uv5 menuModifier = dsa.h(composer, modifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        kx4.l(nodeSetPolicy, composer, menuBoxPolicy);
                        kx4.l(nodeSetLocals, composer, menuLocals);
                        r72.v(menuKeyHash, composer, nodeSetKeyHash, composer, nodeApplyKeyHash);
                        kx4.l(nodeSetModifier, composer, menuModifier);
                        Object openMenuAction = composer.S();
                        if (openMenuAction == empty) {
                            openMenuAction = new StateCallback(menuExpanded, 9);
                            composer.o0(openMenuAction);
                        }
                        // The menu button shows UnitLabelContent for the selected unit, which may
                        // be null, and StateCallback 9 on menuExpanded is its action.
                        yo8.c((yd4) openMenuAction, null, false, rr7.a(6.0F), jra.c(4294959282L), jra.c(4293284096L),
                                0.0F, 0.0F, null, null, tra.h(818639350, new UnitLabelContent(selectedUnit, 0), composer),
                                composer, 221190, 966);
                        boolean menuVisible = (Boolean) menuExpanded.getValue();
                        Object closeMenuAction = composer.S();
                        if (closeMenuAction == empty) {
                            closeMenuAction = new StateCallback(menuExpanded, 10);
                            composer.o0(closeMenuAction);
                        }
                        // The menu is visible according to menuExpanded and closed through
                        // StateCallback 10. Its items receive the variants, the unit callback, the
                        // current unit, the product and the same menuExpanded holder.
                        vj.a(menuVisible, (yd4) closeMenuAction, null, 0L, null, null, null, 0L, 0.0F,
                                tra.h(-1393620900,
                                        new UnitMenuItems(variants, this.$onUnitSelect, selectedUnit, product,
                                                menuExpanded),
                                        composer),
                                composer, 48, 2044);
                        // q(true) closes the menu box node, and q(false) closes the group opened
                        // by e0(1532581146).
                        composer.q(true);
                        composer.q(false);
                    } else {
                        composer.e0(1535860078);
                        composer.q(false);
                    }
                    // Closes the group opened when the switch is checked; the stepper row already
                    // closed itself with q(true).
                    composer.q(false);
                } else {
                    composer.e0(1535881902);
                    composer.q(false);
                }
                // q(true) closes the editable column, and q(false) closes the group opened by
                // e0(342543322).
                composer.q(true);
                composer.q(false);
            } else {
                int count;
                // count is assigned only when $showStock is true, because && short-circuits; it is
                // read only inside this branch. With showStock true and stockCount 0, the chevron
                // branch runs.
                if (this.$showStock && (count = this.$stockCount) > 0) {
                    composer.e0(349757456);
                    dd2 countPolicy = bd2.a(o97.i, columnAlignment, composer, 48);
                    int countKeyHash = Long.hashCode(composer.T);
                    bs6 countLocals = composer.m();
                    uv5 countModifier = dsa.h(composer, modifier);
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    kx4.l(nodeSetPolicy, composer, countPolicy);
                    kx4.l(nodeSetLocals, composer, countLocals);
                    r72.v(countKeyHash, composer, nodeSetKeyHash, composer, nodeApplyKeyHash);
                    kx4.l(nodeSetModifier, composer, countModifier);
                    long countColor = jra.c(4284513675L);
                    yo8.a(null, rr7.a(8.0F), countColor, 0L, 0.0F, 0.0F, null,
                            tra.h(-1588298768, new CountBadgeText(count, 17), composer), composer, 12583296, 121);
                    gpa.a(composer, i98.h(modifier, 4.0F));
                    // The cast truncates toward zero, so a stockQuantity of 3.9 reaches r72.j as
                    // 3, and a negative fraction such as -0.5 as 0.
                    String pcsText = r72.j((int) $stockQuantity, " pcs");
                    iy8 pcsStyle = dka.o(composer).o;
                    mx8.b(pcsText, null, dka.l(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            pcsStyle, composer, 0, 0, 131066);
                    composer.q(true);
                    composer.q(false);
                } else {
                    composer.e0(350899806);
                    // The chevron is the fallback whenever the row is not editable and no positive
                    // count is shown; it is 24.0F and uses the same theme tint as the stock text.
                    rr4 chevron = cj8.e();
                    long chevronTint = dka.l(composer).s;
                    tp4.a(chevron, null, i98.p(modifier, 24.0F), chevronTint, composer, 432, 0);
                    composer.q(false);
                }
            }
            // Closes the outer row started at the top; together with the closing calls above, it
            // leaves the composer's opens and closes balanced.
            composer.q(true);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}
