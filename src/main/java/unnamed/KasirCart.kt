package unnamed

import id.selberel.pos.data.entity.Product
import id.selberel.pos.data.entity.ProductUnit
import id.selberel.pos.data.entity.ProductVariant
import id.selberel.pos.data.model.CartItem

/** The cashier screen's names for CartItem's fields (KasirScreen.kt). */
val CartItem.isRedemption: Boolean get() = isRedemptionItem()
val CartItem.isComplimentary: Boolean get() = isFreePromoItem()
val CartItem.subtotal: Double get() = netTotal
val CartItem.variant: ProductVariant? get() = selectedVariant
val CartItem.unit: ProductUnit? get() = selectedUnit
val CartItem.note: String get() = itemNotes ?: ""

/** A line is marked in the cart sheet (CartItemsSection) while it holds a quantity. */
val CartItem.isSelected: Boolean get() = quantity > 0.0

/** The line with another quantity and note; everything else is kept. */
fun CartItem.copy(quantity: Double = this.quantity, note: String = this.note): CartItem =
    CartItem.`copy$default`(this, quantity, false, null, false, null, 0.0, 0.0, null, null, note, null, null, null, null, null,
        (1 shl 5) or (1 shl 6) or (1 shl 7) or (1 shl 14) or (1 shl 15) or (1 shl 16) or (1 shl 17) or (1 shl 18) or
            (1 shl 20) or (1 shl 21) or (1 shl 22) or (1 shl 25) or (1 shl 26))

/** A new cart line of [quantity] of the product (optionally one variant or unit) at its own price. */
fun cartLine(product: Product, quantity: Double, variant: ProductVariant? = null, unit: ProductUnit? = null, note: String = ""): CartItem =
    CartItem(product, quantity, unit, null, variant, false, null, false, false, null, null, 1, false, null, "NONE", 0.0, 0.0,
        emptyList(), emptyList(), note, null, null, null, null, null, null, null)

/** A unit's multiple of the base unit and its shown name. */
val ProductUnit.conversionFactor: Double get() = conversionRate
val ProductUnit.name: String get() = unitName

/** A variant's shown name: "Merah / XL". */
val ProductVariant.name: String get() = listOfNotNull(variant1Value, variant2Value?.takeIf { it.isNotBlank() }).joinToString(" / ")

/** The line with another discount (type, value and amount, as the discount dialog gives them); everything else is kept. */
fun CartItem.withDiscount(type: String, value: Double, amount: Double): CartItem =
    CartItem.`copy$default`(this, 0.0, false, null, false, type, value, amount, null, null, null, null, null, null, null, null,
        (1 shl 1) or (1 shl 5) or (1 shl 6) or (1 shl 7) or (1 shl 17) or (1 shl 18) or (1 shl 19) or (1 shl 20) or
            (1 shl 21) or (1 shl 22) or (1 shl 25) or (1 shl 26))
