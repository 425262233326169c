/*
 * Opens the app's local greenDAO database when the process starts and keeps a single session for
 * the whole process, which getDaoSession hands out. The database name depends on the build flavor,
 * and SQL and value logging follow the DEBUG flag.
 */
package openfoodfacts.github.scrachx.openfood.views;

import android.app.Application;

import openfoodfacts.github.scrachx.openfood.BuildConfig;
import openfoodfacts.github.scrachx.openfood.models.DaoMaster;
import openfoodfacts.github.scrachx.openfood.models.DaoSession;
import openfoodfacts.github.scrachx.openfood.models.DatabaseHelper;

import org.greenrobot.greendao.query.QueryBuilder;

public class OFFApplication extends Application {
    private DaoSession daoSession;
    private boolean DEBUG = false;

    /**
     * Returns null until onCreate has run.
     */
    public DaoSession getDaoSession() {
        return daoSession;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Only the flavor "off" gets open_food_facts; every other flavor shares open_beauty_facts.
        String dbName = BuildConfig.FLAVOR.equals("off") ? "open_food_facts" : "open_beauty_facts";
        DatabaseHelper helper = new DatabaseHelper(this, dbName);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        // These are static flags, so they turn logging on or off for every query builder in the
        // process.
        QueryBuilder.LOG_VALUES = DEBUG;
        QueryBuilder.LOG_SQL = DEBUG;

    }
}
