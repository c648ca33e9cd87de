/*
 * Renders one of many small Compose UI bodies for the stock-count screens. The integer fixed at
 * construction selects the body. invoke casts its three untyped arguments to a scope, a Composer
 * and an Integer change mask, then switches on that integer. Every branch first asks the composer
 * whether to compose, using bits of the mask; if not, it calls skipToGroupEnd, and in both cases
 * it returns the shared Unit instance. Most branches emit a single text label, while others build
 * layout nodes in a fixed order: modifier and measure policy, start a reusable node, create or
 * reuse it according to composer.inserting, set its properties, emit children, end the node.
 * Indexes 26 to 28 go to three private helpers of the same shape, and any other index outside 0 to
 * 28 falls to the default loading body.
 */
package unnamed;

// Composable content bodies for the stock count (opname) screens; the index given to the
// constructor selects which body runs.
public final class OpnameScreenLambda implements ComposableLambda {
    /**
     * Chooses the body that invoke runs. It is set once by the constructor and never changed, so
     * one instance always renders the same body. There is no range check: any value outside 0 to
     * 28, negatives included, selects the default branch.
     */
    public final int switching;

    /**
     * Stores the index as given. The caller must pair the index with the scope type that its
     * branch casts arg1 to (BoxScope, LazyScope or ColumnScope), or invoke throws
     * ClassCastException before anything is emitted.
     */
    public OpnameScreenLambda(int i) {
        switching = i;
    }

