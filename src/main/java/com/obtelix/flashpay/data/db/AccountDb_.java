/*
 * Holds ObjectBox's metadata for AccountDb: its name, entity id, four properties with their ids,
 * the id getter and the cursor factory. AccountDbCursor reads the property ids and the id getter
 * from here. The getters simply return the static fields, so ObjectBox reaches all of them through
 * the one __INSTANCE.
 */
package com.obtelix.flashpay.data.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Describes the AccountDb entity to ObjectBox; ids match MyObjectBox's model.
 */
public final class AccountDb_ implements EntityInfo<AccountDb> {

    public static final String __DB_NAME = "AccountDb";

    /**
     * Returned by getEntityId. CarDb_ uses 1 and CardDb_ uses 5, so each entity keeps its own
     * number.
     */
    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "AccountDb";

    public static final Class<AccountDb> __ENTITY_CLASS = AccountDb.class;

    public static final CursorFactory<AccountDb> __CURSOR_FACTORY = new AccountDbCursor.Factory();

    static final AccountDbIdGetter __ID_GETTER = new AccountDbIdGetter();

    /**
     * Must be created before the Property fields below, which pass it in. Static fields initialize
     * in order, so moving this after them would hand null to each Property.
     */
    public final static AccountDb_ __INSTANCE = new AccountDb_();

    /**
     * The first number is the property's place in __ALL_PROPERTIES, and the second is the id
     * AccountDbCursor reads through .id. The true flag marks id as the id property.
     */
    public static final Property<AccountDb> id = new Property<AccountDb>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<AccountDb> value = new Property<AccountDb>(__INSTANCE, 1, 2, String.class, "value");

    public static final Property<AccountDb> typeAccountName = new Property<AccountDb>(__INSTANCE, 2, 3, String.class, "typeAccountName");

    public static final Property<AccountDb> account = new Property<AccountDb>(__INSTANCE, 3, 4, String.class, "account");

    @SuppressWarnings("unchecked")
    public static final Property<AccountDb>[] __ALL_PROPERTIES = new Property[]{
            id,
            value,
            typeAccountName,
            account
    };

    public static final Property<AccountDb> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<AccountDb> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<AccountDb>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AccountDb> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AccountDb> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AccountDb> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    static final class AccountDbIdGetter implements IdGetter<AccountDb> {
        @Override
        public long getId(AccountDb object) {
            return object.getId();
        }
    }

}
