/*
 * Writes AccountDb entities into an ObjectBox store. put reads the three string fields, pairs each
 * with its property id taken from AccountDb_, and hands them to one collect313311 call that stores
 * the row and returns its id. Factory lets AccountDb_ create these cursors for a transaction.
 */
package com.obtelix.flashpay.data.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link AccountDb}.
 */
public final class AccountDbCursor extends Cursor<AccountDb> {
    private static final AccountDb_.AccountDbIdGetter ID_GETTER = AccountDb_.__ID_GETTER;

    /**
     * Property ids are read once from AccountDb_, so they follow any change made there.
     */
    private final static int __ID_value = AccountDb_.value.id;
    private final static int __ID_typeAccountName = AccountDb_.typeAccountName.id;
    private final static int __ID_account = AccountDb_.account.id;

    public AccountDbCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AccountDb_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(AccountDb entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * A null value gets property id 0, so its slot is skipped.
     */
    @Override
    public long put(AccountDb entity) {
        String value = entity.getValue();
        int __id1 = value != null ? __ID_value : 0;
        String typeAccountName = entity.getTypeAccountName();
        int __id2 = typeAccountName != null ? __ID_typeAccountName : 0;
        String account = entity.getAccount();
        int __id3 = account != null ? __ID_account : 0;

        // The three strings fill three of the four string slots. The fourth string slot and every
        // numeric slot are passed id 0.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id1, value, __id2, typeAccountName, __id3, account, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);

        // The returned id is written back, so the entity carries it on any later put.
        entity.setId(__assignedId);

        return __assignedId;
    }

    static final class Factory implements CursorFactory<AccountDb> {
        @Override
        public Cursor<AccountDb> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AccountDbCursor(tx, cursor, boxStore);
        }
    }
}
