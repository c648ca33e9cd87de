package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

// ── TypeToken helpers ─────────────────────────────────────────

class DashboardTodayTypeToken : TypeToken<SyncApiClient.DashboardTodayResponse>()
