/*
 * Holds the data access object for saved products for one session.
 */
package openfoodfacts.github.scrachx.openfood.models;

import org.greenrobot.greendao.*;
import org.greenrobot.greendao.database.*;
import org.greenrobot.greendao.identityscope.*;
import org.greenrobot.greendao.internal.*;

import java.util.*;

public class DaoSession extends AbstractDaoSession {
  private final SendProductDao sendProductDao;

  public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
    super(db);
    // The registered config is cloned so that each session gets its own identity scope instead of
    // sharing the master's.
    DaoConfig sendProductDaoConfig = daoConfigMap.get(SendProductDao.class).clone();
    sendProductDaoConfig.initIdentityScope(type);
    sendProductDao = new SendProductDao(sendProductDaoConfig, this);
  }

  public SendProductDao getSendProductDao() {
    return sendProductDao;
  }
}
