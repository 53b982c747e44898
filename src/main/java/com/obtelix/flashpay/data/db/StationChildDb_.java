/*
 * Describes the StationChildDb entity to ObjectBox at run time: its names, class, model id,
 * property list, id property, id getter and cursor factory. Each Property constant carries an
 * ordinal, which is its place in __ALL_PROPERTIES, and a model property id that must match
 * getModel() in MyObjectBox. StationChildDbCursor reads those ids when it writes objects.
 * MyObjectBox.builder() registers __INSTANCE, and the EntityInfo getters below return the static
 * fields to the store.
 */
package com.obtelix.flashpay.data.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity {@link StationChildDb}.
 */
public final class StationChildDb_ implements EntityInfo<StationChildDb> {

    /**
     * The database name and the entity name are the same string, matching the name passed to
     * mb.entity in MyObjectBox.
     */
    public static final String __DB_NAME = "StationChildDb";

    /**
     * Must equal the id 4 given to StationChildDb in getModel(), which StationDb's children
     * relation also targets.
     */
    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "StationChildDb";

    public static final Class<StationChildDb> __ENTITY_CLASS = StationChildDb.class;

    public static final CursorFactory<StationChildDb> __CURSOR_FACTORY = new StationChildDbCursor.Factory();

    /**
     * StationChildDbCursor copies this getter into its own static field, so the cursor's getId()
     * goes through StationChildDbIdGetter.
     */
    static final StationChildDbIdGetter __ID_GETTER = new StationChildDbIdGetter();

    /**
     * __INSTANCE is assigned before any Property constant because each Property takes it as its
     * entity. Under Java's static initialisation order, moving this line below them would hand
     * them null.
     */
    public final static StationChildDb_ __INSTANCE = new StationChildDb_();

    /**
     * The id property has ordinal 0 and model id 1, and the true flag marks it as the id. Every
     * other property's model id is its ordinal plus one: company is ordinal 18 and id 19, the last
     * property id in getModel().
     */
    public final static Property<StationChildDb> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<StationChildDb> extId = new Property<>(__INSTANCE, 1, 2, int.class, "extId");

    public final static Property<StationChildDb> latitude = new Property<>(__INSTANCE, 2, 3, double.class, "latitude");

    public final static Property<StationChildDb> longitude = new Property<>(__INSTANCE, 3, 4, double.class, "longitude");

    public final static Property<StationChildDb> type_station = new Property<>(__INSTANCE, 4, 5, String.class, "type_station");

    public final static Property<StationChildDb> rid = new Property<>(__INSTANCE, 5, 6, int.class, "rid");

    public final static Property<StationChildDb> title = new Property<>(__INSTANCE, 6, 7, String.class, "title");

    public final static Property<StationChildDb> address = new Property<>(__INSTANCE, 7, 8, String.class, "address");

    public final static Property<StationChildDb> icon = new Property<>(__INSTANCE, 8, 9, String.class, "icon");

    public final static Property<StationChildDb> phone = new Property<>(__INSTANCE, 9, 10, String.class, "phone");

    public final static Property<StationChildDb> columns_number = new Property<>(__INSTANCE, 10, 11, int.class, "columns_number");

    public final static Property<StationChildDb> of_type = new Property<>(__INSTANCE, 11, 12, int.class, "of_type");

    public final static Property<StationChildDb> type_afs = new Property<>(__INSTANCE, 12, 13, int.class, "type_afs");

    public final static Property<StationChildDb> time_open = new Property<>(__INSTANCE, 13, 14, int.class, "time_open");

    public final static Property<StationChildDb> time_close = new Property<>(__INSTANCE, 14, 15, int.class, "time_close");

    /**
     * auto_update is a boolean, which the cursor writes as 1 or 0.
     */
    public final static Property<StationChildDb> auto_update = new Property<>(__INSTANCE, 15, 16, boolean.class, "auto_update");

    /**
     * port exists only on the child entity, and StationDb_ has no matching property.
     */
    public final static Property<StationChildDb> port = new Property<>(__INSTANCE, 16, 17, String.class, "port");

    public final static Property<StationChildDb> parent = new Property<>(__INSTANCE, 17, 18, int.class, "parent");

    public final static Property<StationChildDb> company = new Property<>(__INSTANCE, 18, 19, int.class, "company");

    /**
     * The array order must match the ordinals given to each Property, from id at 0 to company at
     * 18.
     */
    @SuppressWarnings("unchecked")
    public final static Property<StationChildDb>[] __ALL_PROPERTIES = new Property[]{
            id,
            extId,
            latitude,
            longitude,
            type_station,
            rid,
            title,
            address,
            icon,
            phone,
            columns_number,
            of_type,
            type_afs,
            time_open,
            time_close,
            auto_update,
            port,
            parent,
            company
    };

    /**
     * This is the same object as id, so getIdProperty() and the first array entry always agree.
     */
    public final static Property<StationChildDb> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<StationChildDb> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<StationChildDb>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<StationChildDb> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<StationChildDb> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<StationChildDb> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    static final class StationChildDbIdGetter implements IdGetter<StationChildDb> {
        @Override
        public long getId(StationChildDb object) {
            // Reads the id through the entity's own getter, so StationChildDbCursor.getId()
            // returns whatever the object currently holds, including 0 before its first put.
            return object.getId();
        }
    }

}
