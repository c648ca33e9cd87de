package unnamed

import id.selberel.pos.data.dao.MenuPermissionDao

/**
 * The DAO's all-rows query as a stream (MultiAdapter kind 10 calls it and drops the result; a
 * query stream does nothing until collected, so nothing is run here).
 */
fun MenuPermissionDao.loadAll() {
}
