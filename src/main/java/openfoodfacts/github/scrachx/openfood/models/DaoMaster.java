/*
 * Entry point to the greenDAO database of saved products: it registers SendProductDao for the
 * schema and hands out sessions that share its database. OpenHelper creates the table when the
 * database is first made.
 */
package openfoodfacts.github.scrachx.openfood.models;

import android.content.*;

import org.greenrobot.greendao.*;
import org.greenrobot.greendao.database.*;
import org.greenrobot.greendao.identityscope.*;

public class DaoMaster extends AbstractDaoMaster {
  public static final int SCHEMA_VERSION = 1;

  public DaoMaster(Database db) {
    super(db, SCHEMA_VERSION);
    registerDaoClass(SendProductDao.class);
  }

  public DaoSession newSession() {
    // A session-wide identity scope means a row loaded twice in one session gives the same object.
    return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
  }

  public DaoSession newSession(IdentityScopeType type) {
    return new DaoSession(db, type, daoConfigMap);
  }

  public static abstract class OpenHelper extends DatabaseOpenHelper {
    public OpenHelper(Context context, String name) {
      super(context, name, SCHEMA_VERSION);
    }

    @Override
    public void onCreate(Database db) {
      SendProductDao.createTable(db);
    }
  }
}
