package id.selberel.pos.ui.navigation;

import java.util.List;

import com.google.gson.reflect.TypeToken;

import id.selberel.pos.data.model.CartItem;

/** The Gson TypeToken of save_order_success's cart (a List of CartItem). */
public final class SelberelNavigationKt$SelberelNavigation$3$1$33$cartItems$1 extends TypeToken<List<CartItem>> {
    public SelberelNavigationKt$SelberelNavigation$3$1$33$cartItems$1() {
    }
}
