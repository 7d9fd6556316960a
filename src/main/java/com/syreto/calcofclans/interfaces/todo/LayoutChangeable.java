package com.syreto.calcofclans.interfaces.todo;

/**
 * Asks the implementer to switch layout; what id means is up to the implementer.
 */
public interface LayoutChangeable {
    void changeLayout(int id);
}
