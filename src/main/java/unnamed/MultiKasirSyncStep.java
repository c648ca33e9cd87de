/*
 * Callback with two modes, picked by the constructor used. In mode 0, p receives a z95 and adds
 * entries in order: a header built from three states, a fixed item, then one branch chosen from
 * the busy, permission, selected-key and list states, and last a dialog entry whenever
 * selectionState holds true. In mode 1, p ignores its argument and returns a PreferencesStateSaver
 * built from the shared preferences and twenty-five states. The same Object fields hold different
 * types in each mode, so p casts them per mode.
 */
package unnamed;

import android.content.SharedPreferences;

import id.selberel.pos.sync.MultiKasirManager;

import java.util.List;

public final class MultiKasirSyncStep implements ae4 {

    /**
     * Set to 0 or 1 by the constructor used and never changed afterwards; p switches on it.
     */
    public final int mode;
    /**
     * List of entries in mode 0, SharedPreferences in mode 1.
     */
    public final Object primaryInput;
    /**
     * List checked for emptiness in mode 0; in mode 1 a q16 state passed on to
     * PreferencesStateSaver.
     */
    public final Object secondaryInput;
    public final q16 dialogState;
    /**
     * Like secondaryInput, the fields navigator, kasirManager, launchScope and errorGate hold
     * their named types only in mode 0; in mode 1 each holds a q16 that is cast back when the
     * saver is built.
     */
    public final Object navigator;
    public final Object kasirManager;
    public final q16 itemsState;
    public final Object launchScope;
    public final Object errorGate;
    public final q16 nameState;
    public final q16 priceState;
    public final q16 isBusyState;
    public final q16 hasPermissionState;
    public final q16 selectedKeyState;
    public final q16 listState;
    public final q16 nullableListState;
    public final q16 selectionState;
    public final q16 filterState;
    public final q16 sortState;
    public final q16 tierState;
    public final q16 draftState;
    public final q16 editState;
    public final q16 priceInputState;
    public final q16 addTierState;
    public final q16 removeTierState;
    public final q16 confirmState;
    public final q16 resetState;

    /**
     * The two lists go to primaryInput and secondaryInput, while the twenty states are spread over
     * fields in an order that differs from the parameter order, with mutableState20 ending in
     * dialogState.
     */
    public MultiKasirSyncStep(js2 coroutineScope, EditorApiErrorDialogGate editorApiErrorDialogGate, q16 mutableState, q16 mutableState2, q16 mutableState3, q16 mutableState4, q16 mutableState5, q16 mutableState6, q16 mutableState7, q16 mutableState8, q16 mutableState9, q16 mutableState10, q16 mutableState11, q16 mutableState12, q16 mutableState13, q16 mutableState14, q16 mutableState15, q16 mutableState16, q16 mutableState17, q16 mutableState18, q16 mutableState19, q16 mutableState20, b46 navController, MultiKasirManager multiKasirManager, List list, List list2) {
        this.mode = 0;
        this.primaryInput = list;
        this.secondaryInput = list2;
        this.itemsState = mutableState;
        this.nameState = mutableState2;
        this.priceState = mutableState3;
        this.isBusyState = mutableState4;
        this.hasPermissionState = mutableState5;
        this.kasirManager = multiKasirManager;
        this.selectedKeyState = mutableState6;
        this.launchScope = coroutineScope;
        this.listState = mutableState7;
        this.nullableListState = mutableState8;
        this.navigator = navController;
        this.selectionState = mutableState9;
        this.filterState = mutableState10;
        this.sortState = mutableState11;
        this.tierState = mutableState12;
        this.draftState = mutableState13;
        this.editState = mutableState14;
        this.priceInputState = mutableState15;
        this.addTierState = mutableState16;
        this.removeTierState = mutableState17;
        this.confirmState = mutableState18;
        this.resetState = mutableState19;
        this.errorGate = editorApiErrorDialogGate;
        this.dialogState = mutableState20;
    }

    /**
     * Stores the preferences in primaryInput and the last five states in the Object fields that
     * mode 0 uses for the second list, manager, scope, navigator and error gate.
     */
    public MultiKasirSyncStep(SharedPreferences prefs, q16 mutableState, q16 mutableState2, q16 mutableState3, q16 mutableState4, q16 mutableState5, q16 mutableState6, q16 mutableState7, q16 mutableState8, q16 mutableState9, q16 mutableState10, q16 mutableState11, q16 mutableState12, q16 mutableState13, q16 mutableState14, q16 mutableState15, q16 mutableState16, q16 mutableState17, q16 mutableState18, q16 mutableState19, q16 mutableState20, q16 mutableState21, q16 mutableState22, q16 mutableState23, q16 mutableState24, q16 mutableState25) {
        this.mode = 1;
        this.primaryInput = prefs;
        this.itemsState = mutableState;
        this.nameState = mutableState2;
        this.priceState = mutableState3;
        this.isBusyState = mutableState4;
        this.hasPermissionState = mutableState5;
        this.selectedKeyState = mutableState6;
        this.listState = mutableState7;
        this.nullableListState = mutableState8;
        this.selectionState = mutableState9;
        this.filterState = mutableState10;
        this.sortState = mutableState11;
        this.tierState = mutableState12;
        this.draftState = mutableState13;
        this.editState = mutableState14;
        this.priceInputState = mutableState15;
        this.addTierState = mutableState16;
        this.removeTierState = mutableState17;
        this.confirmState = mutableState18;
        this.resetState = mutableState19;
        this.dialogState = mutableState20;
        this.secondaryInput = mutableState21;
        this.kasirManager = mutableState22;
        this.launchScope = mutableState23;
        this.navigator = mutableState24;
        this.errorGate = mutableState25;
    }

