/*
 * A two-variant composable lambda that shows a bottom submit area. Variant 0, made by the first
 * constructor, checks activeState. When it is true, variant 0 draws a full-width elevated surface.
 * The surface's content is a new instance of this class, built through the second constructor as
 * variant 1. Variant 1 draws a padded full-width button that sits above the navigation-bar inset.
 * Its click runs a remembered SubmitClickLambda built over the calculator, scope, dialogs and the
 * four input states. Both variants read the same captured fields; only variant picks the branch.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ExpandableDetailContent implements Lambda2 {
    /**
     * Fixed by which constructor ran: 0 gives the surface wrapper and 1 gives the button; invoke
     * switches on it.
     */
    public final int variant;
    public final MutableState activeState;
    public final PriceCalculator calculator;
    public final CoroutineScope scope;
    public final ErrorDialogs dialogs;
    public final MutableState firstInput;
    public final MutableState secondInput;
    public final MutableState thirdInput;
    public final MutableState fourthInput;

    /**
     * Builds variant 0. Its parameter order, with activeState first, is what tells it apart from
     * the variant 1 overload below.
     */
    public ExpandableDetailContent(MutableState activeState, PriceCalculator calculator, CoroutineScope scope,
            ErrorDialogs dialogs, MutableState firstInput, MutableState secondInput, MutableState thirdInput,
            MutableState fourthInput) {
        variant = 0;
        this.activeState = activeState;
        this.calculator = calculator;
        this.scope = scope;
        this.dialogs = dialogs;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
    }

    /**
     * Called by the composer with the Composer and its changed-bits int; every branch returns
     * Unit.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        kotlin.Unit result = Unit.INSTANCE;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // The composer judges from the low changed bits whether this body must run.
                    // When it can skip, skipToGroupEnd keeps what was emitted last time.
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                        MutableState activeState = this.activeState;
                        if ((Boolean) activeState.getValue()) {
                            // The true and false branches use distinct replace-group keys, so the
                            // composer can swap the surface in and out when activeState flips. The
                            // empty false group keeps the slot structure the same shape.
                            composer.startReplaceGroup(1948068242);
                            // The surface gets an elevation of 8 and the surface colour from
                            // LocalAppColors. Its content is the variant 1 button, with the same
                            // captured values handed on in the second constructor's order.
                            Surfaces.surface(Sizes.fillMaxWidth(modifierCompanion, 1.0F), null,
                                    ((AppColors2) composer.consume(LocalAppColors.LOCAL)).surface, 0L, 0.0F, 8.0F, null,
                                    ComposableLambdaFactory.create(635981469,
                                            new ExpandableDetailContent(this.calculator, this.scope, this.dialogs,
                                                    activeState, firstInput, secondInput, thirdInput, fourthInput),
                                            composer),
                                    composer, 12779526, 90);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1951154447);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Modifier padded = Paddings.all(Sizes.fillMaxWidth(modifierCompanion, 1.0F), 16.0F);
                        WeakHashMap insetsCache = InsetsCache.HOLDERS;
                        // The navigation-bar inset's bottom value is added as extra bottom padding
                        // on top of the 16dp all-round padding, so the button clears the system
                        // bar.
                        Modifier buttonModifier = Paddings.sides(padded, 0.0F, 0.0F, 0.0F,
                                InsetsPaddings.asPadding(WindowInsetsHolder.current(composer).navigationBars, composer)
                                        .calculateBottom(), 7);
                        RoundedShape shape = Shapes.rounded(12.0F);
                        MutableState activeState = this.activeState;
                        // The button is enabled only while activeState is false.
                        boolean enabled = !(Boolean) activeState.getValue();
                        CoroutineScope scope = this.scope;
                        // The click handler is rebuilt when the scope, calculator or dialogs
                        // instance differs from the last composition, or when nothing is
                        // remembered yet. The four input states are captured but are not part of
                        // this check.
                        boolean scopeChanged = composer.changedInstance(scope);
                        PriceCalculator calculator = this.calculator;
                        boolean calculatorChanged = scopeChanged | composer.changedInstance(calculator);
                        ErrorDialogs dialogs = this.dialogs;
                        boolean dialogsChanged = calculatorChanged | composer.changedInstance(dialogs);
                        Object onClick = composer.rememberedValue();
                        if (dialogsChanged || onClick == EmptyKey.EMPTY) {
                            SubmitClickLambda submit = new SubmitClickLambda(activeState, calculator, scope, dialogs,
                                    firstInput, secondInput, thirdInput, fourthInput);
                            composer.updateRememberedValue(submit);
                            onClick = submit;
                        }
                        // The label is another composable lambda that is given activeState.
                        Buttons.button((Lambda0) onClick, buttonModifier, enabled, shape, null, null, null, null,
                                ComposableLambdaFactory.create(-882319731, new ActiveLabelLambda(activeState, 18),
                                        composer),
                                composer, 805306368, 496);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
        }
    }

    /**
     * Builds variant 1; variant 0's surface calls it with the same captured values.
     */
    public ExpandableDetailContent(PriceCalculator calculator, CoroutineScope scope, ErrorDialogs dialogs,
            MutableState activeState, MutableState firstInput, MutableState secondInput, MutableState thirdInput,
            MutableState fourthInput) {
        variant = 1;
        this.calculator = calculator;
        this.scope = scope;
        this.dialogs = dialogs;
        this.activeState = activeState;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
    }
}
