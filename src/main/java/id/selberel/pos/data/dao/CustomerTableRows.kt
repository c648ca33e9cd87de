/*
 * Turns the row a SQLite statement is on into a customer, debt, deposit, order, payment, loyalty
 * or promo entity. Each reader resolves every column index by name on each call, then builds its
 * entity from the current row, so the caller must already have stepped onto a row. Nullable fields
 * are read only after isNull returns false. Integer flags become Boolean by comparing with 0, and
 * narrower counts come from a Long cut to Int. No reader moves the cursor, so a caller's loop of
 * step calls drives them row by row.
 */
package id.selberel.pos.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import id.selberel.pos.data.entity.Customer
import id.selberel.pos.data.entity.CustomerDebt
import id.selberel.pos.data.entity.CustomerDebtPayment
import id.selberel.pos.data.entity.CustomerPricing
import id.selberel.pos.data.entity.CustomerDeposit
import id.selberel.pos.data.entity.CustomerOrder
import id.selberel.pos.data.entity.CustomerOrderItem
import id.selberel.pos.data.entity.CustomerOrderPayment
import id.selberel.pos.data.entity.LoyaltyPointsHistory
import id.selberel.pos.data.entity.LoyaltySettings
import id.selberel.pos.data.entity.RedemptionPromo
import id.selberel.pos.data.entity.RedemptionProduct
import id.selberel.pos.data.entity.BuyGetFreePromo

// Row readers for the customer, loyalty and promo tables: the cursor code Room generates for
// `SELECT *` queries (columns looked up by name), shared by the _Impls of these DAOs.

/** Reads the current row of a `SELECT *` over `customers`, columns looked up by name. */
fun readCustomer(stmt: SQLiteStatement): Customer {
  // Index lookups run again for every row, since nothing is cached between calls.
  // getColumnIndexOrThrow throws when the statement lacks a column of that name, so a query
  // selecting fewer columns cannot use this reader.
  val _cId = getColumnIndexOrThrow(stmt, "id")
  val _cName = getColumnIndexOrThrow(stmt, "name")
  val _cPhone = getColumnIndexOrThrow(stmt, "phone")
  val _cEmail = getColumnIndexOrThrow(stmt, "email")
  val _cAddress = getColumnIndexOrThrow(stmt, "address")
  val _cCompanyName = getColumnIndexOrThrow(stmt, "companyName")
  val _cTaxNumber = getColumnIndexOrThrow(stmt, "taxNumber")
  val _cCreditLimit = getColumnIndexOrThrow(stmt, "creditLimit")
  val _cCurrentDebt = getColumnIndexOrThrow(stmt, "currentDebt")
  val _cTotalPurchases = getColumnIndexOrThrow(stmt, "totalPurchases")
  val _cTotalTransactions = getColumnIndexOrThrow(stmt, "totalTransactions")
  val _cLastTransactionDate = getColumnIndexOrThrow(stmt, "lastTransactionDate")
  val _cIsActive = getColumnIndexOrThrow(stmt, "isActive")
  val _cNotes = getColumnIndexOrThrow(stmt, "notes")
  val _cCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
  val _cUpdatedAt = getColumnIndexOrThrow(stmt, "updatedAt")
  // The three point totals are whole numbers read as Long, with no isNull check.
  val _cLoyaltyPoints = getColumnIndexOrThrow(stmt, "loyaltyPoints")
  val _cTotalPointsEarned = getColumnIndexOrThrow(stmt, "totalPointsEarned")
  val _cTotalPointsRedeemed = getColumnIndexOrThrow(stmt, "totalPointsRedeemed")
  val _cCode = getColumnIndexOrThrow(stmt, "code")
  val _cDeviceId = getColumnIndexOrThrow(stmt, "deviceId")
  val _cDepositPin = getColumnIndexOrThrow(stmt, "depositPin")
  // name, creditLimit, currentDebt and the counters are read without an isNull check.
  // totalTransactions is narrowed with toInt, which keeps only the low 32 bits, and isActive is
  // true for any nonzero value, 1 or 2 alike. code, deviceId and depositPin stay null for NULL
  // rather than becoming empty strings.
  return Customer(
      id = stmt.getLong(_cId),
      name = stmt.getText(_cName),
      phone = if (stmt.isNull(_cPhone)) null else stmt.getText(_cPhone),
      email = if (stmt.isNull(_cEmail)) null else stmt.getText(_cEmail),
      address = if (stmt.isNull(_cAddress)) null else stmt.getText(_cAddress),
      companyName = if (stmt.isNull(_cCompanyName)) null else stmt.getText(_cCompanyName),
      taxNumber = if (stmt.isNull(_cTaxNumber)) null else stmt.getText(_cTaxNumber),
      creditLimit = stmt.getDouble(_cCreditLimit),
      currentDebt = stmt.getDouble(_cCurrentDebt),
      totalPurchases = stmt.getDouble(_cTotalPurchases),
      totalTransactions = stmt.getLong(_cTotalTransactions).toInt(),
      lastTransactionDate = if (stmt.isNull(_cLastTransactionDate)) null else stmt.getLong(_cLastTransactionDate),
      isActive = stmt.getLong(_cIsActive).toInt() != 0,
      notes = if (stmt.isNull(_cNotes)) null else stmt.getText(_cNotes),
      createdAt = stmt.getLong(_cCreatedAt),
      updatedAt = stmt.getLong(_cUpdatedAt),
      loyaltyPoints = stmt.getLong(_cLoyaltyPoints),
      totalPointsEarned = stmt.getLong(_cTotalPointsEarned),
      totalPointsRedeemed = stmt.getLong(_cTotalPointsRedeemed),
      code = if (stmt.isNull(_cCode)) null else stmt.getText(_cCode),
      deviceId = if (stmt.isNull(_cDeviceId)) null else stmt.getText(_cDeviceId),
      depositPin = if (stmt.isNull(_cDepositPin)) null else stmt.getText(_cDepositPin),
  )
}

