/*
 * Builds one of five small UI blocks, picked by the kind value that each constructor fixes: an
 * icon-and-label tile, an order pickup-date row with a due badge, an order note header, an
 * expandable supplier card, or a stock-change card. Every constructor stores its arguments in the
 * same five untyped fields. invoke casts them back to the types its case expects, so a
 * constructor's argument order must match the casts in its branch. Each body first asks
 * shouldExecute and otherwise calls skipToGroupEnd. Each layout node is opened, created or reused,
 * given its properties, filled with children and closed with endGroup(true), so opens and closes
 * must stay balanced.
 */
package unnamed;

import id.selberel.pos.data.entity.CustomerOrder;
import id.selberel.pos.data.entity.StockHistory;
import id.selberel.pos.util.QuantityFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Several composable bodies merged into one class; {@code kind} selects which one runs.
 */
public final class OrderDetailContentLambda implements TriFunction {
  /**
   * Selects the branch invoke runs. 0 is the icon tile, 1 the pickup-date row, 2 the note header
   * and 3 the supplier card. Any other value goes to the default branch, which is the stock card.
   * The stock-history constructor uses 4.
   */
  public final int kind;
  /**
   * Packed color that serves as the main tint. In kind 0 it colors the icon and label, in kinds 1
   * and 2 the header label, and in kinds 3 and 4 the leading bar. Kind 4 also uses it for the
   * delta text and passes it to the delta chip content.
   */
  public final long accentColor;
  /**
   * Main data object. Its runtime type depends on kind: VectorIcon (0), SimpleDateFormat (1),
   * CustomerOrder (2), SupplierInfo (3) or StockHistory (4). A wrong type surfaces only as a
   * ClassCastException when invoke runs.
   */
  public final Object subject;
  /**
   * Boolean switch whose meaning depends on kind. It makes the label bold in kind 0 and shows the
   * edit icon in kind 1. It shows the edit button in kind 2, is the expanded state in kind 3, and
   * in kind 4 chooses the chip color and the leading "+".
   */
  public final boolean flag;
  /**
   * Second data object: the label String (0), the CustomerOrder (1), the MutableValue (2), or the
   * SimpleDateFormat (3 and 4).
   */
  public final Object extra;

  /**
   * Sets up the stock card. There is no case 4, so this kind is handled by the default branch.
   * increase selects the chip background and whether a "+" is put before the amount.
   */
  public OrderDetailContentLambda(long accentColor, StockHistory history, boolean increase, SimpleDateFormat format) {
    this.kind = 4;
    this.accentColor = accentColor;
    this.subject = history;
    this.flag = increase;
    this.extra = format;
  }

