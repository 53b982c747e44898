/*
 * Writes CarDb entities to ObjectBox in two native calls, because the first call has room for only
 * one of the two Double values. put pairs each value with its property id from CarDb_. The first
 * call sends the strings, the long, the int values and fuelConsumption; the second sends
 * tankVolume with the entity id, and only its result is kept.
 */
package com.obtelix.flashpay.data.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link CarDb}.
 */
public final class CarDbCursor extends Cursor<CarDb> {
    private static final CarDb_.CarDbIdGetter ID_GETTER = CarDb_.__ID_GETTER;

    private final static int __ID_extId = CarDb_.extId.id;
    private final static int __ID_fuelConsumption = CarDb_.fuelConsumption.id;
    private final static int __ID_tankVolume = CarDb_.tankVolume.id;
    private final static int __ID_isDefault = CarDb_.isDefault.id;
    private final static int __ID_carBrand = CarDb_.carBrand.id;
    private final static int __ID_carModel = CarDb_.carModel.id;
    private final static int __ID_carName = CarDb_.carName.id;
    private final static int __ID_brandName = CarDb_.brandName.id;

    public CarDbCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CarDb_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CarDb entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * A null value gets property id 0, so its slot is skipped.
     */
    @Override
    public long put(CarDb entity) {
        String carName = entity.getCarName();
        int __id7 = carName != null ? __ID_carName : 0;
        String brandName = entity.getBrandName();
        int __id8 = brandName != null ? __ID_brandName : 0;
        Double fuelConsumption = entity.getFuelConsumption();
        int __id2 = fuelConsumption != null ? __ID_fuelConsumption : 0;
        Double tankVolume = entity.getTankVolume();
        int __id3 = tankVolume != null ? __ID_tankVolume : 0;

        // isDefault goes into an int slot as 1 or 0. When fuelConsumption is null, __id2 is 0 and
        // the ternary passes 0 instead of unboxing null, which would throw NullPointerException.
        collect313311(cursor, 0, 1,
                __id7, carName, __id8, brandName, 0, null, 0, null,
                __ID_extId, entity.getExtId(), 0, 0, 0, 0,
                __ID_isDefault, entity.isDefault() ? 1 : 0, __ID_carBrand, entity.getCarBrand(), __ID_carModel, entity.getCarModel(),
                0, 0, __id2, __id2 != 0 ? fuelConsumption : 0);

        // The first call passes id 0 and 1 as its third argument, and its result is dropped. This
        // call passes the entity's id and 2, and its result becomes the assigned id. A null
        // tankVolume is guarded the same way as fuelConsumption above.
        long __assignedId = collect002033(cursor, entity.getId(), 2,
                0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                __id3, __id3 != 0 ? tankVolume : 0, 0, 0, 0, 0);

        entity.setId(__assignedId);

        return __assignedId;
    }

    static final class Factory implements CursorFactory<CarDb> {
        @Override
        public Cursor<CarDb> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CarDbCursor(tx, cursor, boxStore);
        }
    }
}
