package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

// ── Response wrappers ────────────────────────────────────────────────────────

class AddPaymentResponseType   : TypeToken<SyncApiClient.AddPaymentResponse>()