/** Reads the current row of a `SELECT *` over `customer_debts`, columns looked up by name. */
fun readCustomerDebt(stmt: SQLiteStatement): CustomerDebt {
  // Fifteen columns resolved by name, so the column order of the table does not matter as long as
  // every name exists.
  val _cId = getColumnIndexOrThrow(stmt, "id")
  val _cCustomerId = getColumnIndexOrThrow(stmt, "customerId")
  val _cTransactionId = getColumnIndexOrThrow(stmt, "transactionId")
  val _cDebtAmount = getColumnIndexOrThrow(stmt, "debtAmount")
  val _cPaidAmount = getColumnIndexOrThrow(stmt, "paidAmount")
  val _cRemainingAmount = getColumnIndexOrThrow(stmt, "remainingAmount")
  val _cDueDate = getColumnIndexOrThrow(stmt, "dueDate")
  val _cIsPaid = getColumnIndexOrThrow(stmt, "isPaid")
  val _cPaidAt = getColumnIndexOrThrow(stmt, "paidAt")
  val _cNotes = getColumnIndexOrThrow(stmt, "notes")
  val _cCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
  val _cUpdatedAt = getColumnIndexOrThrow(stmt, "updatedAt")
  val _cDeviceId = getColumnIndexOrThrow(stmt, "deviceId")
  val _cDocumentNumber = getColumnIndexOrThrow(stmt, "documentNumber")
  val _cPlannedInstallments = getColumnIndexOrThrow(stmt, "plannedInstallments")
  // paidAmount and remainingAmount are taken as stored, not recomputed from debtAmount.
  // plannedInstallments keeps null for NULL and otherwise narrows to Int, so 3 stays 3. isPaid is
  // true for any nonzero flag, and dueDate and paidAt stay null when empty.
  return CustomerDebt(
      id = stmt.getLong(_cId),
      customerId = stmt.getLong(_cCustomerId),
      transactionId = if (stmt.isNull(_cTransactionId)) null else stmt.getLong(_cTransactionId),
      debtAmount = stmt.getDouble(_cDebtAmount),
      paidAmount = stmt.getDouble(_cPaidAmount),
      remainingAmount = stmt.getDouble(_cRemainingAmount),
      dueDate = if (stmt.isNull(_cDueDate)) null else stmt.getLong(_cDueDate),
      isPaid = stmt.getLong(_cIsPaid).toInt() != 0,
      paidAt = if (stmt.isNull(_cPaidAt)) null else stmt.getLong(_cPaidAt),
      notes = if (stmt.isNull(_cNotes)) null else stmt.getText(_cNotes),
      createdAt = stmt.getLong(_cCreatedAt),
      updatedAt = stmt.getLong(_cUpdatedAt),
      deviceId = if (stmt.isNull(_cDeviceId)) null else stmt.getText(_cDeviceId),
      documentNumber = if (stmt.isNull(_cDocumentNumber)) null else stmt.getText(_cDocumentNumber),
      plannedInstallments = if (stmt.isNull(_cPlannedInstallments)) null else stmt.getLong(_cPlannedInstallments).toInt(),
  )
}

