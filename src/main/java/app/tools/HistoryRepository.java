/*
 * Stores and reads the app's BMI, solve and calculator history through the greenDAO session held
 * by the shared DaoManager, with one static method per query, insert or delete. Reads come back
 * sorted by time, oldest first. BMI entries are saved with their time cut to the start of the day,
 * so lookups by time need that same day-start value.
 */
package app.tools;

import java.util.Collections;
import java.util.List;

import app.db.BmiData;
import app.db.CalHistoryItem;
import app.db.SolveHistoryItem;
import s4.DaoManager;
import scientific.math.calculator.greendao.BMIDataDao;
import scientific.math.calculator.greendao.CalHistoryDao;
import scientific.math.calculator.greendao.SolveHistoryDao;

public class HistoryRepository {

    public static List<BmiData> getRecentBmiRecords() {

        // Takes the newest entries first so the cut to 30 keeps the most recent ones, then
        // reverses them to oldest first; with 45 rows, the 30 latest are kept and returned in
        // ascending time order.
        List<BmiData> list = DaoManager.getInstance().getDaoSession()
                .getBmiDataDao()
                .queryBuilder().orderDesc(BMIDataDao.Properties.Time)
                .list();
        if(list.size() >= 30) {
            // subList is a view of the query result, so the reverse below reorders that view in
            // place.
            list = list.subList(0, 30);
        }
        Collections.reverse(list);

        return list;
    }

    public static List<SolveHistoryItem> getSolveRecords() {

        List<SolveHistoryItem> list = DaoManager.getInstance().getDaoSession()
                                                .getSolveHistoryDao()
                                                .queryBuilder().orderAsc(SolveHistoryDao.Properties.Time)
                                                .list();

        return list;
    }

    public static List<BmiData> getAllBmiRecords() {

        List<BmiData> list = DaoManager.getInstance().getDaoSession()
                .getBmiDataDao()
                .queryBuilder().orderAsc(BMIDataDao.Properties.Time)
                .list();

        return list;

    }

    public static void deleteSolveRecord(SolveHistoryItem item) {

        DaoManager.getInstance().getDaoSession()
                .getSolveHistoryDao()
                .delete(item);
    }

    public static List<CalHistoryItem> getCalcRecords() {
        List<CalHistoryItem> list = DaoManager.getInstance().getDaoSession()
                                              .getCalHistoryDao()
                                              .queryBuilder().orderAsc(CalHistoryDao.Properties.Time)
                                              .list();

        return list;
    }

    public static void insertBmiRecord(long time, float cm, float kg, float bmi) {

        // findBmiRecord must be given this same day-start value to find the row saved here.
        time = DateUtils.startOfDay(time);
        BmiData item = new BmiData(time, kg, cm, bmi);
        DaoManager.getInstance().getDaoSession()
                .getBmiDataDao()
                .insertOrReplace(item);
    }

    public static void addSolveRecord(long time, String expression, String result, int sourceType) {
        // Each call inserts rather than replaces, unlike insertBmiRecord.
        SolveHistoryItem item = new SolveHistoryItem(time, expression, result, sourceType);
        DaoManager.getInstance().getDaoSession()
                .getSolveHistoryDao()
                .insert(item);
    }

    public static void addCalcRecord(long time, String expression, String result, int sourceType) {
        CalHistoryItem item = new CalHistoryItem(time, expression, result, sourceType);
        DaoManager.getInstance().getDaoSession()
                .getCalHistoryDao()
                .insert(item);
    }

    public static void deleteCalcRecord(CalHistoryItem item) {
        DaoManager.getInstance().getDaoSession()
                .getCalHistoryDao()
                .delete(item);
    }

    public static SolveHistoryItem findSolveRecord(String expression) {

        // Matches the exact expression and only rows whose type equals 1; greenDAO's unique
        // returns null for no match and throws when more than one row matches.
        return DaoManager.getInstance().getDaoSession()
                             .getSolveHistoryDao()
                             .queryBuilder()
                             .where(SolveHistoryDao.Properties.Expr.eq(expression),
                                     SolveHistoryDao.Properties.Type.eq(1))
                             .build()
                             .unique();
    }

    public static void clearBmiRecords() {

        DaoManager.getInstance().getDaoSession()
                .deleteAll(BmiData.class);
    }

    public static void saveBmiRecords(List<BmiData> list) {

        // Inserts the whole list in one transaction, using plain insert and the times as given,
        // unlike insertBmiRecord, which cuts the time to the day and replaces.
        DaoManager.getInstance().getDaoSession()
                .getBmiDataDao()
                .insertInTx(list);

    }

    public static void deleteBmiRecord(BmiData item) {

        DaoManager.getInstance().getDaoSession()
                .getBmiDataDao()
                .delete(item);
    }

    /**
     * Records are keyed by the start of their day, and a later save on the same day replaces the
     * earlier one, so at most one row matches.
     */
    public static BmiData findBmiRecord(long time) {

        return DaoManager.getInstance().getDaoSession()
                         .getBmiDataDao()
                         .queryBuilder()
                         .where(BMIDataDao.Properties.Time.eq(time))
                         .build()
                         .unique();
    }
}
