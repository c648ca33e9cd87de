package id.selberel.pos.data.dao

/** DAO of `consignment_settlements`. No caller calls a member of it in the tree, so it declares none. */
interface ConsignmentSettlementDao