/** Reads the current row of a `SELECT *` over `customer_debt_payments`, columns looked up by name. */
fun readCustomerDebtPayment(stmt: SQLiteStatement): CustomerDebtPayment {
  // Twelve lookups, one per CustomerDebtPayment field; a missing column throws before any value is
  // read.
  val _cId = getColumnIndexOrThrow(stmt, "id")
  val _cDebtId = getColumnIndexOrThrow(stmt, "debtId")
  val _cAmount = getColumnIndexOrThrow(stmt, "amount")
  val _cPaymentDate = getColumnIndexOrThrow(stmt, "paymentDate")
  val _cPaymentMethod = getColumnIndexOrThrow(stmt, "paymentMethod")
  val _cPaymentMethodId = getColumnIndexOrThrow(stmt, "paymentMethodId")
  val _cNotes = getColumnIndexOrThrow(stmt, "notes")
  val _cRecordedBy = getColumnIndexOrThrow(stmt, "recordedBy")
  val _cCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
  val _cDeviceId = getColumnIndexOrThrow(stmt, "deviceId")
  val _cShiftId = getColumnIndexOrThrow(stmt, "shiftId")
  val _cUpdatedAt = getColumnIndexOrThrow(stmt, "updatedAt")
  // paymentMethod text and paymentMethodId are both nullable and read independently, so a row may
  // carry either, both or neither. recordedBy and shiftId likewise keep null for NULL, while
  // paymentDate and createdAt are separate columns each read as stored.
  return CustomerDebtPayment(
      id = stmt.getLong(_cId),
      debtId = stmt.getLong(_cDebtId),
      amount = stmt.getDouble(_cAmount),
      paymentDate = stmt.getLong(_cPaymentDate),
      paymentMethod = if (stmt.isNull(_cPaymentMethod)) null else stmt.getText(_cPaymentMethod),
      paymentMethodId = if (stmt.isNull(_cPaymentMethodId)) null else stmt.getLong(_cPaymentMethodId),
      notes = if (stmt.isNull(_cNotes)) null else stmt.getText(_cNotes),
      recordedBy = if (stmt.isNull(_cRecordedBy)) null else stmt.getLong(_cRecordedBy),
      createdAt = stmt.getLong(_cCreatedAt),
      deviceId = if (stmt.isNull(_cDeviceId)) null else stmt.getText(_cDeviceId),
      shiftId = if (stmt.isNull(_cShiftId)) null else stmt.getLong(_cShiftId),
      updatedAt = stmt.getLong(_cUpdatedAt),
  )
}

/** Reads the current row of a `SELECT *` over `customer_pricing`, columns looked up by name. */
fun readCustomerPricing(stmt: SQLiteStatement): CustomerPricing {
  // Seven lookups; customerId and productId are required, and only variantId is allowed to be
  // empty.
  val _cId = getColumnIndexOrThrow(stmt, "id")
  val _cCustomerId = getColumnIndexOrThrow(stmt, "customerId")
  val _cProductId = getColumnIndexOrThrow(stmt, "productId")
  val _cVariantId = getColumnIndexOrThrow(stmt, "variantId")
  val _cPrice = getColumnIndexOrThrow(stmt, "price")
  val _cCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
  val _cUpdatedAt = getColumnIndexOrThrow(stmt, "updatedAt")
  // A NULL variantId is read back as null, never as 0, so a price without a variant stays distinct
  // from one for a variant with id 0.
  return CustomerPricing(
      id = stmt.getLong(_cId),
      customerId = stmt.getLong(_cCustomerId),
      productId = stmt.getLong(_cProductId),
      variantId = if (stmt.isNull(_cVariantId)) null else stmt.getLong(_cVariantId),
      price = stmt.getDouble(_cPrice),
      createdAt = stmt.getLong(_cCreatedAt),
      updatedAt = stmt.getLong(_cUpdatedAt),
  )
}

/** Reads the current row of a `SELECT *` over `customer_deposits`, columns looked up by name. */
fun readCustomerDeposit(stmt: SQLiteStatement): CustomerDeposit {
  // Sixteen lookups for the deposit ledger row, including both balance columns and the optional
  // transaction and shift links.
  val _cId = getColumnIndexOrThrow(stmt, "id")
  val _cCustomerId = getColumnIndexOrThrow(stmt, "customerId")
  val _cType = getColumnIndexOrThrow(stmt, "type")
  val _cAmount = getColumnIndexOrThrow(stmt, "amount")
  val _cBalanceBefore = getColumnIndexOrThrow(stmt, "balanceBefore")
  val _cBalanceAfter = getColumnIndexOrThrow(stmt, "balanceAfter")
  val _cPaymentMethod = getColumnIndexOrThrow(stmt, "paymentMethod")
  val _cPaymentMethodId = getColumnIndexOrThrow(stmt, "paymentMethodId")
  val _cTransactionId = getColumnIndexOrThrow(stmt, "transactionId")
  val _cTransactionNumber = getColumnIndexOrThrow(stmt, "transactionNumber")
  val _cShiftId = getColumnIndexOrThrow(stmt, "shiftId")
  val _cDescription = getColumnIndexOrThrow(stmt, "description")
  val _cNotes = getColumnIndexOrThrow(stmt, "notes")
  val _cCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
  val _cDeviceId = getColumnIndexOrThrow(stmt, "deviceId")
  val _cUpdatedAt = getColumnIndexOrThrow(stmt, "updatedAt")
  // balanceBefore and balanceAfter come straight from the row; nothing here checks that
  // balanceAfter equals balanceBefore plus or minus amount. type is non-null text read as stored,
  // and transactionId and transactionNumber are each nullable on their own.
  return CustomerDeposit(
      id = stmt.getLong(_cId),
      customerId = stmt.getLong(_cCustomerId),
      type = stmt.getText(_cType),
      amount = stmt.getDouble(_cAmount),
      balanceBefore = stmt.getDouble(_cBalanceBefore),
      balanceAfter = stmt.getDouble(_cBalanceAfter),
      paymentMethod = if (stmt.isNull(_cPaymentMethod)) null else stmt.getText(_cPaymentMethod),
      paymentMethodId = if (stmt.isNull(_cPaymentMethodId)) null else stmt.getLong(_cPaymentMethodId),
      transactionId = if (stmt.isNull(_cTransactionId)) null else stmt.getLong(_cTransactionId),
      transactionNumber = if (stmt.isNull(_cTransactionNumber)) null else stmt.getText(_cTransactionNumber),
      shiftId = if (stmt.isNull(_cShiftId)) null else stmt.getLong(_cShiftId),
      description = if (stmt.isNull(_cDescription)) null else stmt.getText(_cDescription),
      notes = if (stmt.isNull(_cNotes)) null else stmt.getText(_cNotes),
      createdAt = stmt.getLong(_cCreatedAt),
      deviceId = if (stmt.isNull(_cDeviceId)) null else stmt.getText(_cDeviceId),
      updatedAt = stmt.getLong(_cUpdatedAt),
  )
}