  /**
   * Receives the composer as its second argument and an Integer bit set as its third. Every branch
   * returns the same shared unit value after emitting its UI.
   */
  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    int kind = this.kind;
    // Min intrinsic mode, used by kinds 3 and 4. It measures the outer row to the minimum
    // intrinsic height of its children, which gives the leading bar's fillMaxHeight a bounded
    // height to fill.
    IntrinsicMode intrinsicMode = IntrinsicMode.Min;
    boolean z = this.flag;
    kotlin.Unit unit = UnitResult.INSTANCE;
    // Empty starting modifier. Every size, padding and weight chain in this method begins from it,
    // so no outside modifier leaks into the nested nodes.
    EmptyModifier inner = EmptyModifier.INSTANCE;
    Object obj4 = this.extra;
    Object obj5 = this.subject;
    // Case labels must match the constants written by the constructors. Adding a kind means adding
    // both a constructor and a case, or the new kind falls into the stock-card branch.
    switch (kind) {
      case 0: {
        VectorIcon icon = (VectorIcon) obj5;
        String label = (String) obj4;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        // shouldExecute gets bit 0 of the flags and whether bits 0 and 4 together differ from 16.
        // For example, 16 masks to 16 and gives false with bit 0 clear, while 17 masks to 17 and
        // gives true. When it returns false, the else branch skips the whole group.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
          // The column fills the available space, is padded 8 on all sides, and stacks its
          // children centered both ways.
          UiModifier modifier = PaddingModifiers.padding(SizeModifiers.fillMax, 8.0F);
          HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
          ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.center, centerHorizontally, composer, 54);
          int hash = Long.hashCode(composer.compoundKeyHash);
          LocalValuesMap locals = composer.currentLocalMap();
          UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
          NodeFactory factory = UiNodeKeys.factory;
          // The node is created only while the composer is inserting and is reused otherwise. The
          // NodeUpdates calls that follow write to this current node, so they must come after this
          // choice.
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          // Properties are written in a fixed order: measure policy, locals, compound hash, reuse
          // hook, then modifier. Every node block in this method repeats this order, sometimes
          // with the hash and hook merged into setHashAndHook.
          NodeUpdates.set(UiNodeKeys.measurePolicy, composer, columnPolicy);
          NodeUpdates.set(UiNodeKeys.locals, composer, locals);
          NodeUpdates.set(UiNodeKeys.compositeHash, composer, hash);
          NodeUpdates.apply(UiNodeKeys.reuseHook, composer);
          NodeUpdates.set(UiNodeKeys.modifier, composer, materialized);
          UiModifier iconModifier = SizeModifiers.size(inner, 24.0F);
          long color = this.accentColor;
          // 24-unit icon tinted with the accent color. The label doubles as its content
          // description.
          IconComposable.icon(icon, label, iconModifier, color, composer, 384, 0);
          SpacerComposable.spacer(composer, SizeModifiers.height(inner, 4.0F));
          TextStyleSpec textStyle = ((AppTypography) composer.consume(AppTheme.key)).body;
          // Label in the accent color and body style, bold when flag is set and medium otherwise.
          TextComposable.text(label, null, color, 0L, z ? FontWeightSpec.bold : FontWeightSpec.medium, null, 0L, null, new bu8(3), 0L, 0, false, 2, 0, textStyle, composer, 0, 24576, 113594);
          // Closes the column node opened above.
          composer.endGroup(true);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 1: {
        // In this kind, subject holds the format and extra holds the order, the reverse of kinds 3
        // and 4. This matches the field writes in the constructor for kind 1.
        DateFormat format = (SimpleDateFormat) obj5;
        CustomerOrder customerOrder = (CustomerOrder) obj4;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
          // Full-width outer row with its children spaced apart. The left column takes the
          // remaining width and the optional edit icon sits at the far end.
          UiModifier modifier = SizeModifiers.fillMaxWidth(inner, 1.0F);
          RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.spaceBetween, Alignments.top, composer, 54);
          int hash = Long.hashCode(composer.compoundKeyHash);
          LocalValuesMap locals = composer.currentLocalMap();
          UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
          NodeFactory factory = UiNodeKeys.factory;
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          NodeSetter measurePolicyKey = UiNodeKeys.measurePolicy;
          NodeUpdates.set(measurePolicyKey, composer, rowPolicy);
          NodeSetter localsKey = UiNodeKeys.locals;
          NodeUpdates.set(localsKey, composer, locals);
          NodeSetter hashKey = UiNodeKeys.compositeHash;
          NodeUpdates.set(hashKey, composer, hash);
          NodeHook reuseHook = UiNodeKeys.reuseHook;
          NodeUpdates.apply(reuseHook, composer);
          NodeSetter modifierKey = UiNodeKeys.modifier;
          // Receives the row's materialized modifier and the modifier key, and no separate
          // NodeUpdates.set writes the row's modifier in this branch. Its result, built with 1.0F
          // and true, is what the inner column materializes below.
          WeightModifier weighted = ComposeHelpers.weightAfterModifier(composer, materialized, modifierKey, 1.0F, true);
          ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
          int columnHash = Long.hashCode(composer.compoundKeyHash);
          LocalValuesMap columnLocals = composer.currentLocalMap();
          UiModifier columnModifier = ModifierMaterializer.materialize(composer, weighted);
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          NodeUpdates.set(measurePolicyKey, composer, columnPolicy);
          NodeUpdates.set(localsKey, composer, columnLocals);
          // Does the hash write and reuse-hook step that the outer node does in two separate
          // calls.
          ComposeHelpers.setHashAndHook(columnHash, composer, hashKey, composer, reuseHook);
          NodeUpdates.set(modifierKey, composer, columnModifier);
          LocalKey typographyKey = AppTheme.key;
          TextStyleSpec labelStyle = ((AppTypography) composer.consume(typographyKey)).label;
          FontWeightSpec bold = FontWeightSpec.bold;
          // Bold header label in the accent color and label style.
          TextComposable.text("TANGGAL AMBIL", null, this.accentColor, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 1573254, 0, 131002);
          SpacerComposable.spacer(composer, SizeModifiers.height(inner, 8.0F));
          VerticalAlignment centerVertically = Alignments.centerVertically;
          // Row holding the calendar icon, date text and optional badge, all centered vertically.
          RowPolicy dateRowPolicy = RowLayouts.measurePolicy(Arrangements.start, centerVertically, composer, 48);
          int dateRowHash = Long.hashCode(composer.compoundKeyHash);
          LocalValuesMap dateRowLocals = composer.currentLocalMap();
          UiModifier dateRowModifier = ModifierMaterializer.materialize(composer, inner);
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          NodeUpdates.set(measurePolicyKey, composer, dateRowPolicy);
          NodeUpdates.set(localsKey, composer, dateRowLocals);
          ComposeHelpers.setHashAndHook(dateRowHash, composer, hashKey, composer, reuseHook);
          NodeUpdates.set(modifierKey, composer, dateRowModifier);
          VectorIcon calendarIcon = CalendarIcon.get();
          UiModifier iconModifier = SizeModifiers.size(inner, 20.0F);
          LocalKey colorsKey = LocalAppColors.key;
          // 20-unit calendar icon with no content description, tinted with the secondary color
          // from the LocalAppColors value.
          IconComposable.icon(calendarIcon, null, iconModifier, ((AppColors2) composer.consume(colorsKey)).secondaryColor, composer, 432, 0);
          SpacerComposable.spacer(composer, SizeModifiers.width(inner, 8.0F));
          // getPickupTime is passed to new Date(long), so it is treated as milliseconds since the
          // epoch. The format supplied to the constructor decides the printed text.
          String dateOnly = format.format(new Date(customerOrder.getPickupTime()));
          TextStyleSpec captionStyle = ((AppTypography) composer.consume(typographyKey)).caption;
          FontWeightSpec medium = FontWeightSpec.medium;
          TextComposable.text(dateOnly, null, 0L, 0L, medium, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 1572864, 0, 131006);
          // Due badge: label and its color
          ValuePair badge;
          // The checks run in the order overdue, today, tomorrow, so an order matching more than
          // one gets the first badge. When none match, badge stays null. Each color and palette is
          // built anew on every pass.
          if (customerOrder.isOverdue()) {
            long colorOf = ColorFactory.colorOf(4293212469L);
            ColorPalette palette = new ColorPalette(colorOf);
            badge = new ValuePair("Overdue", palette);
          } else if (customerOrder.isDueToday()) {
            long colorOf = ColorFactory.colorOf(4294944550L);
            ColorPalette palette = new ColorPalette(colorOf);
            badge = new ValuePair("Hari Ini", palette);
          } else if (customerOrder.isDueTomorrow()) {
            long colorOf = ColorFactory.colorOf(4280391411L);
            ColorPalette palette = new ColorPalette(colorOf);
            badge = new ValuePair("Besok", palette);
          } else {
            badge = null;
          }
          // A null badge still opens and closes an empty group under its own key. This keeps the
          // two branches apart when the order's due state changes between passes.
          if (badge == null) {
            composer.startGroup(-212427968);
            composer.endGroup(false);
          } else {
            composer.startGroup(-212427967);
            String badgeLabel = (String) badge.first;
            // The pair's second element is the ColorPalette, and its value field is the packed
            // color used for both the text and the tinted background.
            long badgeColor = ((ColorPalette) badge.second).value;
            SpacerComposable.spacer(composer, SizeModifiers.width(inner, 8.0F));
            // The chain clips to a 4-radius rounded shape, fills with the badge color at 0.1
            // alpha, then adds padding of 8 and 4. Because padding comes after the background, the
            // tint covers the padded area. The text keeps the full color.
            UiModifier badgeModifier = PaddingModifiers.paddingSymmetric(BackgroundModifier.background(ClipModifier.clip(inner, RoundedShapes.rounded(4.0F)), ColorPalette.withAlpha(0.1F, badgeColor), BasicShapes.rectangle), 8.0F, 4.0F);
            // Box that centers its single text child.
            BoxPolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.center, false);
            int badgeHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap badgeLocals = composer.currentLocalMap();
            UiModifier badgeMaterialized = ModifierMaterializer.materialize(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
              composer.createNode(factory);
            } else {
              composer.useNode();
            }
            NodeUpdates.set(measurePolicyKey, composer, boxPolicy);
            NodeUpdates.set(localsKey, composer, badgeLocals);
            ComposeHelpers.setHashAndHook(badgeHash, composer, hashKey, composer, reuseHook);
            NodeUpdates.set(modifierKey, composer, badgeMaterialized);
            TextComposable.text(badgeLabel, null, badgeColor, 0L, medium, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typographyKey)).body, composer, 1572864, 0, 131002);
            // Closes the badge box node, then the badge's keyed group on the next line.
            composer.endGroup(true);
            composer.endGroup(false);
          }
          // The first call closes the date row and the second closes the left column, so the edit
          // icon below becomes a child of the outer row.
          composer.endGroup(true);
          composer.endGroup(true);
          // The edit icon appears only when flag is set. Otherwise an empty group with a different
          // key is emitted.
          if (z) {
            composer.startGroup(-1159680406);
            VectorIcon editIcon = EditIcon.get();
            long iconColor = ((AppColors2) composer.consume(colorsKey)).secondaryColor;
            IconComposable.icon(editIcon, "Ubah", SizeModifiers.size(inner, 20.0F), iconColor, composer, 432, 0);
            composer.endGroup(false);
          } else {
            composer.startGroup(-1159349977);
            composer.endGroup(false);
          }
          // Closes the outer row opened at the top of this branch.
          composer.endGroup(true);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 2: {
        CustomerOrder customerOrder = (CustomerOrder) obj5;
        // The MutableValue is captured by the StateUpdate action that the edit button runs.
        MutableValue state = (MutableValue) obj4;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
          UiModifier modifier = SizeModifiers.fillMaxWidth(inner, 1.0F);
          // Full-width header row with the label on one side and the optional edit button on the
          // other, centered vertically.
          RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer, 54);
          int hash = Long.hashCode(composer.compoundKeyHash);
          LocalValuesMap locals = composer.currentLocalMap();
          UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
          NodeFactory factory = UiNodeKeys.factory;
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          NodeUpdates.set(UiNodeKeys.measurePolicy, composer, rowPolicy);
          NodeUpdates.set(UiNodeKeys.locals, composer, locals);
          NodeUpdates.set(UiNodeKeys.compositeHash, composer, hash);
          NodeUpdates.apply(UiNodeKeys.reuseHook, composer);
          NodeUpdates.set(UiNodeKeys.modifier, composer, materialized);
          LocalKey typographyKey = AppTheme.key;
          TextStyleSpec labelStyle = ((AppTypography) composer.consume(typographyKey)).label;
          FontWeightSpec bold = FontWeightSpec.bold;
          long color = this.accentColor;
          TextComposable.text("CATATAN", null, color, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 1573254, 0, 131002);
          if (z) {
            composer.startGroup(38350823);
            // The action is built only when the remembered slot holds RememberSentinel.EMPTY,
            // which happens on the first pass. Later passes reuse the stored object instead of
            // allocating a new one.
            Object onClick = composer.rememberedValue();
            if (onClick == RememberSentinel.EMPTY) {
              onClick = new StateUpdate(state, 26);
              composer.updateRememberedValue(onClick);
            }
            // 32-unit icon button whose content is a remembered NoteContent lambda built with the
            // accent color.
            IconButtonComposable.iconButton((Action0) onClick, SizeModifiers.size(inner, 32.0F), false, null, null, LambdaMemo.remember(-2117012827, new NoteContent(color, 3, (byte) 0), composer), composer, 1572918, 60);
            composer.endGroup(false);
          } else {
            composer.startGroup(38932228);
            composer.endGroup(false);
          }
          // Closes the header row. The note text after this is emitted into the caller's layout
          // below the row, not inside it.
          composer.endGroup(true);
          String note = customerOrder.getNote();
          // A null or blank note shows the fixed placeholder in the secondary color, and a real
          // note is shown in default color. Both branches open their group through
          // startGroupWithSpacer with a 4-unit spacer, each under its own key.
          if (note != null && !TextChecks.isBlank(note)) {
            ComposeHelpers.startGroupWithSpacer(composer, 972115249, inner, 4.0F, composer);
            TextComposable.text(customerOrder.getNote(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typographyKey)).note, composer, 0, 0, 131070);
            composer.endGroup(false);
          } else {
            ComposeHelpers.startGroupWithSpacer(composer, 972392544, inner, 4.0F, composer);
            TextStyleSpec noteStyle = ((AppTypography) composer.consume(typographyKey)).note;
            TextComposable.text("Belum ada catatan", null, ((AppColors2) composer.consume(LocalAppColors.key)).secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, noteStyle, composer, 6, 0, 131066);
            composer.endGroup(false);
          }
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 3: {
        // subject is the SupplierInfo and extra the format. The expanded state is read from
        // this.flag further down.
        SupplierInfo supplier = (SupplierInfo) obj5;
        DateFormat format = (SimpleDateFormat) obj4;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
          // Full-width row using min intrinsic height, so the 5-unit bar at its start stretches to
          // the height of the content column beside it.
          UiModifier modifier = IntrinsicModifiers.intrinsicHeight(SizeModifiers.fillMaxWidth(inner, 1.0F), intrinsicMode);
          HorizontalArrangement startArrangement = Arrangements.start;
          VerticalAlignment top = Alignments.top;
          RowPolicy rowPolicy = RowLayouts.measurePolicy(startArrangement, top, composer, 0);
          int hash = Long.hashCode(composer.compoundKeyHash);
          LocalValuesMap locals = composer.currentLocalMap();
          UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
          NodeFactory factory = UiNodeKeys.factory;
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          NodeSetter measurePolicyKey = UiNodeKeys.measurePolicy;
          NodeUpdates.set(measurePolicyKey, composer, rowPolicy);
          NodeSetter localsKey = UiNodeKeys.locals;
          NodeUpdates.set(localsKey, composer, locals);
          NodeSetter hashKey = UiNodeKeys.compositeHash;
          NodeUpdates.set(hashKey, composer, hash);
          NodeHook reuseHook = UiNodeKeys.reuseHook;
          NodeUpdates.apply(reuseHook, composer);
          NodeSetter modifierKey = UiNodeKeys.modifier;
          NodeUpdates.set(modifierKey, composer, materialized);
          // Colored bar on the leading edge
          UiModifier barModifier = SizeModifiers.fillMaxHeight(SizeModifiers.width(inner, 5.0F), 1.0F);
          ShapeSpec rectangle = BasicShapes.rectangle;
          // Leading bar: 5 wide, full row height, a plain rectangle filled with the accent color.
          BoxLayouts.box(BackgroundModifier.background(barModifier, this.accentColor, rectangle), composer, 0);
          WeightScope weightScope = WeightScope.INSTANCE;
          // The content column takes the row's remaining width through weight 1.0 and is padded 14
          // on all sides.
          UiModifier contentModifier = PaddingModifiers.padding(weightScope.weight(inner, 1.0F, true), 14.0F);
          VerticalArrangement topArrangement = Arrangements.top;
          HorizontalAlignment startAlignment = Alignments.start;
          ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(topArrangement, startAlignment, composer, 0);
          int columnHash = Long.hashCode(composer.compoundKeyHash);
          LocalValuesMap columnLocals = composer.currentLocalMap();
          UiModifier columnModifier = ModifierMaterializer.materialize(composer, contentModifier);
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          NodeUpdates.set(measurePolicyKey, composer, columnPolicy);
          NodeUpdates.set(localsKey, composer, columnLocals);
          ComposeHelpers.setHashAndHook(columnHash, composer, hashKey, composer, reuseHook);
          NodeUpdates.set(modifierKey, composer, columnModifier);
          UiModifier headerModifier = SizeModifiers.fillMaxWidth(inner, 1.0F);
          // Header row with the title column on one side and the chevron on the other, spaced
          // apart and top-aligned.
          RowPolicy headerPolicy = RowLayouts.measurePolicy(Arrangements.spaceBetween, top, composer, 54);
          int headerHash = Long.hashCode(composer.compoundKeyHash);
          LocalValuesMap headerLocals = composer.currentLocalMap();
          UiModifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          NodeUpdates.set(measurePolicyKey, composer, headerPolicy);
          NodeUpdates.set(localsKey, composer, headerLocals);
          ComposeHelpers.setHashAndHook(headerHash, composer, hashKey, composer, reuseHook);
          NodeUpdates.set(modifierKey, composer, headerMaterialized);
          // The title column takes the header's remaining width, leaving the chevron its natural
          // size.
          UiModifier titleModifier = weightScope.weight(inner, 1.0F, true);
          ColumnPolicy titlePolicy = ColumnLayouts.measurePolicy(topArrangement, startAlignment, composer, 0);
          int titleHash = Long.hashCode(composer.compoundKeyHash);
          LocalValuesMap titleLocals = composer.currentLocalMap();
          UiModifier titleMaterialized = ModifierMaterializer.materialize(composer, titleModifier);
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          NodeUpdates.set(measurePolicyKey, composer, titlePolicy);
          NodeUpdates.set(localsKey, composer, titleLocals);
          ComposeHelpers.setHashAndHook(titleHash, composer, hashKey, composer, reuseHook);
          NodeUpdates.set(modifierKey, composer, titleMaterialized);
          VerticalAlignment centerVertically = Alignments.centerVertically;
          // Name row with 6-unit gaps. The name gets weight 1.0 with false, so it shares the width
          // while the small surface after it keeps its own size.
          RowPolicy nameRowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(6.0F, true, new SpacedAlignment(10)), centerVertically, composer, 54);
          int nameRowHash = Long.hashCode(composer.compoundKeyHash);
          LocalValuesMap nameRowLocals = composer.currentLocalMap();
          UiModifier nameRowModifier = ModifierMaterializer.materialize(composer, inner);
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          NodeUpdates.set(measurePolicyKey, composer, nameRowPolicy);
          NodeUpdates.set(localsKey, composer, nameRowLocals);
          ComposeHelpers.setHashAndHook(nameRowHash, composer, hashKey, composer, reuseHook);
          NodeUpdates.set(modifierKey, composer, nameRowModifier);
          String name = supplier.name;
          TextStyleSpec titleStyle = ThemeReader.typography(composer).title;
          FontWeightSpec semiBold = FontWeightSpec.semiBold;
          // Supplier name drawn semi-bold in title style, read through ThemeReader rather than by
          // consuming AppTheme.key directly.
          TextComposable.text(name, weightScope.weight(inner, 1.0F, false), 0L, 0L, semiBold, null, 0L, null, null, 0L, 2, false, 2, 0, titleStyle, composer, 1572864, 24960, 110524);
          long surfaceColor = ThemeReader.colors(composer).surfaceColor;
          // Small 4-radius surface in the theme's surface color, whose content is a remembered
          // SupplierContent with variant 0.
          SurfaceComposable.surface(null, RoundedShapes.rounded(4.0F), surfaceColor, 0L, 0.0F, 0.0F, null, LambdaMemo.remember(197277101, new SupplierContent(supplier, 0), composer), composer, 12582912, 121);
          composer.endGroup(true);
          SpacerComposable.spacer(composer, SizeModifiers.height(inner, 4.0F));
          // Info row with 4-unit gaps: supplier icon, count text, bullet, then last-update text,
          // all in the secondary color.
          RowPolicy infoRowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(4.0F, true, new SpacedAlignment(10)), centerVertically, composer, 54);
          int infoRowHash = Long.hashCode(composer.compoundKeyHash);
          LocalValuesMap infoRowLocals = composer.currentLocalMap();
          UiModifier infoRowModifier = ModifierMaterializer.materialize(composer, inner);
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          NodeUpdates.set(measurePolicyKey, composer, infoRowPolicy);
          NodeUpdates.set(localsKey, composer, infoRowLocals);
          ComposeHelpers.setHashAndHook(infoRowHash, composer, hashKey, composer, reuseHook);
          NodeUpdates.set(modifierKey, composer, infoRowModifier);
          IconComposable.icon(SupplierIcon.get(), null, SizeModifiers.size(inner, 14.0F), ThemeReader.colors(composer).secondaryColor, composer, 432, 0);
          // Count text built from supplier.count with the suffix " supplier".
          String countText = ComposeHelpers.withSuffix(supplier.count, " supplier");
          TextStyleSpec countStyle = ThemeReader.typography(composer).detail;
          TextComposable.text(countText, null, ThemeReader.colors(composer).secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 131066);
          TextStyleSpec bulletStyle = ThemeReader.typography(composer).detail;
          TextComposable.text("\u2022", null, ThemeReader.colors(composer).secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bulletStyle, composer, 6, 0, 131066);
          // Prefix plus lastUpdated formatted as epoch milliseconds through the shared format.
          String lastText = StringBuilderUtils.concat("Terakhir: ", format.format(new Date(supplier.lastUpdated)));
          TextStyleSpec lastStyle = ThemeReader.typography(composer).detail;
          TextComposable.text(lastText, null, ThemeReader.colors(composer).secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, lastStyle, composer, 0, 0, 131066);
          // The first call closes the info row and the second closes the title column.
          composer.endGroup(true);
          composer.endGroup(true);
          boolean expanded = this.flag;
          // Shows CollapseIcon while expanded and ExpandIcon otherwise, in the secondary color and
          // without a content description.
          IconComposable.icon(expanded ? CollapseIcon.get() : ExpandIcon.get(), null, null, ThemeReader.colors(composer).secondaryColor, composer, 48, 4);
          // Three nodes are open here (outer row, content column, header row) and only two
          // endGroup(true) calls follow. So this call is where the header row ends. The 8-unit
          // spacer, badge surface and reveal all land in the content column.
          ComposeSpacing.endNodeWithSpacer(composer, true, inner, 8.0F, composer);
          // Badge surface tinted with a fixed color at 0.1 alpha, with a remembered
          // SupplierContent in variant 1 as its content.
          long badgeColor = ColorPalette.withAlpha(0.1F, ColorFactory.colorOf(4283215696L));
          SurfaceComposable.surface(null, RoundedShapes.rounded(8.0F), badgeColor, 0L, 0.0F, 0.0F, null, LambdaMemo.remember(1501780975, new SupplierContent(supplier, 1), composer), composer, 12583296, 121);
          // Reveals the remembered SupplierHistory block only while expanded, using the enter and
          // exit transitions built here.
          RevealComposable.reveal(expanded, null, VisibilityTransitions.enter(null, 15), VisibilityTransitions.exit(null, 15), null, LambdaMemo.remember(-782161108, new SupplierHistory(24, supplier, format), composer), composer, 1600518);
          // These two calls close the content column and then the outer row.
          composer.endGroup(true);
          composer.endGroup(true);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      default: {
        // subject is the StockHistory and extra the format, matching the field writes in the
        // stock-history constructor.
        StockHistory stockHistory = (StockHistory) obj5;
        DateFormat format = (SimpleDateFormat) obj4;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
          // Same row setup as the supplier card, but with a 4-unit bar and 12-unit padding on the
          // content.
          UiModifier modifier = IntrinsicModifiers.intrinsicHeight(SizeModifiers.fillMaxWidth(inner, 1.0F), intrinsicMode);
          HorizontalArrangement startArrangement = Arrangements.start;
          VerticalAlignment top = Alignments.top;
          RowPolicy rowPolicy = RowLayouts.measurePolicy(startArrangement, top, composer, 0);
          int hash = Long.hashCode(composer.compoundKeyHash);
          LocalValuesMap locals = composer.currentLocalMap();
          UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
          NodeFactory factory = UiNodeKeys.factory;
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          NodeSetter measurePolicyKey = UiNodeKeys.measurePolicy;
          NodeUpdates.set(measurePolicyKey, composer, rowPolicy);
          NodeSetter localsKey = UiNodeKeys.locals;
          NodeUpdates.set(localsKey, composer, locals);
          NodeSetter hashKey = UiNodeKeys.compositeHash;
          NodeUpdates.set(hashKey, composer, hash);
          NodeHook reuseHook = UiNodeKeys.reuseHook;
          NodeUpdates.apply(reuseHook, composer);
          NodeSetter modifierKey = UiNodeKeys.modifier;
          NodeUpdates.set(modifierKey, composer, materialized);
          // Colored bar on the leading edge
          UiModifier barModifier = SizeModifiers.fillMaxHeight(SizeModifiers.width(inner, 4.0F), 1.0F);
          ShapeSpec rectangle = BasicShapes.rectangle;
          long color = this.accentColor;
          BoxLayouts.box(BackgroundModifier.background(barModifier, color, rectangle), composer, 0);
          // Builds the weight modifier directly with new WeightModifier instead of through
          // WeightScope. Padding is then applied around it.
          UiModifier contentModifier = PaddingModifiers.padding(new WeightModifier(1.0F, true), 12.0F);
          ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
          int columnHash = Long.hashCode(composer.compoundKeyHash);
          LocalValuesMap columnLocals = composer.currentLocalMap();
          UiModifier columnModifier = ModifierMaterializer.materialize(composer, contentModifier);
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          NodeUpdates.set(measurePolicyKey, composer, columnPolicy);
          NodeUpdates.set(localsKey, composer, columnLocals);
          ComposeHelpers.setHashAndHook(columnHash, composer, hashKey, composer, reuseHook);
          NodeUpdates.set(modifierKey, composer, columnModifier);
          UiModifier headerModifier = SizeModifiers.fillMaxWidth(inner, 1.0F);
          DualArrangement spaceBetween = Arrangements.spaceBetween;
          // Full-width header row with the delta chip and the delta text spaced apart and centered
          // vertically.
          RowPolicy headerPolicy = RowLayouts.measurePolicy(spaceBetween, Alignments.centerVertically, composer, 54);
          int headerHash = Long.hashCode(composer.compoundKeyHash);
          LocalValuesMap headerLocals = composer.currentLocalMap();
          UiModifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          NodeUpdates.set(measurePolicyKey, composer, headerPolicy);
          NodeUpdates.set(localsKey, composer, headerLocals);
          ComposeHelpers.setHashAndHook(headerHash, composer, hashKey, composer, reuseHook);
          NodeUpdates.set(modifierKey, composer, headerMaterialized);
          // Chip background: one of two fixed packed colors, selected by flag.
          long deltaColor = ColorFactory.colorOf(z ? 4293457385L : 4294962158L);
          // 4-radius chip whose remembered StockDeltaContent receives the accent color and the
          // flag.
          SurfaceComposable.surface(null, RoundedShapes.rounded(4.0F), deltaColor, 0L, 0.0F, 0.0F, null, LambdaMemo.remember(-355702718, new StockDeltaContent(color, 0, z), composer), composer, 12582912, 121);
          // The three parts are the sign, the formatted amount, and a space plus the unit when the
          // unit is non-blank. With flag set, an amount formatted as "5" and a unit "pcs", the
          // parts are "+", "5" and " pcs". With flag clear, no sign is prepended, so any sign
          // comes from QuantityFormatter.format alone.
          String sign = z ? "+" : "";
          double change = stockHistory.getQuantityChange();
          String amount = QuantityFormatter.format(change);
          String unitName = stockHistory.getUnit();
          String deltaText = TripleConcat.join(sign, amount, unitName != null && !TextChecks.isBlank(unitName) ? StringBuilderUtils.concat(" ", stockHistory.getUnit()) : "");
          LocalKey typographyKey = AppTheme.key;
          TextStyleSpec valueStyle = ((AppTypography) composer.consume(typographyKey)).value;
          TextComposable.text(deltaText, null, color, 0L, FontWeightSpec.bold, null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, composer, 1572864, 0, 131002);
          // Like the supplier card, this call ends the header row. Counting opens and closes, the
          // info row that follows is a sibling inside the content column.
          ComposeSpacing.endNodeWithSpacer(composer, true, inner, 8.0F, composer);
          UiModifier infoModifier = SizeModifiers.fillMaxWidth(inner, 1.0F);
          // Info row with the created date on one side and the stock before and after on the
          // other.
          RowPolicy infoPolicy = RowLayouts.measurePolicy(spaceBetween, top, composer, 6);
          int infoHash = Long.hashCode(composer.compoundKeyHash);
          LocalValuesMap infoLocals = composer.currentLocalMap();
          UiModifier infoMaterialized = ModifierMaterializer.materialize(composer, infoModifier);
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          NodeUpdates.set(measurePolicyKey, composer, infoPolicy);
          NodeUpdates.set(localsKey, composer, infoLocals);
          ComposeHelpers.setHashAndHook(infoHash, composer, hashKey, composer, reuseHook);
          NodeUpdates.set(modifierKey, composer, infoMaterialized);
          // getCreatedAt is read as epoch milliseconds through new Date(long).
          String date = format.format(new Date(stockHistory.getCreatedAt()));
          TextStyleSpec dateStyle = ((AppTypography) composer.consume(typographyKey)).detail;
          LocalKey colorsKey = LocalAppColors.key;
          TextComposable.text(date, null, ((AppColors2) composer.consume(colorsKey)).secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, dateStyle, composer, 0, 0, 131066);
          // Four parts joined: "Stok: ", the formatted stock before, an arrow, and the formatted
          // stock after. With before and after formatted as "10" and "15", the parts are "Stok: ",
          // "10", " → " and "15".
          String stockText = StringBuilderUtils.concatFour("Stok: ", QuantityFormatter.format(stockHistory.getStockBefore()), " \u2192 ", QuantityFormatter.format(stockHistory.getStockAfter()));
          TextStyleSpec stockStyle = ((AppTypography) composer.consume(typographyKey)).detail;
          TextComposable.text(stockText, null, ((AppColors2) composer.consume(colorsKey)).secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, stockStyle, composer, 0, 0, 131066);
          // Closes the info row.
          composer.endGroup(true);
          String label = stockHistory.getLabel();
          // The label chip appears only for a non-null, non-blank label. It follows a 4-unit
          // spacer and uses a fixed color at 0.5 alpha, with a remembered StockNoteContent as its
          // content. Otherwise an empty keyed group is emitted.
          if (label != null && !TextChecks.isBlank(label)) {
            ComposeHelpers.startGroupWithSpacer(composer, -553640692, inner, 4.0F, composer);
            long labelColor = ColorPalette.withAlpha(0.5F, ColorFactory.colorOf(4292984551L));
            SurfaceComposable.surface(null, RoundedShapes.rounded(4.0F), labelColor, 0L, 0.0F, 0.0F, null, LambdaMemo.remember(679065337, new StockNoteContent(14, stockHistory), composer), composer, 12583296, 121);
            composer.endGroup(false);
          } else {
            composer.startGroup(-553038145);
            composer.endGroup(false);
          }
          // A non-blank note is shown in the secondary color after a 4-unit spacer. Otherwise only
          // an empty keyed group is emitted.
          if (!TextChecks.isBlank(stockHistory.getNote())) {
            ComposeHelpers.startGroupWithSpacer(composer, -552953918, inner, 4.0F, composer);
            String note = stockHistory.getNote();
            TextStyleSpec noteStyle = ((AppTypography) composer.consume(typographyKey)).detail;
            TextComposable.text(note, null, ((AppColors2) composer.consume(colorsKey)).secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 131066);
            composer.endGroup(false);
          } else {
            composer.startGroup(-552649281);
            composer.endGroup(false);
          }
          // These two calls close the content column and then the outer row.
          composer.endGroup(true);
          composer.endGroup(true);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
    }
  }

  /**
   * Sets up the supplier card (kind 3). expanded drives the chevron icon and the history reveal.
   */
  public OrderDetailContentLambda(long accentColor, boolean expanded, SupplierInfo supplier, SimpleDateFormat format) {
    this.kind = 3;
    this.accentColor = accentColor;
    this.flag = expanded;
    this.subject = supplier;
    this.extra = format;
  }

  /**
   * Sets up the icon tile (kind 0). selected makes the label bold.
   */
  public OrderDetailContentLambda(VectorIcon icon, String label, long accentColor, boolean selected) {
    this.kind = 0;
    this.subject = icon;
    this.extra = label;
    this.accentColor = accentColor;
    this.flag = selected;
  }

  /**
   * Sets up the note header (kind 2). The edit button is shown only when editable is true, and
   * clicking it runs an action built around state.
   */
  public OrderDetailContentLambda(CustomerOrder order, long accentColor, boolean editable, MutableValue state) {
    this.kind = 2;
    this.subject = order;
    this.accentColor = accentColor;
    this.flag = editable;
    this.extra = state;
  }

  /**
   * Sets up the pickup-date row (kind 1). The format goes into subject and the order into extra,
   * which is the layout case 1 reads back.
   */
  public OrderDetailContentLambda(boolean editable, long accentColor, SimpleDateFormat format, CustomerOrder order) {
    this.kind = 1;
    this.flag = editable;
    this.accentColor = accentColor;
    this.subject = format;
    this.extra = order;
  }
}
