/*
 * Declares one lookup that returns a list of entities for a given tab-type string.
 */
package com.syreto.calcofclans.interfaces.todo;

import com.syreto.calcofclans.models.Entity;

import java.util.List;

public interface ControllerCallbacks {
    List<Entity> getItemsLeft(String tabType);
}
