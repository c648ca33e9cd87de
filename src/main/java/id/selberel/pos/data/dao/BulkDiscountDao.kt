package id.selberel.pos.data.dao

/** Bulk (quantity) discounts and their products. No code outside the database calls a member yet. */
interface BulkDiscountDao
