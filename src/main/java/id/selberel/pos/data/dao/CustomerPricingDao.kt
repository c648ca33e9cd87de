package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.CustomerPricing

/** Per-customer prices. Only the backup restore calls it. */
interface CustomerPricingDao {
  suspend fun insertPricing(pricing: CustomerPricing): Long
}