/** Reads the current row of a `SELECT *` over `customer_orders`, columns looked up by name. */
fun readCustomerOrder(stmt: SQLiteStatement): CustomerOrder {
  // The same 26 columns that CustomerOrderDao_Impl binds by position are looked up here by name,
  // so reordering the bind list does not affect this reader.
  val _cId = getColumnIndexOrThrow(stmt, "id")
  val _cOrderNumber = getColumnIndexOrThrow(stmt, "orderNumber")
  val _cCustomerId = getColumnIndexOrThrow(stmt, "customerId")
  val _cCustomerName = getColumnIndexOrThrow(stmt, "customerName")
  val _cCustomerPhone = getColumnIndexOrThrow(stmt, "customerPhone")
  val _cPickupDate = getColumnIndexOrThrow(stmt, "pickupDate")
  val _cStatus = getColumnIndexOrThrow(stmt, "status")
  val _cTotalAmount = getColumnIndexOrThrow(stmt, "totalAmount")
  val _cPaidAmount = getColumnIndexOrThrow(stmt, "paidAmount")
  val _cRemainingAmount = getColumnIndexOrThrow(stmt, "remainingAmount")
  val _cPaymentStatus = getColumnIndexOrThrow(stmt, "paymentStatus")
  val _cPaymentMethodId = getColumnIndexOrThrow(stmt, "paymentMethodId")
  val _cPaymentMethodName = getColumnIndexOrThrow(stmt, "paymentMethodName")
  val _cNotes = getColumnIndexOrThrow(stmt, "notes")
  val _cReminderSent = getColumnIndexOrThrow(stmt, "reminderSent")
  val _cCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
  val _cUpdatedAt = getColumnIndexOrThrow(stmt, "updatedAt")
  val _cCompletedAt = getColumnIndexOrThrow(stmt, "completedAt")
  val _cTransactionId = getColumnIndexOrThrow(stmt, "transactionId")
  val _cSubtotalAmount = getColumnIndexOrThrow(stmt, "subtotalAmount")
  val _cDiscountAmount = getColumnIndexOrThrow(stmt, "discountAmount")
  val _cTaxAmount = getColumnIndexOrThrow(stmt, "taxAmount")
  val _cAdditionalFee = getColumnIndexOrThrow(stmt, "additionalFee")
  val _cDeliveryFee = getColumnIndexOrThrow(stmt, "deliveryFee")
  val _cPaymentCustomerId = getColumnIndexOrThrow(stmt, "paymentCustomerId")
  val _cPaymentNote = getColumnIndexOrThrow(stmt, "paymentNote")
  // reminderSent reads back true for any nonzero value, the inverse of the 1 or 0 that the
  // adapters write. The money columns are read as stored, with no check that remainingAmount
  // equals totalAmount minus paidAmount.
  return CustomerOrder(
      id = stmt.getLong(_cId),
      orderNumber = stmt.getText(_cOrderNumber),
      customerId = if (stmt.isNull(_cCustomerId)) null else stmt.getLong(_cCustomerId),
      customerName = stmt.getText(_cCustomerName),
      customerPhone = if (stmt.isNull(_cCustomerPhone)) null else stmt.getText(_cCustomerPhone),
      pickupDate = stmt.getLong(_cPickupDate),
      status = stmt.getText(_cStatus),
      totalAmount = stmt.getDouble(_cTotalAmount),
      paidAmount = stmt.getDouble(_cPaidAmount),
      remainingAmount = stmt.getDouble(_cRemainingAmount),
      paymentStatus = stmt.getText(_cPaymentStatus),
      paymentMethodId = if (stmt.isNull(_cPaymentMethodId)) null else stmt.getLong(_cPaymentMethodId),
      paymentMethodName = if (stmt.isNull(_cPaymentMethodName)) null else stmt.getText(_cPaymentMethodName),
      notes = if (stmt.isNull(_cNotes)) null else stmt.getText(_cNotes),
      reminderSent = stmt.getLong(_cReminderSent).toInt() != 0,
      createdAt = stmt.getLong(_cCreatedAt),
      updatedAt = stmt.getLong(_cUpdatedAt),
      completedAt = if (stmt.isNull(_cCompletedAt)) null else stmt.getLong(_cCompletedAt),
      transactionId = if (stmt.isNull(_cTransactionId)) null else stmt.getLong(_cTransactionId),
      subtotalAmount = stmt.getDouble(_cSubtotalAmount),
      discountAmount = stmt.getDouble(_cDiscountAmount),
      taxAmount = stmt.getDouble(_cTaxAmount),
      additionalFee = stmt.getDouble(_cAdditionalFee),
      deliveryFee = stmt.getDouble(_cDeliveryFee),
      paymentCustomerId = if (stmt.isNull(_cPaymentCustomerId)) null else stmt.getLong(_cPaymentCustomerId),
      paymentNote = if (stmt.isNull(_cPaymentNote)) null else stmt.getText(_cPaymentNote),
  )
}

