package openfoodfacts.github.scrachx.openfood.models;

import android.database.*;
import android.database.sqlite.*;

import org.greenrobot.greendao.*;
import org.greenrobot.greendao.database.*;
import org.greenrobot.greendao.internal.*;

public class SendProductDao extends AbstractDao<SendProduct, Long> {
  public static final String TABLENAME = "SEND_PRODUCT";

  public static class Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Barcode = new Property(1, String.class, "barcode", false, "BARCODE");
    public final static Property Name = new Property(2, String.class, "name", false, "NAME");
    public final static Property Brands = new Property(3, String.class, "brands", false, "BRANDS");
    public final static Property Weight = new Property(4, String.class, "weight", false, "WEIGHT");
    public final static Property Weight_unit = new Property(5, String.class, "weight_unit", false, "WEIGHT_UNIT");
    public final static Property Imgupload_front = new Property(6, String.class, "imgupload_front", false, "IMGUPLOAD_FRONT");
    public final static Property Imgupload_ingredients = new Property(7, String.class, "imgupload_ingredients", false, "IMGUPLOAD_INGREDIENTS");
    public final static Property Imgupload_nutrition = new Property(8, String.class, "imgupload_nutrition", false, "IMGUPLOAD_NUTRITION");
  }

  public SendProductDao(DaoConfig config, DaoSession daoSession) {
    super(config, daoSession);
  }

  public static void createTable(Database db) {
    db.execSQL("CREATE TABLE SEND_PRODUCT (_id INTEGER PRIMARY KEY AUTOINCREMENT, BARCODE TEXT, NAME TEXT, BRANDS TEXT, WEIGHT TEXT,"
        + " WEIGHT_UNIT TEXT, IMGUPLOAD_FRONT TEXT, IMGUPLOAD_INGREDIENTS TEXT, IMGUPLOAD_NUTRITION TEXT)");
  }

  @Override
  protected final void bindValues(DatabaseStatement stmt, SendProduct entity) {
    stmt.clearBindings();
    if (entity.id != null) stmt.bindLong(1, entity.id);
    String[] values = {entity.barcode, entity.name, entity.brands, entity.weight, entity.weight_unit,
        entity.imgupload_front, entity.imgupload_ingredients, entity.imgupload_nutrition};
    for (int i = 0; i < values.length; i++) {
      if (values[i] != null) stmt.bindString(i + 2, values[i]);
    }
  }

  @Override
  protected final void bindValues(SQLiteStatement stmt, SendProduct entity) {
    bindValues(new StandardDatabaseStatement(stmt), entity);
  }

  @Override
  public Long readKey(Cursor cursor, int offset) {
    return cursor.isNull(offset) ? null : cursor.getLong(offset);
  }

  @Override
  public SendProduct readEntity(Cursor cursor, int offset) {
    SendProduct entity = new SendProduct();
    readEntity(cursor, entity, offset);
    return entity;
  }

  @Override
  public void readEntity(Cursor cursor, SendProduct entity, int offset) {
    entity.id = readKey(cursor, offset);
    entity.barcode = cursor.getString(offset + 1);
    entity.name = cursor.getString(offset + 2);
    entity.brands = cursor.getString(offset + 3);
    entity.weight = cursor.getString(offset + 4);
    entity.weight_unit = cursor.getString(offset + 5);
    entity.imgupload_front = cursor.getString(offset + 6);
    entity.imgupload_ingredients = cursor.getString(offset + 7);
    entity.imgupload_nutrition = cursor.getString(offset + 8);
  }

  @Override
  protected final Long updateKeyAfterInsert(SendProduct entity, long rowId) {
    entity.id = rowId;
    return rowId;
  }

  @Override
  public Long getKey(SendProduct entity) {
    return entity.id;
  }

  @Override
  public boolean hasKey(SendProduct entity) {
    return entity.id != null;
  }

  @Override
  protected final boolean isEntityUpdateable() {
    return true;
  }
}
