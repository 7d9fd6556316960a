/*
 * Declares a single no-argument setup method for implementers to run.
 */
package com.syreto.calcofclans.interfaces.todo;

public interface Setupable {
    void setup();
}
