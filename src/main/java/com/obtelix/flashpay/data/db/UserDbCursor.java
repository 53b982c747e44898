/*
 * Writes UserDb objects into an ObjectBox store through a native cursor handle. put reads each
 * field from the entity and pairs it with the property id cached from UserDb_. It sends the pairs
 * in five consecutive collect calls grouped by value type. The last call returns the object's id,
 * which is written back onto the entity. The Factory lets UserDb_.__CURSOR_FACTORY create
 * instances for a transaction, and getId delegates to the shared id getter in UserDb_.
 */
package com.obtelix.flashpay.data.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class UserDbCursor extends Cursor<UserDb> {
    private static final UserDb_.UserDbIdGetter ID_GETTER = UserDb_.__ID_GETTER;

    /**
     * Copied once from the UserDb_ descriptors, so these are model ids, not list positions. For
     * example, loyaltyLevelDisplay is 20 and faceDefined is 24 even though both come early in the
     * property list.
     */
    private static final int __ID_loyaltyLevel = UserDb_.loyaltyLevel.id;
    private static final int __ID_loyaltyLevelDisplay = UserDb_.loyaltyLevelDisplay.id;
    private static final int __ID_photo = UserDb_.photo.id;
    private static final int __ID_phone = UserDb_.phone.id;
    private static final int __ID_name = UserDb_.name.id;
    private static final int __ID_surname = UserDb_.surname.id;
    private static final int __ID_middlename = UserDb_.middlename.id;
    private static final int __ID_birthday = UserDb_.birthday.id;
    private static final int __ID_email = UserDb_.email.id;
    private static final int __ID_sex = UserDb_.sex.id;
    private static final int __ID_offer = UserDb_.offer.id;
    private static final int __ID_emailNotifications = UserDb_.emailNotifications.id;
    private static final int __ID_smsNotifications = UserDb_.smsNotifications.id;
    private static final int __ID_faceDefined = UserDb_.faceDefined.id;
    private static final int __ID_useFaceIdentification = UserDb_.useFaceIdentification.id;
    private static final int __ID_useFaceIdentificationLimit = UserDb_.useFaceIdentificationLimit.id;
    private static final int __ID_faceIdentificationLimit = UserDb_.faceIdentificationLimit.id;
    private static final int __ID_city = UserDb_.city.id;
    private static final int __ID_region = UserDb_.region.id;
    private static final int __ID_cityName = UserDb_.cityName.id;
    private static final int __ID_regionName = UserDb_.regionName.id;
    private static final int __ID_isPromoCodeUser = UserDb_.isPromoCodeUser.id;

    /**
     * Ties the native cursor handle and transaction to the UserDb metadata held by
     * UserDb_.__INSTANCE.
     */
    public UserDbCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserDb_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(UserDb entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(UserDb entity) {
        String loyaltyLevelDisplay = entity.getLoyaltyLevelDisplay();
        // A null value is paired with id 0, the same id the unused slots of collect313311 carry,
        // so it is not stored under its property. The same choice repeats for every nullable field
        // below.
        int __id2 = loyaltyLevelDisplay != null ? __ID_loyaltyLevelDisplay : 0;
        String photo = entity.getPhoto();
        int __id3 = photo != null ? __ID_photo : 0;
        String phone = entity.getPhone();
        int __id4 = phone != null ? __ID_phone : 0;
        String name = entity.getName();
        int __id5 = name != null ? __ID_name : 0;

        // Flag 1 on this first call opens the record for this object. The key argument stays 0
        // until the completing call. If any other collect call were moved ahead of this one, the
        // record would be opened by the wrong call.
        collect400000(cursor, 0, 1,
                __id2, loyaltyLevelDisplay, __id3, photo, __id4, phone, __id5, name);

        String surname = entity.getSurname();
        int __id6 = surname != null ? __ID_surname : 0;
        String middlename = entity.getMiddlename();
        int __id7 = middlename != null ? __ID_middlename : 0;
        String birthday = entity.getBirthday();
        int __id8 = birthday != null ? __ID_birthday : 0;
        String email = entity.getEmail();
        int __id9 = email != null ? __ID_email : 0;

        // Same four-string layout with flags 0, continuing the record opened above.
        collect400000(cursor, 0, 0,
                __id6, surname, __id7, middlename, __id8, birthday, __id9, email);

        String sex = entity.getSex();
        int __id10 = sex != null ? __ID_sex : 0;
        String faceIdentificationLimit = entity.getFaceIdentificationLimit();
        int __id17 = faceIdentificationLimit != null ? __ID_faceIdentificationLimit : 0;
        String cityName = entity.getCityName();
        int __id20 = cityName != null ? __ID_cityName : 0;
        String regionName = entity.getRegionName();
        int __id21 = regionName != null ? __ID_regionName : 0;

        collect400000(cursor, 0, 0,
                __id10, sex, __id17, faceIdentificationLimit, __id20, cityName, __id21, regionName);

        // These Integer values may be null, so the id is chosen first and the value is unboxed
        // only when the id is non-zero. Calling intValue() on a null Integer would throw
        // NullPointerException. Example: with city null, __id18 is 0 and the value sent is 0.
        Integer loyaltyLevel = entity.getLoyaltyLevel();
        int __id1 = loyaltyLevel != null ? __ID_loyaltyLevel : 0;
        Integer city = entity.getCity();
        int __id18 = city != null ? __ID_city : 0;
        Integer region = entity.getRegion();
        int __id19 = region != null ? __ID_region : 0;

        // The first four pairs are unused slots with id 0 and null. Next come loyaltyLevel, city
        // and region. Then the three booleans follow, encoded as 1 or 0. The final two zero pairs
        // fill slots this entity does not use.
        collect313311(cursor, 0, 0,
                0, null,
                0, null,
                0, null,
                0, null,
                __id1, __id1 != 0 ? loyaltyLevel.intValue() : 0,
                __id18, __id18 != 0 ? city.intValue() : 0,
                __id19, __id19 != 0 ? region.intValue() : 0,
                __ID_offer, entity.getOffer() ? 1 : 0,
                __ID_emailNotifications, entity.getEmailNotifications() ? 1 : 0,
                __ID_smsNotifications, entity.getSmsNotifications() ? 1 : 0,
                0, 0,
                0, 0);

        // The completing call, with flag 2 and the entity's current id, closes the record and
        // returns the id the store used. The four remaining booleans travel here as 1L or 0L.
        long assignId = collect004000(cursor, entity.getId(), 2,
                __ID_faceDefined, entity.getFaceDefined() ? 1L : 0,
                __ID_useFaceIdentification, entity.getUseFaceIdentification() ? 1L : 0,
                __ID_useFaceIdentificationLimit, entity.getUseFaceIdentificationLimit() ? 1L : 0,
                __ID_isPromoCodeUser, entity.isPromoCodeUser() ? 1L : 0);

        // Stores the returned id on the object, so after put its getId, and therefore
        // UserDb_.__ID_GETTER, reports the id the record was written under.
        entity.setId(assignId);
        return assignId;
    }

    /**
     * Creates a UserDbCursor for a given transaction and native cursor handle; UserDb_ exposes one
     * shared instance as __CURSOR_FACTORY.
     */
    static final class Factory implements CursorFactory<UserDb> {
        @Override
        public Cursor<UserDb> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserDbCursor(tx, cursor, boxStore);
        }
    }
}
