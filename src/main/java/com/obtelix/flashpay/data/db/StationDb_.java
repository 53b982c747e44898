/*
 * Supplies ObjectBox with the schema of StationDb: its stored name, entity id 7, twenty property
 * descriptors, a to-many relation to StationChildDb, a cursor factory and an id getter. Each
 * EntityInfo override only returns one of the static constants. The store and any query code
 * therefore share the same objects that callers use when they build conditions such as
 * StationDb_.title. Static fields initialize in textual order. That is why the singleton comes
 * before the properties that reference it, and the array and id alias come after them.
 */
package com.obtelix.flashpay.data.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

public final class StationDb_ implements EntityInfo<StationDb> {

    public static final String __DB_NAME = "StationDb";

    public static final int __ENTITY_ID = 7;

    public static final String __ENTITY_NAME = "StationDb";

    public static final Class<StationDb> __ENTITY_CLASS = StationDb.class;

    public static final CursorFactory<StationDb> __CURSOR_FACTORY = new StationDbCursor.Factory();

    static final StationDbIdGetter __ID_GETTER = new StationDbIdGetter();

    /**
     * Must stay above every Property and the relation, because they receive __INSTANCE during
     * class initialization. If it were declared later, they would be handed null.
     */
    public final static StationDb_ __INSTANCE = new StationDb_();

    /**
     * The second argument is the position in __ALL_PROPERTIES and the third is the property id in
     * the model. Here they run in step, 0 to 19 against 1 to 20. The trailing true and "id" mark
     * this as the id property, which __ID_PROPERTY also points to.
     */
    public static final Property<StationDb> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<StationDb> extId = new Property<>(__INSTANCE, 1, 2, int.class, "extId");

    public static final Property<StationDb> latitude = new Property<>(__INSTANCE, 2, 3, double.class, "latitude");

    public static final Property<StationDb> longitude = new Property<>(__INSTANCE, 3, 4, double.class, "longitude");

    public static final Property<StationDb> imageLink_2x = new Property<>(__INSTANCE, 4, 5, String.class, "imageLink_2x");

    public static final Property<StationDb> imageLink_3x = new Property<>(__INSTANCE, 5, 6, String.class, "imageLink_3x");

    public static final Property<StationDb> title = new Property<>(__INSTANCE, 6, 7, String.class, "title");

    public static final Property<StationDb> type_station = new Property<>(__INSTANCE, 7, 8, String.class, "type_station");

    public static final Property<StationDb> rid = new Property<>(__INSTANCE, 8, 9, int.class, "rid");

    public static final Property<StationDb> address = new Property<>(__INSTANCE, 9, 10, String.class, "address");

    public static final Property<StationDb> icon = new Property<>(__INSTANCE, 10, 11, String.class, "icon");

    public static final Property<StationDb> phone = new Property<>(__INSTANCE, 11, 12, String.class, "phone");

    public static final Property<StationDb> columns_number = new Property<>(__INSTANCE, 12, 13, int.class, "columns_number");

    public static final Property<StationDb> of_type = new Property<>(__INSTANCE, 13, 14, int.class, "of_type");

    public static final Property<StationDb> type_afs = new Property<>(__INSTANCE, 14, 15, int.class, "type_afs");

    public static final Property<StationDb> time_open = new Property<>(__INSTANCE, 15, 16, int.class, "time_open");

    public static final Property<StationDb> time_close = new Property<>(__INSTANCE, 16, 17, int.class, "time_close");

    public static final Property<StationDb> auto_update = new Property<>(__INSTANCE, 17, 18, boolean.class, "auto_update");

    public static final Property<StationDb> parent = new Property<>(__INSTANCE, 18, 19, String.class, "parent");

    public static final Property<StationDb> company = new Property<>(__INSTANCE, 19, 20, int.class, "company");

    /**
     * Order must match each property's second constructor argument: extId at ordinal 1 sits at
     * index 1, and so on down to company at 19. Placing the array above the property fields would
     * fill it with nulls, since those fields would not be initialized yet.
     */
    @SuppressWarnings("unchecked")
    public static final Property<StationDb>[] __ALL_PROPERTIES = new Property[]{
            id,
            extId,
            latitude,
            longitude,
            imageLink_2x,
            imageLink_3x,
            title,
            type_station,
            rid,
            address,
            icon,
            phone,
            columns_number,
            of_type,
            type_afs,
            time_open,
            time_close,
            auto_update,
            parent,
            company
    };

    /**
     * Must follow the declaration of id for the same initialization-order reason; getIdProperty
     * returns this alias.
     */
    public static final Property<StationDb> __ID_PROPERTY = id;

    /**
     * Describes the children list as a to-many link from StationDb to StationChildDb, resolving
     * the target entity through StationChildDb_.__INSTANCE.
     */
    public static final RelationInfo<StationDb, StationChildDb> children = new RelationInfo<>(__INSTANCE, StationChildDb_.__INSTANCE,
            new ToManyGetter<StationDb, StationChildDb>() {
                @Override
                public List<StationChildDb> getToMany(StationDb entity) {
                    // Reads the entity's children field directly rather than through a getter, so
                    // renaming that field or making it inaccessible from this package breaks the
                    // relation.
                    return entity.children;
                }
            }, 1);

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<StationDb> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<StationDb>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<StationDb> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<StationDb> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<StationDb> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Adapts StationDb.getId() to the IdGetter interface; getIdGetter hands out the single
     * __ID_GETTER instance.
     */
    static final class StationDbIdGetter implements IdGetter<StationDb> {
        @Override
        public long getId(StationDb object) {
            return object.getId();
        }
    }

}
