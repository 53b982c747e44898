/*
 * Holds ObjectBox's metadata for CarDb: its name, entity id 1, nine properties with their ids and
 * Java types, the id getter and the cursor factory. CarDbCursor reads the property ids from here,
 * and the Java types decide its slots: long extId goes into a long slot, the boolean and int
 * values into int slots, and the two nullable Double values into double slots.
 */
package com.obtelix.flashpay.data.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Describes the CarDb entity to ObjectBox; ids match MyObjectBox's model.
 */
public final class CarDb_ implements EntityInfo<CarDb> {

    public static final String __DB_NAME = "CarDb";

    /**
     * Distinct from the 2 of AccountDb_ and the 5 of CardDb_.
     */
    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "CarDb";

    public static final Class<CarDb> __ENTITY_CLASS = CarDb.class;

    public static final CursorFactory<CarDb> __CURSOR_FACTORY = new CarDbCursor.Factory();

    static final CarDbIdGetter __ID_GETTER = new CarDbIdGetter();

    /**
     * Created before the properties, which take it as their owner, because static fields
     * initialize from top to bottom.
     */
    public final static CarDb_ __INSTANCE = new CarDb_();

    public static final Property<CarDb> id = new Property<CarDb>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<CarDb> extId = new Property<CarDb>(__INSTANCE, 1, 2, long.class, "extId");

    /**
     * Double.class, not double.class, so fuelConsumption and tankVolume may be null, and
     * CarDbCursor then sends id 0 for them.
     */
    public static final Property<CarDb> fuelConsumption = new Property<CarDb>(__INSTANCE, 2, 3, Double.class, "fuelConsumption");

    public static final Property<CarDb> tankVolume = new Property<CarDb>(__INSTANCE, 3, 4, Double.class, "tankVolume");

    public static final Property<CarDb> isDefault = new Property<CarDb>(__INSTANCE, 4, 5, boolean.class, "isDefault");

    public static final Property<CarDb> carBrand = new Property<CarDb>(__INSTANCE, 5, 6, int.class, "carBrand");

    public static final Property<CarDb> carModel = new Property<CarDb>(__INSTANCE, 6, 7, int.class, "carModel");

    public static final Property<CarDb> carName = new Property<CarDb>(__INSTANCE, 7, 8, String.class, "carName");

    public static final Property<CarDb> brandName = new Property<CarDb>(__INSTANCE, 8, 9, String.class, "brandName");

    /**
     * The order follows each property's first constructor number, 0 through 8.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CarDb>[] __ALL_PROPERTIES = new Property[]{
            id,
            extId,
            fuelConsumption,
            tankVolume,
            isDefault,
            carBrand,
            carModel,
            carName,
            brandName
    };

    public static final Property<CarDb> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<CarDb> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<CarDb>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CarDb> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CarDb> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CarDb> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * getIdProperty, __ID_PROPERTY and this getter all point at id, the only property built with
     * the true flag.
     */
    static final class CarDbIdGetter implements IdGetter<CarDb> {
        @Override
        public long getId(CarDb object) {
            return object.getId();
        }
    }

}
