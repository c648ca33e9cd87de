/*
 * Runs two kinds of background work for the screen, and builds a purchase-order list from the
 * chosen quantities. The repeating refresh and the one-off license check both run on coroutines.
 * The batch method turns each product entry, then each variant entry, into a PurchaseOrderItem. It
 * prices each item from its unit when one was chosen. It then percent-encodes the list as JSON and
 * passes it on with the key "po_items_batch" before popping the back stack.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import id.selberel.pos.data.api.DeviceLicenseRepository
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.model.ProductWithCategory
import id.selberel.pos.util.QuantityFormatter
import id.selberel.pos.util.SafeNavigation
import id.selberel.pos.util.SessionManager
import id.selberel.pos.util.VersionCheckService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object BatchCartSyncContinuation {

    // Refreshes the given states every 10 seconds, without end.
    suspend fun refreshPeriodically(
        context: Context,
        state1: q16,
        state2: q16,
        state3: q16,
        state4: q16,
        state5: q16,
        state6: q16,
        state7: q16,
        state8: q16,
        state9: q16,
        state10: q16,
        state11: q16,
        state12: q16,
        state13: q16
    ): Nothing {
        // The loop has no exit, so the function returns Nothing and ends only through
        // cancellation. Cancellation is delivered at the cancellable delay call.
        while (true) {
            refreshStates(
                context, state1, state2, state3, state4, state5, state6, state7, state8, state9, state10,
                state11, state12, state13
            )
            delay(10000L)
        }
    }

    suspend fun run(
        cont: ae4,
        context: Context,
        licenseRepository: DeviceLicenseRepository,
        sessionManager: SessionManager,
        versionCheckService: VersionCheckService,
        products: q16,
        isLoading: q16,
        errorMessage: q16,
        connectionCheckCountdown: q16,
        variantsCache: q16,
        unitsCache: q16,
        weight: q16,
        weightLabel: q16,
        hasPendingSync: q16
    ) {
        // Start time handed to the background work
        val returnTimestamp = System.currentTimeMillis()

        // The license check runs on the IO dispatcher, and this call suspends until it finishes.
        // So cont.p(false) is reached only after checkDeviceLicense returns.
        withContext(Dispatchers.IO) {
            checkDeviceLicense(
                context, licenseRepository, sessionManager, versionCheckService, returnTimestamp, products,
                isLoading, errorMessage, connectionCheckCountdown, variantsCache, unitsCache, weight, weightLabel,
                hasPendingSync
            )
        }
        cont.p(false)
    }

    // Hands the selected items back to the previous screen as JSON.
    suspend fun returnPoItemsBatch(
        productQuantities: ac8<Long, Double>,
        variantQuantities: ac8<ok6<Long, Long>, QuantityWithUnit>,
        navController: b46,
        products: List<ProductWithCategory>,
        selectedUnits: ac8<Long, ProductUnit>,
        allProducts: yd8<List<ProductWithCategory>>,
        variantDao: ProductVariantDao
    ) {
        val items = ArrayList<PurchaseOrderItem>()
        // Each entry maps a product id to a quantity in that product's chosen unit, or in its base
        // unit when no unit was chosen.
        for ((productId, quantity) in productQuantities.f) {
            // Look in the given list first, then in all products
            val match = products.firstOrNull { it.product.id == productId }
                ?: allProducts.value.firstOrNull { it.product.id == productId }
            // An id found in neither list is skipped, so it adds no item and raises no error.
            val product = match?.product ?: continue
            val unit = selectedUnits[productId]
            if (unit != null) {
                // A price set on the unit is used as it stands. Otherwise the base price is
                // scaled: a selling price of 5000 with a conversion factor of 12 gives 60000.
                val price = unit.sellingPrice ?: (product.sellingPrice * unit.conversionFactor)
                val cost = unit.purchasePrice ?: (product.purchasePrice * unit.conversionFactor)
                items.add(
                    PurchaseOrderItem(
                        product.id, product.name, null, null, quantity, price, unit.name, unit.conversionFactor,
                        QuantityFormatter.round(unit.conversionFactor * quantity), cost, unit.id
                    )
                )
                continue
            }
            // With no unit chosen, the item uses the product's own unit name and a factor of 1.0.
            // The base quantity equals the entered quantity and the unit id is null.
            items.add(
                PurchaseOrderItem(
                    product.id, product.name, null, null, quantity, product.sellingPrice, product.unitName, 1.0,
                    quantity, product.purchasePrice, null
                )
            )
        }

        for ((key, selection) in variantQuantities.f) {
            // Each key pairs a product id with a variant id, and each value carries the quantity
            // plus an optional unit.
            val productId = key.c
            val variantId = key.f
            val match = products.firstOrNull { it.product.id == productId }
                ?: allProducts.value.firstOrNull { it.product.id == productId }
            val product = match?.product ?: continue
            // An entry is dropped if its variant is not found by the DAO or its product is in
            // neither list.
            val variant = variantDao.getById(variantId) ?: continue
            val unit = selection.unit
            if (unit != null) {
                val price = (unit.sellingPrice ?: variant.sellingPrice) * unit.conversionFactor
                val cost = (unit.purchasePrice ?: variant.purchasePrice) * unit.conversionFactor
                items.add(
                    PurchaseOrderItem(
                        product.id, product.name, variant.id, variant.name, selection.quantity, price, unit.name,
                        unit.conversionFactor, QuantityFormatter.round(unit.conversionFactor * selection.quantity),
                        cost, unit.id
                    )
                )
            } else {
                // Without a unit, the variant's own prices are used with the product's unit name
                // and a factor of 1.0.
                items.add(
                    PurchaseOrderItem(
                        product.id, product.name, variant.id, variant.name, selection.quantity,
                        variant.sellingPrice, product.unitName, 1.0, selection.quantity, variant.purchasePrice, null
                    )
                )
            }
        }

        // All product items come before all variant items in the JSON list. The string is
        // percent-encoded by Uri.encode before it is handed over.
        val variantsJson = Uri.encode(Gson().toJson(items))
        navController.c()?.c()?.d(variantsJson, "po_items_batch")
        SafeNavigation.popBackStack(navController)
    }
}
