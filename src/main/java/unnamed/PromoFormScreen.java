/*
 * Builds several form screens for a Compose-style UI from one TriFunction class, with invoke
 * switching on lambdaId to draw a discount detail card, two rows of promo-type options, a points
 * configuration form or a PIN form with confirmation. All paths share the same six MutableState
 * fields, and the kind of value each holds (text or flag) depends on the path that reads it. Outer
 * paths create nested instances of this class with other ids (0 creates 1, and 4 creates 2 and 3)
 * and pass the same state objects along. Each body checks whether it must recompute and otherwise
 * skips to its group end. When it does draw, it opens layout nodes in start and end pairs and
 * reads and writes state only through callback objects the composer remembers.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * Implements TriFunction so the composer can call a single invoke with three untyped arguments.
 * What the first argument is (a lazy scope, a column scope or a list item) depends on lambdaId,
 * and so does the meaning of each state field. Every path casts the third argument to Integer and
 * uses it as change flags.
 */
public final class PromoFormScreen implements TriFunction {
    /**
     * Chooses the body that invoke runs: the values 0 to 5 pick the explicit cases, and any other
     * value falls through to the PIN form. It is set once in the constructor, so an instance
     * renders the same body for its whole life.
     */
    public final int lambdaId;
    /**
     * The states are typed only as MutableState and are cast in each path. name is always read as
     * a String. exchangeValue is read as a String in paths 1 and 5 but as a Boolean in the default
     * path. validityDays is read as a Boolean in path 1 but as a String in path 5 and the default
     * path. The casts in each path must match what the holder of each state stores.
     */
    public final MutableState name;
    public final MutableState discountType;
    public final MutableState percentValue;
    public final MutableState amount;
    public final MutableState exchangeValue;
    public final MutableState validityDays;

    /**
     * The id comes last, after the six states, and the position of each argument alone decides
     * which field a state lands in. Callers that build nested instances must therefore list the
     * states in field order unless they mean to swap their roles.
     */
    public PromoFormScreen(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, int i) {
        this.lambdaId = i;
        this.name = mutableState;
        this.discountType = mutableState2;
        this.percentValue = mutableState3;
        this.amount = mutableState4;
        this.exchangeValue = mutableState5;
        this.validityDays = mutableState6;
    }

