/*
 * Supplies the content for many small UI slots (button labels, list items, headers, empty and
 * loading states) through one TriFunction implementation whose kind field, fixed at construction,
 * picks the branch that invoke runs. Each branch casts its three arguments to a scope, a
 * UiComposer and a packed int, then asks the composer whether to run. If it should, the branch
 * emits text, icons, spacers or layout nodes into that composer; if not, it skips the current
 * group. Branches that build layout nodes must pair each startReusableNode with an end(true) call
 * on the same composer, in nesting order.
 */
package unnamed;

/**
 * One instance serves one slot only: the behaviour is chosen by kind, so a caller needing a
 * different label must build a new instance with a different number rather than reuse this one.
 */
public final class ContentLambdas implements TriFunction {
    /**
     * Selects the branch in invoke; 0 to 28 have their own cases and every other value, negatives
     * included, runs the default branch.
     */
    public final int kind;

    /**
     * No range check is made here, so an out-of-range number is accepted and only shows up later
     * as the default branch's spacer.
     */
    public ContentLambdas(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Cases 1, 2, 5, 8, 11, 15, 19 and 27 emit the same "Batal" label with the same arguments,
        // and cases 6, 7 and 10 do the same with "Buka"; changing one of them does not change the
        // others.
        switch (this.kind) {
            case 0:
                // Cases 0 to 20, 26 and 27 expect a ButtonContentScope as the first argument.
                ButtonContentScope buttonScope = (ButtonContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                // The scope's value is never used, but calling getClass on it throws
                // NullPointerException for a null scope before anything is emitted.
                buttonScope.getClass();
                // The packed int is split by masks: for 17 the call receives 17 & 1 = 1 and (17 &
                // 17) != 16, which is true; for 16 it receives 0 and false, since 16 & 17 is
                // exactly 16; for 0 it receives 0 and true. Only a true result leads to emitting
                // the label.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Only the text and the composer are given; every other parameter is left at
                    // its zero or null value, and the trailing 6, 0 and 262142 go with that plain
                    // form of the call.
                    Text.render("Lanjut Simpan", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 262142);
                } else {
                    // Taken when shouldExecute returns false, so the composer moves past this
                    // slot's content without this branch emitting anything.
                    composer.skipToGroupEnd();
                }
                // Reached on both paths, so the caller cannot tell from the result whether text
                // was emitted.
                return UnitValue.value;
            case 1:
                ButtonContentScope buttonScope2 = (ButtonContentScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                buttonScope2.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    Text.render("Batal", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0,
                            262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.value;
            case 2:
                ButtonContentScope buttonScope3 = (ButtonContentScope) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int intValue3 = (Integer) obj3;
                buttonScope3.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    Text.render("Batal", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0,
                            262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.value;
            case 3:
                ButtonContentScope buttonScope4 = (ButtonContentScope) obj;
                UiComposer composer4 = (UiComposer) obj2;
                int intValue4 = (Integer) obj3;
                buttonScope4.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Unlike the plain labels, a colour value is passed in the third slot, and the
                    // trailing integers become 390, 0 and 262138; in the cases shown these
                    // integers change together with which arguments are set, so edit them
                    // together.
                    Text.render("Terapkan", null, Palette.labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer4, 390, 0, 262138);
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitValue.value;
            case 4:
                ButtonContentScope buttonScope5 = (ButtonContentScope) obj;
                UiComposer composer5 = (UiComposer) obj2;
                int intValue5 = (Integer) obj3;
                buttonScope5.getClass();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // The colour is built from a long literal through ColorFactory, and it is
                    // passed with the same trailing integers as case 3, which also sets only the
                    // colour slot.
                    Text.render("Hapus", null, ColorFactory.color(4292030255L), 0L, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer5, 390, 0, 262138);
                } else {
                    composer5.skipToGroupEnd();
                }
                return UnitValue.value;
            case 5:
                ButtonContentScope buttonScope6 = (ButtonContentScope) obj;
                UiComposer composer6 = (UiComposer) obj2;
                int intValue6 = (Integer) obj3;
                buttonScope6.getClass();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    Text.render("Batal", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0,
                            262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return UnitValue.value;
            case 6:
                ButtonContentScope buttonScope7 = (ButtonContentScope) obj;
                UiComposer composer7 = (UiComposer) obj2;
                int intValue7 = (Integer) obj3;
                buttonScope7.getClass();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    Text.render("Buka", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0,
                            262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return UnitValue.value;
            case 7:
                ButtonContentScope buttonScope8 = (ButtonContentScope) obj;
                UiComposer composer8 = (UiComposer) obj2;
                int intValue8 = (Integer) obj3;
                buttonScope8.getClass();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    Text.render("Buka", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 6, 0,
                            262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return UnitValue.value;
            case 8:
                ButtonContentScope buttonScope9 = (ButtonContentScope) obj;
                UiComposer composer9 = (UiComposer) obj2;
                int intValue9 = (Integer) obj3;
                buttonScope9.getClass();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    Text.render("Batal", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0,
                            262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return UnitValue.value;
            case 9:
                ButtonContentScope buttonScope10 = (ButtonContentScope) obj;
                UiComposer composer10 = (UiComposer) obj2;
                int intValue10 = (Integer) obj3;
                buttonScope10.getClass();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // Sets 1 in the slot after the false flag and uses 24576 and 245758 as the
                    // last two integers; cases 12, 13 and 14 use this same form with different
                    // labels.
                    Text.render("Terapkan", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer10, 6,
                            24576, 245758);
                } else {
                    composer10.skipToGroupEnd();
                }
                return UnitValue.value;
            case 10:
                ButtonContentScope buttonScope11 = (ButtonContentScope) obj;
                UiComposer composer11 = (UiComposer) obj2;
                int intValue11 = (Integer) obj3;
                buttonScope11.getClass();
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    Text.render("Buka", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0,
                            262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return UnitValue.value;
            case 11:
                ButtonContentScope buttonScope12 = (ButtonContentScope) obj;
                UiComposer composer12 = (UiComposer) obj2;
                int intValue12 = (Integer) obj3;
                buttonScope12.getClass();
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    Text.render("Batal", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0,
                            262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return UnitValue.value;
            case 12:
                ButtonContentScope buttonScope13 = (ButtonContentScope) obj;
                UiComposer composer13 = (UiComposer) obj2;
                int intValue13 = (Integer) obj3;
                buttonScope13.getClass();
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    Text.render("Terapkan", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer13, 6,
                            24576, 245758);
                } else {
                    composer13.skipToGroupEnd();
                }
                return UnitValue.value;
            case 13:
                ButtonContentScope buttonScope14 = (ButtonContentScope) obj;
                UiComposer composer14 = (UiComposer) obj2;
                int intValue14 = (Integer) obj3;
                buttonScope14.getClass();
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    Text.render("Aktifkan Semua", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                            composer14, 6, 24576, 245758);
                } else {
                    composer14.skipToGroupEnd();
                }
                return UnitValue.value;
            case 14:
                ButtonContentScope buttonScope15 = (ButtonContentScope) obj;
                UiComposer composer15 = (UiComposer) obj2;
                int intValue15 = (Integer) obj3;
                buttonScope15.getClass();
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    Text.render("Nonaktifkan Semua", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                            composer15, 6, 24576, 245758);
                } else {
                    composer15.skipToGroupEnd();
                }
                return UnitValue.value;
            case 15:
                ButtonContentScope buttonScope16 = (ButtonContentScope) obj;
                UiComposer composer16 = (UiComposer) obj2;
                int intValue16 = (Integer) obj3;
                buttonScope16.getClass();
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    Text.render("Batal", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0,
                            262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return UnitValue.value;
            case 16:
                ButtonContentScope buttonScope17 = (ButtonContentScope) obj;
                UiComposer composer17 = (UiComposer) obj2;
                int intValue17 = (Integer) obj3;
                buttonScope17.getClass();
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    // Emits three children in order, an icon sized 18, a spacer with top padding 8
                    // and the label, so they appear in that sequence inside the button's content
                    // scope.
                    Icon2.draw(Icons3.getIcon(), null, Padding.size(EmptyModifier.INSTANCE, 18.0f), 0L, composer17, 432, 8);
                    SpacerComposable.spacer(composer17, Padding.paddingTop(EmptyModifier.INSTANCE, 8.0f));
                    Text.render("Hapus Paket", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17,
                            6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return UnitValue.value;
            case 17:
                ButtonContentScope buttonScope18 = (ButtonContentScope) obj;
                UiComposer composer18 = (UiComposer) obj2;
                int intValue18 = (Integer) obj3;
                buttonScope18.getClass();
                if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16)) {
                    // Same icon, spacer and label sequence as case 16, but with a 16 icon size and
                    // 4 top padding.
                    Icon2.draw(Inventory.icon(), null, Padding.size(EmptyModifier.INSTANCE, 16.0f), 0L, composer18, 432, 8);
                    SpacerComposable.spacer(composer18, Padding.paddingTop(EmptyModifier.INSTANCE, 4.0f));
                    Text.render("Produk", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0,
                            262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return UnitValue.value;
            case 18:
                ButtonContentScope buttonScope19 = (ButtonContentScope) obj;
                UiComposer composer19 = (UiComposer) obj2;
                int intValue19 = (Integer) obj3;
                buttonScope19.getClass();
                if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    Text.render("Simpan", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0,
                            262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return UnitValue.value;
            case 19:
                ButtonContentScope buttonScope20 = (ButtonContentScope) obj;
                UiComposer composer20 = (UiComposer) obj2;
                int intValue20 = (Integer) obj3;
                buttonScope20.getClass();
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    Text.render("Batal", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0,
                            262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return UnitValue.value;
            case 20:
                ButtonContentScope buttonScope21 = (ButtonContentScope) obj;
                UiComposer composer21 = (UiComposer) obj2;
                int intValue21 = (Integer) obj3;
                buttonScope21.getClass();
                if (composer21.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    // Reuses the icon, spacer and label pattern of case 16 with the same 18 and 8
                    // sizes, but with a different icon source.
                    Icon2.draw(CameraIcons.scanIcon(), null, Padding.size(EmptyModifier.INSTANCE, 18.0f), 0L, composer21, 432,
                            8);
                    SpacerComposable.spacer(composer21, Padding.paddingTop(EmptyModifier.INSTANCE, 8.0f));
                    // Passes TextWeight.heading in the fifth slot, which comes with the trailing
                    // integers 1572870, 0 and 262078 instead of the plain 6, 0 and 262142.
                    Text.render("Buka Kamera & Scan", null, 0L, 0L, TextWeight.heading, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer21, 1572870, 0, 262078);
                } else {
                    composer21.skipToGroupEnd();
                }
                return UnitValue.value;
            case 21:
                // Cases 21, 23, 24 and 25, and the default branch, expect a LazyScope as the first
                // argument.
                LazyScope lazyScope = (LazyScope) obj;
                UiComposer composer22 = (UiComposer) obj2;
                int intValue22 = (Integer) obj3;
                lazyScope.getClass();
                if (composer22.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16)) {
                    // The weight of 1 is applied first and sizeIn wraps that result, so the sizing
                    // takes effect on top of the weighted modifier.
                    UiModifier boxModifier = Modifiers.sizeIn(Padding.weight(EmptyModifier.INSTANCE, 1.0f), 0.0f, 40.0f, 1);
                    // The box places its single text child using Alignments.center.
                    BoxLayoutPolicy boxPolicy = BoxPolicies.create(Alignments.center, false);
                    // The key hash, locals and resolved modifier are read before the node is
                    // started, and they are the values later written into it.
                    int keyHash = Long.hashCode(composer22.compositeKeyHash);
                    LocalValueMap locals = composer22.currentCompositionLocalMap();
                    UiModifier resolvedModifier = ModifierKt.resolveModifier(composer22, boxModifier);
                    UiNode.companion.getClass();
                    NodeConstructor nodeConstructor = UiNodeSetters.constructor;
                    // Emit a layout node: create or reuse it, then set its policy, locals, key hash and modifier.
                    composer22.startReusableNode();
                    // The composer's inserting flag decides the path: when true a fresh node is
                    // built from the constructor; otherwise the existing node at this position is
                    // used again, and the updates below apply to whichever node is current.
                    if (composer22.inserting) {
                        composer22.createNode(nodeConstructor);
                    } else {
                        composer22.useNode();
                    }
                    // The measure policy, locals, key hash, reuse check and modifier are applied
                    // in the same order in every node built in this class.
                    NodeUpdater.update(UiNodeSetters.setMeasurePolicy, composer22, boxPolicy);
                    NodeUpdater.update(UiNodeSetters.setLocals, composer22, locals);
                    Integer boxedKeyHash = keyHash;
                    NodeUpdater.update(UiNodeSetters.setKeyHash, composer22, boxedKeyHash);
                    NodeUpdater.apply(UiNodeSetters.reuseCheck, composer22);
                    NodeUpdater.update(UiNodeSetters.setModifier, composer22, resolvedModifier);
                    // Emitted after the node's setup and before end, so the text becomes the box's
                    // child; it uses Palette.mutedColor with 390, 0 and 262138, the colour-only
                    // form.
                    Text.render("Produk tidak ditemukan", null, Palette.mutedColor, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer22, 390, 0, 262138);
                    // Closes the node opened by startReusableNode above; removing it or adding
                    // another leaves the composer's groups unbalanced for later content.
                    composer22.end(true);
                } else {
                    composer22.skipToGroupEnd();
                }
                return UnitValue.value;
            case 22:
                // Cases 22 and 28 expect a ColumnLayoutScope as the first argument.
                ColumnLayoutScope columnScope = (ColumnLayoutScope) obj;
                UiComposer composer24 = (UiComposer) obj2;
                int intValue23 = (Integer) obj3;
                columnScope.getClass();
                if (composer24.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16)) {
                    // The column takes weight 1 from its parent and has no other modifier.
                    UiModifier columnModifier = Padding.weight(EmptyModifier.INSTANCE, 1.0f);
                    HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                    // Builds the column policy from a CornerShape constructed with 8, true and a
                    // CoroutineErrors of 10, together with horizontal centring; the 54 is passed
                    // through unchanged.
                    ColumnLayoutPolicy columnPolicy = PaddingFactory.create(
                            new CornerShape(8.0f, true, new CoroutineErrors(10)), centerHorizontally, composer24, 54);
                    int keyHash2 = Long.hashCode(composer24.compositeKeyHash);
                    LocalValueMap locals2 = composer24.currentCompositionLocalMap();
                    UiModifier resolvedModifier2 = ModifierKt.resolveModifier(composer24, columnModifier);
                    UiNode.companion.getClass();
                    NodeConstructor nodeConstructor2 = UiNodeSetters.constructor;
                    composer24.startReusableNode();
                    if (composer24.inserting) {
                        composer24.createNode(nodeConstructor2);
                    } else {
                        composer24.useNode();
                    }
                    NodeUpdater.update(UiNodeSetters.setMeasurePolicy, composer24, columnPolicy);
                    NodeUpdater.update(UiNodeSetters.setLocals, composer24, locals2);
                    Integer boxedKeyHash2 = keyHash2;
                    NodeUpdater.update(UiNodeSetters.setKeyHash, composer24, boxedKeyHash2);
                    NodeUpdater.apply(UiNodeSetters.reuseCheck, composer24);
                    NodeUpdater.update(UiNodeSetters.setModifier, composer24, resolvedModifier2);
                    VectorIcon emptyIcon = Icons2.getIcon();
                    LocalKey colorsKey = LocalAppColors.key;
                    // The icon's tint is read from the AppColors2 value that the composer holds
                    // for LocalAppColors.key; the text below reads the same key again, so both
                    // change together if that value changes.
                    long iconColor = ((AppColors2) composer24.consume(colorsKey)).color;
                    // Icon at size 48, emitted as the column's first child, above the message
                    // text.
                    Icon2.draw(emptyIcon, null, Padding.size(EmptyModifier.INSTANCE, 48.0f), iconColor, composer24, 432, 0);
                    // Text style comes from the bodyStyle of the TypographySet held under
                    // LocalTypography.key.
                    TypeStyle bodyStyle = ((TypographySet) composer24.consume(LocalTypography.key)).bodyStyle;
                    // Passes the consumed colour and the body style, with 6, 0 and 131066 as
                    // trailing integers.
                    Text.render("Belum ada penjualan paket di periode ini", null,
                            ((AppColors2) composer24.consume(colorsKey)).color, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, bodyStyle, composer24, 6, 0, 131066);
                    // Closes the column started above, after both the icon and the text have been
                    // emitted into it.
                    composer24.end(true);
                } else {
                    composer24.skipToGroupEnd();
                }
                return UnitValue.value;
            case 23:
                LazyScope lazyScope2 = (LazyScope) obj;
                UiComposer composer26 = (UiComposer) obj2;
                int intValue24 = (Integer) obj3;
                lazyScope2.getClass();
                if (composer26.shouldExecute(intValue24 & 1, (intValue24 & 17) != 16)) {
                    // Same weight then sizeIn layering as case 21, but with 32 where case 21
                    // passes 40.
                    UiModifier indicatorModifier = Modifiers.sizeIn(Padding.weight(EmptyModifier.INSTANCE, 1.0f), 0.0f, 32.0f,
                            1);
                    // Emits an indicator directly, without opening a node of its own, and passes
                    // ProgressSlots.content as its slot.
                    ProgressKt.indicator(indicatorModifier, null, null, false, 0, 0L, null, false, false, ProgressSlots.content,
                            composer26, 805306374, 510);
                } else {
                    composer26.skipToGroupEnd();
                }
                return UnitValue.value;
            case 24:
                LazyScope lazyScope3 = (LazyScope) obj;
                UiComposer composer27 = (UiComposer) obj2;
                int intValue25 = (Integer) obj3;
                lazyScope3.getClass();
                if (composer27.shouldExecute(intValue25 & 1, (intValue25 & 17) != 16)) {
                    // The row fills its share of space through weight 1, and its policy spreads
                    // children with spaceBetween and centres them vertically.
                    UiModifier rowModifier = Padding.weight(EmptyModifier.INSTANCE, 1.0f);
                    RowLayoutPolicy rowPolicy = BorderShapes.create(Arrangements.spaceBetween, Alignments.centerVertically,
                            composer27, 54);
                    int keyHash3 = Long.hashCode(composer27.compositeKeyHash);
                    LocalValueMap locals3 = composer27.currentCompositionLocalMap();
                    UiModifier resolvedModifier3 = ModifierKt.resolveModifier(composer27, rowModifier);
                    UiNode.companion.getClass();
                    NodeConstructor nodeConstructor3 = UiNodeSetters.constructor;
                    composer27.startReusableNode();
                    if (composer27.inserting) {
                        composer27.createNode(nodeConstructor3);
                    } else {
                        composer27.useNode();
                    }
                    NodeUpdater.update(UiNodeSetters.setMeasurePolicy, composer27, rowPolicy);
                    NodeUpdater.update(UiNodeSetters.setLocals, composer27, locals3);
                    Integer boxedKeyHash3 = keyHash3;
                    NodeUpdater.update(UiNodeSetters.setKeyHash, composer27, boxedKeyHash3);
                    NodeUpdater.apply(UiNodeSetters.reuseCheck, composer27);
                    NodeUpdater.update(UiNodeSetters.setModifier, composer27, resolvedModifier3);
                    // The title uses the typography set's titleStyle together with heading weight,
                    // and that pairing comes with 1572870, 0 and 131006.
                    TypeStyle titleStyle = ((TypographySet) composer27.consume(LocalTypography.key)).titleStyle;
                    Text.render("Kontribusi Isi Paket", null, 0L, 0L, TextWeight.heading, null, 0L, null, null, 0L, 0, false,
                            0, 0, titleStyle, composer27, 1572870, 0, 131006);
                    // Second child of the row, placed after the title by the spaceBetween
                    // arrangement; it receives the same heading text as the title plus a longer
                    // body text.
                    InfoDialogs.show(54, 12, 0L, composer27, null, "Kontribusi Isi Paket",
                            "Qty produk yang keluar dari stok karena paket ini, dan porsi omzet paket yang dialokasikan ke tiap produk (proporsional harga normal).\n\nKalau porsi omzet suatu produk lebih kecil dari HPP-nya, produk itu yang membuat profit paket minus.");
                    // Closes the row so that both the title and the InfoDialogs call stay inside
                    // it.
                    composer27.end(true);
                } else {
                    composer27.skipToGroupEnd();
                }
                return UnitValue.value;
            case 25:
                LazyScope lazyScope4 = (LazyScope) obj;
                UiComposer composer29 = (UiComposer) obj2;
                int intValue26 = (Integer) obj3;
                lazyScope4.getClass();
                if (composer29.shouldExecute(intValue26 & 1, (intValue26 & 17) != 16)) {
                    // Renders only a title with titleStyle and heading weight; unlike case 24 it
                    // opens no layout node, so it needs no end call.
                    TypeStyle titleStyle2 = ((TypographySet) composer29.consume(LocalTypography.key)).titleStyle;
                    Text.render("Ringkasan per Paket", null, 0L, 0L, TextWeight.heading, null, 0L, null, null, 0L, 0, false,
                            0, 0, titleStyle2, composer29, 1572870, 0, 131006);
                } else {
                    composer29.skipToGroupEnd();
                }
                return UnitValue.value;
            case 26:
                // Same plain label form as the other button branches, with its own text.
                ButtonContentScope buttonScope23 = (ButtonContentScope) obj;
                UiComposer composer30 = (UiComposer) obj2;
                int intValue27 = (Integer) obj3;
                buttonScope23.getClass();
                if (composer30.shouldExecute(intValue27 & 1, (intValue27 & 17) != 16)) {
                    Text.render("Ubah", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 6, 0,
                            262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return UnitValue.value;
            case 27:
                ButtonContentScope buttonScope24 = (ButtonContentScope) obj;
                UiComposer composer31 = (UiComposer) obj2;
                int intValue28 = (Integer) obj3;
                buttonScope24.getClass();
                if (composer31.shouldExecute(intValue28 & 1, (intValue28 & 17) != 16)) {
                    Text.render("Batal", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer31, 6, 0,
                            262142);
                } else {
                    composer31.skipToGroupEnd();
                }
                return UnitValue.value;
            case 28:
                ColumnLayoutScope columnScope3 = (ColumnLayoutScope) obj;
                UiComposer composer32 = (UiComposer) obj2;
                int intValue29 = (Integer) obj3;
                columnScope3.getClass();
                if (composer32.shouldExecute(intValue29 & 1, (intValue29 & 17) != 16)) {
                    // Outer row: its policy is built from a CornerShape with 12 as the first
                    // argument and vertical centring, and it gets no modifier beyond
                    // EmptyModifier.
                    RowLayoutPolicy headerPolicy = BorderShapes.create(new CornerShape(12.0f, true, new CoroutineErrors(10)),
                            Alignments.centerVertically, composer32, 54);
                    int keyHash4 = Long.hashCode(composer32.compositeKeyHash);
                    LocalValueMap locals4 = composer32.currentCompositionLocalMap();
                    UiModifier resolvedModifier4 = ModifierKt.resolveModifier(composer32, EmptyModifier.INSTANCE);
                    UiNode.companion.getClass();
                    NodeConstructor nodeConstructor4 = UiNodeSetters.constructor;
                    composer32.startReusableNode();
                    if (composer32.inserting) {
                        composer32.createNode(nodeConstructor4);
                    } else {
                        composer32.useNode();
                    }
                    // The setters are kept in locals because the inner column below reuses them on
                    // its own node.
                    NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                    NodeUpdater.update(setMeasurePolicy, composer32, headerPolicy);
                    NodeSetter setLocals = UiNodeSetters.setLocals;
                    NodeUpdater.update(setLocals, composer32, locals4);
                    Integer boxedKeyHash4 = keyHash4;
                    NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                    NodeUpdater.update(setKeyHash, composer32, boxedKeyHash4);
                    NodeCallback reuseCheck = UiNodeSetters.reuseCheck;
                    NodeUpdater.apply(reuseCheck, composer32);
                    NodeSetter setModifier = UiNodeSetters.setModifier;
                    NodeUpdater.update(setModifier, composer32, resolvedModifier4);
                    // The icon at size 24 is the outer row's first child; its tint comes from the
                    // same long literal that the heading text below uses.
                    VectorIcon businessIcon = IconPainters.create();
                    long iconTint = ColorFactory.color(4284513675L);
                    Icon2.draw(businessIcon, null, Padding.size(EmptyModifier.INSTANCE, 24.0f), iconTint, composer32, 3504, 0);
                    // Inner column, stacked from the top and aligned to the start, placed beside
                    // the icon inside the outer row; the 0 takes the place of the 54 used for the
                    // outer row.
                    ColumnLayoutPolicy textColumnPolicy = PaddingFactory.create(Arrangements.top, Alignments.start, composer32,
                            0);
                    int keyHash5 = Long.hashCode(composer32.compositeKeyHash);
                    LocalValueMap locals5 = composer32.currentCompositionLocalMap();
                    UiModifier resolvedModifier5 = ModifierKt.resolveModifier(composer32, EmptyModifier.INSTANCE);
                    // Starts a second node while the first is still open, so this column nests
                    // inside the row; it is built from the same constructor as the outer node.
                    composer32.startReusableNode();
                    if (composer32.inserting) {
                        composer32.createNode(nodeConstructor4);
                    } else {
                        composer32.useNode();
                    }
                    NodeUpdater.update(setMeasurePolicy, composer32, textColumnPolicy);
                    NodeUpdater.update(setLocals, composer32, locals5);
                    // A single call that receives the key hash, the setKeyHash setter and the
                    // reuseCheck callback, taking the place of the separate update and apply pair
                    // used for the outer node.
                    NodeUpdates.setKeyHashAndApply(keyHash5, composer32, setKeyHash, composer32, reuseCheck);
                    NodeUpdater.update(setModifier, composer32, resolvedModifier5);
                    LocalKey typographyKey = LocalTypography.key;
                    TypeStyle titleStyle3 = ((TypographySet) composer32.consume(typographyKey)).titleStyle;
                    TextWeight heading = TextWeight.heading;
                    // Sets colour, heading weight and title style together, with 1573254, 0 and
                    // 131002 as trailing integers.
                    Text.render("Tipe Bisnis", null, ColorFactory.color(4284513675L), 0L, heading, null, 0L, null, null, 0L, 0,
                            false, 0, 0, titleStyle3, composer32, 1573254, 0, 131002);
                    TypeStyle captionStyle = ((TypographySet) composer32.consume(typographyKey)).captionStyle;
                    // Caption line under the heading, coloured from the LocalAppColors value and
                    // styled with the captionStyle of the same typography set.
                    Text.render("Pilih tipe bisnis Anda untuk mengaktifkan fitur yang sesuai", null,
                            ((AppColors2) composer32.consume(LocalAppColors.key)).color, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, captionStyle, composer32, 6, 0, 131066);
                    // The first end closes the inner column and the second closes the outer row;
                    // they must stay in this order and count to match the two startReusableNode
                    // calls.
                    composer32.end(true);
                    composer32.end(true);
                } else {
                    composer32.skipToGroupEnd();
                }
                return UnitValue.value;
            default:
                // Runs for kind 29 and for any number without its own case, and expects a
                // LazyScope.
                LazyScope lazyScope5 = (LazyScope) obj;
                UiComposer composer35 = (UiComposer) obj2;
                int intValue30 = (Integer) obj3;
                lazyScope5.getClass();
                if (composer35.shouldExecute(intValue30 & 1, (intValue30 & 17) != 16)) {
                    // Emits only a spacer with 16 padding and opens no node.
                    SpacerComposable.spacer(composer35, Padding.padding(EmptyModifier.INSTANCE, 16.0f));
                } else {
                    composer35.skipToGroupEnd();
                }
                return UnitValue.value;
        }
    }
}
