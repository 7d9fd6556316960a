package com.syreto.calcofclans.interfaces.todo;

import java.util.Comparator;

/**
 * Interface to allow sorting of data.
 */
public interface Sortable {

    /**
     * Sorts based on the comparator given
     * @param comparator comparator to sort on
     */
    void sort(Comparator comparator);
}
