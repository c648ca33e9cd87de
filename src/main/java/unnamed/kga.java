/*
 * Holds label lambdas for two price tier dialog variants, each field set once through tra.e with
 * its own key: j to q cover quantity labels, hints, the price's 0 placeholder, the Rp prefix and
 * the Batal and Tambah buttons, while r to w repeat the labels with Simpan as the confirm button.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

/** ComposableSingletons of the price tier dialog (ProductPricingScreens kinds 9 and 10): field labels, placeholders, the price's leading "Rp" and the buttons. */
public final class kga {
    private kga() {}

    public static final ComposableLambda j = tra.e(-1309160001, new SingletonText("Min Qty"));
    public static final ComposableLambda k = tra.e(-1309160002, new SingletonText("mis. 10"));
    public static final ComposableLambda l = tra.e(-1309160003, new SingletonText("Max Qty"));
    /**
     * Hint text: an empty max quantity field stands for no upper limit.
     */
    public static final ComposableLambda m = tra.e(-1309160004, new SingletonText("Kosong = tanpa batas"));
    public static final ComposableLambda n = tra.e(-1309160005, new SingletonText("0"));
    public static final ComposableLambda o = tra.e(-1309160006, new SingletonText("Rp"));
    public static final ComposableLambda p = tra.e(-1309160007, new ScopedTextLambda("Batal"));
    public static final ComposableLambda q = tra.e(-1309160008, new ScopedTextLambda("Tambah"));
    /**
     * The second set carries no mis. 10 hint and no 0 price placeholder.
     */
    public static final ComposableLambda r = tra.e(-1309160009, new SingletonText("Min Qty"));
    public static final ComposableLambda s = tra.e(-1309160010, new SingletonText("Max Qty"));
    public static final ComposableLambda t = tra.e(-1309160011, new SingletonText("Kosong = tanpa batas"));
    public static final ComposableLambda u = tra.e(-1309160012, new SingletonText("Rp"));
    public static final ComposableLambda v = tra.e(-1309160013, new ScopedTextLambda("Batal"));
    public static final ComposableLambda w = tra.e(-1309160014, new ScopedTextLambda("Simpan"));
}
