package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.OpenOrder

/** DAO result row: a held (open) order with its item count and total. */
data class OpenOrderWithSummary(val order: OpenOrder, val itemCount: Int = 0, val total: Double = 0.0)