/** Reads the current row of a `SELECT *` over `customer_order_items`, columns looked up by name. */
fun readCustomerOrderItem(stmt: SQLiteStatement): CustomerOrderItem {
  // Eighteen lookups matching the item insert's column list, resolved by name.
  val _cId = getColumnIndexOrThrow(stmt, "id")
  val _cOrderId = getColumnIndexOrThrow(stmt, "orderId")
  val _cProductId = getColumnIndexOrThrow(stmt, "productId")
  val _cProductName = getColumnIndexOrThrow(stmt, "productName")
  val _cProductPrice = getColumnIndexOrThrow(stmt, "productPrice")
  val _cProductPurchasePrice = getColumnIndexOrThrow(stmt, "productPurchasePrice")
  val _cVariantId = getColumnIndexOrThrow(stmt, "variantId")
  val _cVariantName = getColumnIndexOrThrow(stmt, "variantName")
  val _cQuantity = getColumnIndexOrThrow(stmt, "quantity")
  val _cSubtotal = getColumnIndexOrThrow(stmt, "subtotal")
  val _cNotes = getColumnIndexOrThrow(stmt, "notes")
  val _cUnit = getColumnIndexOrThrow(stmt, "unit")
  val _cUnitId = getColumnIndexOrThrow(stmt, "unitId")
  val _cUnitName = getColumnIndexOrThrow(stmt, "unitName")
  val _cBaseQuantity = getColumnIndexOrThrow(stmt, "baseQuantity")
  val _cItemDiscountType = getColumnIndexOrThrow(stmt, "itemDiscountType")
  val _cItemDiscountValue = getColumnIndexOrThrow(stmt, "itemDiscountValue")
  val _cItemDiscountAmount = getColumnIndexOrThrow(stmt, "itemDiscountAmount")
  // quantity and subtotal are Doubles read as stored, and baseQuantity stays null when absent
  // instead of falling back to quantity. productId may be null while productName is always read,
  // and itemDiscountType is read as non-null text.
  return CustomerOrderItem(
      id = stmt.getLong(_cId),
      orderId = stmt.getLong(_cOrderId),
      productId = if (stmt.isNull(_cProductId)) null else stmt.getLong(_cProductId),
      productName = stmt.getText(_cProductName),
      productPrice = stmt.getDouble(_cProductPrice),
      productPurchasePrice = stmt.getDouble(_cProductPurchasePrice),
      variantId = if (stmt.isNull(_cVariantId)) null else stmt.getLong(_cVariantId),
      variantName = if (stmt.isNull(_cVariantName)) null else stmt.getText(_cVariantName),
      quantity = stmt.getDouble(_cQuantity),
      subtotal = stmt.getDouble(_cSubtotal),
      notes = if (stmt.isNull(_cNotes)) null else stmt.getText(_cNotes),
      unit = if (stmt.isNull(_cUnit)) null else stmt.getText(_cUnit),
      unitId = if (stmt.isNull(_cUnitId)) null else stmt.getLong(_cUnitId),
      unitName = if (stmt.isNull(_cUnitName)) null else stmt.getText(_cUnitName),
      baseQuantity = if (stmt.isNull(_cBaseQuantity)) null else stmt.getDouble(_cBaseQuantity),
      itemDiscountType = stmt.getText(_cItemDiscountType),
      itemDiscountValue = stmt.getDouble(_cItemDiscountValue),
      itemDiscountAmount = stmt.getDouble(_cItemDiscountAmount),
  )
}

