/*
 * Maps saved products to the SEND_PRODUCT table for greenDAO: column 0 is the autoincrement key,
 * and columns 1 to 8 hold the text fields and then the three photo paths. bindValues writes an
 * entity in that order for inserts and updates, readEntity reads it back from the same positions,
 * and updateKeyAfterInsert stores the new row id so that the entity can later be replaced or
 * deleted.
 */
package openfoodfacts.github.scrachx.openfood.models;

import android.database.*;
import android.database.sqlite.*;

import org.greenrobot.greendao.*;
import org.greenrobot.greendao.database.*;
import org.greenrobot.greendao.internal.*;

import java.util.*;

public class SendProductDao extends AbstractDao<SendProduct, Long> {
  public static final String TABLENAME = "SEND_PRODUCT";

  public static class Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Barcode = text(1, "barcode");
    public final static Property Name = text(2, "name");
    public final static Property Brands = text(3, "brands");
    public final static Property Weight = text(4, "weight");
    public final static Property Weight_unit = text(5, "weight_unit");
    public final static Property Imgupload_front = text(6, "imgupload_front");
    public final static Property Imgupload_ingredients = text(7, "imgupload_ingredients");
    public final static Property Imgupload_nutrition = text(8, "imgupload_nutrition");

    private static Property text(int ordinal, String name) {
      // Column names are the property names in upper case, so weight_unit becomes WEIGHT_UNIT,
      // which matches createTable.
      return new Property(ordinal, String.class, name, false, name.toUpperCase(Locale.ROOT));
    }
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
    // Statement parameters count from 1: the key is parameter 1 and the strings follow from 2, so
    // photos[2] lands in parameter 9.
    if (entity.id != null) stmt.bindLong(1, entity.id);
    String[] values = {entity.barcode, entity.name, entity.brands, entity.weight, entity.weight_unit, entity.photos[0], entity.photos[1], entity.photos[2]};
    for (int i = 0; i < values.length; i++) {
      // Null fields stay unbound after clearBindings and are stored as NULL.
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
    // The photos sit at offsets 6, 7 and 8 after the key, in the order front, ingredients,
    // nutrition.
    for (int i = 0; i < entity.photos.length; i++) entity.photos[i] = cursor.getString(offset + 6 + i);
  }

  @Override
  protected final Long updateKeyAfterInsert(SendProduct entity, long rowId) {
    // Setting the id lets later insertOrReplace and delete calls find this row.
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
