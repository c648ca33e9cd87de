package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Read task of CustomerDao_Impl.updateCustomerContact (name, phone, customerId, kind 1): whether
 * another customer (id != customerId) has this name (case-insensitive) and phone, both compared
 * trimmed. The server's existsDuplicate(phone, name, id) is this query.
 */
public final class CustomerContactTask implements ObjectFunction {
    public final String name;
    public final String phone;
    public final long customerId;
    public final int kind;

    public CustomerContactTask(String name, String phone, long customerId, int kind) {
        this.name = name;
        this.phone = phone;
        this.customerId = customerId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        if (kind != 1) {
            throw new IllegalStateException("CustomerContactTask: no query for kind " + kind);
        }
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare(
                "SELECT COUNT(*) FROM customers WHERE TRIM(name) = TRIM(?) COLLATE NOCASE AND TRIM(phone) = TRIM(?) AND id != ?");
        try {
            statement.bindText(1, name);
            statement.bindText(2, phone);
            statement.bindLong(3, customerId);
            return statement.step() && statement.getLong(0) > 0;
        } finally {
            statement.close();
        }
    }
}
