package unnamed

/** A menu (android.view.Menu) under the name the menu callbacks use; it goes to Window.Callback as a Menu. */
interface MenuModel : android.view.Menu
