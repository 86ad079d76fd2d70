package com.i108.miedicinealert.database.dao;

/**
 * Database CRUD Operations Interface
 *
 * @param <T> Entity Object
 */
public interface DAO<T> {

    T get(long id);

    T[] getAll();

    /**
     * Returns the new entity's id, the same key get and remove take.
     */
    long insert(T entity);

    void update(T entity);

    void remove(long id);

}
