/*
 * Writes CardDb entities to ObjectBox. put sends the single pan string with its property id from
 * CardDb_ in one collect313311 call and stores the returned id on the entity. Factory creates the
 * cursor for a transaction.
 */
package com.obtelix.flashpay.data.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link CardDb}.
 */
public final class CardDbCursor extends Cursor<CardDb> {
    private static final CardDb_.CardDbIdGetter ID_GETTER = CardDb_.__ID_GETTER;

    private final static int __ID_pan = CardDb_.pan.id;

    public CardDbCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CardDb_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CardDb entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * A null value gets property id 0, so its slot is skipped.
     */
    @Override
    public long put(CardDb entity) {
        String pan = entity.getPan();
        int __id1 = pan != null ? __ID_pan : 0;

        // pan takes the first of four string slots. The other three string slots and every numeric
        // slot get id 0. The id returned for entity.getId() goes back into the entity.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id1, pan, 0, null, 0, null, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);

        entity.setId(__assignedId);

        return __assignedId;
    }

    static final class Factory implements CursorFactory<CardDb> {
        @Override
        public Cursor<CardDb> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CardDbCursor(tx, cursor, boxStore);
        }
    }
}