    /**
     * Draws the points configuration form for lambdaId 5 as three stacked sections (earn ratio,
     * redeem value, validity) inside one outer column. The fields take new roles here: name is the
     * earn amount in Rupiah, discountType the earned points, amount the redeem points,
     * exchangeValue the redeem amount in Rupiah, and validityDays the day count. percentValue is a
     * Boolean that enables all five inputs.
     */
    private final Object renderPointsForm(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        VerticalAlignment centerVertically = UiConstants.centerVertically;
        VerticalArrangement top = Arrangements.top;
        HorizontalAlignment start = UiConstants.start;
        // getClass is called only so that a null scope throws NullPointerException at once; the
        // scope is not otherwise used.
        columnScope.getClass();
        // Skips the whole body when shouldRecompute says nothing needs redrawing. The second
        // argument is true unless bits 0x11 of flags equal exactly 16. For example, flags 16 masks
        // to 16 and gives false, while flags 17 masks to 17 and gives true. On a skip,
        // skipToGroupEnd in the else branch keeps the earlier output.
        if (composer.shouldRecompute(flags & 1, (flags & 0x11) != 16)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier fullWidth = Padding.fillWidth(companion, 1.0F);
            // The outer column spaces its children 16 units apart and aligns them at the start;
            // the later columns in this method reuse the same start alignment.
            ColumnPolicy sectionPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(16.0F, true, new AlignLambda(10)), start, composer, 6);
            // Each node stores the composer's compound key hash, read before the node starts so
            // that it matches this position in the composition.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocals();
            Modifier sectionModifier = ComposedModifiers.materialize(composer, fullWidth);
            UiNode.companion.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            // Reuse the existing layout node, or create one while inserting
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Each node is set up in a fixed order: measure policy, composition locals, key hash,
            // then the materialized modifier. Later nodes keep this order, and
            // ComposeOutlines.setKeyHash does the key-hash step in one call.
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, sectionPolicy);
            NodeSetter setCompositionLocals = NodeSetters.setCompositionLocals;
            NodeUpdater.set(setCompositionLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            KeyHashUpdater keyHashUpdater = NodeSetters.keyHashUpdater;
            NodeUpdater.updateKeyHash(keyHashUpdater, composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, sectionModifier);
            CompositionLocalKey typographyLocal = TypographyLocals.local;
            // Text styles come from the typography composition local, so a theme provided above
            // this screen restyles these labels with no change here.
            TextLook headerStyle = ((TypeScale) composer.consume(typographyLocal)).headerStyle;
            TextLabel.show("Konfigurasi Poin", null, 0L, 0L, TextWeight.sectionWeight, null, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, composer, 1572870,
                    0, 131006);
            ColumnPolicy earnPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int earnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap earnLocals = composer.currentCompositionLocals();
            Modifier earnModifier = ComposedModifiers.materialize(composer, companion);
            // Opens the earn section column, nested in the outer column; it stays open until the
            // endNode after the earn hint text.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, earnPolicy);
            NodeUpdater.set(setCompositionLocals, composer, earnLocals);
            ComposeOutlines.setKeyHash(earnKeyHash, composer, setKeyHash, composer, keyHashUpdater);
            NodeUpdater.set(setModifier, composer, earnModifier);
            TextLook earnTitleStyle = ((TypeScale) composer.consume(typographyLocal)).bodyStyle;
            TextLabel.show("Rasio Perolehan Poin", null, 0L, 0L, TextWeight.subsectionWeight, null, 0L, null, null, 0L, 0, false, 0, 0, earnTitleStyle, composer, 1572870,
                    0, 131006);
            TextLook earnCaptionStyle = ((TypeScale) composer.consume(typographyLocal)).captionStyle;
            TextLabel.show("Belanja berapa Rupiah = dapat berapa poin", null, ((AppColors2) composer.consume(LocalAppColors.provided)).subtitle, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, earnCaptionStyle, composer, 6, 0, 131066);
            // Adds an 8-unit gap before the input row and makes the row fill the width; each of
            // the two inputs then takes weight 1, so they split that width evenly.
            Modifier earnRowModifier = LayoutOutlines.spacerThenFillWidth(companion, 8.0F, composer, companion, 1.0F);
            RowPolicy earnRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignLambda(10)), centerVertically, composer, 54);
            int earnRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap earnRowLocals = composer.currentCompositionLocals();
            Modifier earnRowMaterialized = ComposedModifiers.materialize(composer, earnRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, earnRowPolicy);
            NodeUpdater.set(setCompositionLocals, composer, earnRowLocals);
            ComposeOutlines.setKeyHash(earnRowKeyHash, composer, setKeyHash, composer, keyHashUpdater);
            NodeUpdater.set(setModifier, composer, earnRowMaterialized);
            // This is the first remembered slot of the section and holds the EditableText state
            // for the earn amount. It is built only while the slot still returns the empty marker,
            // so the formatted starting text is computed once and later passes reuse the stored
            // state.
            Object earnState = composer.rememberedValue();
            MutableState earnAmount = this.name;
            String formatted = "";
            Object empty = ComposerDefaults.empty;
            if (earnState == empty) {
                String earnText;
                // An empty stored value starts the field empty without any parse attempt, since
                // parseLong on an empty string would throw and fall back to the same empty text.
                if (((String) earnAmount.getValue()).length() > 0) {
                    // Show the stored number with '.' as the thousands separator
                    try {
                        // %,d groups digits by the default locale, and then each ',' becomes '.'.
                        // For example, the stored text "10000" becomes "10,000" and then "10.000".
                        // Text that is not a plain long, such as "10.000" or a number beyond the
                        // long range, makes parseLong throw, and the raw text is shown unchanged.
                        earnText = StringParsers.replace(String.format("%,d",
                                Arrays.copyOf(new Object[]{Long.valueOf(Long.parseLong((String) earnAmount.getValue()))}, 1)),
                                ",", ".");
                    } catch (Exception e) {
                        earnText = (String) earnAmount.getValue();
                    }
                } else {
                    earnText = "";
                }
                int length;
                // The selection is a collapsed range at the text length, which puts the cursor
                // after the last character. For example, "10.000" has length 6, which gives the
                // range 6 to 6.
                earnState = StateFactory.create(new EditableText(earnText, TextRanges.of(length = earnText.length(), length), 4));
                composer.updateRememberedValue(earnState);
            }
            MutableState earnField = (MutableState) earnState;
            String earnValue = (String) earnAmount.getValue();
            // The sync effect holds both the raw state and the field state. It is rebuilt when
            // composer.changed reports a different raw state argument, or when the slot is still
            // empty.
            boolean earnChanged = composer.changed(earnAmount);
            Object earnEffect = composer.rememberedValue();
            if (earnChanged || earnEffect == empty) {
                earnEffect = new FormattedSyncEffect(earnAmount, earnField, null, 4);
                composer.updateRememberedValue(earnEffect);
            }
            // The effect is launched with the raw earn string as its key, so it starts again only
            // when that stored text changes, not on every recomposition.
            Effects.launched((EffectBlock) earnEffect, composer, earnValue);
            EditableText earnFieldValue = (EditableText) earnField.getValue();
            RowWeights weights = RowWeights.INSTANCE;
            Modifier earnAmountModifier = weights.weight(companion, 1.0F, true);
            KeyboardSettings earnAmountKeyboard = new KeyboardSettings(3, 0, 123);
            MutableState enabledState = this.percentValue;
            // percentValue serves as the enabled flag for this whole form. It is read once here
            // through StateReads.readFlag, and the later inputs read the same state through the
            // enabled alias with a direct Boolean cast.
            boolean earnAmountEnabled = StateReads.readFlag(enabledState);
            boolean earnCallbackChanged = composer.changed(earnAmount);
            Object earnCallback = composer.rememberedValue();
            if (earnCallbackChanged || earnCallback == empty) {
                // The change handler receives both the field state and the raw state. Like the
                // effect, it is rebuilt when the raw state argument changes.
                earnCallback = new PointsValueHandler(earnField, earnAmount, 21);
                composer.updateRememberedValue(earnCallback);
            }
            ValueCallback earnAmountCallback = (ValueCallback) earnCallback;
            Object earnAmountSlot = PointsFieldSlots.earnAmountSlot;
            ReadableState enabled = enabledState;
            // The earn amount uses richField, which takes the EditableText with its selection. The
            // points input beside it uses field with a plain String. Only the two Rupiah inputs
            // keep their own text state with thousands formatting.
            TextFields.richField(earnFieldValue, earnAmountCallback, earnAmountModifier, earnAmountEnabled, null, null, null, null, null, earnAmountSlot, null, null, false, null, earnAmountKeyboard, null, true, 0, 0,
                    null, null, composer, 0, 12779526, 8223728);
            CompositionLocalKey typographyLocal2 = TypographyLocals.local;
            TextLook equalsStyle = ((TypeScale) composer.consume(typographyLocal2)).headerStyle;
            TextWeight emphasisWeight = TextWeight.emphasisWeight;
            // The '=' label sits between the two weighted inputs and gets no weight, so it takes
            // only its own width.
            TextLabel.show("=", null, 0L, 0L, emphasisWeight, null, 0L, null, null, 0L, 0, false, 0, 0, equalsStyle, composer, 1572870, 0, 131006);
            MutableState earnPoints = this.discountType;
            String earnPointsValue = (String) earnPoints.getValue();
            Modifier earnPointsModifier = weights.weight(companion, 1.0F, true);
            KeyboardSettings earnPointsKeyboard = new KeyboardSettings(3, 0, 123);
            // The enabled state must hold a Boolean here, because this direct cast throws
            // ClassCastException on any other value.
            boolean earnPointsEnabled = (Boolean) enabled.getValue();
            boolean earnPointsChanged = composer.changed(earnPoints);
            Object earnPointsCallback = composer.rememberedValue();
            if (earnPointsChanged || earnPointsCallback == empty) {
                // This is a plain change handler for the earned points; no formatted state or sync
                // effect sits between this input and discountType.
                earnPointsCallback = new ValueChangeHandler(earnPoints, 12);
                composer.updateRememberedValue(earnPointsCallback);
            }
            TextFields.field(earnPointsValue, (ValueCallback) earnPointsCallback, earnPointsModifier, earnPointsEnabled, false, null, null, null, null, null, PointsFieldSlots.earnPointsSlot, null, false, null,
                    earnPointsKeyboard, null, true, 0, 0, null, null, composer, 0, 12779568, 8222704);
            // Closes the earn input row; the hint below is the row's sibling inside the earn
            // column.
            composer.endNode(true);
            TextLook earnHintStyle = ((TypeScale) composer.consume(typographyLocal2)).captionStyle;
            long earnHintColor = ColorFactory.of(4283215696L);
            TextLabel.show("Contoh: Belanja Rp 10.000 = 1 poin", Modifiers.paddingAll(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13), earnHintColor, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, earnHintStyle, composer, 438, 0, 131064);
            // Closes the earn section column before the divider that separates it from the redeem
            // section.
            composer.endNode(true);
            Divider.show(null, 0.0F, 0L, composer, 0, 7);
            ColumnPolicy redeemPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int redeemKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap redeemLocals = composer.currentCompositionLocals();
            Modifier redeemModifier = ComposedModifiers.materialize(composer, companion);
            UiNode.companion.getClass();
            NodeConstructor redeemConstructor = NodeSetters.constructor;
            // The redeem section repeats the earn section's layout. It looks the setters up again
            // into new locals, but they are the same static NodeSetters fields.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(redeemConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter redeemSetMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(redeemSetMeasurePolicy, composer, redeemPolicy);
            NodeSetter redeemSetLocals = NodeSetters.setCompositionLocals;
            NodeUpdater.set(redeemSetLocals, composer, redeemLocals);
            Integer redeemKeyHashValue = redeemKeyHash;
            NodeSetter redeemSetKeyHash = NodeSetters.setKeyHash;
            NodeUpdater.set(redeemSetKeyHash, composer, redeemKeyHashValue);
            KeyHashUpdater redeemKeyHashUpdater = NodeSetters.keyHashUpdater;
            NodeUpdater.updateKeyHash(redeemKeyHashUpdater, composer);
            NodeSetter redeemSetModifier = NodeSetters.setModifier;
            NodeUpdater.set(redeemSetModifier, composer, redeemModifier);
            TextLook redeemTitleStyle = ((TypeScale) composer.consume(typographyLocal2)).bodyStyle;
            TextLabel.show("Nilai Penukaran Poin", null, 0L, 0L, TextWeight.subsectionWeight, null, 0L, null, null, 0L, 0, false, 0, 0, redeemTitleStyle, composer,
                    1572870, 0, 131006);
            TextLook redeemCaptionStyle = ((TypeScale) composer.consume(typographyLocal2)).captionStyle;
            TextLabel.show("Berapa poin untuk ditukar diskon berapa Rupiah", null, ((AppColors2) composer.consume(LocalAppColors.provided)).subtitle, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, redeemCaptionStyle, composer, 6, 0, 131066);
            Modifier redeemRowModifier = LayoutOutlines.spacerThenFillWidth(companion, 8.0F, composer, companion, 1.0F);
            RowPolicy redeemRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignLambda(10)), centerVertically, composer, 54);
            int redeemRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap redeemRowLocals = composer.currentCompositionLocals();
            Modifier redeemRowMaterialized = ComposedModifiers.materialize(composer, redeemRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(redeemConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(redeemSetMeasurePolicy, composer, redeemRowPolicy);
            NodeUpdater.set(redeemSetLocals, composer, redeemRowLocals);
            ComposeOutlines.setKeyHash(redeemRowKeyHash, composer, redeemSetKeyHash, composer, redeemKeyHashUpdater);
            NodeUpdater.set(redeemSetModifier, composer, redeemRowMaterialized);
            // In this row the redeem points come first and the Rupiah amount second, the reverse
            // of the earn row, which follows the caption order of points then Rupiah.
            MutableState redeemPoints = amount;
            String redeemPointsValue = (String) redeemPoints.getValue();
            Modifier redeemPointsModifier = weights.weight(companion, 1.0F, true);
            KeyboardSettings redeemPointsKeyboard = new KeyboardSettings(3, 0, 123);
            boolean redeemPointsEnabled = (Boolean) enabled.getValue();
            boolean redeemPointsChanged = composer.changed(redeemPoints);
            Object redeemPointsCallback = composer.rememberedValue();
            if (redeemPointsChanged || redeemPointsCallback == empty) {
                redeemPointsCallback = new ValueChangeHandler(redeemPoints, 13);
                composer.updateRememberedValue(redeemPointsCallback);
            }
            TextFields.field(redeemPointsValue, (ValueCallback) redeemPointsCallback, redeemPointsModifier, redeemPointsEnabled, false, null, null, null, null, null, PointsFieldSlots.redeemPointsSlot, null, false, null,
                    redeemPointsKeyboard, null, true, 0, 0, null, null, composer, 0, 12779568, 8222704);
            TextLabel.show("=", null, 0L, 0L, emphasisWeight, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typographyLocal2)).headerStyle, composer, 1572870, 0,
                    131006);
            // rememberedValue takes no key, so slots are handed out in call order. This text state
            // uses the slot after the redeem points handler. Adding or moving a rememberedValue
            // call earlier in the method would give every later call the wrong stored object.
            Object redeemState = composer.rememberedValue();
            MutableState redeemAmount = exchangeValue;
            if (redeemState == empty) {
                // formatted was set to "" near the top of the method and is written only here, so
                // an empty redeem amount makes the field start empty.
                if (((String) redeemAmount.getValue()).length() > 0) {
                    // Show the stored number with '.' as the thousands separator
                    try {
                        formatted = StringParsers.replace(String.format("%,d",
                                Arrays.copyOf(new Object[]{Long.valueOf(Long.parseLong((String) redeemAmount.getValue()))}, 1)),
                                ",", ".");
                    } catch (Exception e) {
                        formatted = (String) redeemAmount.getValue();
                    }
                }
                int length;
                // The cursor is placed as in the earn field. For example, "1.000" has length 5,
                // which gives the collapsed range 5 to 5.
                redeemState = StateFactory.create(new EditableText(formatted, TextRanges.of(length = formatted.length(), length), 4));
                composer.updateRememberedValue(redeemState);
            }
            MutableState redeemField = (MutableState) redeemState;
            String redeemValue = (String) redeemAmount.getValue();
            boolean redeemChanged = composer.changed(redeemAmount);
            Object redeemEffect = composer.rememberedValue();
            if (redeemChanged || redeemEffect == empty) {
                // This effect is built over the redeem states with a trailing id that differs from
                // the earn effect. It is launched below with the raw redeem string as its key.
                redeemEffect = new FormattedSyncEffect(redeemAmount, redeemField, null, 5);
                composer.updateRememberedValue(redeemEffect);
            }
            Effects.launched((EffectBlock) redeemEffect, composer, redeemValue);
            EditableText redeemFieldValue = (EditableText) redeemField.getValue();
            Modifier redeemAmountModifier = weights.weight(companion, 1.0F, true);
            KeyboardSettings redeemAmountKeyboard = new KeyboardSettings(3, 0, 123);
            boolean redeemAmountEnabled = (Boolean) enabled.getValue();
            boolean redeemCallbackChanged = composer.changed(redeemAmount);
            Object redeemCallback = composer.rememberedValue();
            if (redeemCallbackChanged || redeemCallback == empty) {
                // The redeem handler gets the field state and the raw redeem state, and is rebuilt
                // when the raw state changes, like its earn counterpart.
                redeemCallback = new PointsValueHandler(redeemField, redeemAmount, 20);
                composer.updateRememberedValue(redeemCallback);
            }
            TextFields.richField(redeemFieldValue, (ValueCallback) redeemCallback, redeemAmountModifier, redeemAmountEnabled, null, null, null, null, null, PointsFieldSlots.redeemAmountSlot, null, null, false, null,
                    redeemAmountKeyboard, null, true, 0, 0, null, null, composer, 0, 12779526, 8223728);
            // Closes the redeem row; the endNode after the hint then closes the redeem column.
            composer.endNode(true);
            // From here on, the method reads typography and colors through ThemeAccess helpers
            // instead of consuming the locals directly.
            TextLook redeemHintStyle = ThemeAccess.typography(composer).captionStyle;
            long redeemHintColor = ColorFactory.of(4283215696L);
            TextLabel.show("Contoh: 100 poin = Rp 1.000 diskon", Modifiers.paddingAll(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13), redeemHintColor, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, redeemHintStyle, composer, 438, 0, 131064);
            composer.endNode(true);
            Divider.show(null, 0.0F, 0L, composer, 0, 7);
            ColumnPolicy validityPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int validityKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap validityLocals = composer.currentCompositionLocals();
            Modifier validityModifier = ComposedModifiers.materialize(composer, companion);
            UiNode.companion.getClass();
            NodeConstructor validityConstructor = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(validityConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter validitySetMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(validitySetMeasurePolicy, composer, validityPolicy);
            NodeSetter validitySetLocals = NodeSetters.setCompositionLocals;
            NodeUpdater.set(validitySetLocals, composer, validityLocals);
            Integer validityKeyHashValue = validityKeyHash;
            NodeSetter validitySetKeyHash = NodeSetters.setKeyHash;
            NodeUpdater.set(validitySetKeyHash, composer, validityKeyHashValue);
            KeyHashUpdater validityKeyHashUpdater = NodeSetters.keyHashUpdater;
            NodeUpdater.updateKeyHash(validityKeyHashUpdater, composer);
            NodeSetter validitySetModifier = NodeSetters.setModifier;
            NodeUpdater.set(validitySetModifier, composer, validityModifier);
            TextLook validityTitleStyle = ThemeAccess.typography(composer).bodyStyle;
            TextWeight subsectionWeight = TextWeight.subsectionWeight;
            TextLabel.show("Masa Berlaku Poin", null, 0L, 0L, subsectionWeight, null, 0L, null, null, 0L, 0, false, 0, 0, validityTitleStyle, composer, 1572870, 0,
                    131006);
            TextLook validityCaptionStyle = ThemeAccess.typography(composer).captionStyle;
            TextLabel.show("Jumlah hari sampai poin kadaluarsa", null, ThemeAccess.colors(composer).subtitle, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, validityCaptionStyle, composer, 6, 0, 131066);
            MutableState validityDaysState = this.validityDays;
            // The helper is given the 8-unit spacer size together with the days state. Its result
            // is cast to String and used as the field text, so the days state must hold a String.
            String validityValue = (String) ComposeOutlines.spacerThenValue(companion, 8.0F, composer, validityDaysState);
            Modifier validityFieldModifier = Padding.fillWidth(companion, 1.0F);
            KeyboardSettings validityKeyboard = new KeyboardSettings(3, 0, 123);
            boolean validityEnabled = (Boolean) enabled.getValue();
            boolean validityChanged = composer.changed(validityDaysState);
            Object validityCallback = composer.rememberedValue();
            // The days handler is rebuilt when composer.changed reports a different days state
            // argument, or when the slot is empty.
            if (validityChanged || validityCallback == empty) {
                validityCallback = new ValueChangeHandler(validityDaysState, 11);
                composer.updateRememberedValue(validityCallback);
            }
            TextFields.field(validityValue, (ValueCallback) validityCallback, validityFieldModifier, validityEnabled, false, null, null, null, null, null, PointsFieldSlots.validityDaysSlot, null, false, null, validityKeyboard,
                    null, true, 0, 0, null, null, composer, 384, 12779568, 8222704);
            // Empty or non-numeric text yields null and counts as 0 days. For example, "30" gives
            // 30, while "" and "abc" give 0. "-5" gives -5, which shows no example and puts the
            // zero-day note in the subtitle color.
            Integer parsedDays = StringParsers.toIntOrNull((String) validityDaysState.getValue());
            int days;
            if (parsedDays != null) {
                days = parsedDays;
            } else {
                days = 0;
            }
            Modifier examplesModifier = Modifiers.paddingAll(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            ColumnPolicy examplesPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(4.0F, true, new AlignLambda(10)), start, composer, 6);
            int examplesKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap examplesLocals = composer.currentCompositionLocals();
            Modifier examplesMaterialized = ComposedModifiers.materialize(composer, examplesModifier);
            // Opens the column that holds the example and the notes, spaced 4 apart with 8 units
            // of top padding. It stays open through the notes and is closed by endNodes at the end
            // of the method.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(validityConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(validitySetMeasurePolicy, composer, examplesPolicy);
            NodeUpdater.set(validitySetLocals, composer, examplesLocals);
            ComposeOutlines.setKeyHash(examplesKeyHash, composer, validitySetKeyHash, composer, validityKeyHashUpdater);
            NodeUpdater.set(validitySetModifier, composer, examplesMaterialized);
            // The two branches use different replaceable group keys, so the composer can tell the
            // example block from its absence. The else branch opens a group and closes it at once,
            // so both paths leave the same group structure.
            if (days > 0) {
                composer.startReplaceableGroup(-991896541);
                // For example, days 30 gives "Contoh: Masa berlaku 30 hari".
                String example = "Contoh: Masa berlaku " + days + " hari";
                TextLook exampleStyle = ThemeAccess.typography(composer).captionStyle;
                TextLabel.show(example, null, ColorFactory.of(4294940672L), 0L, subsectionWeight, null, 0L, null, null, 0L, 0, false, 0, 0, exampleStyle, composer, 1573248,
                        0, 131002);
                TextLook earnedStyle = ThemeAccess.typography(composer).captionStyle;
                TextLabel.show("- Pelanggan dapat 100 poin tanggal 1 Jan 2025", null, ThemeAccess.colors(composer).subtitle, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, earnedStyle, composer, 6, 0, 131066);
                // Expiry date for the sample grant of 1 Jan 2025
                DateFormat format = new SimpleDateFormat("d MMM yyyy", Locale.forLanguageTag("id-ID"));
                // The id-ID locale gives Indonesian month abbreviations, which match the
                // surrounding Indonesian text.
                Calendar calendar = Calendar.getInstance();
                // Calendar months start at 0. The time of day from getInstance is kept, but the "d
                // MMM yyyy" pattern shows only the day, month and year.
                calendar.set(2025, 0, 1);
                // Field 6 is Calendar.DAY_OF_YEAR, so adding days rolls past month and year ends
                // as needed. For example, days 45 lands 45 days after the sample grant, in the
                // following month.
                calendar.add(6, days);
                String expiry = LayoutOutlines.concat("- Poin tersebut akan hangus tanggal ", format.format(calendar.getTime()),
                        " jika tidak dipakai");
                TextLook expiryStyle = ThemeAccess.typography(composer).captionStyle;
                TextLabel.show(expiry, null, ThemeAccess.colors(composer).subtitle, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, expiryStyle, composer, 0, 0, 131066);
                composer.endNode(false);
            } else {
                // When days is 0 or less, this empty group keeps the group structure the same as
                // in the example branch.
                composer.startReplaceableGroup(-990377200);
                composer.endNode(false);
            }
            TextLook noteStyle = SpacerOutlines.spacerThenTypography(companion, 4.0F, composer, composer).captionStyle;
            TextLabel.show("Catatan:", null, ThemeAccess.colors(composer).subtitle, 0L, subsectionWeight, null, 0L, null, null, 0L, 0, false, 0, 0, noteStyle, composer, 1572870, 0,
                    131002);
            TextLook neverExpireStyle = ThemeAccess.typography(composer).captionStyle;
            long neverExpireColor;
            // The zero-day note takes its color from colorGroup with a fixed color value only when
            // days is exactly 0. Any other value, negative ones included, uses the theme subtitle
            // color inside its own replaceable group.
            if (days == 0) {
                neverExpireColor = ComposeOutlines.colorGroup(composer, 1769189027, false, 4283215696L);
            } else {
                composer.startReplaceableGroup(1769190594);
                neverExpireColor = ThemeAccess.colors(composer).subtitle;
                composer.endNode(false);
            }
            TextLabel.show("- Jika diset 0 hari = poin tidak pernah kadaluarsa", null, neverExpireColor, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, neverExpireStyle, composer, 6, 0, 131066);
            TextLook expiredStyle = ThemeAccess.typography(composer).captionStyle;
            TextLabel.show("- Sistem otomatis tidak menghitung poin yang sudah expired", null, ThemeAccess.colors(composer).subtitle, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, expiredStyle, composer, 6, 0, 131066);
            // Closes three open nodes at once: the examples column, the validity column and the
            // outer section column opened at the top of the method.
            NodeOutlines.endNodes(composer, true, true, true);
        } else {
            // A skip keeps everything emitted on the last pass; the remembered states, handlers
            // and effects are left as they were.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Dispatches on lambdaId. Each case casts its three arguments itself, so the caller must pass
     * the scope type that case expects, a Composer and an Integer flag set, or the casts throw.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The fields are copied into locals once. Paths 1, 3 and the default use these locals,
        // while other paths read the fields again; both ways give the same state objects.
        int id = this.lambdaId;
        MutableState amount = this.amount;
        MutableState percentValue = this.percentValue;
        MutableState discountType = this.discountType;
        MutableState name = this.name;
        MutableState validityDays = this.validityDays;
        MutableState exchangeValue = this.exchangeValue;
        Object empty = ComposerDefaults.empty;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        kotlin.Unit unit = UnitValue.INSTANCE;
        switch (id) {
            // Path 0 wraps the discount detail form in a full-width card. The card's content is a
            // new instance with lambdaId 1 that carries the same six states in field order.
            case 0:
                {
                    LazyScope lazyScope = (LazyScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    lazyScope.getClass();
                    if (composer.shouldRecompute(flags & 1, (flags & 0x11) != 16)) {
                        // The fixed key passed to composableLambda identifies this content to the
                        // composer, so it must stay unique and unchanged between passes.
                        CardContainer.show(Padding.fillWidth(companion, 1.0F), null, null, false, 0, 0L, null, false, false,
                                ComposableLambdaFactory.composableLambda(1994241329, new PromoFormScreen(this.name, this.discountType, this.percentValue, this.amount, this.exchangeValue, this.validityDays, 1), composer), composer, 805306374,
                                510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Path 1 is the discount detail form, all in one column spaced 12 apart. It holds a
            // name field, three type chips, a value input chosen by the type, a description field
            // and an active switch.
            case 1:
                {
                    ColumnScope columnScope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    columnScope.getClass();
                    if (composer.shouldRecompute(flags & 1, (flags & 0x11) != 16)) {
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(12.0F, true, new AlignLambda(10)), UiConstants.start, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocals();
                        Modifier columnModifier = ComposedModifiers.materialize(composer, companion);
                        UiNode.companion.getClass();
                        NodeConstructor constructor = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setCompositionLocals = NodeSetters.setCompositionLocals;
                        NodeUpdater.set(setCompositionLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeSetters.setKeyHash;
                        NodeUpdater.set(setKeyHash, composer, keyHashValue);
                        KeyHashUpdater keyHashUpdater = NodeSetters.keyHashUpdater;
                        NodeUpdater.updateKeyHash(keyHashUpdater, composer);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        NodeUpdater.set(setModifier, composer, columnModifier);
                        CompositionLocalKey typographyLocal = TypographyLocals.local;
                        TextLook headerStyle = ((TypeScale) composer.consume(typographyLocal)).headerStyle;
                        TextLabel.show("Detail Diskon", null, 0L, 0L, TextWeight.emphasisWeight, null, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, composer,
                                1572870, 0, 131006);
                        String nameValue = (String) name.getValue();
                        Modifier nameModifier = Padding.fillWidth(companion, 1.0F);
                        Object nameCallback = composer.rememberedValue();
                        // In this path, handlers are remembered only while the slot is empty and
                        // no changed check is made. Each handler therefore keeps the state object
                        // it captured on the first pass, even if a different state is passed in
                        // later.
                        if (nameCallback == empty) {
                            nameCallback = new FieldChangeHandler(name, 26);
                            composer.updateRememberedValue(nameCallback);
                        }
                        TextFields.field(nameValue, (ValueCallback) nameCallback, nameModifier, false, false, null, Divider.nameLabel, Divider.namePlaceholder, null, null, null, null, false,
                                null, null, null, true, 0, 0, null, null, composer, 14156208, 12582912, 8257336);
                        TextLabel.show("Tipe Diskon", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((TypeScale) composer.consume(typographyLocal)).smallLabelStyle, composer, 6, 0, 131070);
                        RowPolicy typeRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignLambda(10)), UiConstants.top, composer, 6);
                        int typeRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap typeRowLocals = composer.currentCompositionLocals();
                        Modifier typeRowModifier = ComposedModifiers.materialize(composer, companion);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, typeRowPolicy);
                        NodeUpdater.set(setCompositionLocals, composer, typeRowLocals);
                        ComposeOutlines.setKeyHash(typeRowKeyHash, composer, setKeyHash, composer, keyHashUpdater);
                        NodeUpdater.set(setModifier, composer, typeRowModifier);
                        // Each chip is selected by comparing discountType's text with its own
                        // code. The three codes differ, so at most one chip is passed true, and
                        // none are when the text is any other value, such as empty.
                        boolean amountSelected = Equality.areEqual((String) discountType.getValue(), "AMOUNT");
                        long amountColor = ColorFactory.of(4294940672L);
                        Object amountClick = composer.rememberedValue();
                        if (amountClick == empty) {
                            amountClick = new OptionHandler(discountType, 14);
                            composer.updateRememberedValue(amountClick);
                        }
                        Action amountAction = (Action) amountClick;
                        RowWeights weights = RowWeights.INSTANCE;
                        OptionChip.chip("Total", amountSelected, amountColor, amountAction, weights.weight(companion, 1.0F, true), composer, 3462);
                        boolean perItemSelected = Equality.areEqual((String) discountType.getValue(), "PER_ITEM");
                        long perItemColor = ColorFactory.of(4280391411L);
                        Object perItemClick = composer.rememberedValue();
                        if (perItemClick == empty) {
                            perItemClick = new OptionHandler(discountType, 15);
                            composer.updateRememberedValue(perItemClick);
                        }
                        OptionChip.chip("Per Item", perItemSelected, perItemColor, (Action) perItemClick, weights.weight(companion, 1.0F, true), composer, 3462);
                        boolean percentSelected = Equality.areEqual((String) discountType.getValue(), "PERCENT");
                        long percentColor = ColorFactory.of(4283215696L);
                        Object percentClick = composer.rememberedValue();
                        if (percentClick == empty) {
                            percentClick = new OptionHandler(discountType, 16);
                            composer.updateRememberedValue(percentClick);
                        }
                        OptionChip.chip("Persen", percentSelected, percentColor, (Action) percentClick, weights.weight(companion, 1.0F, true), composer, 3462);
                        composer.endNode(true);
                        // Picks the value input by type. "PERCENT" shows the percent field bound
                        // to percentValue, and "PER_ITEM" shows the per-item Rupiah field. Any
                        // other text, "AMOUNT" and empty included, falls to the total Rupiah
                        // field. Both Rupiah branches write to the same amount state, so switching
                        // between them keeps the typed number.
                        String type = (String) discountType.getValue();
                        if (Equality.areEqual(type, "PERCENT")) {
                            // Each branch has its own replaceable group key, so the handler
                            // remembered inside one branch is kept apart from those of the other
                            // branches when the type changes.
                            composer.startReplaceableGroup(1295556122);
                            String percentText = (String) percentValue.getValue();
                            Modifier percentModifier = Padding.fillWidth(companion, 1.0F);
                            KeyboardSettings percentKeyboard = new KeyboardSettings(3, 0, 123);
                            Object percentCallback = composer.rememberedValue();
                            if (percentCallback == empty) {
                                percentCallback = new FieldChangeHandler(percentValue, 27);
                                composer.updateRememberedValue(percentCallback);
                            }
                            TextFields.field(percentText, (ValueCallback) percentCallback, percentModifier, false, false, null, Divider.percentLabel, null, null, null, Divider.percentSuffix, Divider.percentHint,
                                    false, null, percentKeyboard, null, true, 0, 0, null, null, composer, 1573296, 12779952, 8218552);
                            composer.endNode(false);
                        } else if (Equality.areEqual(type, "PER_ITEM")) {
                            composer.startReplaceableGroup(1296365470);
                            String amountText = (String) amount.getValue();
                            Modifier amountModifier = Padding.fillWidth(companion, 1.0F);
                            Object amountCallback = composer.rememberedValue();
                            if (amountCallback == empty) {
                                amountCallback = new FieldChangeHandler(amount, 28);
                                composer.updateRememberedValue(amountCallback);
                            }
                            SimpleField.show(amountText, (ValueCallback) amountCallback, "Diskon per item (Rp)", amountModifier, false, "mis. 500", false, composer, 200112,
                                    80);
                            composer.endNode(false);
                        } else {
                            composer.startReplaceableGroup(1296795967);
                            String amountText = (String) amount.getValue();
                            Modifier amountModifier = Padding.fillWidth(companion, 1.0F);
                            Object amountCallback = composer.rememberedValue();
                            if (amountCallback == empty) {
                                amountCallback = new FieldChangeHandler(amount, 29);
                                composer.updateRememberedValue(amountCallback);
                            }
                            SimpleField.show(amountText, (ValueCallback) amountCallback, "Diskon total (Rp)", amountModifier, false, "mis. 5.000", false, composer, 200112,
                                    80);
                            composer.endNode(false);
                        }
                        // In this path, exchangeValue holds the description text and is bound
                        // through ToggleHandler with trailing 0. The status switch below uses
                        // ToggleHandler with trailing 1 over validityDays.
                        String descriptionText = (String) exchangeValue.getValue();
                        Modifier descriptionModifier = Padding.fillWidth(companion, 1.0F);
                        Object descriptionCallback = composer.rememberedValue();
                        if (descriptionCallback == empty) {
                            descriptionCallback = new ToggleHandler(exchangeValue, 0);
                            composer.updateRememberedValue(descriptionCallback);
                        }
                        TextFields.field(descriptionText, (ValueCallback) descriptionCallback, descriptionModifier, false, false, null, Divider.descriptionLabel, Divider.descriptionPlaceholder, null, null, null, null, false,
                                null, null, null, false, 2, 0, null, null, composer, 14156208, 100663296, 8126264);
                        VerticalAlignment centerVertically = UiConstants.centerVertically;
                        RowPolicy statusRowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                        int statusRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap statusRowLocals = composer.currentCompositionLocals();
                        Modifier statusRowModifier = ComposedModifiers.materialize(composer, companion);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, statusRowPolicy);
                        NodeUpdater.set(setCompositionLocals, composer, statusRowLocals);
                        ComposeOutlines.setKeyHash(statusRowKeyHash, composer, setKeyHash, composer, keyHashUpdater);
                        NodeUpdater.set(setModifier, composer, statusRowModifier);
                        TextLabel.show("Status Aktif", weights.weight(companion, 1.0F, true), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, composer, 6, 0, 262140);
                        // validityDays must hold a Boolean in this path, because it sets the
                        // switch's checked state.
                        boolean active = (Boolean) validityDays.getValue();
                        Object activeCallback = composer.rememberedValue();
                        if (activeCallback == empty) {
                            activeCallback = new ToggleHandler(validityDays, 1);
                            composer.updateRememberedValue(activeCallback);
                        }
                        SwitchView.show(active, (ValueCallback) activeCallback, null, false, null, composer, 48, 124);
                        // Closes the status row; the next endNode closes the detail column.
                        composer.endNode(true);
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Path 2 fills one list row with two items, same product and different product, and
            // both read the promo type from name. Each item's handler is rebuilt when any state it
            // captures changes.
            case 2:
                {
                    int changedFlag = 4;
                    IdListItem item = (IdListItem) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    item.getClass();
                    // When the caller left bits 2 and 4 clear, the item's own change is worked out
                    // here: 4 if composer.changed reports a change, otherwise 2. For example,
                    // flags 0 with an unchanged item becomes 2.
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(item) ? 2 : changedFlag;
                    }
                    // The mask 0x13 keeps the bits 1, 2 and 16, and the body is skipped only when
                    // they equal 18. For example, flags 18 gives false, while flags 20 (item
                    // changed) masks to 16, which is not 18, so it gives true.
                    if (composer.shouldRecompute(flags & 1, (flags & 0x13) != 18)) {
                        ListSpacing spacing = ListSpacing.INSTANCE;
                        // The two items get layouts made with index arguments 0 and 1 out of a
                        // count of 2.
                        LayoutFactory firstShape = ListSpacing.create(0, 2, composer);
                        MutableState promoType = this.name;
                        boolean sameSelected = Equality.areEqual((String) promoType.getValue(), "SAME_PRODUCT");
                        boolean changed = composer.changed(promoType);
                        MutableState discountTypeState = this.discountType;
                        // The non-short-circuit | makes every composer.changed call run on each
                        // pass, so the order of checks stays the same whether or not an earlier
                        // check found a change.
                        boolean changed1 = changed | composer.changed(discountTypeState);
                        MutableState percentState = this.percentValue;
                        boolean changed2 = changed1 | composer.changed(percentState);
                        MutableState amountState = this.amount;
                        boolean changed3 = changed2 | composer.changed(amountState);
                        MutableState exchangeState = this.exchangeValue;
                        boolean changed4 = changed3 | composer.changed(exchangeState);
                        MutableState validityState = this.validityDays;
                        boolean changed5 = composer.changed(validityState) | changed4;
                        Object sameClick = composer.rememberedValue();
                        if (changed5 || sameClick == empty) {
                            // The same-product handler captures all six states, so a change in any
                            // of them rebuilds it.
                            sameClick = new ProductListHandler(promoType, discountTypeState, amountState, percentState, validityState, exchangeState);
                            composer.updateRememberedValue(sameClick);
                        }
                        Action sameAction = (Action) sameClick;
                        Object sameLabel = PromoPalettes.sameProductLabel;
                        // Only the item's change bits (mask 0xe) of the caller's flags are passed
                        // on to each editItem call.
                        int itemFlags = flags & 0xe;
                        IdListEditor.editItem(item, sameSelected, sameAction, firstShape, null, false, null, null, null, null, sameLabel, composer, itemFlags, 1016);
                        LayoutFactory secondShape = ListSpacing.create(1, 2, composer);
                        boolean differentSelected = Equality.areEqual((String) promoType.getValue(), "DIFFERENT_PRODUCT");
                        // The different-product handler captures only four states and checks only
                        // those four; amount and validityDays are left out of both its constructor
                        // and its change check.
                        boolean changed6 = composer.changed(promoType) | composer.changed(discountTypeState) | composer.changed(percentState) | composer.changed(exchangeState);
                        Object differentClick = composer.rememberedValue();
                        if (changed6 || differentClick == empty) {
                            differentClick = new ProductSelectHandler(promoType, discountTypeState, percentState, exchangeState, 1);
                            composer.updateRememberedValue(differentClick);
                        }
                        IdListEditor.editItem(item, differentSelected, (Action) differentClick, secondShape, null, false, null, null, null, null, PromoPalettes.differentProductLabel, composer, itemFlags, 1016);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Path 3 is the second row of type options: combo product and minimum purchase, each
            // selected by comparing name with its code. Path 4 builds this instance with amount
            // and exchangeValue in swapped positions. So here this.amount is the outer
            // exchangeValue state, and exchangeValue is the outer amount state.
            case 3:
                {
                    IdListItem item = (IdListItem) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    item.getClass();
                    if ((flags & 6) == 0) {
                        // Fills in the flags as path 2 does, with 4 for a changed item and 2 for
                        // an unchanged one.
                        flags |= composer.changed(item) ? 4 : 2;
                    }
                    if (composer.shouldRecompute(flags & 1, (flags & 0x13) != 18)) {
                        ListSpacing spacing = ListSpacing.INSTANCE;
                        LayoutFactory firstShape = ListSpacing.create(0, 2, composer);
                        MutableState promoType = this.name;
                        boolean comboSelected = Equality.areEqual((String) promoType.getValue(), "COMBO_PRODUCT");
                        boolean changed = composer.changed(promoType);
                        MutableState discountTypeState = this.discountType;
                        boolean changed1 = changed | composer.changed(discountTypeState);
                        MutableState percentState = this.percentValue;
                        boolean changed2 = changed1 | composer.changed(percentState);
                        MutableState amountState = this.amount;
                        boolean changed3 = changed2 | composer.changed(amountState);
                        Object comboClick = composer.rememberedValue();
                        if (changed3 || comboClick == empty) {
                            // The combo handler gets the promo type, discount type, percent and
                            // this.amount states, with trailing 0. Path 2's different-product
                            // handler uses the same class with trailing 1.
                            comboClick = new ProductSelectHandler(promoType, discountTypeState, percentState, amountState, 0);
                            composer.updateRememberedValue(comboClick);
                        }
                        Action comboAction = (Action) comboClick;
                        Object comboLabel = PromoPalettes.comboProductLabel;
                        int itemFlags = flags & 0xe;
                        IdListEditor.editItem(item, comboSelected, comboAction, firstShape, null, false, null, null, null, null, comboLabel, composer, itemFlags, 1016);
                        LayoutFactory secondShape = ListSpacing.create(1, 2, composer);
                        boolean minPurchaseSelected = Equality.areEqual((String) promoType.getValue(), "MIN_PURCHASE");
                        // exchangeValue and validityDays here are the locals copied at the top of
                        // invoke, so they refer to this instance's states.
                        boolean changed4 = composer.changed(promoType) | composer.changed(exchangeValue) | composer.changed(validityDays);
                        Object minPurchaseClick = composer.rememberedValue();
                        if (changed4 || minPurchaseClick == empty) {
                            minPurchaseClick = new MinPurchaseHandler(promoType, exchangeValue, validityDays, 1);
                            composer.updateRememberedValue(minPurchaseClick);
                        }
                        IdListEditor.editItem(item, minPurchaseSelected, (Action) minPurchaseClick, secondShape, null, false, null, null, null, null, PromoPalettes.minPurchaseLabel, composer, itemFlags, 1016);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Path 4 shows the promo type heading, an 8-unit spacer and a column spaced 4 apart.
            // The column holds two option rows drawn by nested instances with ids 2 and 3.
            case 4:
                {
                    LazyScope lazyScope = (LazyScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    lazyScope.getClass();
                    if (composer.shouldRecompute(flags & 1, (flags & 0x11) != 16)) {
                        TextLook labelStyle = ((TypeScale) composer.consume(TypographyLocals.local)).labelStyle;
                        TextLabel.show("Tipe Promo", null, 0L, 0L, TextWeight.sectionWeight, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer,
                                1572870, 0, 131006);
                        SpacerView.show(composer, Padding.height(companion, 8.0F));
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(4.0F, true, new AlignLambda(10)), UiConstants.start, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocals();
                        Modifier columnModifier = ComposedModifiers.materialize(composer, companion);
                        UiNode.companion.getClass();
                        NodeConstructor constructor = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                        NodeUpdater.set(NodeSetters.setCompositionLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(NodeSetters.setKeyHash, composer, keyHashValue);
                        NodeUpdater.updateKeyHash(NodeSetters.keyHashUpdater, composer);
                        NodeUpdater.set(NodeSetters.setModifier, composer, columnModifier);
                        MutableState promoType;
                        MutableState discountTypeState;
                        MutableState percentState;
                        MutableState amountState;
                        MutableState exchangeState;
                        MutableState validityState;
                        // The assignments inside the argument list store the states in locals, so
                        // the second row below can pass them on without reading the fields again.
                        IdListEditor.row(Padding.fillWidth(companion, 1.0F), 0.0F,
                                ComposableLambdaFactory.composableLambda(-922534214,
                                new PromoFormScreen(promoType = this.name, discountTypeState = this.discountType, percentState = this.percentValue, amountState = this.amount, exchangeState = this.exchangeValue, validityState = this.validityDays, 2), composer),
                                composer, 390);
                        // Here exchangeState is passed before amountState, so in the id 3 instance
                        // those two fields trade roles. Any handler there that uses this.amount
                        // works on the outer exchangeValue state.
                        IdListEditor.row(Padding.fillWidth(companion, 1.0F), 0.0F, ComposableLambdaFactory.composableLambda(-1477301903, new PromoFormScreen(promoType, discountTypeState, percentState, exchangeState, amountState, validityState, 3), composer), composer,
                                390);
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Path 5 hands the raw arguments to renderPointsForm, which does its own casts.
            case 5:
                return renderPointsForm(obj, obj2, obj3);
            // Any other lambdaId draws the PIN form: two text fields, a phone field, a PIN field,
            // a confirmation field and a show-PIN checkbox row. exchangeValue must hold a Boolean
            // here, because it decides the masking.
            default:
                {
                    ColumnScope columnScope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    // noTransformation is fetched once and used by both PIN fields while the PIN
                    // is shown.
                    TextTransformation noTransformation = UiConstants.noTransformation;
                    columnScope.getClass();
                    if (composer.shouldRecompute(flags & 1, (flags & 0x11) != 16)) {
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(16.0F, true, new AlignLambda(10)), UiConstants.start, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocals();
                        Modifier columnModifier = ComposedModifiers.materialize(composer, companion);
                        UiNode.companion.getClass();
                        NodeConstructor constructor = NodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setCompositionLocals = NodeSetters.setCompositionLocals;
                        NodeUpdater.set(setCompositionLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeSetters.setKeyHash;
                        NodeUpdater.set(setKeyHash, composer, keyHashValue);
                        KeyHashUpdater keyHashUpdater = NodeSetters.keyHashUpdater;
                        NodeUpdater.updateKeyHash(keyHashUpdater, composer);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        NodeUpdater.set(setModifier, composer, columnModifier);
                        String firstValue = (String) name.getValue();
                        Modifier firstModifier = Padding.fillWidth(companion, 1.0F);
                        RoundedShape firstShape = DpPadding.of(12.0F);
                        // The first two fields are flagged as errors whenever StringChecks.isBlank
                        // holds for their text, so an untouched form starts with both of them
                        // marked.
                        boolean firstError = StringChecks.isBlank((String) name.getValue());
                        Object firstCallback = composer.rememberedValue();
                        if (firstCallback == empty) {
                            firstCallback = new PinFieldHandler(name, 24);
                            composer.updateRememberedValue(firstCallback);
                        }
                        TextFields.field(firstValue, (ValueCallback) firstCallback, firstModifier, false, false, null, PinFormSlots.firstLabel, PinFormSlots.firstPlaceholder, PinFormSlots.firstIcon, null, null, null, firstError, null,
                                null, null, true, 0, 0, firstShape, null, composer, 114819504, 12582912, 6151736);
                        String secondValue = (String) discountType.getValue();
                        Modifier secondModifier = Padding.fillWidth(companion, 1.0F);
                        RoundedShape secondShape = DpPadding.of(12.0F);
                        boolean secondError = StringChecks.isBlank((String) discountType.getValue());
                        Object secondCallback = composer.rememberedValue();
                        if (secondCallback == empty) {
                            secondCallback = new PinFieldHandler(discountType, 25);
                            composer.updateRememberedValue(secondCallback);
                        }
                        TextFields.field(secondValue, (ValueCallback) secondCallback, secondModifier, false, false, null, PinFormSlots.secondLabel, PinFormSlots.secondPlaceholder, null, null, null, PinFormSlots.secondSupport, secondError,
                                null, null, null, true, 0, 0, secondShape, null, composer, 14156208, 12583296, 6147896);
                        String phoneValue = (String) percentValue.getValue();
                        KeyboardSettings phoneKeyboard = new KeyboardSettings(4, 0, 123);
                        Modifier phoneModifier = Padding.fillWidth(companion, 1.0F);
                        RoundedShape phoneShape = DpPadding.of(12.0F);
                        // The phone field errs when its text is blank or shorter than 9
                        // characters. For example, "12345" (5 characters) errs, while "123456789"
                        // (9) passes. Length counts every character, so spaces and dashes also
                        // count toward the 9.
                        boolean phoneError = StringChecks.isBlank((String) percentValue.getValue()) || ((String) percentValue.getValue()).length() < 9;
                        Object phoneCallback = composer.rememberedValue();
                        if (phoneCallback == empty) {
                            phoneCallback = new PinFieldHandler(percentValue, 26);
                            composer.updateRememberedValue(phoneCallback);
                        }
                        TextFields.field(phoneValue, (ValueCallback) phoneCallback, phoneModifier, false, false, null, PinFormSlots.phoneLabel, PinFormSlots.phonePlaceholder, PinFormSlots.phoneIcon, null, null, null, phoneError,
                                null, phoneKeyboard, null, true, 0, 0, phoneShape, null, composer, 114819504, 12779520, 6118968);
                        String pinValue = (String) amount.getValue();
                        // The PIN is shown as plain text only while exchangeValue is true;
                        // otherwise a new MaskedTransformation is created on each pass.
                        TextTransformation pinTransformation = ((Boolean) exchangeValue.getValue()).booleanValue() ? noTransformation : new MaskedTransformation();
                        KeyboardSettings pinKeyboard = new KeyboardSettings(8, 0, 123);
                        Modifier pinModifier = Padding.fillWidth(companion, 1.0F);
                        RoundedShape pinShape = DpPadding.of(12.0F);
                        boolean pinError = StringChecks.isBlank((String) amount.getValue());
                        Object pinCallback = composer.rememberedValue();
                        if (pinCallback == empty) {
                            pinCallback = new PinFieldHandler(amount, 27);
                            composer.updateRememberedValue(pinCallback);
                        }
                        TextFields.field(pinValue, (ValueCallback) pinCallback, pinModifier, false, false, null, PinFormSlots.pinLabel, PinFormSlots.pinPlaceholder, null, null, null, null, pinError, pinTransformation,
                                pinKeyboard, null, true, 0, 0, pinShape, null, composer, 14156208, 12779520, 6102840);
                        // validityDays holds the confirmation text in this path. With the PIN
                        // "1234", the confirmation "" gives no error, "12" errs and "1234" clears
                        // the error.
                        String confirmValue = (String) validityDays.getValue();
                        // Uses the same rule as the PIN field with the condition written negated,
                        // so both fields mask and unmask together.
                        TextTransformation confirmTransformation = !((Boolean) exchangeValue.getValue()).booleanValue() ? new MaskedTransformation() : noTransformation;
                        KeyboardSettings confirmKeyboard = new KeyboardSettings(8, 0, 123);
                        Modifier confirmModifier = Padding.fillWidth(companion, 1.0F);
                        // Confirmation is flagged once typed and different from the PIN
                        boolean confirmError = ((String) validityDays.getValue()).length() > 0
                                && !Equality.areEqual((String) amount.getValue(), (String) validityDays.getValue());
                        RoundedShape confirmShape = DpPadding.of(12.0F);
                        Object confirmCallback = composer.rememberedValue();
                        if (confirmCallback == empty) {
                            confirmCallback = new PinFieldHandler(validityDays, 28);
                            composer.updateRememberedValue(confirmCallback);
                        }
                        ValueCallback confirmChange = (ValueCallback) confirmCallback;
                        // The supporting content under the confirmation is a composable lambda
                        // built from both the confirmation state and the PIN state, under a fixed
                        // key.
                        Object confirmSupport = ComposableLambdaFactory.composableLambda(-2104735211, new PinMatchSupport(validityDays, amount, 1), composer);
                        TextFields.field(confirmValue, confirmChange, confirmModifier, false, false, null, PinFormSlots.confirmPinLabel, PinFormSlots.confirmPinPlaceholder, null, null, null, confirmSupport, confirmError, confirmTransformation, confirmKeyboard,
                                null, true, 0, 0, confirmShape, null, composer, 14156208, 12779904, 6098744);
                        VerticalAlignment centerVertically = UiConstants.centerVertically;
                        Modifier showPinModifier = Padding.fillWidth(companion, 1.0F);
                        RowPolicy showPinPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                        int showPinKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap showPinLocals = composer.currentCompositionLocals();
                        Modifier showPinMaterialized = ComposedModifiers.materialize(composer, showPinModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, showPinPolicy);
                        NodeUpdater.set(setCompositionLocals, composer, showPinLocals);
                        ComposeOutlines.setKeyHash(showPinKeyHash, composer, setKeyHash, composer, keyHashUpdater);
                        NodeUpdater.set(setModifier, composer, showPinMaterialized);
                        // The checkbox reads exchangeValue, the same flag that masks both PIN
                        // fields above, and is bound to it through PinFieldHandler with trailing
                        // 29.
                        boolean showPin = (Boolean) exchangeValue.getValue();
                        Object showPinCallback = composer.rememberedValue();
                        if (showPinCallback == empty) {
                            showPinCallback = new PinFieldHandler(exchangeValue, 29);
                            composer.updateRememberedValue(showPinCallback);
                        }
                        CheckBoxView.show(showPin, (ValueCallback) showPinCallback, null, false, null, composer, 48, 60);
                        TextLabel.show("Tampilkan PIN", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((TypeScale) composer.consume(TypographyLocals.local)).bodyStyle, composer, 6, 0, 131070);
                        // Closes the checkbox row; the next endNode closes the form column.
                        composer.endNode(true);
                        composer.endNode(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
