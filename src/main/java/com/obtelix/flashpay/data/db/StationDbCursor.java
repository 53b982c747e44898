/*
 * Writes StationDb objects through an ObjectBox cursor, including their children relation. Static
 * fields take each property's model id from StationDb_. put() sends the eight string fields in two
 * collect calls and the number and boolean fields in two more, and the last call stores the object
 * and returns its id. After the id is set, put() hands the store to the object and applies pending
 * changes to its children list of StationChildDb. Factory builds the cursor for a transaction.
 */
package com.obtelix.flashpay.data.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link StationDb}.
 */
public final class StationDbCursor extends Cursor<StationDb> {
    // ------------------------------ Start of code specific for StationDbs ------------------------------

    // ID getter
    private static final StationDb_.StationDbIdGetter ID_GETTER = StationDb_.__ID_GETTER;

    // Property IDs for put
    private final static int __ID_extId = StationDb_.extId.id;
    /**
     * These ids come from StationDb_ and so follow getModel(), for example latitude 3, parent 19
     * and company 20.
     */
    private final static int __ID_latitude = StationDb_.latitude.id;
    private final static int __ID_longitude = StationDb_.longitude.id;
    private final static int __ID_imageLink_2x = StationDb_.imageLink_2x.id;
    private final static int __ID_imageLink_3x = StationDb_.imageLink_3x.id;
    private final static int __ID_title = StationDb_.title.id;
    private final static int __ID_type_station = StationDb_.type_station.id;
    private final static int __ID_rid = StationDb_.rid.id;
    private final static int __ID_address = StationDb_.address.id;
    private final static int __ID_icon = StationDb_.icon.id;
    private final static int __ID_phone = StationDb_.phone.id;
    private final static int __ID_columns_number = StationDb_.columns_number.id;
    private final static int __ID_of_type = StationDb_.of_type.id;
    private final static int __ID_type_afs = StationDb_.type_afs.id;
    private final static int __ID_time_open = StationDb_.time_open.id;
    private final static int __ID_time_close = StationDb_.time_close.id;
    private final static int __ID_auto_update = StationDb_.auto_update.id;
    private final static int __ID_parent = StationDb_.parent.id;
    private final static int __ID_company = StationDb_.company.id;

    public StationDbCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, StationDb_.__INSTANCE, boxStore);
    }

    /**
     * The id is read through the id getter from StationDb_ rather than directly from the field.
     */
    @Override
    public long getId(StationDb entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(StationDb entity) {
        // Each of the eight strings is paired with property id 0 when null, so a null field is
        // skipped. parent is a String here, unlike the int parent of StationChildDb.
        String imageLink_2x = entity.getImageLink_2x();
        int __id9 = imageLink_2x != null ? __ID_imageLink_2x : 0;
        String imageLink_3x = entity.getImageLink_3x();
        int __id10 = imageLink_3x != null ? __ID_imageLink_3x : 0;
        String title = entity.getTitle();
        int __id12 = title != null ? __ID_title : 0;
        String type_station = entity.getType_station();
        int __id17 = type_station != null ? __ID_type_station : 0;
        String address = entity.getAddress();
        int __id14 = address != null ? __ID_address : 0;
        String icon = entity.getIcon();
        int __id15 = icon != null ? __ID_icon : 0;
        String phone = entity.getPhone();
        int __id16 = phone != null ? __ID_phone : 0;
        String parent = entity.getParent();
        int __id20 = parent != null ? __ID_parent : 0;

        // The first call, with flag 1, carries four strings. The second call, with flag 0, carries
        // the other four, so all eight fit without using the string slots of the numeric calls.
        collect400000(cursor, 0, 1,
                __id9, imageLink_2x, __id10, imageLink_3x, __id12, title, __id17, type_station);
        collect400000(cursor, 0, 0,
                __id14, address, __id15, icon, __id16, phone, __id20, parent);
        // The string slots of this call are all empty. It sends the six int fields and then
        // latitude.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null, 0, null,
                __ID_extId, entity.getExtId(), __ID_rid, entity.getRid(), __ID_columns_number, entity.getColumns_number(), __ID_of_type, entity.getOf_type(), __ID_type_afs, entity.getType_afs(), __ID_time_open, entity.getTime_open(),
                0, 0,
                __ID_latitude, entity.getLatitude());
        // The closing call, with flag 2, passes the current id, where 0 gets a new one. It sends
        // time_close, company, auto_update as 1 or 0, and longitude, then returns the stored id.
        long __assignedId = collect313311(cursor, entity.getId(), 2,
                0, null, 0, null, 0, null, 0, null,
                __ID_time_close, entity.getTime_close(), __ID_company, entity.getCompany(), __ID_auto_update, entity.getAuto_update() ? 1 : 0,
                0, 0, 0, 0, 0, 0,
                0, 0,
                __ID_longitude, entity.getLongitude());
        // The id is set before the relation step below, which needs this object's id to link its
        // children.
        entity.setId(__assignedId);

        // Every put gives the object the cursor's store, before its children are applied.
        attachEntity(entity);
        // Writes pending changes in entity.children to the database, with StationChildDb as the
        // target class. The child cursor has no such step because StationChildDb declares no
        // relation.
        checkApplyToManyToDb(entity.children, StationChildDb.class);
        return __assignedId;
    }

    private void attachEntity(StationDb entity) {
        // boxStoreForEntities is the store field inherited from the base Cursor.
        entity.__boxStore = boxStoreForEntities;
    }

    // ------------------------------ End of code specific for StationDbs ------------------------------

    static final class Factory implements CursorFactory<StationDb> {
        @Override
        public Cursor<StationDb> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            // Each request wraps the given native handle in a new cursor.
            return new StationDbCursor(tx, cursor, boxStore);
        }
    }
}
