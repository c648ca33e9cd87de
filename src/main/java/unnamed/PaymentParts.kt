@file:JvmName("PaymentParts")

package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// The payment screen's pieces the decompiled payment sections draw through their lambda classes
// (PaymentMethodEffect's menu rows).

/** A payment method's name in its menu row. */
@Composable
fun MethodName(name: String) {
    Text(name)
}
