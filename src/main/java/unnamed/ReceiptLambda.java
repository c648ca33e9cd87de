/*
 * Draws one of three composable layouts from a single invoke call, picking the layout by the tag
 * that each constructor fixes. The three constructors pack their arguments into the same four
 * untyped fields (source, value, count, extra), each in a different role, and invoke casts them
 * back inside the branch for that tag, so the stored types must match the constructor that set the
 * tag. Each branch first asks the composer whether it must run and otherwise skips to the group
 * end. When it runs, it opens nested layout nodes with one repeated setup pattern and closes each
 * one with a matching endGroup. The goods receiving branch also remembers two handlers, keyed on
 * the count and the listener instance.
 */
package unnamed;

import id.selberel.pos.data.entity.CustomerDebt;
import id.selberel.pos.data.entity.GoodsReceivingItem;
import id.selberel.pos.util.CurrencyFormatter;

/*
 * Composable content shared by three screens, chosen by tag:
 * 0 = goods receiving row, 1 = icon stat card, 2 = installment plan card.
 */
public final class ReceiptLambda
        implements Completion {

    /**
     * Selects the branch in invoke. The GoodsReceivingRow constructor sets 0, the
     * int/String/Painter constructor sets 1, and the Integer/CustomerDebt constructor sets 2. Any
     * value other than 0 or 1 runs the installment branch.
     */
    public final int tag;
    /**
     * The only primitive field; every constructor stores its int argument here. Tag 0 shows it
     * under "Sisa" and keys both remembered handlers on it. Tag 1 prints it as the large bold
     * number. Tag 2 treats it as the number of installments already paid.
     */
    public final int count;
    /**
     * Holds the field text String for tag 0, the label String for tag 1, or the CustomerDebt for
     * tag 2. invoke casts it to the type its tag expects.
     */
    public final Object value;
    /**
     * Holds the GoodsReceivingRow for tag 0, the icon Painter for tag 1, or the planned
     * installment count for tag 2. That count is an Integer that may be null.
     */
    public final Object source;
    /**
     * Holds the ValueListener for tag 0, the optional subtitle String for tag 1 (null drops the
     * subtitle block), or the ClickAction for tag 2.
     */
    public final Object extra;

    /**
     * Builds a tag 0 goods receiving row. value becomes the text handed to the input field, and
     * extra becomes the listener that both remembered handlers capture.
     */
    public ReceiptLambda(
            GoodsReceivingRow source,
            int count,
            String value,
            ValueListener extra) {
        this.tag = 0;
        this.source = source;
        this.count = count;
        this.value = value;
        this.extra = extra;
    }

    /**
     * Builds a tag 2 installment card. If nr is null or not positive, invoke shows only the
     * no-plan message under the header.
     */
    public ReceiptLambda(
            Integer nr,
            CustomerDebt customerDebt,
            int paidInstallmentCount,
            ClickAction clickAction) {
        this.tag = 2;
        this.source = nr;
        this.value = customerDebt;
        this.count = paidInstallmentCount;
        this.extra = clickAction;
    }

    /**
     * Builds a tag 1 stat card. The int is printed as the big number and label appears beneath it;
     * when subtitle is non-null, label is also passed, together with subtitle, to the block beside
     * the icon.
     */
    public ReceiptLambda(
            int paidInstallmentCount,
            String label,
            Painter iconPainter,
            String subtitle) {
        this.tag = 1;
        this.count = paidInstallmentCount;
        this.value = label;
        this.source = iconPainter;
        this.extra = subtitle;
    }

    /**
     * Renders the layout for the current tag and returns Unit.INSTANCE on every path.
     * composerObject must be the Composer and changed must be a boxed Integer of change flags; a
     * null changed would fail when it is unboxed.
     */
    @Override
    public final Object invoke(
            Object scope,
            Object composerObject,
            Object changed) {
        // Copies the fields into locals whose names fit only the tag 1 roles. The other branches
        // recast the same locals, so in tag 0 iconPainter is the GoodsReceivingRow and
        // paidInstallmentCount is the value shown under "Sisa".
        int tag = this.tag;
        ModifierCompanion companion =
                ModifierCompanion.INSTANCE;
        kotlin.Unit unit =
                Unit.INSTANCE;
        Object subtitle =
                this.extra;
        int paidInstallmentCount =
                this.count;
        Object label =
                this.value;
        Object iconPainter =
                this.source;
        // Only 0 and 1 have their own cases. Every other tag, 2 included, falls to default, whose
        // casts assume the argument types of the tag 2 constructor; a mismatch would throw
        // ClassCastException.
        switch (tag) {
            case 0:
                // Casts back the tag 0 constructor arguments. The item supplies the product name
                // and the badge. The row itself supplies price, received, sold and returned, and
                // is also handed whole to the badge content.
                GoodsReceivingRow goodsReceivingRow =
                        (GoodsReceivingRow) iconPainter;
                GoodsReceivingItem goodsReceivingItem =
                        goodsReceivingRow.item;
                String string10 =
                        (String) label;
                ValueListener repository =
                        (ValueListener) subtitle;
                Composer composer =
                        (Composer) composerObject;
                // Unboxes the change flags; only bit 0 and the bits under mask 0x11 are read.
                int $dirty =
                        (Integer) changed;
                // The body runs when shouldExecute allows it. Its second argument is false only
                // when the flags masked with 0x11 equal exactly 16: changed = 16 gives false,
                // while 17 or 0 give true. When shouldExecute returns false, the else branch skips
                // the whole group.
                if (
                        composer.shouldExecute(
                                $dirty & 1,
                                ($dirty & 0x11) != 16)) {
                    // The outer column fills the width and has 12 padding on every side. The
                    // header row, the divider, the stats row and the input row all sit inside it.
                    Modifier modifier14 =
                            PairFactory.paddingAll(
                                    Padding.fillWidth(
                                            companion,
                                            1.0f),
                                    12.0f);
                    AlignmentHorizontal alignment6 =
                            EmptyKey.start;
                    // The CornerShape built from 8.0f takes the argument position where the inner
                    // columns pass Alignment2.top, and it is paired here with start horizontal
                    // alignment.
                    ColumnMeasure alignment4 =
                            ColumnPolicies.policy(
                                    new CornerShape(
                                            8.0f,
                                            true,
                                            new Assertions(10)),
                                    alignment6,
                                    composer,
                                    6);
                    // The key hash, the current local map and the materialized modifier are all
                    // read before the node starts, then pushed into it by the Updater calls. Every
                    // later node keeps this order.
                    int compoundHashKey9 =
                            Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap compositionLocalMap4 =
                            composer.currentLocalMap();
                    Modifier modifier18 =
                            ModifierKt.materialize(
                                    composer,
                                    modifier14);
                    Brush brush2 =
                            ColorKeys.nodeFactory;
                    // Emit a new layout node while inserting, otherwise reuse the existing one
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(brush2);
                    } else {
                        composer.useNode();
                    }
                    // Pushes the measure policy, then the locals, then the key hash, then runs the
                    // node check, then sets the modifier. Later nodes keep this order but do the
                    // two middle steps through DateFormatting.applyKeyHash.
                    ComposeKeyFlag value2 =
                            ColorKeys.setPolicy;
                    Updater.set(
                            value2,
                            composer,
                            alignment4);
                    ComposeKeyFlag field22 =
                            ColorKeys.setLocals;
                    Updater.set(
                            field22,
                            composer,
                            compositionLocalMap4);
                    Integer value5 =
                            compoundHashKey9;
                    ComposeKeyFlag field23 =
                            ColorKeys.setKeyHash;
                    Updater.set(
                            field23,
                            composer,
                            value5);
                    ComposeKeyBool field24 =
                            ColorKeys.checkNode;
                    Updater.init(field24, composer);
                    ComposeKeyFlag field25 =
                            ColorKeys.setModifier;
                    Updater.set(
                            field25,
                            composer,
                            modifier18);
                    // Header row: full width, spaceBetween with top alignment, so the product
                    // column and the price text take the two ends.
                    Modifier modifier15 =
                            Padding.fillWidth(
                                    companion,
                                    1.0f);
                    SpreadArrangement alignment5 =
                            Alignment2.spaceBetween;
                    AlignmentVertical alignment3 =
                            EmptyKey.top;
                    BorderShape alignment2 =
                            BorderShapes.rowPolicy(
                                    alignment5,
                                    alignment3,
                                    composer,
                                    54);
                    int compoundHashKey6 =
                            Long.hashCode(
                                    composer.compoundKeyHash);
                    CompositionLocalMap compositionLocalMap7 =
                            composer.currentLocalMap();
                    Modifier modifier17 =
                            ModifierKt.materialize(
                                    composer,
                                    modifier15);
                    // Second node, nested in the outer column. It stays open until the
                    // endGroup(true) that follows the price text.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(brush2);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(
                            value2,
                            composer,
                            alignment2);
                    Updater.set(
                            field22,
                            composer,
                            compositionLocalMap7);
                    // Receives the key hash along with the setKeyHash and checkNode fields, in
                    // place of the separate set and init calls used on the outer column.
                    DateFormatting.applyKeyHash(
                            compoundHashKey6,
                            composer,
                            field23,
                            composer,
                            field24);
                    Updater.set(
                            field25,
                            composer,
                            modifier17);
                    // The weight is the constant 1.0, so the check passes and the clamp below
                    // leaves it at 1.0. A zero or negative value would reach ArgumentChecks.fail,
                    // and anything above Float.MAX_VALUE would be capped.
                    float value6 =
                            1.0f;
                    if (!(value6 > 0.0f)) {
                        ArgumentChecks.fail(
                                "invalid weight; must be greater than zero");
                    }
                    float graphicsColor3 =
                            value6 > Float.MAX_VALUE
                                    ? Float.MAX_VALUE
                                    : value6;
                    // The checked weight and true go into a BorderStroke that serves as this
                    // column's modifier. This is the weighted slot of the header row.
                    BorderStroke borderStroke2 =
                            new BorderStroke(
                                    graphicsColor3,
                                    true);
                    TextStyleSpec alignment7 =
                            Alignment2.top;
                    // Inner columns use Alignment2.top with start alignment; the same pair is
                    // reused for the received column further down.
                    ColumnMeasure value7 =
                            ColumnPolicies.policy(
                                    alignment7,
                                    alignment6,
                                    composer,
                                    0);
                    int compoundHashKey12 =
                            Long.hashCode(
                                    composer.compoundKeyHash);
                    CompositionLocalMap compositionLocalMap2 =
                            composer.currentLocalMap();
                    Modifier modifier20 =
                            ModifierKt.materialize(
                                    composer,
                                    borderStroke2);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(brush2);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(
                            value2,
                            composer,
                            value7);
                    Updater.set(
                            field22,
                            composer,
                            compositionLocalMap2);
                    DateFormatting.applyKeyHash(
                            compoundHashKey12,
                            composer,
                            field23,
                            composer,
                            field24);
                    Updater.set(
                            field25,
                            composer,
                            modifier20);
                    // The product name is drawn in the titleSmall style from readLocalFontScale
                    // with the semiBold weight.
                    String productName2 =
                            goodsReceivingItem.getProductName();
                    TextStyle productStyle =
                            AppFunctionHelper.readLocalFontScale(composer).titleSmall;
                    Text.render(
                            productName2,
                            null,
                            0L,
                            0L,
                            TextAlign.semiBold,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            productStyle,
                            composer,
                            1572864,
                            0,
                            131006);
                    // The badge pill appears only when the item's badge is non-null. Each branch
                    // opens a replace group under its own key and closes it, so the group start
                    // and end calls stay balanced either way.
                    if (goodsReceivingItem.getBadge() != null) {
                        composer.startReplaceGroup(-1285499806);
                        long modifier6 =
                                ColorUtils.fromArgb(4292984551L);
                        Shape shape =
                                RoundedShapes.rounded(4.0f);
                        // Only the second padding value, 2.0f, is non-zero; the trailing 13 is
                        // passed to paddingWithDefaults as given.
                        Modifier modifier13 =
                                PairFactory.paddingWithDefaults(
                                        companion,
                                        0.0f,
                                        2.0f,
                                        0.0f,
                                        0.0f,
                                        13);
                        // The badge content lambda receives the whole GoodsReceivingRow and is
                        // wrapped by ComposableHelper.lambda under a fixed key together with the
                        // composer.
                        RowContentLambda rowContent =
                                new RowContentLambda(
                                        goodsReceivingRow,
                                        0);
                        xf2 badgeContent =
                                ComposableHelper.lambda(-166175191, rowContent, composer);
                        // Draws a rounded(4) surface in the fixed color, with the badge content
                        // inside it.
                        DividerComposable.draw(
                                modifier13,
                                shape,
                                modifier6,
                                0L,
                                0.0f,
                                0.0f,
                                null,
                                badgeContent,
                                composer,
                                12583302,
                                120);
                        composer.endGroup(false);
                    } else {
                        // Emits an empty replace group under a different key, so a row without a
                        // badge still makes one start and one end call here.
                        composer.startReplaceGroup(-1284892733);
                        composer.endGroup(false);
                    }
                    // Closes the product column, so the price line below becomes the header row's
                    // second child.
                    composer.endGroup(true);
                    // Builds the price text by passing CurrencyFormatter.INSTANCE, the row price
                    // and the "@ " prefix to DateFormatting.withPrefix.
                    String receiptLine =
                            DateFormatting.withPrefix(
                                    CurrencyFormatter.INSTANCE,
                                    goodsReceivingRow.price,
                                    "@ ");
                    TextStyle priceStyle =
                            AppFunctionHelper.readLocalFontScale(composer).labelSmall;
                    // The price is drawn in labelSmall using the theme's onSurfaceVariant color.
                    Text.render(
                            receiptLine,
                            null,
                            AppFunctionHelper.readLocalLayout(composer).onSurfaceVariant,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            priceStyle,
                            composer,
                            0,
                            0,
                            131066);
                    // Closes the header row, so the divider lands directly in the outer column.
                    composer.endGroup(true);
                    // The divider uses the theme's outlineVariant color and separates the header
                    // from the stats.
                    Divider.draw(
                            null,
                            0.0f,
                            AppFunctionHelper.readLocalLayout(composer).outlineVariant,
                            composer,
                            0,
                            3);
                    // Stats row: full width, with the same spaceBetween and top values as the
                    // header. It holds four columns: received, sold, returned and the count.
                    Modifier unit10 =
                            Padding.fillWidth(
                                    companion,
                                    1.0f);
                    BorderShape alignment10 =
                            BorderShapes.rowPolicy(
                                    alignment5,
                                    alignment3,
                                    composer,
                                    6);
                    int compoundHashKey14 =
                            Long.hashCode(
                                    composer.compoundKeyHash);
                    CompositionLocalMap compositionLocalMap12 =
                            composer.currentLocalMap();
                    Modifier modifier21 =
                            ModifierKt.materialize(
                                    composer,
                                    unit10);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(brush2);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(
                            value2,
                            composer,
                            alignment10);
                    Updater.set(
                            field22,
                            composer,
                            compositionLocalMap12);
                    DateFormatting.applyKeyHash(
                            compoundHashKey14,
                            composer,
                            field23,
                            composer,
                            field24);
                    Updater.set(
                            field25,
                            composer,
                            modifier21);
                    // The received column puts the label "Diterima" over the received figure.
                    ColumnMeasure shape3 =
                            ColumnPolicies.policy(
                                    alignment7,
                                    alignment6,
                                    composer,
                                    0);
                    int compoundHashKey7 =
                            Long.hashCode(
                                    composer.compoundKeyHash);
                    CompositionLocalMap compositionLocalMap8 =
                            composer.currentLocalMap();
                    Modifier modifier22 =
                            ModifierKt.materialize(
                                    composer,
                                    companion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(brush2);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(
                            value2,
                            composer,
                            shape3);
                    Updater.set(
                            field22,
                            composer,
                            compositionLocalMap8);
                    DateFormatting.applyKeyHash(
                            compoundHashKey7,
                            composer,
                            field23,
                            composer,
                            field24);
                    Updater.set(
                            field25,
                            composer,
                            modifier22);
                    TextStyle receivedLabelStyle =
                            AppFunctionHelper.readLocalFontScale(composer).labelSmall;
                    Text.render(
                            "Diterima",
                            null,
                            AppFunctionHelper.readLocalLayout(composer).onSurfaceVariant,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            receivedLabelStyle,
                            composer,
                            6,
                            0,
                            131066);
                    // The int cast drops any fraction, so a received value of 12.7 would print as
                    // 12.
                    String receivedText =
                            String.valueOf(
                                    (int) goodsReceivingRow.received);
                    // The medium weight za is shared by the received and returned figures.
                    FontWeights za =
                            TextAlign.medium;
                    Text.render(
                            receivedText,
                            null,
                            0L,
                            0L,
                            za,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            1572864,
                            0,
                            262078);
                    // Closes the received column.
                    composer.endGroup(true);
                    // The sold and returned columns center their children horizontally under
                    // Alignment2.top.
                    AlignmentHorizontal centerHorizontally =
                            EmptyKey.centerHorizontally;
                    ColumnMeasure position2 =
                            ColumnPolicies.policy(
                                    alignment7,
                                    centerHorizontally,
                                    composer,
                                    48);
                    int compoundHashKey10 =
                            Long.hashCode(
                                    composer.compoundKeyHash);
                    CompositionLocalMap compositionLocalMap5 =
                            composer.currentLocalMap();
                    Modifier modifier10 =
                            ModifierKt.materialize(
                                    composer,
                                    companion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(brush2);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(
                            value2,
                            composer,
                            position2);
                    Updater.set(
                            field22,
                            composer,
                            compositionLocalMap5);
                    DateFormatting.applyKeyHash(
                            compoundHashKey10,
                            composer,
                            field23,
                            composer,
                            field24);
                    Updater.set(
                            field25,
                            composer,
                            modifier10);
                    TextStyle soldLabelStyle =
                            AppFunctionHelper.readLocalFontScale(composer).labelSmall;
                    Text.render(
                            "Terjual",
                            null,
                            AppFunctionHelper.readLocalLayout(composer).onSurfaceVariant,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            soldLabelStyle,
                            composer,
                            6,
                            0,
                            131066);
                    // The sold figure uses a fixed color constant instead of a theme color and
                    // gets the same int cast as received.
                    Text.render(
                            String.valueOf(
                                    (int) goodsReceivingRow.sold),
                            null,
                            ColorUtils.fromArgb(4283215696L),
                            0L,
                            za,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            1573248,
                            0,
                            262074);
                    // Closes the sold column.
                    composer.endGroup(true);
                    ColumnMeasure shape5 =
                            ColumnPolicies.policy(
                                    alignment7,
                                    centerHorizontally,
                                    composer,
                                    48);
                    int compoundHashKey13 =
                            Long.hashCode(
                                    composer.compoundKeyHash);
                    CompositionLocalMap compositionLocalMap10 =
                            composer.currentLocalMap();
                    Modifier modifier23 =
                            ModifierKt.materialize(
                                    composer,
                                    companion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(brush2);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(
                            value2,
                            composer,
                            shape5);
                    Updater.set(
                            field22,
                            composer,
                            compositionLocalMap10);
                    DateFormatting.applyKeyHash(
                            compoundHashKey13,
                            composer,
                            field23,
                            composer,
                            field24);
                    Updater.set(
                            field25,
                            composer,
                            modifier23);
                    TextStyle returnedLabelStyle =
                            AppFunctionHelper.readLocalFontScale(composer).labelSmall;
                    Text.render(
                            "Diretur",
                            null,
                            AppFunctionHelper.readLocalLayout(composer).onSurfaceVariant,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            returnedLabelStyle,
                            composer,
                            6,
                            0,
                            131066);
                    // The returned figure uses medium weight and the default color, like received.
                    Text.render(
                            String.valueOf(
                                    (int) goodsReceivingRow.returned),
                            null,
                            0L,
                            0L,
                            za,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            1572864,
                            0,
                            262078);
                    // Closes the returned column.
                    composer.endGroup(true);
                    // The last column aligns to EmptyKey.end and shows the count field under
                    // "Sisa".
                    ColumnMeasure component17 =
                            ColumnPolicies.policy(
                                    alignment7,
                                    EmptyKey.end,
                                    composer,
                                    48);
                    int compoundHashKey3 =
                            Long.hashCode(
                                    composer.compoundKeyHash);
                    CompositionLocalMap compositionLocalMap =
                            composer.currentLocalMap();
                    Modifier modifier =
                            ModifierKt.materialize(
                                    composer,
                                    companion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(brush2);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(
                            value2,
                            composer,
                            component17);
                    Updater.set(
                            field22,
                            composer,
                            compositionLocalMap);
                    DateFormatting.applyKeyHash(
                            compoundHashKey3,
                            composer,
                            field23,
                            composer,
                            field24);
                    Updater.set(
                            field25,
                            composer,
                            modifier);
                    TextStyle remainingLabelStyle =
                            AppFunctionHelper.readLocalFontScale(composer).labelSmall;
                    Text.render(
                            "Sisa",
                            null,
                            AppFunctionHelper.readLocalLayout(composer).onSurfaceVariant,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            remainingLabelStyle,
                            composer,
                            6,
                            0,
                            131066);
                    // This is this.count, the same value that keys the two remembered handlers
                    // below.
                    String value10 =
                            String.valueOf(
                                    paidInstallmentCount);
                    FontWeights boldWeight =
                            TextAlign.bold;
                    // Drawn bold with a fixed color constant.
                    Text.render(
                            value10,
                            null,
                            ColorUtils.fromArgb(4294198070L),
                            0L,
                            boldWeight,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            1573248,
                            0,
                            262074);
                    // Closes the open column and row before starting the input row
                    Modifier fillModifier =
                            NoModifier.closeAndFillWidth(
                                    composer,
                                    true,
                                    true,
                                    companion,
                                    1.0f);
                    // The input row uses the CornerShape built from 8.0f in the arrangement
                    // position, with vertical centering, and holds the weighted field and the
                    // button.
                    AlignmentVertical qk3 =
                            EmptyKey.centerVertically;
                    BorderShape alignment = BorderShapes.rowPolicy(new CornerShape(8.0f, true, new Assertions(10)), qk3, composer, 54);
                    int compoundHashKey11 =
                            Long.hashCode(
                                    composer.compoundKeyHash);
                    CompositionLocalMap compositionLocalMap6 =
                            composer.currentLocalMap();
                    Modifier modifier9 =
                            ModifierKt.materialize(
                                    composer,
                                    fillModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(brush2);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(
                            value2,
                            composer,
                            alignment);
                    Updater.set(
                            field22,
                            composer,
                            compositionLocalMap6);
                    DateFormatting.applyKeyHash(
                            compoundHashKey11,
                            composer,
                            field23,
                            composer,
                            field24);
                    Updater.set(
                            field25,
                            composer,
                            modifier9);
                    // Same weight check as for the product column: 1.0 passes and stays 1.0, and
                    // the resulting BorderStroke becomes the field's modifier.
                    float value9 =
                            1.0f;
                    if (!(value9 > 0.0f)) {
                        ArgumentChecks.fail(
                                "invalid weight; must be greater than zero");
                    }
                    float property7 =
                            value9 > Float.MAX_VALUE
                                    ? Float.MAX_VALUE
                                    : value9;
                    BorderStroke value8 =
                            new BorderStroke(
                                    property7,
                                    true);
                    ImageSpec imageSpec =
                            new ImageSpec(
                                    3,
                                    0,
                                    123);
                    Shape shape2 =
                            RoundedShapes.rounded(
                                    8.0f);
                    // The field listener is rebuilt only when the count or the listener instance
                    // changes, or when nothing is stored yet. Using the non-short-circuit | means
                    // both changed checks run on every pass, whatever the first one returns.
                    boolean changed14 =
                            composer.changed(
                                    paidInstallmentCount)
                                    | composer.changedInstance(
                                    repository);
                    Object nextEntry =
                            composer.rememberedValue();
                    Object empty =
                            ComposerConstants.empty;
                    if (changed14
                            || nextEntry == empty) {
                        // ActionHandler2 captures the count and the listener; once stored, the
                        // same object is reused on later passes until one of the two changes.
                        nextEntry =
                                new ActionHandler2(
                                        paidInstallmentCount,
                                        repository,
                                        1);
                        composer.updateRememberedValue(
                                nextEntry);
                    }
                    // Casts the stored object back to ValueListener. A pass that finds the slot
                    // empty stores an ActionHandler2 first, so the cast sees either that object or
                    // the earlier one.
                    ValueListener function26 =
                            (ValueListener) nextEntry;
                    // A second composable lambda under a fixed key wraps an ActionFactory built
                    // from the count and 6. It is passed to BottomSheet.field among that call's
                    // arguments.
                    xf2 alignment8 =
                            ComposableHelper.lambda(
                                    764457686,
                                    new ActionFactory(
                                            paidInstallmentCount,
                                            6),
                                    composer);
                    // The field shows string10 and receives the remembered listener, the weighted
                    // modifier and the rounded(8) shape. Its label and placeholder content come
                    // from ReceiptSingletons.
                    BottomSheet.field(
                            string10,
                            function26,
                            value8,
                            false,
                            false,
                            null,
                            ReceiptSingletons.labelContent,
                            ReceiptSingletons.placeholderContent,
                            null,
                            null,
                            null,
                            alignment8,
                            false,
                            null,
                            imageSpec,
                            null,
                            true,
                            0,
                            0,
                            shape2,
                            null,
                            composer,
                            14155776,
                            12779904,
                            6123320);
                    // Same remember pattern for the button handler, with the checks in the
                    // opposite order. Both checks still run because of the non-short-circuit |.
                    boolean changed15 =
                            composer.changedInstance(repository)
                                    | composer.changed(
                                    paidInstallmentCount);
                    Object nextEntry2 =
                            composer.rememberedValue();
                    if (changed15
                            || nextEntry2 == empty) {
                        // ToggleHandler captures the listener and the count. It is stored, then
                        // cast to ClickAction and used as the button's click handler.
                        nextEntry2 =
                                new ToggleHandler(
                                        repository,
                                        paidInstallmentCount,
                                        0);
                        composer.updateRememberedValue(
                                nextEntry2);
                    }
                    ClickAction onConfirm =
                            (ClickAction)
                                    nextEntry2;
                    xf2 alignment9 =
                            ReceiptSingletons.buttonContent;
                    Shape paddingRight =
                            RoundedShapes.rounded(
                                    8.0f);
                    // The button's content comes from ReceiptSingletons.buttonContent and its
                    // shape is rounded(8).
                    ButtonKt.button(
                            onConfirm,
                            null,
                            false,
                            paddingRight,
                            null,
                            null,
                            null,
                            alignment9,
                            composer,
                            805306368,
                            502);
                    // Closes the input row and then the outer column. Together with the earlier
                    // closes, this balances every node opened in this branch.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    // When shouldExecute declines, nothing in the branch is emitted and the
                    // composer skips to the end of the current group.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                // Casts back the tag 1 constructor arguments. The subtitle may be null, and that
                // decides whether the subtitle block is drawn.
                String string14 =
                        (String) label;
                Painter settled =
                        (Painter) iconPainter;
                String string6 =
                        (String) subtitle;
                Composer composer4 =
                        (Composer) composerObject;
                int $dirty14 =
                        (Integer) changed;
                // Same flag test as tag 0: flags masked with 0x11 equal to 16 make the second
                // argument false.
                if (
                        composer4.shouldExecute(
                                $dirty14 & 1,
                                ($dirty14 & 0x11) != 16)) {
                    // Stat card column: full width and 12 padding, centered horizontally, with the
                    // CornerShape built from 4.0f in the arrangement position.
                    Modifier value4 =
                            PairFactory.paddingAll(
                                    Padding.fillWidth(
                                            companion,
                                            1.0f),
                                    12.0f);
                    AlignmentHorizontal alignment =
                            EmptyKey.centerHorizontally;
                    ColumnMeasure toolCount =
                            ColumnPolicies.policy(
                                    new CornerShape(
                                            4.0f,
                                            true,
                                            new Assertions(10)),
                                    alignment,
                                    composer4,
                                    54);
                    int compoundHashKey8 =
                            Long.hashCode(
                                    composer4.compoundKeyHash);
                    CompositionLocalMap compositionLocalMap9 =
                            composer4.currentLocalMap();
                    Modifier modifier3 =
                            ModifierKt.materialize(
                                    composer4,
                                    value4);
                    Brush lessThan =
                            ColorKeys.nodeFactory;
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(lessThan);
                    } else {
                        composer4.useNode();
                    }
                    ComposeKeyFlag field13 =
                            ColorKeys.setPolicy;
                    Updater.set(
                            field13,
                            composer4,
                            toolCount);
                    ComposeKeyFlag field14 =
                            ColorKeys.setLocals;
                    Updater.set(
                            field14,
                            composer4,
                            compositionLocalMap9);
                    Integer baseReference3 =
                            compoundHashKey8;
                    ComposeKeyFlag field15 =
                            ColorKeys.setKeyHash;
                    Updater.set(
                            field15,
                            composer4,
                            baseReference3);
                    ComposeKeyBool field16 =
                            ColorKeys.checkNode;
                    Updater.init(field16, composer4);
                    ComposeKeyFlag field17 =
                            ColorKeys.setModifier;
                    Updater.set(
                            field17,
                            composer4,
                            modifier3);
                    Modifier modifier4 =
                            Padding.fillWidth(
                                    companion,
                                    1.0f);
                    // Icon row, centered on both axes, so the icon and the optional subtitle sit
                    // together in the middle of the card.
                    BorderShape qk2 =
                            BorderShapes.rowPolicy(
                                    Alignment2.center,
                                    EmptyKey.centerVertically,
                                    composer4,
                                    54);
                    int compoundHashKey4 =
                            Long.hashCode(
                                    composer4.compoundKeyHash);
                    CompositionLocalMap debugSocketHandler3 =
                            composer4.currentLocalMap();
                    Modifier modifier5 =
                            ModifierKt.materialize(
                                    composer4,
                                    modifier4);
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(lessThan);
                    } else {
                        composer4.useNode();
                    }
                    Updater.set(
                            field13,
                            composer4,
                            qk2);
                    Updater.set(
                            field14,
                            composer4,
                            debugSocketHandler3);
                    DateFormatting.applyKeyHash(
                            compoundHashKey4,
                            composer4,
                            field15,
                            composer4,
                            field16);
                    Updater.set(
                            field17,
                            composer4,
                            modifier5);
                    // The icon is 24 square and tinted with HashSeeds.baseColor, the color that
                    // both texts below also derive from.
                    Modifier targetComposition =
                            Padding.size(
                                    companion,
                                    24.0f);
                    long amount9 =
                            HashSeeds.baseColor;
                    Icon2.draw(
                            settled,
                            null,
                            targetComposition,
                            amount9,
                            composer4,
                            3504,
                            0);
                    // With a subtitle, a spacer built from BorderStroke(1.0f, true) comes first,
                    // then the subtitle block in the base color at 0.8 alpha. Without a subtitle,
                    // only an empty replace group is emitted.
                    if (string6 != null) {
                        composer4.startReplaceGroup(-1167863385);
                        Spacers.space(
                                composer4,
                                new BorderStroke(
                                        1.0f,
                                        true));
                        long alpha2 =
                                HashSeeds.withAlpha(
                                        0.8f,
                                        amount9);
                        // RefundFlow.draw receives both the label and the subtitle, plus the faded
                        // color.
                        RefundFlow.draw(
                                384,
                                8,
                                alpha2,
                                composer4,
                                null,
                                string14,
                                string6);
                        composer4.endGroup(false);
                    } else {
                        composer4.startReplaceGroup(-1167582773);
                        composer4.endGroup(false);
                    }
                    // Closes the icon row; the number and the label follow in the column.
                    composer4.endGroup(true);
                    // The count is printed bold in titleLarge with the full base color.
                    String totalCharCount =
                            String.valueOf(
                                    paidInstallmentCount);
                    LocalKey shaSubstring =
                            AppTheme.typography;
                    // The typography comes from consuming AppTheme.typography, and it is consumed
                    // again for the label below.
                    AppColors localTextStyle =
                            (AppColors)
                                    composer4.consume(shaSubstring);
                    Text.render(
                            totalCharCount,
                            null,
                            amount9,
                            0L,
                            TextAlign.bold,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            localTextStyle.titleLarge,
                            composer4,
                            1573248,
                            0,
                            131002);
                    AppColors appColors9 =
                            (AppColors)
                                    composer4.consume(shaSubstring);
                    // The label follows in labelSmall at 0.9 alpha of the base color, under the
                    // number.
                    Text.render(
                            string14,
                            null,
                            HashSeeds.withAlpha(0.9f, amount9),
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            appColors9.labelSmall,
                            composer4,
                            384,
                            0,
                            131066);
                    // Closes the stat card column.
                    composer4.endGroup(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            default:
                // Casts back the tag 2 constructor arguments. plannedCount may be null, and the
                // plan section below checks for that before unboxing.
                Integer plannedCount =
                        (Integer) iconPainter;
                CustomerDebt debt =
                        (CustomerDebt) label;
                ClickAction onPlanClick =
                        (ClickAction) subtitle;
                Composer other =
                        (Composer) composerObject;
                int $dirty12 =
                        (Integer) changed;
                // Start arrangement and vertical centering are shared by the icon-and-title row
                // and the suggested-amount row.
                RowArrangement amount5 =
                        Alignment2.start;
                AlignmentVertical resetWs2 =
                        EmptyKey.centerVertically;
                if (
                        other.shouldExecute(
                                $dirty12 & 1,
                                ($dirty12 & 0x11) != 16)) {
                    // Card column: full width, 16 padding, start alignment, with the CornerShape
                    // built from 8.0f in the arrangement position.
                    Modifier modifier24 =
                            PairFactory.paddingAll(
                                    Padding.fillWidth(
                                            companion,
                                            1.0f),
                                    16.0f);
                    ColumnMeasure path2 =
                            ColumnPolicies.policy(
                                    new CornerShape(
                                            8.0f,
                                            true,
                                            new Assertions(10)),
                                    EmptyKey.start,
                                    other,
                                    6);
                    int compoundHashKey16 =
                            Long.hashCode(
                                    other.compoundKeyHash);
                    CompositionLocalMap localColorPalette12 =
                            other.currentLocalMap();
                    Modifier toTextDisplay2 =
                            ModifierKt.materialize(
                                    other,
                                    modifier24);
                    Brush id2 =
                            ColorKeys.nodeFactory;
                    other.startReusableNode();
                    if (other.inserting) {
                        other.createNode(id2);
                    } else {
                        other.useNode();
                    }
                    ComposeKeyFlag createPlatformCompletion18 =
                            ColorKeys.setPolicy;
                    Updater.set(
                            createPlatformCompletion18,
                            other,
                            path2);
                    ComposeKeyFlag exports3 =
                            ColorKeys.setLocals;
                    Updater.set(
                            exports3,
                            other,
                            localColorPalette12);
                    Integer supplement3 =
                            compoundHashKey16;
                    ComposeKeyFlag dependencies6 =
                            ColorKeys.setKeyHash;
                    Updater.set(
                            dependencies6,
                            other,
                            supplement3);
                    ComposeKeyBool toEntity10 =
                            ColorKeys.checkNode;
                    Updater.init(toEntity10, other);
                    ComposeKeyFlag createItem17 =
                            ColorKeys.setModifier;
                    Updater.set(
                            createItem17,
                            other,
                            toTextDisplay2);
                    Modifier field20 =
                            Padding.fillWidth(
                                    companion,
                                    1.0f);
                    // Header row: full width, spaceBetween and vertically centered, holding the
                    // icon-and-title group and the text button.
                    BorderShape colorPalette9 =
                            BorderShapes.rowPolicy(
                                    Alignment2.spaceBetween,
                                    resetWs2,
                                    other,
                                    54);
                    int promotedCount2 =
                            Long.hashCode(
                                    other.compoundKeyHash);
                    CompositionLocalMap localThemeConfig =
                            other.currentLocalMap();
                    Modifier alignment11 =
                            ModifierKt.materialize(
                                    other,
                                    field20);
                    other.startReusableNode();
                    if (other.inserting) {
                        other.createNode(id2);
                    } else {
                        other.useNode();
                    }
                    Updater.set(
                            createPlatformCompletion18,
                            other,
                            colorPalette9);
                    Updater.set(
                            exports3,
                            other,
                            localThemeConfig);
                    DateFormatting.applyKeyHash(
                            promotedCount2,
                            other,
                            dependencies6,
                            other,
                            toEntity10);
                    Updater.set(
                            createItem17,
                            other,
                            alignment11);
                    // The icon-and-title row is nested at the start of the header.
                    BorderShape oj = BorderShapes.rowPolicy(amount5, resetWs2, other, 48);
                    int maxTotalCount = Long.hashCode(other.compoundKeyHash);
                    CompositionLocalMap localStringCell = other.currentLocalMap();
                    Modifier modifier25 = ModifierKt.materialize(other, companion);
                    other.startReusableNode();
                    if (other.inserting) {
                        other.createNode(id2);
                    } else {
                        other.useNode();
                    }
                    Updater.set(createPlatformCompletion18, other, oj);
                    Updater.set(exports3, other, localStringCell);
                    DateFormatting.applyKeyHash(maxTotalCount, other, dependencies6, other, toEntity10);
                    Updater.set(createItem17, other, modifier25);
                    // The plan icon is 18 square and drawn in the theme's primary color.
                    Painter ej = WalletPainter.planIcon();
                    long primaryColor = AppFunctionHelper.readLocalLayout(other).primary;
                    Icon2.draw(ej, null, Padding.size(companion, 18.0f), primaryColor, other, 432, 0);
                    // The title style is the titleSmall of what HashMixer.spacerThenTypography
                    // returns for 8.0f and the composer.
                    TextStyle i3 = HashMixer.spacerThenTypography(companion, 8.0f, other, other).titleSmall;
                    FontWeights semiBold = TextAlign.semiBold;
                    Text.render("Rencana Cicilan", null, 0L, 0L, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, i3, other, 1572870, 0, 131006);
                    other.endGroup(true);
                    // The text button at the header's other end calls onPlanClick. Its content is
                    // a TaggedContent built from 15 and the planned count, so it receives null
                    // when no plan exists.
                    ButtonKt.textButton(onPlanClick, null, false, null, null, new ButtonColors(8.0f, 0.0f, 8.0f, 0.0f), ComposableHelper.lambda(1776789601, new TaggedContent(15, plannedCount), other), other, 817889280, 382);
                    // Closes the header row.
                    other.endGroup(true);
                    // Plan details appear only for a positive planned count. A null or 0 planned
                    // count shows the no-plan message instead, and the null test comes first so
                    // intValue is never called on null.
                    if (plannedCount != null && plannedCount.intValue() > 0) {
                        other.startReplaceGroup(-1491548541);
                        String maxLen;
                        // Status text examples. A paid-off debt with 5 paid and 6 planned gives
                        // "Lunas — dicicil 5x (rencana 6x)". An open debt with 6 or more paid of 6
                        // gives "Sudah 6x bayar (rencana 6x)". With 2 paid of 6, it gives "Cicilan
                        // ke-3 dari 6", counting the next installment.
                        if (debt.isPaidOff()) {
                            maxLen = "Lunas \u2014 dicicil " + paidInstallmentCount + "x (rencana " + plannedCount + "x)";
                        } else {
                            maxLen = paidInstallmentCount >= plannedCount.intValue()
                                    ? "Sudah " + paidInstallmentCount + "x bayar (rencana " + plannedCount + "x)"
                                    : "Cicilan ke-" + (paidInstallmentCount + 1) + " dari " + plannedCount;
                        }
                        TextStyle i5 = AppFunctionHelper.readLocalFontScale(other).bodyLarge;
                        long selectorModifier;
                        // Status color: a paid-off debt passes its group key and a fixed constant
                        // to DateFormatting.fixedColor. Otherwise the theme's onSurface is read
                        // inside a replace group with its own key.
                        if (debt.isPaidOff()) {
                            selectorModifier = DateFormatting.fixedColor(other, 90447123, false, 4281236786L);
                        } else {
                            other.startReplaceGroup(90448683);
                            selectorModifier = AppFunctionHelper.readLocalLayout(other).onSurface;
                            other.endGroup(false);
                        }
                        Text.render(maxLen, null, selectorModifier, 0L, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, i5, other, 1572864, 0, 131002);
                        long paidColor;
                        // Paid segments follow the same choice but use the theme's primary color
                        // when the debt is not paid off. Unpaid segments and the bar track use
                        // surfaceVariant.
                        if (debt.isPaidOff()) {
                            paidColor = DateFormatting.fixedColor(other, 90457139, false, 4281236786L);
                        } else {
                            other.startReplaceGroup(90458697);
                            paidColor = AppFunctionHelper.readLocalLayout(other).primary;
                            other.endGroup(false);
                        }
                        long pendingInstallment5 = AppFunctionHelper.readLocalLayout(other).surfaceVariant;
                        // Up to 12 installments are drawn as segments, more as one progress bar
                        if (plannedCount.intValue() <= 12) {
                            // With 6 planned and 2 paid, six boxes are drawn and the first two
                            // (indexes 0 and 1) take the paid color. A plan of 13 would switch to
                            // the progress bar instead.
                            other.startReplaceGroup(-1490607877);
                            Modifier segmentRowModifier = Padding.fillWidth(companion, 1.0f);
                            // Segment row with the CornerShape built from 4.0f in the arrangement
                            // position and top alignment.
                            BorderShape segmentRow = BorderShapes.rowPolicy(new CornerShape(4.0f, true, new Assertions(10)), EmptyKey.top, other, 6);
                            int cGRAY9 = Long.hashCode(other.compoundKeyHash);
                            CompositionLocalMap javaAwtCol = other.currentLocalMap();
                            Modifier nativeCol = ModifierKt.materialize(other, segmentRowModifier);
                            other.startReusableNode();
                            if (other.inserting) {
                                other.createNode(id2);
                            } else {
                                other.useNode();
                            }
                            Updater.set(createPlatformCompletion18, other, segmentRow);
                            Updater.set(exports3, other, javaAwtCol);
                            DateFormatting.applyKeyHash(cGRAY9, other, dependencies6, other, toEntity10);
                            Updater.set(createItem17, other, nativeCol);
                            // An inner replace group with its own key wraps the loop, whose box
                            // count follows the planned count.
                            other.startReplaceGroup(1085841706);
                            int segmentCount = plannedCount;
                            // Every box gets the same BorderStroke(1.0f, true) modifier, a height
                            // of 8 and rounded(4) corners. The test i6 < paid picks the paid
                            // color, so a paid count at or above the plan colors every box.
                            for (int i6 = 0; i6 < segmentCount; i6++) {
                                BoxPolicies.box(BackgroundModifier.background(Padding.height(new BorderStroke(1.0f, true), 8.0f), i6 < paidInstallmentCount ? paidColor : pendingInstallment5, RoundedShapes.rounded(4.0f)), other, 0);
                            }
                            // Three groups are still open here: the loop group, the segment row
                            // node and the outer replace group. closeGroups is called with the
                            // composer and three flags to close them.
                            HashMixer.closeGroups(other, false, true, false);
                        } else {
                            other.startReplaceGroup(-1489837992);
                            // Paid fraction, clamped to 0..1: 3 paid of 20 gives 0.15, while 25
                            // paid of 20 gives 1.25, which is clamped to 1.0. plannedCount is
                            // above 12 in this branch, so the division is never by zero.
                            float hashString = MathUtils.clamp((float) paidInstallmentCount / plannedCount.intValue(), 0.0f, 1.0f);
                            // Track: full width, 8 high, rounded(4), in the pending color.
                            Modifier isOkioSnapshot = BackgroundModifier.background(Padding.height(Padding.fillWidth(companion, 1.0f), 8.0f), pendingInstallment5, RoundedShapes.rounded(4.0f));
                            // A box policy aligned topStart, so the fill starts at the track's
                            // start edge.
                            BoxMeasurePolicy h2 = BoxPolicies.policy(EmptyKey.topStart, false);
                            int cGRAY9 = Long.hashCode(other.compoundKeyHash);
                            CompositionLocalMap javaAwtCol = other.currentLocalMap();
                            Modifier nativeCol = ModifierKt.materialize(other, isOkioSnapshot);
                            other.startReusableNode();
                            if (other.inserting) {
                                other.createNode(id2);
                            } else {
                                other.useNode();
                            }
                            Updater.set(createPlatformCompletion18, other, h2);
                            Updater.set(exports3, other, javaAwtCol);
                            DateFormatting.applyKeyHash(cGRAY9, other, dependencies6, other, toEntity10);
                            Updater.set(createItem17, other, nativeCol);
                            // The fill box covers the paid fraction of the width in the paid
                            // color; 0.15 covers 15% of the track.
                            BoxPolicies.box(BackgroundModifier.background(Padding.height(Padding.fillWidth(companion, hashString), 8.0f), paidColor, RoundedShapes.rounded(4.0f)), other, 0);
                            // Closes the track box node, then this branch's replace group.
                            other.endGroup(true);
                            other.endGroup(false);
                        }
                        // The suggested-payment block appears only while the debt is not paid off,
                        // and each branch keeps its own replace group.
                        if (!debt.isPaidOff()) {
                            other.startReplaceGroup(-1489014818);
                            // A null suggestion omits the hint, the amount and the note entirely.
                            Double suggestedPayment = debt.getSuggestedPayment();
                            if (suggestedPayment != null) {
                                other.startReplaceGroup(-1488910627);
                                // Shows the smaller of the suggestion and the remaining amount: a
                                // suggestion of 500000 with 200000 remaining shows 200000.
                                double min = Math.min(suggestedPayment.doubleValue(), debt.getRemainingAmount());
                                Spacers.space(other, Padding.height(companion, 2.0f));
                                LocalKey typographyKey = AppTheme.typography;
                                TextStyle hintStyle = ((AppColors) other.consume(typographyKey)).bodySmall;
                                LocalKey colorsKey = ColorLocals.colors;
                                // The hint reads its style from AppTheme.typography and its color
                                // from ColorLocals.colors directly, rather than through
                                // AppFunctionHelper.
                                Text.render("Saran bayar berikutnya", null, ((ColorScheme) other.consume(colorsKey)).onSurfaceVariant, 0L, null, null, 0L, null,
                                        null, 0L, 0, false, 0, 0, hintStyle, other, 6, 0, 131066);
                                // The amount row uses the shared start arrangement and vertical
                                // centering.
                                BorderShape amountRow = BorderShapes.rowPolicy(amount5, resetWs2, other, 48);
                                int compoundHashKey3 = Long.hashCode(other.compoundKeyHash);
                                CompositionLocalMap exportPending = other.currentLocalMap();
                                Modifier modifiers = ModifierKt.materialize(other, companion);
                                // This node reads the ColorKeys fields directly; they are the same
                                // fields the branch's locals hold.
                                Brush nodeFactory = ColorKeys.nodeFactory;
                                other.startReusableNode();
                                if (other.inserting) {
                                    other.createNode(nodeFactory);
                                } else {
                                    other.useNode();
                                }
                                Updater.set(ColorKeys.setPolicy, other, amountRow);
                                Updater.set(ColorKeys.setLocals, other, exportPending);
                                Integer loadedFiles = compoundHashKey3;
                                Updater.set(ColorKeys.setKeyHash, other, loadedFiles);
                                Updater.init(ColorKeys.checkNode, other);
                                Updater.set(ColorKeys.setModifier, other, modifiers);
                                // The amount is formatted with CurrencyFormatter.format and drawn
                                // bold in titleMedium using the primary color.
                                String amountText = CurrencyFormatter.format(min);
                                TextStyle amountStyle = ((AppColors) other.consume(typographyKey)).titleMedium;
                                FontWeights bold = TextAlign.bold;
                                Text.render(amountText, null, ((ColorScheme) other.consume(colorsKey)).primary, 0L, bold, null, 0L, null, null, 0L, 0, false, 0,
                                        0, amountStyle, other, 1572864, 0, 131002);
                                // A spacer 6 wide separates the amount from the note.
                                Spacers.space(other, Padding.width(companion, 6.0f));
                                TextStyle noteStyle = ((AppColors) other.consume(typographyKey)).labelSmall;
                                Text.render("nominal bisa diubah", null, ((ColorScheme) other.consume(colorsKey)).onSurfaceVariant, 0L, null, null, 0L, null,
                                        null, 0L, 0, false, 0, 0, noteStyle, other, 6, 0, 131066);
                                // Closes the amount row, then the suggestion group.
                                other.endGroup(true);
                                other.endGroup(false);
                            } else {
                                // Without a suggestion, an empty replace group under a different
                                // key keeps the calls balanced.
                                other.startReplaceGroup(-1487708416);
                                other.endGroup(false);
                            }
                            // Closes the group for a debt that is not paid off.
                            other.endGroup(false);
                        } else {
                            // A paid-off debt emits an empty replace group in place of the
                            // suggestion block.
                            other.startReplaceGroup(-1487690560);
                            other.endGroup(false);
                        }
                        // Closes the plan-details group opened when a positive plan was found.
                        other.endGroup(false);
                    } else {
                        // The no-plan message is drawn in bodySmall using onSurfaceVariant, under
                        // its own replace group key.
                        other.startReplaceGroup(-1491932569);
                        TextStyle i4 = AppFunctionHelper.readLocalFontScale(other).bodySmall;
                        Text.render("Belum ada rencana cicilan. Piutang bebas dibayar kapan saja.", null, AppFunctionHelper.readLocalLayout(other).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, i4, other, 6, 0, 131066);
                        other.endGroup(false);
                    }
                    // Closes the card column, balancing the node opened first in this branch.
                    other.endGroup(true);
                } else {
                    // Skipped pass: the card emits nothing new and the composer moves to the group
                    // end.
                    other.skipToGroupEnd();
                }
                return unit;
        }
    }
}
