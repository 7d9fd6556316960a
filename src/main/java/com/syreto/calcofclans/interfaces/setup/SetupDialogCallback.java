package com.syreto.calcofclans.interfaces.setup;

import com.syreto.calcofclans.models.Entity;

/**
 * Implemented by whatever shows the setup dialog for one entity at the given list position, with
 * the highest amount the dialog allows.
 */
public interface SetupDialogCallback {
    void showDialog(Entity ent, int position, int maxAmount);
}
