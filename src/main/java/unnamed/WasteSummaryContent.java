/*
 * Renders a waste summary: a padded column shows a waste amount and a loss amount as formatted
 * currency, followed by a full-width button. The stock load, pending flag and item list states are
 * read at composition time to decide whether the button is enabled. The kind field chooses between
 * emitting that content when it is 0 and, for any other value, wrapping a fresh kind-0 copy with
 * the same values inside a surface.
 */
package unnamed;

import id.selberel.pos.data.entity.StockLoad;
import id.selberel.pos.util.CurrencyFormatter;

import java.util.List;

/**
 * All values arrive through the constructor. The default branch builds a kind-0 instance with the
 * same fields to use as its surface content.
 */
public final class WasteSummaryContent implements Function2 {
    // 0 renders the summary content, any other value wraps it in a surface
    public final int kind;
    /**
     * Formatted with CurrencyFormatter and always drawn in one fixed color.
     */
    public final double wasteValue;
    /**
     * Formatted the same way. Its sign picks the text color: one color above zero and another for
     * zero or negative values.
     */
    public final double lossValue;
    /**
     * Its value is cast to StockLoad. A null value, or any status other than ON_ROUTE, disables
     * the button.
     */
    public final CategoriesState stockLoadState;
    /**
     * Its value is cast to Boolean. True disables the button, and the state is also passed to the
     * button's label content.
     */
    public final CategoriesState hasPendingState;
    /**
     * Its value is cast to List. An empty list disables the button.
     */
    public final MutableState itemsState;
    /**
     * Handed to the remembered click action. Only the instance seen on the first composition is
     * used.
     */
    public final MutableState onClick;