    /**
     * Expects arg1 to be the scope, arg2 the Composer and arg3 a boxed Integer; unboxing a null
     * arg3 throws NullPointerException. The result is always Unit.instance, whether the body was
     * emitted or skipped, so callers cannot tell the two apart from the return value.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int switching = this.switching;
        // Every modifier chain below starts from this base value. For example,
        // Padding.fraction(companion, 1.0F) is built first and then wrapped in padding, clip or
        // background calls.
        Modifier companion = Modifier.companion;
        // The one Unit value that each case returns, so every path hands back the same object.
        kotlin.Unit unit = Unit.instance;
        // The bodies share no logic, and several are identical. Indexes 0, 5, 11 and 17 all show
        // "Batal"; 2 and 6 show "Tutup"; 18 and 19 show "Batalkan Sesi"; 15 and 25 show the same
        // camera button content. Editing the text of one index leaves the others unchanged.
        switch (switching) {
            case 0: {
                // This cast fixes the scope the caller must supply for this index; a LazyScope or
                // ColumnScope here fails at once with ClassCastException.
                BoxScope scope = (BoxScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                // This call only dereferences scope, so a null scope throws NullPointerException
                // here; the scope is otherwise unused in the body. Every branch and helper starts
                // with the same check.
                scope.getClass();
                // The body renders only when shouldCompose returns true. The second argument is
                // false only when bit 0x10 is set and bit 0x01 is clear. With changed = 16, 16 &
                // 0x11 is 16, so it is false. With changed = 17 the result is 17, and with changed
                // = 0 it is 0, so both are true. Bit 0x01 alone is passed as the first argument.
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    // This is a plain label: only the text and the composer are supplied and every
                    // other argument is left at its default. The trailing numbers 6, 0 and 262142
                    // are shared by each plain label in this class.
                    Text.show("Batal", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // When composition is declined, this skips to the end of the current group
                    // instead of emitting, leaving content from an earlier composition as it was.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                BoxScope scope = (BoxScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    // This label also supplies FontWeights.emphasis as the fifth argument, and its
                    // trailing numbers become 1572870 and 262078. Cases 15 and 25 pass the same
                    // pair with their weighted label, so these numbers change together with which
                    // optional arguments are set.
                    Text.show("Restore", null, 0L, 0L, FontWeights.emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                BoxScope scope = (BoxScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    Text.show("Tutup", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                BoxScope scope = (BoxScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    Text.show("Atur aplikasi pembuka file", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                BoxScope scope = (BoxScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    Text.show("Hapus", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                BoxScope scope = (BoxScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    Text.show("Batal", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                BoxScope scope = (BoxScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    Text.show("Tutup", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                BoxScope scope = (BoxScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    Text.show("Mengerti", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                BoxScope scope = (BoxScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    // Same plain-label shape; only the text differs from the other confirmation
                    // labels.
                    Text.show("Ya, Restore", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                LazyScope scope = (LazyScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    // Starts from Padding.fraction(companion, 1.0F) and adds padding of 16.0F; the
                    // box measure policy places its children with Alignment.center and passes
                    // false as its second argument.
                    Modifier2 modifier = Modifiers.padding(Padding.fraction(companion, 1.0F), 16.0F);
                    BoxMeasurePolicy policy = BoxPolicies.measurePolicy(Alignment.center, false);
                    // Long.hashCode folds the 64-bit key into an int as (int)(key ^ (key >>> 32)).
                    // For key 0x1_0000_0002 that gives 1 ^ 2 = 3. The result is stored on the node
                    // under ColorKeys.keyHash.
                    int keyHash = Long.hashCode(composer.key);
                    // Locals and the resolved modifier are read before startReusableNode. Every
                    // layout body here keeps that order, so keep it when adding one.
                    CompositionLocalMap locals = composer.getCompositionLocalMap();
                    Modifier2 resolved = ModifierKt.resolve(composer, modifier);
                    NodeFactory factory = ColorKeys.factory;
                    // Opens the node. It must be matched by exactly one endNode(true) later in
                    // this branch, after all children have been emitted.
                    composer.startReusableNode();
                    // When the composer is inserting, a fresh node is made from ColorKeys.factory.
                    // Otherwise the node already at this position is reused, and the set calls
                    // below refresh its properties.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The five property writes run in the same order in every layout body: measure
                    // policy, locals, key hash, marker, modifier.
                    ComposeLayoutSetter.set(ColorKeys.measurePolicy, composer, policy);
                    ComposeLayoutSetter.set(ColorKeys.locals, composer, locals);
                    // The hash is boxed so it can go through the same generic setter as the other
                    // properties.
                    Integer hashValue = keyHash;
                    ComposeLayoutSetter.set(ColorKeys.keyHash, composer, hashValue);
                    ComposeLayoutSetter.setMarker(ColorKeys.marker, composer);
                    ComposeLayoutSetter.set(ColorKeys.modifier, composer, resolved);
                    // The spinner gets a 24.0F size modifier and 2.0F as its third argument, and
                    // passes trailing numbers 390 and 58. Case 13 supplies no arguments and passes
                    // 0 and 63, so these numbers must follow the set of supplied arguments.
                    Spinner.spinner(Padding.sized(companion, 24.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                    // Closes the box node opened above; the spinner is its only child.
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                LazyScope scope = (LazyScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    // The caption style and muted colour are read from composition locals through
                    // consume, so the note follows the app's theme values rather than fixed
                    // numbers.
                    TextStyle captionStyle = ((AppTypography) composer.consume(LocalTypography.key)).captionStyle;
                    long mutedColor = ((AppColors) composer.consume(LocalAppColors.key)).mutedContentColor;
                    // The 300 is fixed text in the message; nothing in this body counts or limits
                    // entries. The text gets a full-width modifier from paddingSymmetricDefault
                    // with 0.0F and 12.0F, plus a TextTransform and the caption style, which gives
                    // different trailing numbers (54, 0, 130040) from the plain labels.
                    Text.show("Menampilkan 300 entri terbaru. Gunakan pencarian atau filter tanggal untuk riwayat lebih lama.",
                            Modifiers.paddingSymmetricDefault(Padding.fraction(companion, 1.0F), 0.0F, 12.0F, 1), mutedColor, 0L, null, null, 0L,
                            null, new TextTransform(3), 0L, 0, false, 0, 0, captionStyle, composer, 54, 0, 130040);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                BoxScope scope = (BoxScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    Text.show("Batal", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                BoxScope scope = (BoxScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    // This label supplies TextUnits.sp(11) as its size and FontWeights.strong. Its
                    // trailing numbers 1597446 and 262062 differ from both the plain-label pair
                    // and the weight-only pair.
                    Text.show("Hitung per batch", null, 0L, TextUnits.sp(11), FontWeights.strong, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 1597446, 0, 262062);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                LazyScope scope = (LazyScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    // Same box shape as case 9, but with 30.0F of padding and a spinner with every
                    // argument left at its default.
                    Modifier2 modifier = Modifiers.padding(Padding.fraction(companion, 1.0F), 30.0F);
                    BoxMeasurePolicy policy = BoxPolicies.measurePolicy(Alignment.center, false);
                    int keyHash = Long.hashCode(composer.key);
                    CompositionLocalMap locals = composer.getCompositionLocalMap();
                    Modifier2 resolved = ModifierKt.resolve(composer, modifier);
                    NodeFactory factory = ColorKeys.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeLayoutSetter.set(ColorKeys.measurePolicy, composer, policy);
                    ComposeLayoutSetter.set(ColorKeys.locals, composer, locals);
                    Integer hashValue = keyHash;
                    ComposeLayoutSetter.set(ColorKeys.keyHash, composer, hashValue);
                    ComposeLayoutSetter.setMarker(ColorKeys.marker, composer);
                    ComposeLayoutSetter.set(ColorKeys.modifier, composer, resolved);
                    // Every spinner argument is a default, which goes with the trailing numbers 0
                    // and 63.
                    Spinner.spinner(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                LazyScope scope = (LazyScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    // This body has no condition of its own and shows its message whenever it
                    // composes. The box takes padding from paddingSymmetricDefault with 0.0F and
                    // 28.0F and places the single text with Alignment.center.
                    Modifier2 modifier = Modifiers.paddingSymmetricDefault(Padding.fraction(companion, 1.0F), 0.0F, 28.0F, 1);
                    BoxMeasurePolicy policy = BoxPolicies.measurePolicy(Alignment.center, false);
                    int keyHash = Long.hashCode(composer.key);
                    CompositionLocalMap locals = composer.getCompositionLocalMap();
                    Modifier2 resolved = ModifierKt.resolve(composer, modifier);
                    NodeFactory factory = ColorKeys.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeLayoutSetter.set(ColorKeys.measurePolicy, composer, policy);
                    ComposeLayoutSetter.set(ColorKeys.locals, composer, locals);
                    Integer hashValue = keyHash;
                    ComposeLayoutSetter.set(ColorKeys.keyHash, composer, hashValue);
                    ComposeLayoutSetter.setMarker(ColorKeys.marker, composer);
                    ComposeLayoutSetter.set(ColorKeys.modifier, composer, resolved);
                    // The text uses ColorPalette.defaultColor and sp(13), supplied as the third
                    // and fourth arguments.
                    Text.show("Tidak ada selisih \u2014 stok sesuai sistem.", null, ColorPalette.defaultColor, TextUnits.sp(13), null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                BoxScope scope = (BoxScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    // The icon, the 8.0F spacer and the bold label are emitted as siblings
                    // directly into the caller's BoxScope, without a node of their own, so the
                    // enclosing layout decides how they are arranged. Case 25 emits exactly the
                    // same three items.
                    Icon2.draw(CameraIcons.cameraIcon(), null, Padding.sized(companion, 18.0F), 0L, composer, 432, 8);
                    Spacers.spacer(composer, Padding.width(companion, 8.0F));
                    Text.show("Buka Kamera & Scan", null, 0L, 0L, FontWeights.strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                BoxScope scope = (BoxScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    Text.show("Ganti & Hapus Hitungan", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                BoxScope scope = (BoxScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    Text.show("Batal", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                BoxScope scope = (BoxScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    // Case 19 shows the same text; the two indexes are kept separate, so either
                    // can change independently.
                    Text.show("Batalkan Sesi", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                BoxScope scope = (BoxScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    Text.show("Batalkan Sesi", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                BoxScope scope = (BoxScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    Text.show("Kembali", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                LazyScope scope = (LazyScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    // The modifier calls run from the innermost outward: fill fraction 1.0F, clip
                    // with DpPadding.dp(12.0F), background 4293392109L with a rectangle shape,
                    // then symmetric padding of 12.0F and 10.0F. Case 23 uses the same background
                    // value for its banner row.
                    Modifier2 modifier = Modifiers.paddingSymmetric(ApplyBackground.background(SizeModifiers.clip(Padding.fraction(companion, 1.0F),
                            DpPadding.dp(12.0F)), ColorFactory.ofLong(4293392109L), BasicShapes.rectangle), 12.0F, 10.0F);
                    VerticalAlignment verticalAlignment = Alignment.centerVertically;
                    // Row-style policy built from Alignment2.borderSpec with centred vertical
                    // alignment. The node uses it as its measure policy where the box bodies use a
                    // BoxMeasurePolicy.
                    BorderShape rowPolicy = BorderShapes.create(Alignment2.borderSpec, verticalAlignment, composer, 48);
                    int keyHash = Long.hashCode(composer.key);
                    CompositionLocalMap locals = composer.getCompositionLocalMap();
                    Modifier2 resolved = ModifierKt.resolve(composer, modifier);
                    NodeFactory factory = ColorKeys.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeLayoutSetter.set(ColorKeys.measurePolicy, composer, rowPolicy);
                    ComposeLayoutSetter.set(ColorKeys.locals, composer, locals);
                    Integer hashValue = keyHash;
                    ComposeLayoutSetter.set(ColorKeys.keyHash, composer, hashValue);
                    ComposeLayoutSetter.setMarker(ColorKeys.marker, composer);
                    ComposeLayoutSetter.set(ColorKeys.modifier, composer, resolved);
                    // The icon and the text both use tint 4279599165L; change both together or
                    // they no longer match.
                    ImagePainter icon = VectorPainters.defaultPainter();
                    long tint = ColorFactory.ofLong(4279599165L);
                    Icon2.draw(icon, null, Padding.sized(companion, 18.0F), tint, composer, 3504, 0);
                    Spacers.spacer(composer, Padding.width(companion, 8.0F));
                    // Font size sp(12) and line height sp(17) are passed by position into
                    // Text.show, as the fourth and the tenth argument.
                    long fontSize = TextUnits.sp(12);
                    long lineHeight = TextUnits.sp(17);
                    Text.show("Opname bisa dilakukan tanpa tutup toko. Stok direkam saat dihitung, penjualan yang berjalan otomatis diperhitungkan.",
                            null, ColorFactory.ofLong(4279599165L), fontSize, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, composer,
                            24966, 48, 260074);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                LazyScope scope = (LazyScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    // The outer box is full width with 48.0F from paddingSymmetricDefault, and its
                    // content is placed with Alignment.center.
                    Modifier2 modifier = Modifiers.paddingSymmetricDefault(Padding.fraction(companion, 1.0F), 0.0F, 48.0F, 1);
                    BoxMeasurePolicy policy = BoxPolicies.measurePolicy(Alignment.center, false);
                    int keyHash = Long.hashCode(composer.key);
                    CompositionLocalMap locals = composer.getCompositionLocalMap();
                    Modifier2 resolved = ModifierKt.resolve(composer, modifier);
                    NodeFactory factory = ColorKeys.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The key flags are held in locals because both the outer box and the inner
                    // column write through them.
                    ComposeKeyFlag setPolicy = ColorKeys.measurePolicy;
                    ComposeLayoutSetter.set(setPolicy, composer, policy);
                    ComposeKeyFlag setLocals = ColorKeys.locals;
                    ComposeLayoutSetter.set(setLocals, composer, locals);
                    Integer hashValue = keyHash;
                    ComposeKeyFlag setKeyHash = ColorKeys.keyHash;
                    ComposeLayoutSetter.set(setKeyHash, composer, hashValue);
                    ComposeKeyBool marker = ColorKeys.marker;
                    ComposeLayoutSetter.setMarker(marker, composer);
                    ComposeKeyFlag setModifier = ColorKeys.modifier;
                    ComposeLayoutSetter.set(setModifier, composer, resolved);
                    // Centered column inside the box
                    HorizontalAlignment horizontalAlignment = Alignment.centerHorizontally;
                    // The inner column is centred horizontally and is created from the same
                    // factory as the box.
                    ColumnPolicy columnPolicy = PaddingFactory.create(Alignment2.arrangement, horizontalAlignment, composer, 48);
                    int columnKeyHash = Long.hashCode(composer.key);
                    CompositionLocalMap columnLocals = composer.getCompositionLocalMap();
                    // The column takes the bare companion modifier, so it adds no size or padding
                    // of its own inside the box.
                    Modifier2 columnModifier = ModifierKt.resolve(composer, companion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeLayoutSetter.set(setPolicy, composer, columnPolicy);
                    ComposeLayoutSetter.set(setLocals, composer, columnLocals);
                    // Receives the column hash, the composer twice, the key-hash flag and the
                    // marker flag. It takes the place of the separate set and setMarker calls used
                    // for the outer node.
                    NodeHelpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, marker);
                    ComposeLayoutSetter.set(setModifier, composer, columnModifier);
                    // The 52.0F clipboard icon and the hint line below share tint 4290624957L.
                    ImagePainter icon = ClipboardIcons.clipboard();
                    long tint = ColorFactory.ofLong(4290624957L);
                    Icon2.draw(icon, null, Padding.sized(companion, 52.0F), tint, composer, 3504, 0);
                    Spacers.spacer(composer, Padding.height(companion, 10.0F));
                    // Title in ColorPalette.defaultColor, followed by a smaller hint line at
                    // sp(12). Both are children of the column, so they stack in that order.
                    Text.show("Belum ada sesi opname", null, ColorPalette.defaultColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    long fontSize = TextUnits.sp(12);
                    Text.show("Ketuk + untuk mulai menghitung stok", null, ColorFactory.ofLong(4290624957L), fontSize, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 24966, 0, 262122);
                    // Two endNode calls close the column first and then the box, matching the two
                    // startReusableNode calls in reverse. Dropping either one leaves a node open.
                    composer.endNode(true);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                ColumnScope scope = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    // A start-aligned column that holds a title and then a tinted row. Here the
                    // trailing argument is 0, where case 22's centred column passes 48.
                    ColumnPolicy columnPolicy = PaddingFactory.create(Alignment2.arrangement, Alignment.startHorizontally, composer, 0);
                    int keyHash = Long.hashCode(composer.key);
                    CompositionLocalMap locals = composer.getCompositionLocalMap();
                    Modifier2 resolved = ModifierKt.resolve(composer, companion);
                    NodeFactory factory = ColorKeys.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeKeyFlag setPolicy = ColorKeys.measurePolicy;
                    ComposeLayoutSetter.set(setPolicy, composer, columnPolicy);
                    ComposeKeyFlag setLocals = ColorKeys.locals;
                    ComposeLayoutSetter.set(setLocals, composer, locals);
                    Integer hashValue = keyHash;
                    ComposeKeyFlag setKeyHash = ColorKeys.keyHash;
                    ComposeLayoutSetter.set(setKeyHash, composer, hashValue);
                    ComposeKeyBool marker = ColorKeys.marker;
                    ComposeLayoutSetter.setMarker(marker, composer);
                    ComposeKeyFlag setModifier = ColorKeys.modifier;
                    ComposeLayoutSetter.set(setModifier, composer, resolved);
                    FontWeights strong = FontWeights.strong;
                    // Title at sp(14) in FontWeights.strong. It uses the same trailing numbers as
                    // case 12, which supplies the same two optional arguments.
                    Text.show("Operasional Toko", null, 0L, TextUnits.sp(14), strong, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 1597446, 0, 262062);
                    // LayoutHelpers.spacerThenFillWidth takes 6.0F, the composer and 1.0F, so it
                    // is called within this composition before the row node opens. Clip with
                    // dp(10.0F), background 4293392109L, then padding of 12.0F and 10.0F are
                    // applied to its result in that order.
                    Modifier2 rowModifier = Modifiers.paddingSymmetric(ApplyBackground.background(SizeModifiers.clip(
                            LayoutHelpers.spacerThenFillWidth(companion, 6.0F, composer, companion, 1.0F), DpPadding.dp(10.0F)),
                            ColorFactory.ofLong(4293392109L), BasicShapes.rectangle), 12.0F, 10.0F);
                    // The row is opened inside the column, so it becomes the column's second
                    // child, after the title.
                    BorderShape rowPolicy = BorderShapes.create(Alignment2.borderSpec, Alignment.centerVertically, composer, 0);
                    int rowKeyHash = Long.hashCode(composer.key);
                    CompositionLocalMap rowLocals = composer.getCompositionLocalMap();
                    Modifier2 rowResolved = ModifierKt.resolve(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeLayoutSetter.set(setPolicy, composer, rowPolicy);
                    ComposeLayoutSetter.set(setLocals, composer, rowLocals);
                    NodeHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, marker);
                    ComposeLayoutSetter.set(setModifier, composer, rowResolved);
                    ImagePainter icon = StoreIcons.store();
                    long tint = ColorFactory.ofLong(4279599165L);
                    Icon2.draw(icon, null, Padding.sized(companion, 16.0F), tint, composer, 3504, 0);
                    Spacers.spacer(composer, Padding.width(companion, 8.0F));
                    long fontSize = TextUnits.sp(11);
                    long lineHeight = TextUnits.sp(16);
                    // Same icon-plus-text shape as case 21, but with a 16.0F icon, sp(11) size and
                    // sp(16) line height, and trailing 24960 where case 21 passes 24966.
                    Text.show("Toko tetap buka — kasir tetap bisa transaksi selama opname berjalan. Stok direkam saat tiap barang dihitung, dan penjualan sesudahnya otomatis diperhitungkan dalam selisih.",
                            null, ColorFactory.ofLong(4279599165L), fontSize, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, composer,
                            24960, 48, 260074);
                    // Closes the row, then the column, in reverse order of opening.
                    composer.endNode(true);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                LazyScope scope = (LazyScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    // Full-width loading box using ProgressDefaults.progressColors. The default
                    // branch makes the same call, but adds vertical padding of 32.0F and uses
                    // Data.progressColors.
                    LoadingBox.show(Padding.fraction(companion, 1.0F), null, null, false, 0, 0L, null, false, false, ProgressDefaults.progressColors, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                BoxScope scope = (BoxScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    Icon2.draw(CameraIcons.cameraIcon(), null, Padding.sized(companion, 18.0F), 0L, composer, 432, 8);
                    Spacers.spacer(composer, Padding.width(companion, 8.0F));
                    Text.show("Buka Kamera & Scan", null, 0L, 0L, FontWeights.strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // These three indexes forward the raw arguments to helpers that do their own casts.
            // Indexes 26 and 27 expect a LazyScope and 28 expects a ColumnScope.
            case 26:
                return renderProductNotFound(arg1, arg2, arg3);
            case 27:
                return renderStockDistribution(arg1, arg2, arg3);
            case 28:
                return renderEmptyProducts(arg1, arg2, arg3);
            // Handles every index not listed above, so an out-of-range constructor argument still
            // renders this loading box, provided arg1 is a LazyScope.
            default: {
                LazyScope scope = (LazyScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                scope.getClass();
                if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
                    // Uses the same argument layout and trailing numbers (805306374, 510) as case
                    // 24; only the modifier and the colour source differ.
                    LoadingBox.show(Modifiers.paddingSymmetricDefault(Padding.fraction(companion, 1.0F), 0.0F, 32.0F, 1), null, null, false, 0, 0L, null, false, false,
                            Data.progressColors, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Column message shown whenever this index composes. It is padded 32.0F, centred horizontally,
     * and holds a 48.0F inventory icon and two text lines. Colours and text styles are read
     * through consume from LocalAppColors and LocalTypography.
     */
    private final Object renderEmptyProducts(Object p0, Object p1, Object p2) {
        ColumnScope scope = (ColumnScope) p0;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        scope.getClass();
        if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
            Modifier companion = Modifier.companion;
            Modifier2 modifier = Modifiers.padding(Padding.fraction(companion, 1.0F), 32.0F);
            HorizontalAlignment horizontalAlignment = Alignment.centerHorizontally;
            // The arrangement is built from 8.0F, true and AlignmentFunction(10), where the other
            // columns use Alignment2.arrangement. Its trailing argument here is 54.
            ColumnPolicy columnPolicy = PaddingFactory.create(new SpacedArrangement(8.0F, true, new AlignmentFunction(10)), horizontalAlignment, composer, 54);
            int keyHash = Long.hashCode(composer.key);
            CompositionLocalMap locals = composer.getCompositionLocalMap();
            Modifier2 resolved = ModifierKt.resolve(composer, modifier);
            NodeFactory factory = ColorKeys.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeLayoutSetter.set(ColorKeys.measurePolicy, composer, columnPolicy);
            ComposeLayoutSetter.set(ColorKeys.locals, composer, locals);
            Integer hashValue = keyHash;
            ComposeLayoutSetter.set(ColorKeys.keyHash, composer, hashValue);
            ComposeLayoutSetter.setMarker(ColorKeys.marker, composer);
            ComposeLayoutSetter.set(ColorKeys.modifier, composer, resolved);
            ImagePainter icon = InventoryIcons.inventory();
            Modifier2 iconModifier = Padding.sized(companion, 48.0F);
            LocalKey colorsKey = LocalAppColors.key;
            // consume(colorsKey) is called again for each use rather than once; every call reads
            // the current colours from the composition.
            Icon2.draw(icon, null, iconModifier, ((AppColors) composer.consume(colorsKey)).mutedContentColor, composer, 432, 0);
            LocalKey typographyKey = LocalTypography.key;
            // The headline style is passed as the fifteenth argument, so these two text calls end
            // with 131066 where plain labels end with 262142.
            TextStyle headlineStyle = ((AppTypography) composer.consume(typographyKey)).headlineStyle;
            Text.show("Belum ada produk", null, ((AppColors) composer.consume(colorsKey)).mutedContentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    headlineStyle, composer, 6, 0, 131066);
            TextStyle bodyStyle = ((AppTypography) composer.consume(typographyKey)).bodyStyle;
            Text.show("Tambahkan produk untuk melihat laporan stok", null, ((AppColors) composer.consume(colorsKey)).mutedContentColor, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
            // A single endNode, for the one column opened above; the icon and both texts are its
            // children.
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.instance;
    }

    /**
     * Centred box with 40.0F from paddingSymmetricDefault and one line in
     * ColorPalette.defaultColor. It has the same node shape as case 14.
     */
    private final Object renderProductNotFound(Object p0, Object p1, Object p2) {
        LazyScope scope = (LazyScope) p0;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        scope.getClass();
        if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
            Modifier2 modifier = Modifiers.paddingSymmetricDefault(Padding.fraction(Modifier.companion, 1.0F), 0.0F, 40.0F, 1);
            BoxMeasurePolicy policy = BoxPolicies.measurePolicy(Alignment.center, false);
            int keyHash = Long.hashCode(composer.key);
            CompositionLocalMap locals = composer.getCompositionLocalMap();
            Modifier2 resolved = ModifierKt.resolve(composer, modifier);
            NodeFactory factory = ColorKeys.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeLayoutSetter.set(ColorKeys.measurePolicy, composer, policy);
            ComposeLayoutSetter.set(ColorKeys.locals, composer, locals);
            Integer hashValue = keyHash;
            ComposeLayoutSetter.set(ColorKeys.keyHash, composer, hashValue);
            ComposeLayoutSetter.setMarker(ColorKeys.marker, composer);
            ComposeLayoutSetter.set(ColorKeys.modifier, composer, resolved);
            Text.show("Produk tidak ditemukan", null, ColorPalette.defaultColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    390, 0, 262138);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.instance;
    }

    /**
     * Emits an 8.0F spacer and a section title directly into the caller's LazyScope without
     * opening a node, so both become siblings in whatever layout the caller supplies.
     */
    private final Object renderStockDistribution(Object p0, Object p1, Object p2) {
        LazyScope scope = (LazyScope) p0;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        scope.getClass();
        if (composer.shouldCompose(changed & 1, (changed & 0x11) != 16)) {
            Modifier companion = Modifier.companion;
            Spacers.spacer(composer, Padding.height(companion, 8.0F));
            TextStyle titleStyle = ((AppTypography) composer.consume(LocalTypography.key)).sectionTitleStyle;
            FontWeights strong = FontWeights.strong;
            // The title gets padding from paddingEdgesDefault with 8.0F and 4.0F among its edges,
            // and the section title style is passed alongside FontWeights.strong.
            Text.show("Distribusi Status Stok", Modifiers.paddingEdgesDefault(companion, 0.0F, 8.0F, 0.0F, 4.0F, 5), 0L, 0L, strong, null, 0L, null, null, 0L,
                    0, false, 0, 0, titleStyle, composer, 1572918, 0, 131004);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.instance;
    }
}
