/*
 * Redeems a customer's loyalty points for a discount. It checks that loyalty is enabled, that the
 * request asks for a positive number of points and that the stored balance covers them. It then
 * computes the discount, deducts the points and logs a REDEEMED history entry with the new
 * balance. Every outcome is returned as a JSON map, and failures carry success false and a zero
 * discount.
 */
package id.selberel.pos.sync.server

import id.selberel.pos.data.entity.LoyaltyPointsHistory
import unnamed.Session

internal suspend fun SelberelSyncServer.redeemLoyaltyPoints(session: Session): Any? {
    val body = readBody(session)
    val req = gson.parse(SelberelSyncServer.RedeemPointsRequest::class.java, body) as SelberelSyncServer.RedeemPointsRequest

    val settingsDao = loyaltySettingsDao
    val settings = settingsDao.getSettings()
    // Missing settings are treated as disabled, and balanceAfter is reported as 0 here because the
    // customer's points have not been read yet.
    if (settings == null || !settings.isEnabled) {
        return jsonResponse(
            this,
            mapOf(
                "success" to false,
                "discountValue" to 0.0,
                "balanceAfter" to 0L,
                "error" to "Loyalty tidak aktif"
            )
        )
    }

    val custDao = customerDao
    // A customer with no stored points value is treated as having 0 points.
    val current = custDao.getLoyaltyPoints(req.customerId) ?: 0L
    if (req.points <= 0) {
        return jsonResponse(
            this,
            mapOf(
                "success" to false,
                "discountValue" to 0.0,
                "balanceAfter" to current,
                "error" to "Jumlah poin tidak valid"
            )
        )
    }
    if (current < req.points) {
        return jsonResponse(
            this,
            mapOf(
                "success" to false,
                "discountValue" to 0.0,
                "balanceAfter" to current,
                "error" to "Poin tidak cukup"
            )
        )
    }

    // Points are converted to a discount in whole redemption units
    val discountValue = if (settings.pointsPerRedemption <= 0) {
        // A non-positive pointsPerRedemption gives no discount instead of dividing by zero.
        // Otherwise the ratio is not rounded, so 150 points at 100 per redemption with a
        // redemptionValue of 10,000 give 15,000.
        0.0
    } else {
        (req.points.toDouble() / settings.pointsPerRedemption.toDouble()) * settings.redemptionValue
    }

    custDao.deductLoyaltyPoints(req.customerId, req.points)
    // The balance is read again after the deduction, so that the history entry and the response
    // both show the stored value.
    val afterBalance = custDao.getLoyaltyPoints(req.customerId) ?: 0L

    // This uses the transaction number if one is given; otherwise it pads the transaction id to
    // four digits, so 7 becomes 0007, and a missing id gives 0000.
    val invoiceSuffix = req.transactionNumber ?: String.format("%04d", req.transactionId?.toLong() ?: 0L)
    // Points are stored as a negative number so that the history records a deduction.
    loyaltyPointsHistoryDao.insert(
        LoyaltyPointsHistory(
            customerId = req.customerId,
            transactionId = req.transactionId,
            type = "REDEEMED",
            points = -req.points,
            description = "Tukar poin - Transaksi #$invoiceSuffix",
            balanceAfter = afterBalance,
            recordedByUserId = req.recordedBy
        )
    )

    return jsonResponse(
        this,
        mapOf(
            "success" to true,
            "discountValue" to discountValue,
            "pointsRedeemed" to req.points,
            "balanceAfter" to afterBalance
        )
    )
}