    /**
     * kind comes last. The default branch passes 0 here to get the plain content.
     */
    public WasteSummaryContent(double wasteValue, double lossValue, CategoriesState stockLoadState, CategoriesState hasPendingState, MutableState itemsState, MutableState onClick, int kind) {
        this.kind = kind;
        this.wasteValue = wasteValue;
        this.lossValue = lossValue;
        this.stockLoadState = stockLoadState;
        this.hasPendingState = hasPendingState;
        this.itemsState = itemsState;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        // Always false, so the default branch's condition reduces to (changed & 3) != 2.
        boolean alwaysRecompose = false;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Only bits 0 and 1 matter here. changed 2 allows skipping, while 0, 1 or 3
                    // force composition.
                    if (composer.shouldRecompose(changed & 1, (changed & 3) != 2)) {
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        // Full width, then applyStyle, then padding of 16 on the result.
                        Modifier padded = Modifiers.padding(SizeModifiersKt.applyStyle(FillModifier.fillMaxWidth(modifier, 1.0F)), 16.0F);
                        // The outer column places children from the top, aligned to the start,
                        // with no spacing of its own. The gaps come from the two spacer calls.
                        dd2 columnPolicy = PaddingFactory.columnPolicy(Alignment2.top, Alignment.start, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierKt.materialize(composer, padded);
                        ChartDefaultsHolder.chartDefaults.getClass();
                        Brush constructor = ColorKeys.constructor;
                        // The same create-or-reuse pattern: the node is created while inserting
                        // and reused afterwards, then the setters run in a fixed order.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeKeyFlag setPolicy = ColorKeys.setMeasurePolicy;
                        ComposeLayoutSetter.set(setPolicy, composer, columnPolicy);
                        ComposeKeyFlag setLocals = ColorKeys.setLocals;
                        ComposeLayoutSetter.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        ComposeKeyFlag setKeyHash = ColorKeys.setKeyHash;
                        ComposeLayoutSetter.set(setKeyHash, composer, keyHashValue);
                        ComposeKeyBool onAttach = ColorKeys.onAttach;
                        ComposeLayoutSetter.apply(onAttach, composer);
                        ComposeKeyFlag setModifier = ColorKeys.setModifier;
                        ComposeLayoutSetter.set(setModifier, composer, materialized);
                        Modifier wasteWidth = FillModifier.fillMaxWidth(modifier, 1.0F);
                        ArrangementBox spaceBetween = Alignment2.spaceBetween;
                        AlignmentVertical top = Alignment.top;
                        // Each value row puts its label and amount at opposite ends, aligned to
                        // the top. The loss row reuses the same arrangement.
                        Applier wastePolicy = BorderShapes.rowPolicy(spaceBetween, top, composer, 6);
                        int wasteHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap wasteLocals = composer.currentCompositionLocalMap();
                        Modifier wasteModifier = ModifierKt.materialize(composer, wasteWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeLayoutSetter.set(setPolicy, composer, wastePolicy);
                        ComposeLayoutSetter.set(setLocals, composer, wasteLocals);
                        MiscHelpers.updateKeyHash(wasteHash, composer, setKeyHash, composer, onAttach);
                        ComposeLayoutSetter.set(setModifier, composer, wasteModifier);
                        LocalKey typographyKey = LocalAppTypography.key;
                        // Typography and colors here come from composition locals consumed through
                        // the composer.
                        TextStyle wasteLabelStyle = ((AppTypography) composer.consume(typographyKey)).bodySmall;
                        or3 colorsKey = LocalAppColors.key;
                        TextKt.text("Nilai Waste", null, ((AppColors2) composer.consume(colorsKey)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, wasteLabelStyle, composer, 6, 0, 131066);
                        CurrencyFormatter.INSTANCE.getClass();
                        // The waste amount uses bodySmall in semi-bold with one fixed color,
                        // whatever its sign.
                        String wasteText = CurrencyFormatter.format(this.wasteValue);
                        TextStyle wasteValueStyle = ((AppTypography) composer.consume(typographyKey)).bodySmall;
                        FontWeights semiBold = TextAlign.semiBold;
                        TextKt.text(wasteText, null, ColorFactory.of(4293284096L), 0L, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, wasteValueStyle, composer,
                                1573248, 0, 131002);
                        // 4 units separate the waste row from the loss row.
                        NavigationUtils.endWithSpacer(composer, true, modifier, 4.0F, composer);
                        Modifier lossWidth = FillModifier.fillMaxWidth(modifier, 1.0F);
                        Applier lossPolicy = BorderShapes.rowPolicy(spaceBetween, top, composer, 6);
                        int lossHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap lossLocals = composer.currentCompositionLocalMap();
                        Modifier lossModifier = ModifierKt.materialize(composer, lossWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeLayoutSetter.set(setPolicy, composer, lossPolicy);
                        ComposeLayoutSetter.set(setLocals, composer, lossLocals);
                        MiscHelpers.updateKeyHash(lossHash, composer, setKeyHash, composer, onAttach);
                        ComposeLayoutSetter.set(setModifier, composer, lossModifier);
                        TextStyle lossLabelStyle = ((AppTypography) composer.consume(typographyKey)).bodyMedium;
                        TextKt.text("Nilai Selisih (hilang)", null, ((AppColors2) composer.consume(colorsKey)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, lossLabelStyle, composer, 6, 0, 131066);
                        double lossValue = this.lossValue;
                        String lossText = CurrencyFormatter.format(lossValue);
                        TextStyle lossValueStyle = ((AppTypography) composer.consume(typographyKey)).titleMedium;
                        FontWeights bold = TextAlign.bold;
                        // For example, a loss of 25000.0 takes the first color, while 0.0 or a
                        // negative value takes the second.
                        TextKt.text(lossText, null, ColorFactory.of(lossValue > 0.0 ? 4291176488L : 4281236786L), 0L, bold, null, 0L, null, null, 0L, 0,
                                false, 0, 0, lossValueStyle, composer, 1572864, 0, 131002);
                        // 12 units separate the loss row from the button.
                        NavigationUtils.endWithSpacer(composer, true, modifier, 12.0F, composer);
                        StockLoad stockLoad = (StockLoad) stockLoadState.getValue();
                        // A null stock load gives a null status, which never equals ON_ROUTE.
                        boolean onRoute = Intrinsics.areEqual(stockLoad != null ? stockLoad.getStatus() : null, "ON_ROUTE");
                        CategoriesState pendingState = hasPendingState;
                        // All three conditions must hold. For example, ON_ROUTE, not pending and 3
                        // items enable the button, while an empty item list alone disables it.
                        boolean enabled = onRoute && !(Boolean) pendingState.getValue() && !((List) itemsState.getValue()).isEmpty();
                        // The button fills the width at 48 tall, with corners rounded by 12 and
                        // colors from ButtonDefaults.
                        Modifier buttonModifier = FillModifier.height(FillModifier.fillMaxWidth(modifier, 1.0F), 48.0F);
                        ContentPadding contentPadding = ButtonDefaults.contentPadding;
                        mr0 buttonColors = ButtonDefaults.colors(ButtonKt.containerColor, 0L, 0L, composer, 14);
                        RoundedShape shape = PaddingValue.rounded(12.0F);
                        // The action is cached only when nothing is remembered yet and has no
                        // keys, so later compositions keep the first action even if onClick refers
                        // to a different state.
                        Object clickAction = composer.rememberedValue();
                        if (clickAction == ComposerDefaults.empty) {
                            clickAction = new StateAction(this.onClick, 13);
                            composer.updateRememberedValue(clickAction);
                        }
                        // The label content receives the pending state with tag 7.
                        Button.button((BooleanSupplier) clickAction, buttonModifier, enabled, shape, buttonColors, null, null, null, ComposableLambdaFactory.create(2018150258, new ItemsLambda(pendingState, 7), composer), composer,
                                805306422, 480);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Uses the same skip rule as branch 0.
                    if (composer.shouldRecompose(changed & 1, (changed & 3) != 2 ? true : alwaysRecompose)) {
                        // Wraps a new kind-0 instance, carrying the same values and state holders,
                        // in a surface. This branch emits nothing else.
                        Surface.surface(null, null, 0L, 0L, 0.0F, 8.0F, null,
                                ComposableLambdaFactory.create(-1142651252, new WasteSummaryContent(this.wasteValue, this.lossValue, stockLoadState, hasPendingState, itemsState, this.onClick, 0), composer), composer, 12779520, 95);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
