package com.syreto.calcofclans.interfaces.todo;

/**
 * Asks the implementer to switch layout to state, TodoMainFragment.LAYOUT_ROWS or LAYOUT_COLUMNS.
 */
public interface LayoutChangeable {
    void changeLayout(int state);
}
