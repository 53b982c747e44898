/*
 * Describes the UserDb entity to ObjectBox: its stored name, entity id 3, twenty-three property
 * descriptors, the id property, the cursor factory that creates UserDbCursor, and an id getter.
 * The EntityInfo overrides only return these static constants. UserDbCursor copies the model ids
 * from these descriptors into its own static fields. So changing a property id here changes the
 * slot its put writes that value to. Static fields initialize in order, so __INSTANCE precedes the
 * properties and the array follows them.
 */
package com.obtelix.flashpay.data.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class UserDb_ implements EntityInfo<UserDb> {

    public static final String __DB_NAME = "UserDb";

    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = "UserDb";

    public static final Class<UserDb> __ENTITY_CLASS = UserDb.class;

    public static final CursorFactory<UserDb> __CURSOR_FACTORY = new UserDbCursor.Factory();

    static final UserDbIdGetter __ID_GETTER = new UserDbIdGetter();

    /**
     * Declared before the properties because each descriptor receives it during class
     * initialization; any later position would hand them null.
     */
    public final static UserDb_ __INSTANCE = new UserDb_();

    /**
     * Arguments are the entity, the position in __ALL_PROPERTIES, the model id, the Java type and
     * the name. The trailing true and "id" mark the id property, which UserDbCursor passes as the
     * record key rather than through a property slot.
     */
    public static final Property<UserDb> id = new Property<UserDb>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Typed Integer rather than int, so the value may be null; UserDbCursor then pairs it with id
     * 0 instead of writing a number.
     */
    public static final Property<UserDb> loyaltyLevel = new Property<UserDb>(__INSTANCE, 1, 2, Integer.class, "loyaltyLevel");

    /**
     * Position and model id diverge from here on: this is ordinal 2 but id 20. Ids 12, 13 and 25
     * are not used by any property, so ids cannot be derived from list order.
     */
    public static final Property<UserDb> loyaltyLevelDisplay = new Property<UserDb>(__INSTANCE, 2, 20, String.class, "loyaltyLevelDisplay");

    public static final Property<UserDb> photo = new Property<UserDb>(__INSTANCE, 3, 3, String.class, "photo");

    public static final Property<UserDb> phone = new Property<UserDb>(__INSTANCE, 4, 4, String.class, "phone");

    public static final Property<UserDb> name = new Property<UserDb>(__INSTANCE, 5, 5, String.class, "name");

    public static final Property<UserDb> surname = new Property<UserDb>(__INSTANCE, 6, 6, String.class, "surname");

    public static final Property<UserDb> middlename = new Property<UserDb>(__INSTANCE, 7, 7, String.class, "middlename");

    public static final Property<UserDb> birthday = new Property<UserDb>(__INSTANCE, 8, 8, String.class, "birthday");

    public static final Property<UserDb> email = new Property<UserDb>(__INSTANCE, 9, 9, String.class, "email");

    public static final Property<UserDb> sex = new Property<UserDb>(__INSTANCE, 10, 10, String.class, "sex");

    public static final Property<UserDb> offer = new Property<UserDb>(__INSTANCE, 11, 11, boolean.class, "offer");

    public static final Property<UserDb> emailNotifications = new Property<UserDb>(__INSTANCE, 12, 14, boolean.class, "emailNotifications");

    public static final Property<UserDb> smsNotifications = new Property<UserDb>(__INSTANCE, 13, 15, boolean.class, "smsNotifications");

    /**
     * Ordinal 14 but model id 24; UserDbCursor sends this boolean in its final collect call as 1L
     * or 0L.
     */
    public static final Property<UserDb> faceDefined = new Property<UserDb>(__INSTANCE, 14, 24, boolean.class, "faceDefined");

    public static final Property<UserDb> useFaceIdentification = new Property<UserDb>(__INSTANCE, 15, 16, boolean.class, "useFaceIdentification");

    public static final Property<UserDb> useFaceIdentificationLimit = new Property<UserDb>(__INSTANCE, 16, 17, boolean.class, "useFaceIdentificationLimit");

    public static final Property<UserDb> faceIdentificationLimit = new Property<UserDb>(__INSTANCE, 17, 18, String.class, "faceIdentificationLimit");

    public static final Property<UserDb> city = new Property<UserDb>(__INSTANCE, 18, 19, Integer.class, "city");

    public static final Property<UserDb> region = new Property<UserDb>(__INSTANCE, 19, 21, Integer.class, "region");

    public static final Property<UserDb> cityName = new Property<UserDb>(__INSTANCE, 20, 22, String.class, "cityName");

    public static final Property<UserDb> regionName = new Property<UserDb>(__INSTANCE, 21, 23, String.class, "regionName");

    public static final Property<UserDb> isPromoCodeUser = new Property<UserDb>(__INSTANCE, 22, 26, boolean.class, "isPromoCodeUser");

    /**
     * Each index must equal the descriptor's second constructor argument, from 0 for id through 22
     * for isPromoCodeUser.
     */
    @SuppressWarnings("unchecked")
    public static final Property<UserDb>[] __ALL_PROPERTIES = new Property[]{
            id,
            loyaltyLevel,
            loyaltyLevelDisplay,
            photo,
            phone,
            name,
            surname,
            middlename,
            birthday,
            email,
            sex,
            offer,
            emailNotifications,
            smsNotifications,
            faceDefined,
            useFaceIdentification,
            useFaceIdentificationLimit,
            faceIdentificationLimit,
            city,
            region,
            cityName,
            regionName,
            isPromoCodeUser
    };

    /**
     * Must follow the declaration of id; getIdProperty returns this alias.
     */
    public static final Property<UserDb> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<UserDb> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<UserDb>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UserDb> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<UserDb> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UserDb> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Adapts UserDb.getId() to IdGetter; UserDbCursor reaches this same instance through
     * __ID_GETTER for its getId override.
     */
    static final class UserDbIdGetter implements IdGetter<UserDb> {
        @Override
        public long getId(UserDb object) {
            return object.getId();
        }
    }

}
