/*
 * Declares a single callback that asks the implementer to refresh its header.
 */
package com.syreto.calcofclans.interfaces.todo;

public interface UpgradeCallbacks {
    void refreshHeader();
}