/** Reads the current row of a `SELECT *` over `customer_order_payments`, columns looked up by name. */
fun readCustomerOrderPayment(stmt: SQLiteStatement): CustomerOrderPayment {
  // Twelve lookups matching the payment insert's column list; a query projecting only some of
  // them, like the date-range join, would throw here.
  val _cId = getColumnIndexOrThrow(stmt, "id")
  val _cOrderId = getColumnIndexOrThrow(stmt, "orderId")
  val _cAmount = getColumnIndexOrThrow(stmt, "amount")
  val _cPaymentMethodId = getColumnIndexOrThrow(stmt, "paymentMethodId")
  val _cPaymentMethodName = getColumnIndexOrThrow(stmt, "paymentMethodName")
  val _cNotes = getColumnIndexOrThrow(stmt, "notes")
  val _cCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
  val _cTransactionId = getColumnIndexOrThrow(stmt, "transactionId")
  val _cAppliedAmount = getColumnIndexOrThrow(stmt, "appliedAmount")
  val _cPaymentCustomerId = getColumnIndexOrThrow(stmt, "paymentCustomerId")
  val _cPaymentNote = getColumnIndexOrThrow(stmt, "paymentNote")
  val _cShiftId = getColumnIndexOrThrow(stmt, "shiftId")
  // amount and appliedAmount are read as two separate stored values. shiftId is null for a payment
  // with no shift, so getByShiftId never returns such a row.
  return CustomerOrderPayment(
      id = stmt.getLong(_cId),
      orderId = stmt.getLong(_cOrderId),
      amount = stmt.getDouble(_cAmount),
      paymentMethodId = if (stmt.isNull(_cPaymentMethodId)) null else stmt.getLong(_cPaymentMethodId),
      paymentMethodName = if (stmt.isNull(_cPaymentMethodName)) null else stmt.getText(_cPaymentMethodName),
      notes = if (stmt.isNull(_cNotes)) null else stmt.getText(_cNotes),
      createdAt = stmt.getLong(_cCreatedAt),
      transactionId = if (stmt.isNull(_cTransactionId)) null else stmt.getLong(_cTransactionId),
      appliedAmount = stmt.getDouble(_cAppliedAmount),
      paymentCustomerId = if (stmt.isNull(_cPaymentCustomerId)) null else stmt.getLong(_cPaymentCustomerId),
      paymentNote = if (stmt.isNull(_cPaymentNote)) null else stmt.getText(_cPaymentNote),
      shiftId = if (stmt.isNull(_cShiftId)) null else stmt.getLong(_cShiftId),
  )
}

/** Reads the current row of a `SELECT *` over `loyalty_points_history`, columns looked up by name. */
fun readLoyaltyPointsHistory(stmt: SQLiteStatement): LoyaltyPointsHistory {
  // Ten lookups for one points ledger entry.
  val _cId = getColumnIndexOrThrow(stmt, "id")
  val _cCustomerId = getColumnIndexOrThrow(stmt, "customerId")
  val _cTransactionId = getColumnIndexOrThrow(stmt, "transactionId")
  val _cPointsAmount = getColumnIndexOrThrow(stmt, "pointsAmount")
  val _cPointsType = getColumnIndexOrThrow(stmt, "pointsType")
  val _cDescription = getColumnIndexOrThrow(stmt, "description")
  val _cBalanceAfter = getColumnIndexOrThrow(stmt, "balanceAfter")
  val _cCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
  val _cDeviceId = getColumnIndexOrThrow(stmt, "deviceId")
  val _cUpdatedAt = getColumnIndexOrThrow(stmt, "updatedAt")
  // pointsAmount and balanceAfter are Longs taken as stored; balanceAfter is not recomputed from
  // earlier rows. pointsType and description are read as non-null text, and transactionId stays
  // null for an entry with no transaction.
  return LoyaltyPointsHistory(
      id = stmt.getLong(_cId),
      customerId = stmt.getLong(_cCustomerId),
      transactionId = if (stmt.isNull(_cTransactionId)) null else stmt.getLong(_cTransactionId),
      pointsAmount = stmt.getLong(_cPointsAmount),
      pointsType = stmt.getText(_cPointsType),
      description = stmt.getText(_cDescription),
      balanceAfter = stmt.getLong(_cBalanceAfter),
      createdAt = stmt.getLong(_cCreatedAt),
      deviceId = if (stmt.isNull(_cDeviceId)) null else stmt.getText(_cDeviceId),
      updatedAt = stmt.getLong(_cUpdatedAt),
  )
}

