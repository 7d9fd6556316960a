package com.syreto.calcofclans.interfaces.setup;

import com.syreto.calcofclans.models.Entity;

/**
 * Implemented by whatever shows the setup dialog for one entity at the given amount and level.
 */
public interface SetupDialogCallback {
    void showDialog(Entity Entity, int amount, int lvl);
}
