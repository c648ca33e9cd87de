package id.selberel.pos.sync.client

import com.google.gson.reflect.TypeToken
import id.selberel.pos.data.entity.SubMenuPermission

// Gson type token for the sub-menu permissions list
private class GetSubMenuPermissionsType : TypeToken<List<SubMenuPermission>>()
