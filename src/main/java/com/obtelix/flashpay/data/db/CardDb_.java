/*
 * Holds ObjectBox's metadata for CardDb, entity id 5, with two properties: the long id and the
 * String pan. CardDbCursor reads pan's property id and the id getter from here, and every getter
 * returns one of the static fields.
 */
package com.obtelix.flashpay.data.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Describes the CardDb entity to ObjectBox; ids match MyObjectBox's model.
 */
public final class CardDb_ implements EntityInfo<CardDb> {

    public static final String __DB_NAME = "CardDb";

    public static final int __ENTITY_ID = 5;

    public static final String __ENTITY_NAME = "CardDb";

    public static final Class<CardDb> __ENTITY_CLASS = CardDb.class;

    public static final CursorFactory<CardDb> __CURSOR_FACTORY = new CardDbCursor.Factory();

    static final CardDbIdGetter __ID_GETTER = new CardDbIdGetter();

    /**
     * Defined before id and pan, which receive it. Any later position would give them null, since
     * static fields initialize in order.
     */
    public final static CardDb_ __INSTANCE = new CardDb_();

    public static final Property<CardDb> id = new Property<CardDb>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * pan is at place 1 in __ALL_PROPERTIES and has property id 2; CardDbCursor sends that 2 with
     * each non-null pan.
     */
    public static final Property<CardDb> pan = new Property<CardDb>(__INSTANCE, 1, 2, String.class, "pan");

    @SuppressWarnings("unchecked")
    public static final Property<CardDb>[] __ALL_PROPERTIES = new Property[]{
            id,
            pan
    };

    public static final Property<CardDb> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<CardDb> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<CardDb>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CardDb> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CardDb> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CardDb> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the id straight from the entity, so CardDbCursor.getId sees the value put last wrote
     * back.
     */
    static final class CardDbIdGetter implements IdGetter<CardDb> {
        @Override
        public long getId(CardDb object) {
            return object.getId();
        }
    }

}
