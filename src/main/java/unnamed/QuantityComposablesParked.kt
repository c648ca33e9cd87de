package unnamed

import java.util.ArrayList

fun NominalQuantityRow(
    index: Int,
    item: ReturnItemSummary,
    config: ArrayList<*>,
    isParentChecked: Boolean,
    onSelectionChanged: (Any?) -> Unit,
    onNominalChanged: (Any?) -> Unit,
    onIconClick: () -> Unit,
    composer: zf4,
    changed: Int,
) {
    composer.g0(-18769046)
    // Combine the caller's change flags with a change check per parameter.
    var dirty: Int
    // When changed already carries bits for a parameter (6 for index), those bits are kept and no
    // new check is made.
    if ((changed and 6) == 0) {
        dirty = (if (composer.e(index)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.g(item) else composer.i(item)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.g(config) else composer.i(config)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(isParentChecked)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.i(onSelectionChanged)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.i(onNominalChanged)) 131072 else 65536)
    }
    val flags = if ((changed and 0x180000) == 0) dirty or (if (composer.i(onIconClick)) 1048576 else 524288) else dirty
    // The second argument is false only when bit 0 is clear and every parameter got its unchanged
    // flag: 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 = 599186. A changed value sets the next
    // bit up (4, 32, ...), so the masked result then differs.
    if (composer.V(flags and 1, (flags and 0x92493) != 599186)) {
        var expandedSlot = composer.S()
        val empty = ComposerConstants.empty
        if (expandedSlot === empty) {
            // The expanded state is created once and kept for the whole composition, so the
            // dropdown starts collapsed.
            expandedSlot = StateFactory.stateOf(false)
            composer.o0(expandedSlot)
        }
        val expanded = expandedSlot as q16
        val nominalChanged = composer.c(item.nominal)
        var nominalSlot = composer.S()
        // The text state is rebuilt whenever item.nominal changes, so typed text is replaced by
        // the new nominal.
        if (nominalChanged || nominalSlot === empty) {
            val nominal = item.nominal
            // Whole number with dots as thousands separators, or empty when no nominal is set.
            nominalSlot = StateFactory.stateOf(
                if (nominal > 0.0) MiscHelpers.formatReplacing(arrayOf<Any?>(nominal.toLong()), 1, "%,d", ",", ".") else "",
            )
            composer.o0(nominalSlot)
        }
        val nominalText = nominalSlot as q16
        val rowModifier = Padding.fillWidth(ModifierCompanion.instance, 1.0f)
        val measurePolicy = RowLayouts.measurePolicy(
            SpacedArrangement(8.0f, true, ArrangementAlignment(10)),
            EmptyKey.rowAlignment,
            composer,
            54,
        )
        val keyHash = composer.T.hashCode()
        val localMap = composer.m()
        val materialized = ModifierMaterializer.materialize(composer, rowModifier)
        val factory = ColorKeys.nodeFactory
        // Create or reuse the row node and apply its layout state.
        composer.i0()
        if (composer.S) {
            composer.l(factory)
        } else {
            composer.r0()
        }
        kx4.l(ColorKeys.measurePolicySetter, composer, measurePolicy)
        kx4.l(ColorKeys.localMapSetter, composer, localMap)
        kx4.l(ColorKeys.keyHashSetter, composer, keyHash)
        kx4.k(ColorKeys.nodeReconciler, composer)
        kx4.l(ColorKeys.modifierSetter, composer, materialized)
        val isExpanded = expanded.value as Boolean
        var expandChangeSlot = composer.S()
        if (expandChangeSlot === empty) {
            expandChangeSlot = StateUpdateLambda(expanded, 4)
            composer.o0(expandChangeSlot)
        }
        val onExpandedChange = expandChangeSlot as (Boolean) -> Unit
        if (!(1.0f > 0.0)) {
            ArgumentChecks.illegalArgument("invalid weight; must be greater than zero")
        }
        val dropdownModifier = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
        val dropdownContent = ComposableLambdaFactory.rememberLambda(
            -311752348,
            NominalDropdownContent(item, index, expanded, config, onSelectionChanged),
            composer,
        )
        val weight = 1.0f
        DropdownBoxes.dropdownBox(isExpanded, onExpandedChange, dropdownModifier, dropdownContent, composer, 3120, 0)
        val nominalValue = nominalText.value as String
        if (!(1.0f > 0.0)) {
            ArgumentChecks.illegalArgument("invalid weight; must be greater than zero")
        }
        val fieldModifier = WeightModifier(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
        // The flag test is true only when onNominalChanged reported changed (131072). The lambda
        // is rebuilt if either it or nominalText changed, so it never holds a stale callback.
        val callbackChanged = composer.g(nominalText) or ((flags and 0x70000) == 131072)
        var valueChangeSlot = composer.S()
        if (callbackChanged || valueChangeSlot === empty) {
            valueChangeSlot = ValueChangeLambda(9, onNominalChanged, nominalText)
            composer.o0(valueChangeSlot)
        }
        FormFields.textField(
            nominalValue,
            valueChangeSlot as (Any?) -> Unit,
            "Nominal",
            fieldModifier,
            false,
            "0",
            false,
            composer,
            196992,
            80,
        )
        if (isParentChecked) {
            composer.e0(-1880788000)
            IconButtons.iconButton(
                onIconClick,
                null,
                false,
                null,
                null,
                QuantityComposableSingletons.iconButtonContent,
                composer,
                ((flags shr 18) and 0xe) or 0x180000,
                62,
            )
            composer.q(false)
        } else {
            composer.e0(-1880645772)
            composer.q(false)
        }
        composer.q(true)
    } else {
        composer.Y()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = NominalQuantityRowRestart(
            index,
            item,
            config,
            isParentChecked,
            onSelectionChanged,
            onNominalChanged,
            onIconClick,
            changed,
        )
    }
}

fun SummaryCard(
    label: String,
    value: String,
    isPrimary: Boolean,
    isError: Boolean,
    onClick: () -> Unit,
    composer: zf4,
    changed: Int,
) {
    composer.g0(1355335176)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.g(label)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    var flags = (if ((changed and 0x30) == 0) dirty or (if (composer.g(value)) 32 else 16) else dirty) or
        (if (composer.h(isPrimary)) 256 else 128)
    if ((changed and 0xc00) == 0) {
        flags = flags or (if (composer.h(isError)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        flags = flags or (if (composer.i(onClick)) 16384 else 8192)
    }
    // The body is skipped only when every flag is unchanged: 2 + 16 + 128 + 1024 + 8192 = 9362.
    if (composer.V(flags and 1, (flags and 0x2493) != 9362)) {
        val borderColor: Long
        if (isPrimary) {
            composer.e0(1102020047)
            borderColor = AppFunctionHelper.readLocalLayout(composer).accent
        } else {
            composer.e0(1102021562)
            borderColor = HashSeeds.withAlpha(0.4f, AppFunctionHelper.readLocalLayout(composer).outline)
        }
        composer.q(false)
        val contentColor: Long
        if (isPrimary) {
            composer.e0(1102024283)
            contentColor = HashSeeds.withAlpha(0.06f, AppFunctionHelper.readLocalLayout(composer).accent)
        } else {
            composer.e0(1102025903)
            contentColor = AppFunctionHelper.readLocalLayout(composer).surface
        }
        composer.q(false)
        // The clip, the border and the card use the same 12-unit rounded shape, so the border
        // follows the clipped corners.
        val cardModifier = ClipModifiers.clip(Padding.fillWidth(ModifierCompanion.instance, 1.0f), PaddingFactory.roundedShape(12.0f))
        // This is true only when onClick reported changed (16384). The click lambda is otherwise
        // reused.
        val clickChanged = (flags and 0xe000) == 16384
        var clickSlot = composer.S()
        if (clickChanged || clickSlot === ComposerConstants.empty) {
            clickSlot = ClickLambda(16, onClick)
            composer.o0(clickSlot)
        }
        yo8.a(
            BorderStyle.border(
                tu9.c(15, clickSlot as () -> Unit, cardModifier, null, false),
                if (isPrimary) 2.0f else 1.0f,
                borderColor,
                PaddingFactory.roundedShape(12.0f),
            ),
            PaddingFactory.roundedShape(12.0f),
            contentColor,
            0L,
            0.0f,
            0.0f,
            null,
            ComposableLambdaFactory.rememberLambda(
                1378382435,
                SummaryCardContent(isPrimary, onClick, isError, label, value, 1),
                composer,
            ),
            composer,
            12582912,
            120,
        )
    } else {
        composer.Y()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = SummaryCardRestart(label, value, isPrimary, isError, onClick, changed, 4)
    }
}
