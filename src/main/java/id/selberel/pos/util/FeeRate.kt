package id.selberel.pos.util

import android.content.SharedPreferences

/** The tax rate in percent (TaxSettings' rate) as OrderFeeUpdater reads it from the store settings. */
fun SharedPreferences.getFeeRate(): Double = taxRate().toDouble()
