/*
 * Fills a lazy list scope with a bundle's sections in a fixed order: a title header, a summary
 * built from the components and formatter, a static list header, one item per component row with a
 * quantity above zero, an empty-state item when no row qualifies, a profit summary only when price
 * is positive, a section bound to selectedState, the actions item and a bottom spacer. Each
 * dynamic section wraps a content object in a ComposableLambdaImpl and is added with
 * LazyListScope.item. The rows go through listScope.items. The result is always Unit.INSTANCE, and
 * the work is the additions made to the scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BundleComponentsBuilder implements Function1 {
    public final GoodsReceiving components;
    public final double price;
    public final String title;
    public final RowFormatter formatter;
    public final double weight;
    public final MutableState selectedState;
    public final LongState onChange;
    public final MutableState onSave;

    public BundleComponentsBuilder(
        GoodsReceiving components,
        double price,
        String title,
        RowFormatter formatter,
        double weight,
        MutableState selectedState,
        LongState onChange,
        MutableState onSave
    ) {
        this.components = components;
        this.price = price;
        this.title = title;
        this.formatter = formatter;
        this.weight = weight;
        this.selectedState = selectedState;
        this.onChange = onChange;
        this.onSave = onSave;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope listScope = (LazyListScope) obj;
        // Calling getClass makes a null scope fail here with a NullPointerException before any
        // item is added.
        listScope.getClass();

        TitleContent headerLambda = new TitleContent(this.title, 3);
        ComposableLambdaImpl headerComp = new ComposableLambdaImpl(headerLambda, true, 1949466726);
        LazyListScope.item(listScope, null, headerComp, 3);

        SummaryContent summaryLambda = new SummaryContent(5, this.components, this.formatter);
        ComposableLambdaImpl summaryComp = new ComposableLambdaImpl(summaryLambda, true, 264625373);
        LazyListScope.item(listScope, null, summaryComp, 3);

        LazyListScope.item(listScope, null, StaticSections.LIST_HEADER, 3);

        // Only rows with a positive quantity are listed
        List compList = this.components.rows;
        // For row quantities 2, 0 and -1, only the first row is kept in active.
        ArrayList active = new ArrayList();
        Iterator it = compList.iterator();
        while (it.hasNext()) {
            Object child = it.next();
            if (((GoodsReceivingRow) child).quantity > 0.0d) {
                active.add(child);
            }
        }

        // The key function and the content type both index into active, the same list RowContent
        // renders, so positions 0 to size-1 line up across all three.
        DaoQueryFunction keySelector = new DaoQueryFunction(24);
        int size = active.size();
        IndexedKeyFunction keyFunction = new IndexedKeyFunction(28, keySelector, active);
        ListIndexAction contentType = new ListIndexAction(2, active);
        RowContent rowContent = new RowContent(active, this.formatter, 2);
        ComposableLambdaImpl itemComp = new ComposableLambdaImpl(rowContent, true, 802480018);
        listScope.items(size, keyFunction, contentType, itemComp);

        // empty ends up true exactly when no row has a quantity above zero, which is the same
        // condition that leaves active empty, so the empty-state item appears only when the loop
        // above listed nothing.
        boolean empty = (compList == null) || compList.isEmpty();
        if (!empty) {
            Iterator scanner = compList.iterator();
            boolean found = false;
            while (scanner.hasNext()) {
                if (((GoodsReceivingRow) scanner.next()).quantity > 0.0d) {
                    found = true;
                    break;
                }
            }
            empty = !found;
        }

        if (empty) {
            LazyListScope.item(listScope, null, StaticSections.EMPTY_STATE, 3);
        }

        // A price of 0.0 or any negative value leaves out the profit section, and weight is read
        // only inside that section.
        if (this.price > 0.0d) {
            ProfitSummaryContent profitLambda = new ProfitSummaryContent(this.price, this.weight, 4);
            ComposableLambdaImpl profitComp = new ComposableLambdaImpl(profitLambda, true, -383343688);
            LazyListScope.item(listScope, null, profitComp, 3);
        }

        StateSectionContent bundleLambda = new StateSectionContent(this.selectedState, 9);
        ComposableLambdaImpl bundleComp = new ComposableLambdaImpl(bundleLambda, true, 1743171167);
        LazyListScope.item(listScope, null, bundleComp, 3);

        // The actions item receives price together with both callbacks, so it sees the same price
        // that decided whether the profit section was shown.
        ActionsContent actionsLambda = new ActionsContent(this.price, this.onChange, this.onSave, 1);
        ComposableLambdaImpl actionsComp = new ComposableLambdaImpl(actionsLambda, true, 334960416);
        LazyListScope.item(listScope, null, actionsComp, 3);

        LazyListScope.item(listScope, null, StaticSections.BOTTOM_SPACER, 3);

        return Unit.INSTANCE;
    }
}
