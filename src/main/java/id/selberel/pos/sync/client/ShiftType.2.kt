package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.entity.Shift

/**
 * Parses one Shift object, not a list of shifts.
 */
class ShiftType : TypeToken<Shift>()
