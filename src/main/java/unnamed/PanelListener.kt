package unnamed

import android.view.MenuItem

/** The menu callbacks of a toolbar action bar: panel prepared, item selected. */
interface PanelListener : MenuItemClickListener {
    fun onPanelPrepared(menu: MenuModel)
    fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean
}
