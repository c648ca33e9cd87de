/*
 * Holds the receipt layout and printing options. Four settings take a second, nullable parameter
 * under another name, and that parameter wins when it is non-null; otherwise the first parameter's
 * value is kept. Every other alias is a getter over an already resolved field, so the alias and
 * its field never differ.
 */
package id.selberel.pos.util.printer

/**
 * The receipt layout settings read from the "selberel_settings" preferences. The printer copies name
 * some settings differently (showStoreLogo/showLogo, printerLogoPath/storeLogoPrinterPath,
 * openCashDrawer/openCashDrawerOnCheckout, autoCut/isAutoCut/autoCutPaper, ...): each is one field
 * here and the other names reach it.
 */
class ReceiptSettings(
    showLogo: Boolean = true,
    showAddress: Boolean = true,
    val showTransactionNumber: Boolean = true,
    val paperSize: String = "",
    val footerText: String = "",
    val showDiscount: Boolean = true,
    val showTax: Boolean = true,
    val showAdditionalFee: Boolean = true,
    val showDeliveryFee: Boolean = true,
    val showRounding: Boolean = true,
    val showPaymentMethod: Boolean = true,
    val showPaymentAmount: Boolean = true,
    val showCustomer: Boolean = true,
    val storeName: String = "",
    val storeAddress: String = "",
    val storeLogoPath: String? = null,
    storeLogoPrinterPath: String? = null,
    openCashDrawerOnCheckout: Boolean = false,
    val autoCutPaper: Boolean = false,
    val showLoyaltyPoints: Boolean = true,
    val showTotalItems: Boolean = true,
    val showCashier: Boolean = true,
    val showPaidStatus: Boolean = true,
    val logoPrintMode: String = "raster",
    val largeTotalFont: Boolean = false,
    val compactReceipt: Boolean = false,
    val printAsImage: Boolean = false,
    val kanjiResetCompat: Boolean = false,
    val printerTailDelayMs: Int = 300,
    val reuseConnection: Boolean = false,
    showStoreLogo: Boolean? = null,
    showStoreAddress: Boolean? = null,
    printerLogoPath: String? = null,
    openCashDrawer: Boolean? = null,
) {
    /**
     * A non-null showStoreLogo overrides showLogo: ReceiptSettings(showLogo = true, showStoreLogo
     * = false) gives showLogo false, while leaving showStoreLogo null keeps true.
     */
    val showLogo: Boolean = showStoreLogo ?: showLogo
    val showAddress: Boolean = showStoreAddress ?: showAddress
    /**
     * When both names are null the field stays null, and logoPath then falls back to
     * storeLogoPath.
     */
    val storeLogoPrinterPath: String? = printerLogoPath ?: storeLogoPrinterPath
    /**
     * With neither name passed, the cash drawer stays closed, because openCashDrawerOnCheckout
     * defaults to false.
     */
    val openCashDrawerOnCheckout: Boolean = openCashDrawer ?: openCashDrawerOnCheckout

    /**
     * These getters read the resolved fields and not the constructor's alias parameters, so
     * showStoreLogo reports the merged value even when only showLogo was passed.
     */
    val showStoreLogo: Boolean get() = showLogo
    val showStoreAddress: Boolean get() = showAddress
    val isShowLogo: Boolean get() = showLogo
    val isShowLoyaltyPoints: Boolean get() = showLoyaltyPoints
    val printerLogoPath: String? get() = storeLogoPrinterPath
    val openCashDrawer: Boolean get() = openCashDrawerOnCheckout
    val isOpenCashDrawer: Boolean get() = openCashDrawerOnCheckout
    val autoCut: Boolean get() = autoCutPaper
    val isAutoCut: Boolean get() = autoCutPaper
    val isKanjiResetCompat: Boolean get() = kanjiResetCompat
    /** The logo printed: the printer-ready copy when there is one, else the store logo. */
    val logoPath: String? get() = storeLogoPrinterPath ?: storeLogoPath
    /**
     * Reads logoPrintMode, which defaults to "raster" when no mode is given.
     */
    val imageMode: String get() = logoPrintMode
    val showKasirName: Boolean get() = showCashier
    val showCustomerName: Boolean get() = showCustomer
    /** writeTextLines' compactReceipt and kanjiResetCompat under the sale receipt's names. */
    val boldText: Boolean get() = compactReceipt
    val largeText: Boolean get() = kanjiResetCompat
}
