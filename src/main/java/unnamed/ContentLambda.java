/*
 * Supplies one four-argument callback whose g() switches on caseId, handing one list item to a row
 * function or, for caseId 6, applying a permission change. The constructor stores three untyped
 * payloads, items, extra and context, and each case casts them to the types it needs, so a caseId
 * paired with the wrong payloads fails with a ClassCastException when g() runs. In the list cases
 * g() receives an item scope, an index into items, a zf4 composer and a changed mask. From these
 * it derives flags and then either builds the row or calls Y() on the composer. Every case returns
 * Kotlin Unit.
 */
package unnamed;

import id.selberel.pos.data.dao.DetailedSalesItem;
import id.selberel.pos.data.entity.Category;
import id.selberel.pos.data.entity.CustomerDeposit;
import id.selberel.pos.data.entity.MenuPermission;
import id.selberel.pos.data.entity.Product;
import id.selberel.pos.data.entity.StockLoad;
import id.selberel.pos.data.entity.StockLoadItem;
import id.selberel.pos.data.entity.Transaction;
import id.selberel.pos.data.model.AppVersionInfo;
import id.selberel.pos.data.model.ProductWithCategory;
import id.selberel.pos.ui.screens.account.PermissionViewModel;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ContentLambda implements re4 {
    /**
     * Selects the branch in g(). 6 is the permission case, 0 to 5 and 7 are list cases, and any
     * other value falls into the default transaction-list case.
     */
    public final int caseId;
    /**
     * Per case, this is the List read at the row index, or for case 6 the MenuPermission being
     * edited.
     */
    public final Object items;
    /**
     * Per case, this is a row callback, a SimpleDateFormat, a StockLoad, the selected category id,
     * a version name, a key string, a Set of products, or the PermissionViewModel.
     */
    public final Object extra;
    /**
     * Per case, this is a SimpleDateFormat, a quantity Map, a reference List, a q16 holder, a
     * callback, the b46 value, or the ErrorDialogs that shows the confirmation message.
     */
    public final Object context;

    /**
     * The argument order differs from the field order, and caseId comes last.
     */
    public ContentLambda(final Object items, final Object extra, final Object context, final int caseId) {
        this.caseId = caseId;
        this.items = items;
        this.extra = extra;
        this.context = context;
    }
    
    @Override
    public final Object g(Object first, Object second, Object third, Object fourth) {
        final int caseId = this.caseId;
        // Only case 3 assigns this, and it stays null for deposits that get no click action.
        yd4 clickAction = null;
        final rv5 baseModifier = rv5.c;
        // This is compared with the value returned by composer.S(). A match forces a new action
        // object to be built and handed to o0().
        final Object empty = nk2.a;
        final int changedBit = 4;
        final kotlin.Unit unit = h99.a;
        final Object context = this.context;
        final Object items = this.items;
        final Object extra = this.extra;
        switch (caseId) {
            default: {
                final va5 itemScope = (va5)first;
                final int index = ((Number)second).intValue();
                final zf4 composer = (zf4)third;
                final int changed = ((Number)fourth).intValue();
                // This cast runs before the flag check, so a wrong payload type fails even on the
                // path that skips the row. Cases 0, 1 and 7 also cast their callbacks early.
                final ae4 onClick = (ae4)extra;
                // With changed = 0 this yields 4 when composer.g(itemScope) returns true and 2
                // otherwise. When changed already has a bit in 0x6, it is kept as is.
                final int dirty = (changed & 0x6) == 0x0 ? (changed | (composer.g(itemScope) ? changedBit : 2)) : changed;
                int flags;
                // The index adds 32 or 16 in the same way, but only when changed has no bit in
                // 0x30.
                if ((changed & 0x30) == 0x0) {
                    flags = (dirty | (composer.e(index) ? 32 : 16));
                }
                else {
                    flags = dirty;
                }
                // The second argument is false only when flags & 0x93 equals 0x92. For example,
                // changed = 0x92 keeps flags at 0x92 with bit 0 clear, so Y() is called instead.
                // With changed = 0, flags come out as 18, 20, 34 or 36, none of which has bit
                // 0x80, so the row is always built.
                if (composer.V(flags & 0x1, (flags & 0x93) != 0x92)) {
                    // List.get throws IndexOutOfBoundsException for an index outside the list, so
                    // the caller must pass a valid position.
                    final Transaction transaction = (Transaction)((List)items).get(index);
                    // On every path through this branch, this e0 call is matched by the q(false)
                    // that follows the row call.
                    composer.e0(951853356);
                    final uv5 fullWidth = i98.f(baseModifier, 1.0f);
                    final boolean callbackChanged = composer.g(onClick);
                    final boolean transactionChanged = composer.i(transaction);
                    Object remembered = composer.S();
                    // A new TransactionAction is built only when either check returns true or
                    // nothing is stored yet. Otherwise the stored object is reused and the same
                    // callback instance is passed to the row.
                    if ((callbackChanged | transactionChanged) || remembered == empty) {
                        remembered = new TransactionAction(onClick, transaction, 0);
                        composer.o0(remembered);
                    }
                    // The row content is a ListItemContent built from this transaction and the
                    // SimpleDateFormat held in context.
                    ProgressKt.show(fullWidth, (yd4)remembered, null, false, 0, 0L, null, false, false, tra.h(-561907894, new ListItemContent(3, transaction, (SimpleDateFormat)context), composer), composer, 805306374, 508);
                    composer.q(false);
                }
                else {
                    composer.Y();
                }
                return unit;
            }
            case 6: {
                // This case is not a list row. The four booleans are the new access flags, in the
                // order withAccess takes them.
                final boolean eventDispatcher = ((Boolean)first).booleanValue();
                final boolean secondFlag = ((Boolean)second).booleanValue();
                final boolean thirdFlag = ((Boolean)third).booleanValue();
                final boolean fourthFlag = ((Boolean)fourth).booleanValue();
                final MenuPermission menuPermission = (MenuPermission)items;
                // The message below still reads the menu name from the original menuPermission,
                // not from updatedPermission.
                final MenuPermission updatedPermission = MenuPermission.withAccess(menuPermission, eventDispatcher, secondFlag, thirdFlag, fourthFlag);

                final PermissionViewModel mutableStateImpl = (PermissionViewModel)extra;
                // A BatchSaveTask carrying the updated permission is handed to sha.d together with
                // n5a.c of the view model. The message is shown after that call returns.
                sha.d(n5a.c(mutableStateImpl), null, null, new BatchSaveTask(mutableStateImpl, updatedPermission, null, 14), 3);
                ErrorDialogs.show((ErrorDialogs)context, "Akses " + menuPermission.getMenuName() + " diperbarui");
                return unit;
            }
            case 5: {
                final va5 itemScope = (va5)first;
                final int index = ((Number)second).intValue();
                final zf4 composer = (zf4)third;
                final int changed = ((Number)fourth).intValue();
                final int dirty = (changed & 0x6) == 0x0 ? (changed | (composer.g(itemScope) ? changedBit : 2)) : changed;
                int flags;
                if ((changed & 0x30) == 0x0) {
                    flags = (dirty | (composer.e(index) ? 32 : 16));
                }
                else {
                    flags = dirty;
                }
                if (composer.V(flags & 0x1, (flags & 0x93) != 0x92)) {
                    final StockLoadItem stockLoadItem = (StockLoadItem)((List)items).get(index);
                    composer.e0(-1145976394);
                    final StockLoad stockLoad = (StockLoad)extra;
                    final Map quantities = (Map)context;
                    // Quantities are keyed by an ok6 built from the product id and variant id. An
                    // item with no entry gets 0.0, which avoids unboxing a null.
                    final Double quantity = (Double)quantities.get(new ok6(stockLoadItem.getProductId(), stockLoadItem.getVariantId()));
                    // The last argument combines two $stable masks, with the StockLoad one shifted
                    // left 3 bits into the second slot.
                    StockLoadRow.show(stockLoadItem, stockLoad, (quantity == null) ? 0.0 : quantity.doubleValue(), composer, StockLoadItem.$stable | StockLoad.$stable << 3);
                    composer.q(false);
                }
                else {
                    composer.Y();
                }
                return unit;
            }
            case 4: {
                final va5 itemScope = (va5)first;
                final int index = ((Number)second).intValue();
                final zf4 composer = (zf4)third;
                final int changed = ((Number)fourth).intValue();
                final int dirty = (changed & 0x6) == 0x0 ? (changed | (composer.g(itemScope) ? changedBit : 2)) : changed;
                int flags;
                if ((changed & 0x30) == 0x0) {
                    flags = (dirty | (composer.e(index) ? 32 : 16));
                }
                else {
                    flags = dirty;
                }
                if (composer.V(flags & 0x1, (flags & 0x93) != 0x92)) {
                    final DetailedSalesItem detailedSalesItem = (DetailedSalesItem)((List)items).get(index);
                    composer.e0(-1285430890);
                    // The row number is the item's position in the context list plus one, so
                    // numbering starts at 1. An item absent from that list gets 0 because indexOf
                    // returns -1, and equal items all get the number of the first match.
                    ItemRow.show(detailedSalesItem, (SimpleDateFormat)extra, ((List)context).indexOf(detailedSalesItem) + 1, composer, DetailedSalesItem.$stable);
                    composer.q(false);
                }
                else {
                    composer.Y();
                }
                return unit;
            }
            case 3: {
                final va5 itemScope = (va5)first;
                final int index = ((Number)second).intValue();
                final zf4 composer = (zf4)third;
                final int changed = ((Number)fourth).intValue();
                final int dirty = (changed & 0x6) == 0x0 ? (changed | (composer.g(itemScope) ? changedBit : 2)) : changed;
                int flags;
                if ((changed & 0x30) == 0x0) {
                    flags = (dirty | (composer.e(index) ? 32 : 16));
                }
                else {
                    flags = dirty;
                }
                if (composer.V(flags & 0x1, (flags & 0x93) != 0x92)) {
                    final CustomerDeposit customerDeposit = (CustomerDeposit)((List)items).get(index);
                    composer.e0(-608966765);
                    // A deposit is clickable only when lx4.h returns true for its type against
                    // TOP_UP, REFUND or ADJUSTMENT. Any other type leaves clickAction null.
                    final boolean actionable = lx4.h(customerDeposit.getType(), "TOP_UP") || lx4.h(customerDeposit.getType(), "REFUND") || lx4.h(customerDeposit.getType(), "ADJUSTMENT");
                    final SimpleDateFormat simpleDateFormat = (SimpleDateFormat)extra;
                    // Each branch calls e0 with its own key, and the single q(false) after the
                    // if/else pairs with whichever one ran. The outer e0 pairs with the final
                    // q(false).
                    if (actionable) {
                        composer.e0(-608549847);
                        final boolean depositChanged = composer.i(customerDeposit);
                        Object remembered = composer.S();
                        // Only the deposit check can force a rebuild. The q16 context is captured
                        // when the action is built and is not checked again.
                        if (depositChanged || remembered == empty) {
                            remembered = new RowClickAction(11, customerDeposit, (q16)context);
                            composer.o0(remembered);
                        }
                        clickAction = (yd4)remembered;
                    }
                    else {
                        composer.e0(-608515903);
                    }
                    composer.q(false);
                    ComposeDeposit.DepositTypeBadge(customerDeposit, simpleDateFormat, clickAction, composer, CustomerDeposit.$stable);
                    composer.q(false);
                }
                else {
                    composer.Y();
                }
                return unit;
            }
            case 2: {
                final va5 itemScope = (va5)first;
                final int index = ((Number)second).intValue();
                final zf4 composer = (zf4)third;
                final int changed = ((Number)fourth).intValue();
                final int dirty = ((changed & 0x6) == 0x0 ? (changed | (composer.g(itemScope) ? changedBit : 2)) : changed);
                int flags;
                if ((changed & 0x30) == 0x0) {
                    flags = (dirty | (composer.e(index) ? 32 : 16));
                }
                else {
                    flags = dirty;
                }
                if (composer.V(flags & 0x1, (flags & 0x93) != 0x92)) {
                    final AppVersionInfo appVersionInfo = (AppVersionInfo)((List)items).get(index);
                    composer.e0(67293306);
                    final boolean highlighted;
                    // Only the first row can be highlighted, and only when bj8.L returns true for
                    // the string read from the q16 context.
                    if (index == 0 && bj8.L((String)((q16)context).getValue())) {
                        highlighted = true;
                    }
                    else {
                        highlighted = false;
                    }
                    // The third argument is lx4.h applied to the row's version name and the string
                    // in extra.
                    InfoCard.show(appVersionInfo, highlighted, lx4.h(appVersionInfo.getVersionName(), (String)extra), composer, AppVersionInfo.$stable);
                    composer.q(false);
                }
                else {
                    composer.Y();
                }
                return unit;
            }
            case 1: {
                final va5 itemScope = (va5)first;
                final int index = ((Number)second).intValue();
                final zf4 composer = (zf4)third;
                final int changed = ((Number)fourth).intValue();
                final int dirty = (changed & 0x6) == 0x0 ? (changed | (composer.g(itemScope) ? changedBit : 2)) : changed;
                int flags;
                if ((changed & 0x30) == 0x0) {
                    flags = (dirty | (composer.e(index) ? 32 : 16));
                }
                else {
                    flags = dirty;
                }
                final ae4 onSelect = (ae4)context;
                if (composer.V(flags & 0x1, (flags & 0x93) != 0x92)) {
                    final Category category = (Category)((List)items).get(index);
                    composer.e0(1547840237);
                    // A null selectedId leaves every category unselected.
                    final Long selectedId = (Long)extra;
                    final long categoryId = category.getId();
                    boolean selected;
                    if (selectedId != null && selectedId.longValue() == categoryId) {
                        selected = true;
                    }
                    else {
                        selected = false;
                    }
                    final boolean callbackChanged = composer.g(onSelect);
                    final boolean categoryChanged = composer.i(category);
                    Object remembered = composer.S();
                    // The RowClickAction is rebuilt only when the onSelect or category check
                    // returns true, or when nothing is stored yet.
                    if ((callbackChanged | categoryChanged) || remembered == empty) {
                        remembered = new RowClickAction(0, onSelect, category);
                        composer.o0(remembered);
                    }
                    final yd4 onClick = (yd4)remembered;
                    t82.e(selected, onClick, tra.h(-2068786685, new CategoryLabel(category, 1), composer), null, false, CategoryColors.of(category.getIcon(), category.getColor(), category.getImagePath()), null, null, null, null, null, composer, 384, 4056);
                    composer.q(false);
                }
                else {
                    composer.Y();
                }
                return unit;
            }
            case 0: {
                final va5 itemScope = (va5)first;
                final int index = ((Number)second).intValue();
                final zf4 composer = (zf4)third;
                final int changed = ((Number)fourth).intValue();
                final b46 navController = (b46)context;
                final String s = (String)extra;
                final int dirty = ((changed & 0x6) == 0x0 ? (changed | (composer.g(itemScope) ? changedBit : 2)) : changed);
                int flags;
                if ((changed & 0x30) == 0x0) {
                    flags = (dirty | (composer.e(index) ? 32 : 16));
                }
                else {
                    flags = dirty;
                }
                if (composer.V(flags & 0x1, (flags & 0x93) != 0x92)) {
                    final ProductWithCategory productWithCategory = (ProductWithCategory)((List)items).get(index);
                    composer.e0(-911702802);
                    // The click action captures the key string, the product and the b46 value. All
                    // three are checked, and any check returning true rebuilds the action.
                    final boolean keyChanged = composer.g(s);
                    final boolean productChanged = composer.i(productWithCategory);
                    final boolean navChanged = composer.i(navController);
                    Object remembered = composer.S();
                    if ((keyChanged | productChanged | navChanged) || remembered == empty) {
                        remembered = new ProductClickAction(s, productWithCategory, navController, 0);
                        composer.o0(remembered);
                    }
                    final yd4 onClick = (yd4)remembered;
                    ProductChip.show(productWithCategory, onClick, composer, ProductWithCategory.$stable);
                    composer.q(false);
                }
                else {
                    composer.Y();
                }
                return unit;
            }
            case 7: {
                final va5 itemScope = (va5)first;
                final int index = ((Number)second).intValue();
                final zf4 composer = (zf4)third;
                final int changed = ((Number)fourth).intValue();
                final int dirty = ((changed & 0x6) == 0x0 ? (changed | (composer.g(itemScope) ? changedBit : 2)) : changed);
                int flags;
                if ((changed & 0x30) == 0x0) {
                    flags = (dirty | (composer.e(index) ? 32 : 16));
                }
                else {
                    flags = dirty;
                }
                final ae4 onProductClick = (ae4)context;
                if (composer.V(flags & 0x1, (flags & 0x93) != 0x92)) {
                    final Product product = (Product)((List)items).get(index);
                    composer.e0(-454773076);
                    // Selection comes from DigitFilter.isSelected against the Set in extra.
                    // onProductClick goes both into the row's action and into the ProductLabel.
                    final boolean selected = DigitFilter.isSelected(product, (Set)extra);
                    final uv5 fullWidth = i98.f(baseModifier, 1.0f);
                    final boolean callbackChanged = composer.g(onProductClick);
                    final boolean productChanged = composer.i(product);
                    Object remembered = composer.S();
                    if ((callbackChanged | productChanged) || remembered == empty) {
                        remembered = new ProductAction(onProductClick, product, 2);
                        composer.o0(remembered);
                    }
                    // This call differs from the default case in its ninth argument, which is true
                    // here, and in the first trailing mask.
                    ProgressKt.show(fullWidth, (yd4)remembered, null, false, 0, 0L, null, false, true, tra.h(308410981, new ProductLabel(selected, onProductClick, product), composer), composer, 905969670, 252);
                    composer.q(false);
                }
                else {
                    composer.Y();
                }
                return unit;
            }
        }
    }
}
