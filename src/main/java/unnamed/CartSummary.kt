package unnamed

/** The cashier's cart view model under the name CartSummary: CartViewModel is the object. */
interface CartSummary
