/*
 * Entity subtype that passes both its constructors straight to the parent and always reports
 * itself as a building, without consulting the name-based type lookup that Entity uses.
 */
package com.syreto.calcofclans.models;

public class Building extends Entity {

    public Building(String name, Currency currency, int costPerEntity, int amount, int lvl, int resId) {
        super(name, currency, costPerEntity, amount, lvl, resId);
    }

    public Building(String name, String costString, int amount, int lvl, Time timeToUpgrade, int resId) {
        super(name, costString, amount, lvl, timeToUpgrade, resId);
    }

    @Override
    public boolean isBuilding() {
        return true;
    }
}
