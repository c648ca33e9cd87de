package unnamed

import androidx.compose.runtime.MutableState
import id.selberel.pos.data.entity.Product
import id.selberel.pos.util.SessionManager
import id.selberel.pos.util.VariantSorter

// The parts of PurchaseCheckoutTask.kt that still wait for missing names (VariantSorter.sort,
// RoleRepository), moved unchanged so the rest of that file builds.

// Builds the printable barcode entries (variants and units) of one product and stores them per product id.
suspend fun loadBarcodeOptions(
    products: List<Product>,
    variantRepository: ProductVariantRepository,
    productId: Long,
    unitRepository: ProductUnitRepository,
    barcodeOptions: MutableState<Map<Long, List<BarcodeOption>>>
) {
    // An unknown product id leaves the stored options unchanged.
    val product = products.firstOrNull { it.id == productId } ?: return
    val options = ArrayList<BarcodeOption>()

    if (product.hasVariants) {
        // Only variants with a non-blank barcode get an entry. Entries follow the order from
        // VariantSorter.
        for (variant in VariantSorter.sort(variantRepository.getVariants(productId))) {
            val barcode = variant.barcode
            if (!barcode.isNullOrBlank()) {
                val label = buildString {
                    append(product.name)
                    append(" - ")
                    append(variant.name)
                    val option = variant.option
                    if (!option.isNullOrBlank()) {
                        append(" / ")
                        append(variant.option)
                    }
                }
                options.add(BarcodeOption(label, variant.barcode!!, variant.price, 1))
            }
        }
    }

    val units = unitRepository.getUnits(productId)
    val variantNames: Map<Long, String> = if (!product.hasVariants) {
        emptyMap()
    } else {
        // Lookup from variant id to display name, used to label units tied to a variant.
        variantRepository.getVariants(productId).associate { variant ->
            variant.id to buildString {
                append(variant.name)
                val option = variant.option
                if (!option.isNullOrBlank()) {
                    append(" / ")
                    append(variant.option)
                }
            }
        }
    }

    for (unit in units) {
        val barcode = unit.barcode
        if (!barcode.isNullOrBlank()) {
            // Units without their own price take the product price scaled by the conversion factor
            val price = unit.price ?: (product.price * unit.conversionFactor)
            val variantName = unit.variantId?.let { variantNames[it] }
            val label = if (variantName != null) {
                "${product.name} - $variantName (${unit.unitName})"
            } else {
                "${product.name} (${unit.unitName})"
            }
            options.add(BarcodeOption(label, unit.barcode!!, price, 1))
        }
    }

    // Replaces any earlier entry for this product and keeps the entries of other products.
    barcodeOptions.value = barcodeOptions.value + (productId to options)
}

suspend fun loadUserRole(
    sessionManager: SessionManager,
    roleRepository: RoleRepository,
    permissions: MutableState<Map<Pair<Long, String>, Boolean>?>,
    permissionIds: MutableState<Set<Long>?>,
    roleName: MutableState<String?>
) {
    val userId = sessionManager.getUserId()
    // A user id of zero or below is treated as having no role.
    val roleId = if (userId <= 0L) null else roleRepository.findRoleId(userId)
    // Without a role all three states are cleared together, so callers see no permissions at all.
    if (roleId == null) {
        permissions.value = null
        permissionIds.value = null
        roleName.value = null
        return
    }

    val map = roleRepository.getRolePermissions(roleId)
    permissions.value = map
    // The first element of each permission key is collected as the set of permission ids.
    permissionIds.value = map.keys.map { it.first }.toSet()
    roleName.value = roleRepository.getRoleName(roleId)
}
