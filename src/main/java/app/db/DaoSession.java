/*
 * Builds one unit of work over the database. For each of the five DAOs it takes the config that
 * DaoMaster registered in the map, clones it with its own identity scope and creates the DAO
 * against this session. It then registers each DAO under its entity class. Callers reach the DAOs
 * through the public fields or the three getters.
 */
package app.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import scientific.math.calculator.greendao.BMIDataDao;
import scientific.math.calculator.greendao.CalHistoryDao;
import scientific.math.calculator.greendao.LangOffilineDao;
import scientific.math.calculator.greendao.LogDataDao;
import scientific.math.calculator.greendao.SolveHistoryDao;

public class DaoSession extends AbstractDaoSession {

    public final DaoConfig bmiDataConfig;
    public final DaoConfig calHistoryConfig;
    public final DaoConfig langOfflineConfig;
    public final DaoConfig logDataConfig;
    public final DaoConfig solveHistoryConfig;

    public final BMIDataDao bmiDataDao;
    public final CalHistoryDao calHistoryDao;
    public final LangOffilineDao langOfflineDao;
    public final LogDataDao logDataDao;
    public final SolveHistoryDao solveHistoryDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?,
            ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity cache apart from the master's config and from
        // other sessions; if a DAO class is missing from the map, get returns null and the clone
        // call throws.
        bmiDataConfig = daoConfigMap.get(BMIDataDao.class).clone();
        bmiDataConfig.initIdentityScope(type);

        calHistoryConfig = daoConfigMap.get(CalHistoryDao.class).clone();
        calHistoryConfig.initIdentityScope(type);

        langOfflineConfig = daoConfigMap.get(LangOffilineDao.class).clone();
        langOfflineConfig.initIdentityScope(type);

        logDataConfig = daoConfigMap.get(LogDataDao.class).clone();
        logDataConfig.initIdentityScope(type);

        solveHistoryConfig = daoConfigMap.get(SolveHistoryDao.class).clone();
        solveHistoryConfig.initIdentityScope(type);

        bmiDataDao = new BMIDataDao(bmiDataConfig, this);
        calHistoryDao = new CalHistoryDao(calHistoryConfig, this);
        langOfflineDao = new LangOffilineDao(langOfflineConfig, this);
        logDataDao = new LogDataDao(logDataConfig, this);
        solveHistoryDao = new SolveHistoryDao(solveHistoryConfig, this);

        // Maps each entity class to its DAO, so the session's generic entity methods, such as
        // insert or load by class, reach the right table.
        registerDao(BmiData.class, bmiDataDao);
        registerDao(CalHistoryItem.class, calHistoryDao);
        registerDao(LangOfflineItem.class, langOfflineDao);
        registerDao(LogDataItem.class, logDataDao);
        registerDao(SolveHistoryItem.class, solveHistoryDao);
    }

    /**
     * Only three DAOs have getters; langOfflineDao and logDataDao are reached through their public
     * fields.
     */
    public CalHistoryDao getCalHistoryDao() {
        return calHistoryDao;
    }

    public BMIDataDao getBmiDataDao() {
        return bmiDataDao;
    }

    public SolveHistoryDao getSolveHistoryDao() {
        return solveHistoryDao;
    }
}
