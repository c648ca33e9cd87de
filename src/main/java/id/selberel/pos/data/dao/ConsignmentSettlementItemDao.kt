package id.selberel.pos.data.dao

/** DAO of `consignment_settlement_items`. No caller calls a member of it in the tree, so it declares none. */
interface ConsignmentSettlementItemDao
