/*
 * Writes StationChildDb objects through an ObjectBox cursor. Static fields look up each property's
 * model id once from StationChildDb_. put() reads every field through its getter and pushes the
 * values to the native cursor in three collect calls, and the last call stores the object and
 * returns its id. The nested Factory lets the entity info create this cursor for a given
 * transaction.
 */
package com.obtelix.flashpay.data.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link StationChildDb}.
 */
public final class StationChildDbCursor extends Cursor<StationChildDb> {
    // ------------------------------ Start of code specific for StationChildDbs ------------------------------

    // ID getter
    private static final StationChildDb_.StationChildDbIdGetter ID_GETTER = StationChildDb_.__ID_GETTER;

    // Property IDs for put
    private final static int __ID_extId = StationChildDb_.extId.id;
    /**
     * These constants read the ids from StationChildDb_, so latitude is 3 and company is 19, the
     * same ids getModel() assigns them.
     */
    private final static int __ID_latitude = StationChildDb_.latitude.id;
    private final static int __ID_longitude = StationChildDb_.longitude.id;
    private final static int __ID_type_station = StationChildDb_.type_station.id;
    private final static int __ID_rid = StationChildDb_.rid.id;
    private final static int __ID_title = StationChildDb_.title.id;
    private final static int __ID_address = StationChildDb_.address.id;
    private final static int __ID_icon = StationChildDb_.icon.id;
    private final static int __ID_phone = StationChildDb_.phone.id;
    private final static int __ID_columns_number = StationChildDb_.columns_number.id;
    private final static int __ID_of_type = StationChildDb_.of_type.id;
    private final static int __ID_type_afs = StationChildDb_.type_afs.id;
    private final static int __ID_time_open = StationChildDb_.time_open.id;
    private final static int __ID_time_close = StationChildDb_.time_close.id;
    private final static int __ID_auto_update = StationChildDb_.auto_update.id;
    private final static int __ID_port = StationChildDb_.port.id;
    private final static int __ID_parent = StationChildDb_.parent.id;
    private final static int __ID_company = StationChildDb_.company.id;

    /**
     * The entity info passed to the base class ties this cursor to StationChildDb and its property
     * list.
     */
    public StationChildDbCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, StationChildDb_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(StationChildDb entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(StationChildDb entity) {
        // A null string is sent with property id 0 instead of its real id, so that slot is skipped
        // rather than written. For example, a null title makes __id12 zero.
        String type_station = entity.getType_station();
        int __id17 = type_station != null ? __ID_type_station : 0;
        String title = entity.getTitle();
        int __id12 = title != null ? __ID_title : 0;
        String address = entity.getAddress();
        int __id14 = address != null ? __ID_address : 0;
        String icon = entity.getIcon();
        int __id15 = icon != null ? __ID_icon : 0;
        String phone = entity.getPhone();
        int __id16 = phone != null ? __ID_phone : 0;
        String port = entity.getPort();
        int __id11 = port != null ? __ID_port : 0;

        // The third argument is 1 on this first call, 0 on the middle call and 2 on the closing
        // call. Only the closing call passes the entity's id as the key and uses the returned id.
        collect400000(cursor, 0, 1,
                __id17, type_station, __id12, title, __id14, address, __id15, icon);
        // This call carries phone and port in its first string slots and leaves the next two
        // empty. It then sends six int fields, a zero pair, and latitude in the last slot.
        collect313311(cursor, 0, 0,
                __id16, phone, __id11, port, 0, null, 0, null,
                __ID_extId, entity.getExtId(), __ID_rid, entity.getRid(), __ID_columns_number, entity.getColumns_number(), __ID_of_type, entity.getOf_type(), __ID_type_afs, entity.getType_afs(), __ID_time_open, entity.getTime_open(),
                0, 0,
                __ID_latitude, entity.getLatitude());
        // The closing call passes the current id, and an id of 0 asks the store for a new one.
        // auto_update travels as 1 or 0 among the numeric slots.
        long __assignedId = collect313311(cursor, entity.getId(), 2,
                0, null, 0, null, 0, null, 0, null,
                __ID_time_close, entity.getTime_close(), __ID_parent, entity.getParent(), __ID_company, entity.getCompany(), __ID_auto_update, entity.getAuto_update() ? 1 : 0,
                0, 0, 0, 0, 0, 0,
                __ID_longitude, entity.getLongitude());
        // Writing the id back keeps the object in step with its stored row, so a later put() of
        // the same object updates that row instead of adding another.
        entity.setId(__assignedId);

        return __assignedId;
    }

    // ------------------------------ End of code specific for StationChildDbs ------------------------------

    static final class Factory implements CursorFactory<StationChildDb> {
        @Override
        public Cursor<StationChildDb> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            // Each request wraps the given native handle in a new cursor.
            return new StationChildDbCursor(tx, cursor, boxStore);
        }
    }
}
