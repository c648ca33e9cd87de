/*
 * Forwards a tab row call to ProductManagementPartsKt.productTabRow with the selected index,
 * modifier, container colour and tabs.
 */
package unnamed;

/** material3 TabRow(selectedTabIndex, modifier, containerColor, tabs) under a holder name. */
public final class TabRows {
    private TabRows() {
    }

    public static void tabRow(int selectedTabIndex, androidx.compose.ui.Modifier modifier, long containerColor, long contentColor,
                              Object indicator, Object divider, Object tabs, androidx.compose.runtime.Composer composer, int changed,
                              int dflt) {
        // tabs is cast to Function2 and changed is always passed as 0.
        ProductManagementPartsKt.productTabRow(selectedTabIndex, modifier, containerColor,
                (kotlin.jvm.functions.Function2) tabs, composer, 0);
    }
}
