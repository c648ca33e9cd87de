/*
 * Captures List<MenuPermission> so Gson returns typed MenuPermission elements.
 */
package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.entity.MenuPermission

class MenuPermissionsTypeToken : TypeToken<List<MenuPermission>>()
