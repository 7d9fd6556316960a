package com.syreto.calcofclans.controllers;

import com.syreto.calcofclans.models.Entity;

import java.util.List;

/**
 * Controller for the todo list
 */
public interface ITodoController {

    /**
     * Adds the entity to the todo list
     * @param type integer indicating either {@link TodoController#BUILDINGS} or {@link TodoController#LABORATORY}
     * @param ent the Entity to add
     */
    void add(int type , Entity ent);

    /**
     * Removes the entity from the todo list
     * @param type integer indicating either {@link TodoController#BUILDINGS} or {@link TodoController#LABORATORY}
     * @param ent the entity to remove
     */
    void remove(int type, Entity ent);

    /**
     * Gets an item from the todo list
     * @param type integer indicating either {@link TodoController#BUILDINGS} or {@link TodoController#LABORATORY}
     * @param position position of the entity in the list
     * @return the Entity at given position
     */
    Entity getItem(int type, int position);

    /**
     * Gets the next level of the given entity (i.e. Lvl 2 Cannon)
     * @param type integer indicating either {@link TodoController#BUILDINGS} or {@link TodoController#LABORATORY}
     * @param ent the entity to check
     * @return the next level of the entity
     */
    Entity getNextLevel(int type, Entity ent);

    /**
     * Calculates the positions of the entities in todo list <br>
     * Should be called after a change occurs in the sort order
     * @param type integer indicating either {@link TodoController#BUILDINGS} or {@link TodoController#LABORATORY}
     */
    void calculatePositions(int type);

    /**
     * Gets the list of items left to do
     * @param type integer indicating either {@link TodoController#BUILDINGS} or {@link TodoController#LABORATORY}
     * @return the list of items left to do
     */
    List<Entity> getItemsLeft(int type);
    
    /**
     * Gets the size of {@link ITodoController#getItemsLeft(int)}
     * @param type integer indicating either {@link TodoController#BUILDINGS} or {@link TodoController#LABORATORY}
     * @return the size of {@link ITodoController#getItemsLeft(int)}
     */
    int getItemsLeftSize(int type);
}