    @Override
    public final Object p(Object obj) {
        switch (this.mode) {
            case 0:
                z95 lazyListScope = (z95) obj;
                LazyItemKey headerKey = new LazyItemKey(24);
                StateTripleLambda headerContent = new StateTripleLambda(this.itemsState, this.nameState, this.priceState, 6);
                // The header and the fixed item are added on every call, before any branch, so
                // they always lead the list.
                z95.f(lazyListScope, headerKey, new xf2(headerContent, true, -1647333777), 5);
                z95.f(lazyListScope, new LazyItemKey(28), ListScreenSingletons.staticItem, 5);
                q16 mutableState = this.isBusyState;
                boolean isBusy = ((Boolean) mutableState.getValue()).booleanValue();
                q16 mutableState2 = this.hasPermissionState;
                q16 mutableState3 = this.selectionState;
                final q16 mutableState4 = this.selectedKeyState;
                // Only the first matching branch adds content. Example: busy true with permission
                // true adds entry 29 even when a key is selected; busy true, permission false and
                // a non-null selected key adds entry 21 instead.
                if (isBusy && ((Boolean) mutableState2.getValue()).booleanValue()) {
                    z95.f(lazyListScope, new LazyItemKey(29), new xf2(new ManagerStateLambda(22, this.isBusyState, mutableState4, (MultiKasirManager) this.kasirManager, this.hasPermissionState), true, 1758066186), 5);
                } else if (((Boolean) mutableState.getValue()).booleanValue() && (String) mutableState4.getValue() != null) {
                    z95.f(lazyListScope, new LazyItemKey(21), new xf2(new ManagerScopeLambda(mutableState4, (MultiKasirManager) this.kasirManager, (js2) this.launchScope, this.isBusyState, this.hasPermissionState, this.listState, 0), true, -690145037), 5);
                } else if (!((Boolean) mutableState.getValue()).booleanValue() && ((List) this.nullableListState.getValue()) != null && ((List) this.primaryInput).isEmpty()) {
                    z95.f(lazyListScope, new LazyItemKey(22), new xf2(new NavActionLambda((b46) this.navigator, 3), true, 42030418), 5);
                } else if (((List) this.secondaryInput).isEmpty()) {
                    z95.f(lazyListScope, new LazyItemKey(23), ListScreenSingletons.emptyItem, 5);
                } else {
                    q16 mutableState5 = this.filterState;
                    q16 mutableState6 = this.sortState;
                    // While busy the rows come from the current listState value, otherwise from
                    // primaryInput; both share the selection, filter and sort states and differ
                    // only in the last ListKeyLambda and ListItemLambda argument.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        List list = (List) this.listState.getValue();
                        lazyListScope.g(list.size(), null, new ListKeyLambda(list, 7), new xf2(new ListItemLambda(list, mutableState3, mutableState5, mutableState6, 1), true, -1117249557));
                    } else {
                        List list2 = (List) this.primaryInput;
                        lazyListScope.g(list2.size(), null, new ListKeyLambda(list2, 8), new xf2(new ListItemLambda(list2, mutableState3, mutableState5, mutableState6, 0), true, -1117249557));
                    }
                    // The pricing entry 25 follows only primaryInput rows, never listState rows.
                    if (!((Boolean) mutableState.getValue()).booleanValue()) {
                        z95.f(lazyListScope, new LazyItemKey(25), new xf2(new ProductPricingScreens((Object) this.tierState, (Object) this.draftState, (Object) this.editState, (Object) this.priceInputState, (Object) this.addTierState, (Object) this.removeTierState, (Object) this.confirmState, (Object) this.resetState, 8), true, 274918757), 5);
                    }
                }
                // Runs after every branch, so dialog entry 27 can follow any of them whenever
                // selectionState is true.
                if (((Boolean) mutableState3.getValue()).booleanValue()) {
                    z95.f(lazyListScope, new LazyItemKey(27), new xf2(new DialogGateLambda((EditorApiErrorDialogGate) this.errorGate, this.selectionState, this.dialogState, 2), true, -1750514751), 5);
                }
                return h99.a;
            default:
                // The five Object fields cast to q16 here hold q16 values because the mode-1
                // constructor stored them there.
                return new PreferencesStateSaver((SharedPreferences) this.primaryInput, this.itemsState, this.nameState, this.priceState, this.isBusyState, this.hasPermissionState, this.selectedKeyState, this.listState, this.nullableListState, this.selectionState, this.filterState, this.sortState, this.tierState, this.draftState, this.editState, this.priceInputState, this.addTierState, this.removeTierState, this.confirmState, this.resetState, this.dialogState, (q16) this.secondaryInput, (q16) this.kasirManager, (q16) this.launchScope, (q16) this.navigator, (q16) this.errorGate);
        }
    }
}
