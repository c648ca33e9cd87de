package unnamed;

import id.selberel.pos.data.dao.CustomerDao_Impl;
import id.selberel.pos.data.entity.Customer;

/**
 * Write task of CustomerDao_Impl: runs one of its adapter lambdas on the connection. Kind 0 updates
 * (updateCustomer), 1 deletes (deleteCustomerById), 2 inserts or replaces and returns the row id
 * (upsertCustomer).
 */
public final class CustomerWriteTask implements ObjectFunction {
    public final CustomerDao_Impl dao;
    public final Customer customer;
    public final int kind;

    public CustomerWriteTask(CustomerDao_Impl dao, Customer customer, int kind) {
        this.dao = dao;
        this.customer = customer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        DatabaseConnection db = (DatabaseConnection) connection;
        switch (kind) {
            case 0:
                CustomerDao_Impl.updateCustomer$lambda$8(dao, customer, db);
                return kotlin.Unit.INSTANCE;
            case 1:
                CustomerDao_Impl.deleteCustomer$lambda$7(dao, customer, db);
                return kotlin.Unit.INSTANCE;
            case 2:
                return CustomerDao_Impl.insertCustomer$lambda$6(dao, customer, db);
            default:
                throw new IllegalStateException("CustomerWriteTask: no write for kind " + kind);
        }
    }
}
