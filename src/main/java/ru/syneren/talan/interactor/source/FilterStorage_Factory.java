/*
 * Supplies FilterStorage objects through one shared factory instance; every get() call builds a
 * fresh FilterStorage, so nothing is cached here.
 */
package ru.syneren.talan.interactor.source;

import dagger.internal.Factory;

public final class FilterStorage_Factory implements Factory<FilterStorage> {

    private static final FilterStorage_Factory INSTANCE = new FilterStorage_Factory();

    @Override
    public FilterStorage get() {
        return new FilterStorage();
    }


    public static Factory<FilterStorage> create() {
        return INSTANCE;
    }
}
