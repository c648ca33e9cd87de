package id.selberel.pos.data.dao

import id.selberel.pos.data.entity.Bundle
import id.selberel.pos.data.entity.BundleItem

/** DAO result: a bundle with its component lines. */
data class BundleWithItems(val bundle: Bundle, val items: List<BundleItem>)