/** Reads the current row of a `SELECT *` over `loyalty_settings`, columns looked up by name. */
fun readLoyaltySettings(stmt: SQLiteStatement): LoyaltySettings {
  // Ten lookups for the settings row; this reader maps whichever row the statement is on and does
  // not pick one by id.
  val _cId = getColumnIndexOrThrow(stmt, "id")
  val _cIsEnabled = getColumnIndexOrThrow(stmt, "isEnabled")
  val _cPointsPerRupiah = getColumnIndexOrThrow(stmt, "pointsPerRupiah")
  val _cPointsEarned = getColumnIndexOrThrow(stmt, "pointsEarned")
  val _cPointsToRedeem = getColumnIndexOrThrow(stmt, "pointsToRedeem")
  val _cRedeemValuePerPoint = getColumnIndexOrThrow(stmt, "redeemValuePerPoint")
  val _cExpiryDays = getColumnIndexOrThrow(stmt, "expiryDays")
  val _cProductFilterMode = getColumnIndexOrThrow(stmt, "productFilterMode")
  val _cFilteredProductIds = getColumnIndexOrThrow(stmt, "filteredProductIds")
  val _cUpdatedAt = getColumnIndexOrThrow(stmt, "updatedAt")
  // filteredProductIds comes back as the raw text in the column, with no splitting or parsing
  // here. expiryDays is narrowed from Long to Int; a stored 4294967301, which is 2^32 plus 5,
  // would become 5. isEnabled is true for any nonzero value.
  return LoyaltySettings(
      id = stmt.getLong(_cId),
      isEnabled = stmt.getLong(_cIsEnabled).toInt() != 0,
      pointsPerRupiah = stmt.getLong(_cPointsPerRupiah),
      pointsEarned = stmt.getLong(_cPointsEarned),
      pointsToRedeem = stmt.getLong(_cPointsToRedeem),
      redeemValuePerPoint = stmt.getDouble(_cRedeemValuePerPoint),
      expiryDays = stmt.getLong(_cExpiryDays).toInt(),
      productFilterMode = stmt.getText(_cProductFilterMode),
      filteredProductIds = stmt.getText(_cFilteredProductIds),
      updatedAt = stmt.getLong(_cUpdatedAt),
  )
}

/** Reads the current row of a `SELECT *` over `redemption_promos`, columns looked up by name. */
fun readRedemptionPromo(stmt: SQLiteStatement): RedemptionPromo {
  // Nine lookups for one promo header.
  val _cId = getColumnIndexOrThrow(stmt, "id")
  val _cName = getColumnIndexOrThrow(stmt, "name")
  val _cMinPurchaseAmount = getColumnIndexOrThrow(stmt, "minPurchaseAmount")
  val _cEffectiveFrom = getColumnIndexOrThrow(stmt, "effectiveFrom")
  val _cEffectiveTo = getColumnIndexOrThrow(stmt, "effectiveTo")
  val _cIsActive = getColumnIndexOrThrow(stmt, "isActive")
  val _cDescription = getColumnIndexOrThrow(stmt, "description")
  val _cCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
  val _cUpdatedAt = getColumnIndexOrThrow(stmt, "updatedAt")
  // effectiveFrom and effectiveTo may each be null and are read independently. This reader does
  // not compare them with the current time or with isActive.
  return RedemptionPromo(
      id = stmt.getLong(_cId),
      name = stmt.getText(_cName),
      minPurchaseAmount = stmt.getDouble(_cMinPurchaseAmount),
      effectiveFrom = if (stmt.isNull(_cEffectiveFrom)) null else stmt.getLong(_cEffectiveFrom),
      effectiveTo = if (stmt.isNull(_cEffectiveTo)) null else stmt.getLong(_cEffectiveTo),
      isActive = stmt.getLong(_cIsActive).toInt() != 0,
      description = if (stmt.isNull(_cDescription)) null else stmt.getText(_cDescription),
      createdAt = stmt.getLong(_cCreatedAt),
      updatedAt = stmt.getLong(_cUpdatedAt),
  )
}

/** Reads the current row of a `SELECT *` over `redemption_products`, columns looked up by name. */
fun readRedemptionProduct(stmt: SQLiteStatement): RedemptionProduct {
  // Nine lookups; promoId ties the product to a redemption promo row, read here as a plain Long.
  val _cId = getColumnIndexOrThrow(stmt, "id")
  val _cPromoId = getColumnIndexOrThrow(stmt, "promoId")
  val _cProductId = getColumnIndexOrThrow(stmt, "productId")
  val _cVariantId = getColumnIndexOrThrow(stmt, "variantId")
  val _cRedemptionPrice = getColumnIndexOrThrow(stmt, "redemptionPrice")
  val _cMaxQtyPerTransaction = getColumnIndexOrThrow(stmt, "maxQtyPerTransaction")
  val _cIsActive = getColumnIndexOrThrow(stmt, "isActive")
  val _cCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
  val _cUpdatedAt = getColumnIndexOrThrow(stmt, "updatedAt")
  // maxQtyPerTransaction is narrowed to Int, and isActive is true for any nonzero value. productId
  // is read without an isNull check, while a NULL variantId becomes null.
  return RedemptionProduct(
      id = stmt.getLong(_cId),
      promoId = stmt.getLong(_cPromoId),
      productId = stmt.getLong(_cProductId),
      variantId = if (stmt.isNull(_cVariantId)) null else stmt.getLong(_cVariantId),
      redemptionPrice = stmt.getDouble(_cRedemptionPrice),
      maxQtyPerTransaction = stmt.getLong(_cMaxQtyPerTransaction).toInt(),
      isActive = stmt.getLong(_cIsActive).toInt() != 0,
      createdAt = stmt.getLong(_cCreatedAt),
      updatedAt = stmt.getLong(_cUpdatedAt),
  )
}

