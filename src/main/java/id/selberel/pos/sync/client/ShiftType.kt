package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken

import id.selberel.pos.data.entity.Shift

/**
 * Parses straight into the Shift entity, not a SyncApiClient response wrapper.
 * Parses one Shift object, not a list of shifts.
 */
class ShiftType                : TypeToken<Shift>()
