package com.syreto.calcofclans.controllers;

/**
 * Interface covering the used RecyclerView functions to update the view when its needed
 */
public interface TodoControllerCallbacks {

    /**
     * Positions are 1-based entity positions, with the header at 0.
     */
    void itemRemoved(int position);
    void itemInserted(int position);
    void itemChanged(int position);
    void itemsRenewed();
}