/** Reads the current row of a `SELECT *` over `buy_get_free_promos`, columns looked up by name. */
fun readBuyGetFreePromo(stmt: SQLiteStatement): BuyGetFreePromo {
  // Twenty lookups, including the second buy product, variant and quantity columns, all resolved
  // before any value is read.
  val _cId = getColumnIndexOrThrow(stmt, "id")
  val _cName = getColumnIndexOrThrow(stmt, "name")
  val _cPromoType = getColumnIndexOrThrow(stmt, "promoType")
  val _cBuyProductId = getColumnIndexOrThrow(stmt, "buyProductId")
  val _cBuyVariantId = getColumnIndexOrThrow(stmt, "buyVariantId")
  val _cBuyQuantity = getColumnIndexOrThrow(stmt, "buyQuantity")
  val _cBuyProductId2 = getColumnIndexOrThrow(stmt, "buyProductId2")
  val _cBuyVariantId2 = getColumnIndexOrThrow(stmt, "buyVariantId2")
  val _cBuyQuantity2 = getColumnIndexOrThrow(stmt, "buyQuantity2")
  val _cMinPurchaseAmount = getColumnIndexOrThrow(stmt, "minPurchaseAmount")
  val _cFreeProductId = getColumnIndexOrThrow(stmt, "freeProductId")
  val _cFreeVariantId = getColumnIndexOrThrow(stmt, "freeVariantId")
  val _cFreeQuantity = getColumnIndexOrThrow(stmt, "freeQuantity")
  val _cMaxUsagePerTransaction = getColumnIndexOrThrow(stmt, "maxUsagePerTransaction")
  val _cEffectiveFrom = getColumnIndexOrThrow(stmt, "effectiveFrom")
  val _cEffectiveTo = getColumnIndexOrThrow(stmt, "effectiveTo")
  val _cIsActive = getColumnIndexOrThrow(stmt, "isActive")
  val _cDescription = getColumnIndexOrThrow(stmt, "description")
  val _cCreatedAt = getColumnIndexOrThrow(stmt, "createdAt")
  val _cUpdatedAt = getColumnIndexOrThrow(stmt, "updatedAt")
  // Both buy product ids and both buy variant ids keep null for NULL, while buyQuantity,
  // buyQuantity2, freeQuantity and maxUsagePerTransaction are always read as numbers and narrowed
  // to Int. freeProductId is read without an isNull check, unlike freeVariantId, and the date
  // bounds stay null when empty.
  return BuyGetFreePromo(
      id = stmt.getLong(_cId),
      name = stmt.getText(_cName),
      promoType = stmt.getText(_cPromoType),
      buyProductId = if (stmt.isNull(_cBuyProductId)) null else stmt.getLong(_cBuyProductId),
      buyVariantId = if (stmt.isNull(_cBuyVariantId)) null else stmt.getLong(_cBuyVariantId),
      buyQuantity = stmt.getLong(_cBuyQuantity).toInt(),
      buyProductId2 = if (stmt.isNull(_cBuyProductId2)) null else stmt.getLong(_cBuyProductId2),
      buyVariantId2 = if (stmt.isNull(_cBuyVariantId2)) null else stmt.getLong(_cBuyVariantId2),
      buyQuantity2 = stmt.getLong(_cBuyQuantity2).toInt(),
      minPurchaseAmount = stmt.getDouble(_cMinPurchaseAmount),
      freeProductId = stmt.getLong(_cFreeProductId),
      freeVariantId = if (stmt.isNull(_cFreeVariantId)) null else stmt.getLong(_cFreeVariantId),
      freeQuantity = stmt.getLong(_cFreeQuantity).toInt(),
      maxUsagePerTransaction = stmt.getLong(_cMaxUsagePerTransaction).toInt(),
      effectiveFrom = if (stmt.isNull(_cEffectiveFrom)) null else stmt.getLong(_cEffectiveFrom),
      effectiveTo = if (stmt.isNull(_cEffectiveTo)) null else stmt.getLong(_cEffectiveTo),
      isActive = stmt.getLong(_cIsActive).toInt() != 0,
      description = if (stmt.isNull(_cDescription)) null else stmt.getText(_cDescription),
      createdAt = stmt.getLong(_cCreatedAt),
      updatedAt = stmt.getLong(_cUpdatedAt),
  )
}

