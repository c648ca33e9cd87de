/*
 * Prepares report data access for an Android application: it takes the transaction, expense and
 * goods-receiving DAOs from the app database and sets up a month-totals state, starting empty,
 * with two date formats.
 */
package unnamed;

import android.app.Application;

import id.selberel.pos.data.dao.ExpenseDao;
import id.selberel.pos.data.dao.GoodsReceivingDao;
import id.selberel.pos.data.dao.TransactionDao;
import id.selberel.pos.data.database.SelberelDatabase;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class ReportViewModel extends ApplicationViewModel {
    public final TransactionDao transactionDao;
    public final ExpenseDao expenseDao;
    public final GoodsReceivingDao goodsReceivingDao;
    public final ObservableState monthlyTotals;
    public final ObservableState monthlyTotalsAlias;
    public final SimpleDateFormat monthKeyFormat;
    public final SimpleDateFormat monthYearFormat;

    public ReportViewModel(Application application) {
        super(application);
        // Throws NullPointerException on a null application before the database is requested.
        application.getClass();
        SelberelDatabase database = SelberelDatabase.getDatabase(application);
        this.transactionDao = database.transactionDao();
        expenseDao = database.expenseDao();
        goodsReceivingDao = database.goodsReceivingDao();
        monthlyTotals = new ObservableState(EmptyListHolder.INSTANCE);
        // Both fields refer to the same ObservableState, so a change through one is visible
        // through the other.
        monthlyTotalsAlias = monthlyTotals;
        // Both formats use the Indonesian locale: the first gives a numeric year-month key joined
        // by a hyphen, the second an abbreviated month name followed by the year.
        monthKeyFormat = new SimpleDateFormat("yyyy-MM", Locale.forLanguageTag("id-ID"));
        monthYearFormat = new SimpleDateFormat("MMM yyyy", Locale.forLanguageTag("id-ID"));
    }
}
