package com.syreto.calcofclans.controllers;

import android.content.Context;

import com.syreto.calcofclans.globals.Controller;
import com.syreto.calcofclans.globals.Pref;
import com.syreto.calcofclans.models.Cost;
import com.syreto.calcofclans.models.Currency;
import com.syreto.calcofclans.models.Entity;
import com.syreto.calcofclans.models.Time;
import com.syreto.calcofclans.models.statics.Logic;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Implementation of {@link ITodoController} for both {@link TodoController#LABORATORY} and {@link TodoController#BUILDINGS}
 */
public class TodoController implements ITodoController, Observer {

    //Field defines
    public static final int BUILDINGS=0, LABORATORY=1;

    //Attributes
    private Context ctx;
    private int thlvl;
    private Map<String, Integer> labLevelMap;
    private List<Entity> labLeft, buildingsLeft;
    /**
     * Indexed by BUILDINGS (0) and LABORATORY (1).
     */
    private Comparator[] comparators;//Comparator for buildings (0) and the laboratory (1) to sort on
    /**
     * One callback per type. register overwrites it. init resets both to null, so add, remove,
     * sort and update need register to be called again after init.
     */
    private TodoControllerCallbacks[] callBacks;
    /**
     * Read-and-clear flags, consumed by hasChanged.
     */
    private boolean[] changed;
    private boolean showAsList;

    /**
     * Constructor
     * @param ctx the calling Context
     * @param thlvl the town hall level of the account
     */
    public TodoController(Context ctx, int thlvl){
        this.ctx = ctx;
        this.thlvl = thlvl;
        showAsList = false;
        init();
    }

    /**
     * Helper method for initializing objects
     */
    private void init(){
        buildingsLeft = Controller.getItemsLeft(ctx,thlvl);//Get items left
        labLevelMap = calcLabLevelMap();
        labLeft = getLabLeft();

        // Both start true, so the first hasChanged call for each type reports a change.
        changed = new boolean[]{true,true};

        for(Entity ent : buildingsLeft){
            ent.addObserver(this);
        }

        callBacks = new TodoControllerCallbacks[2];//Set amount of callbacks
        comparators = new Comparator[]{Entity.Comparators.NAME, Entity.Comparators.NAME};//Set comparators
    }

    /**
     * Refresh items on todo list and calculate their positions
     * @param type integer indicating either {@link TodoController#BUILDINGS} or {@link TodoController#LABORATORY}
     */
    public void refresh(int type){
        if(type == BUILDINGS) {
            // Only the building list and the lab level map are rebuilt here. labLeft is rebuilt by
            // refresh(LABORATORY) and only flagged here.
            buildingsLeft = Controller.getItemsLeft(ctx,thlvl);
            labLevelMap = calcLabLevelMap();
            changed[LABORATORY] = true;
            for(Entity ent : buildingsLeft){
                // This drops every observer of the entity, not only this controller, so each
                // entity ends up with exactly this one.
                ent.deleteObservers();
                ent.addObserver(this);
            }
        }
        else
            labLeft = getLabLeft();
        // Positions are renumbered but no callback is notified.
        calculatePositions(type);
    }

    /**
     * Checks if entity is one of the buildings that determine the laboratory upgrades
     * @param ent the Entity to check
     * @return true if the entity is the Laboratory, a Barracks or a Spell Factory
     */
    private boolean belongsToLab(Entity ent){
        switch(ent.getName()){
            // Exact, case-sensitive names. They must match the keys of labLevelMap.
            case "Laboratory":case "Barracks":case "Dark Barracks":case "Spell Factory":case"Dark Spell Factory":
                return true;
            default:
                return false;
        }
    }

    /**
     * Calculate the levels of all Laboratories at given townhall level
     * @return Map with names of labs as keys and their max possible level as value
     */
    private Map<String,Integer> calcLabLevelMap(){
        Map<String, Integer> map = new HashMap<>();

        // Barracks is always present. Laboratory appears from TH 3, Spell Factory from 5, Dark
        // Barracks from 7 and Dark Spell Factory from 8. Absent keys read as level 0 in
        // getLabLeft.
        if(thlvl >= 3) map.put("Laboratory",Controller.getMaxLevelBuild("Laboratory"));
        map.put("Barracks",Controller.getMaxLevelBuild("Barracks"));
        if(thlvl >= 7) map.put("Dark Barracks",Controller.getMaxLevelBuild("Dark Barracks"));
        if(thlvl >= 5) map.put("Spell Factory",Controller.getMaxLevelBuild("Spell Factory"));
        if(thlvl >= 8) map.put("Dark Spell Factory",Controller.getMaxLevelBuild("Dark Spell Factory"));

        return map;
    }

    /**
     * Gets the map with current laboratory levels
     * @return the Map with the laboratory levels
     */
    public Map<String, Integer> getLabLevels() {
        return labLevelMap;
    }

    /**
     * Gets the labLevel of a specific entity
     * @param name the name of the entity
     * @return the level of the entity, or -1 if it can't be upgraded at the given TH level
     */
    public int getLabLevel(String name){
        // A name in the map returns its level. Otherwise the result is 0 if the entity has a max
        // level above 0 at this TH, else -1.
        return labLevelMap.containsKey(name)?labLevelMap.get(name):Logic.getMaxLevelOfEntityAtThLvl(name,thlvl) > 0?0:-1;
    }

    /**
     * Gets all troops and spells of the Laboratory that should be upgraded in the current state of the game
     * @return a list with all troops and spells left to upgrade
     */
    private List<Entity> getLabLeft(){
        int lab = labLevelMap.containsKey("Laboratory")?labLevelMap.get("Laboratory"):0;
        int barr = labLevelMap.containsKey("Barracks")?labLevelMap.get("Barracks"):0;
        int dbarr = labLevelMap.containsKey("Dark Barracks")?labLevelMap.get("Dark Barracks"):0;
        int spell = labLevelMap.containsKey("Spell Factory")?labLevelMap.get("Spell Factory"):0;
        int dspell = labLevelMap.containsKey("Dark Spell Factory")?labLevelMap.get("Dark Spell Factory"):0;

        List<Entity> list = Controller.getUpgradesLeft(ctx,lab,barr,dbarr,spell,dspell);
        for(Entity ent : list){
            ent.addObserver(this);
        }

        return list;
    }

    public boolean hasChanged(int t){
        // Reading clears the flag. A second call returns false until the flag is set again.
        boolean res = changed[t];
        changed[t] = false;
        return res;
    }

    /**
     * Registers a Callback interface to this class
     * @param type integer indicating either {@link TodoController#BUILDINGS} or {@link TodoController#LABORATORY}
     * @param frag the implemented interface
     */
    public void register(int type, TodoControllerCallbacks frag){
        callBacks[type] = frag;
        calculatePositions(type);
    }

    /**
     * Gets the current town hall level thlvl
     * @return the thlvl
     */
    public int getThlvl(){
        return this.thlvl;
    }

    /**
     * Adds a new item to the list
     * @param type integer indicating either {@link TodoController#BUILDINGS} or {@link TodoController#LABORATORY}
     * @param ent the item to add
     */
    @Override
    public void add(int type, Entity ent){
        getItemsLeft(type).add(ent);
        // Positions are recomputed before notifying, so itemInserted gets the entity's sorted
        // slot.
        calculatePositions(type);
        callBacks[type].itemInserted(ent.getPosition());
    }

    /**
     * Removes an item from the list
     * @param type integer indicating either {@link TodoController#BUILDINGS} or {@link TodoController#LABORATORY}
     * @param ent the item to be removed
     */
    @Override
    public void remove(int type, Entity ent){
        getItemsLeft(type).remove(ent);
        // Notify with the old position before renumbering, because calculatePositions changes it.
        callBacks[type].itemRemoved(ent.getPosition());
        calculatePositions(type);
    }

    /**
     * Gets the item at given position
     * @param type integer indicating either {@link TodoController#BUILDINGS} or {@link TodoController#LABORATORY}
     * @param position the position of the item in the list
     * @return the item at given position
     */
    @Override
    public Entity getItem(int type, int position){
        // position is a 0-based list index, not an adapter position.
        return getItemsLeft(type).get(position);
    }

    /**
     * Gets the complete list of items left to do
     * @param type integer indicating either {@link TodoController#BUILDINGS} or {@link TodoController#LABORATORY}
     * @return List of all items left
     */
    @Override
    public List<Entity> getItemsLeft(int type){
        return type==BUILDINGS?buildingsLeft:labLeft;
    }

    /**
     * Gets the next level of the given Entity, or creates one if it does not exist
     * @param type integer indicating either {@link TodoController#BUILDINGS} or {@link TodoController#LABORATORY}
     * @param ent the entity to check
     * @return the next level of this entity
     */
    @Override
    public Entity getNextLevel(int type, Entity ent){
        List<Entity> list = getItemsLeft(type);
        Entity entNext;
        String name = ent.getName();
        int nextlvl = ent.getLvl()+1;
        int cost;
        int amount;
        int maxLvl;
        Currency currency;
        Time time;

        //Check all items left for the existence of an entity with the next level of this one
        for(Iterator<Entity> iterator = list.iterator(); iterator.hasNext();){
            entNext = iterator.next();
            if(entNext.getName().equals(name) && entNext.getLvl()==nextlvl){
                return entNext;
            }
        }

        //Some info of the entity needed for next level
        cost = Logic.getUpgradeCost(name, nextlvl+1);
        currency = ent.getCurrency();
        time = Logic.getUpgradeTime(name,nextlvl + 1);
        // Buildings are capped by TH level. Lab entities are capped by the Laboratory level.
        maxLvl = type == BUILDINGS?Logic.getMaxLevelOfEntityAtThLvl(ent.getName(),thlvl):Logic.getMaxLevelOfEntityAtLabLvl(ent.getName(),getLabLevel("Laboratory"));

        //Creates dummy with next level
        amount = (type==BUILDINGS && nextlvl==maxLvl)? Controller.getAmountFromLevel(ent.getName(),nextlvl):0;
        entNext = new Entity(name, new Cost(cost,currency) , amount, nextlvl, time, Logic.getResId(ctx,name,nextlvl));//Creates "untracked" new Entity object
        entNext.setPosition(ent.getPosition()+1);
        // Observed so that its changes reach update, which can add it to the list.
        entNext.addObserver(this);

        return entNext;
    }

    /**
     * Sorts all items in the list with the current {@link TodoController#comparators} value for given type of entity and sets their {@link Entity#getPosition()}
     * @param type integer indicating either {@link TodoController#BUILDINGS} or {@link TodoController#LABORATORY}
     */
    @SuppressWarnings("unchecked")
    @Override
    public void calculatePositions(int type){
        List<Entity> list = getItemsLeft(type);
        // The list is sorted in place.
        Collections.sort(list,comparators[type]);
        for(int i = 0; i < list.size(); i++){
            // i + 1 leaves position 0 for the header.
            list.get(i).setPosition(i + 1);
        }
    }

    /**
     * Sort the list on given comparator and inform {@link TodoController#callBacks}
     * @param type integer indicating either {@link TodoController#BUILDINGS} or {@link TodoController#LABORATORY}
     * @param comparator the comparator to use
     */
    public void sort(int type, Comparator comparator){
        comparators[type] = comparator;
        calculatePositions(type);
        // Sorting can move every item, so the whole view is renewed.
        callBacks[type].itemsRenewed();
    }

    /**
     * Gets the size of {@link TodoController#getItemsLeft(int)}
     * @param type integer indicating either {@link TodoController#BUILDINGS} or {@link TodoController#LABORATORY}
     * @return the size of {@link TodoController#getItemsLeft(int)}
     */
    @Override
    public int getItemsLeftSize(int type) {
        return type==BUILDINGS?buildingsLeft.size():labLeft.size();
    }

    /**
     * Gets a map with the total costs for all items left, indexed by {@link com.syreto.calcofclans.models.Currency}
     * @param type integer indicating either {@link TodoController#BUILDINGS} or {@link TodoController#LABORATORY}
     * @return the Map with all costs in all types of currencies, indexed by {@link com.syreto.calcofclans.models.Currency}
     */
    public Map<Currency,Long> getCostsLeft(int type){
        Map<Currency, Long> map = new HashMap<>(3);
        // All three currencies start at 0, so map.get returns a value for these.
        map.put(Currency.GOLD,0L);
        map.put(Currency.ELIXIR,0L);
        map.put(Currency.DARKELIXIR,0L);
        long cost;
        int max;
        for(Entity ent : getItemsLeft(type)){
            cost = map.get(ent.getCurrency());
            // Lab totals use the Laboratory's max build level, not its value in labLevelMap.
            max = type==BUILDINGS?Logic.getMaxLevelOfEntityAtThLvl(ent.getName(),thlvl):Logic.getMaxLevelOfEntityAtLabLvl(ent.getName(),Controller.getMaxLevelBuild("Laboratory"));
            // Example: lvl 2, max 5, amount 3 gives 3 × (cost(3) + cost(4) + cost(5)). The sum is
            // held in a long.
            for(int i = ent.getLvl(); i < max; i++)
                cost += (ent.getAmount()* Logic.getUpgradeCost(ent.getName(), i+1));

            map.put(ent.getCurrency(),cost);
        }
        return map;
    }

    /**
     * Updates the items in every{@link TodoController#callBacks}
     * @param observable the Observable that changes
     * @param data the data that allows us to indentify the owner of the callbacks list
     */
    @Override
    public void update(Observable observable, Object data) {

        Entity ent = (Entity) observable;
        // Notifications must pass the list type as an Integer, or this cast throws.
        int type = (Integer)data;

        // The branches are checked in order, and only the first match acts.
        if(ent.getAmount() <= 0 && getItemsLeft(type).contains(ent))
            remove(type,ent);

        else if(ent.getLvl() < Logic.getMaxLevelOfEntityAtThLvl(ent.getName(),thlvl) && !getItemsLeft(type).contains(ent))
            add(type,ent);

        else if(!ent.isTroop() && !ent.isSpell())
            callBacks[type].itemChanged(ent.getPosition());

        else if(ent.getLvl() < Logic.getMaxLevelOfEntityAtLabLvl(ent.getName(),getLabLevel("Laboratory")) && !getItemsLeft(type).contains(ent))
            add(type,ent);

        // Runs after whichever branch acted above. Lab levels are only ever raised, never lowered.
        if(belongsToLab(ent)){
            if(labLevelMap.get(ent.getName()) < ent.getLvl()){
                labLevelMap.put(ent.getName(),ent.getLvl());
                labLeft = getLabLeft();
                // labLeft is replaced without a callback. The flag signals the change.
                changed[LABORATORY] = true;
            }
        }
    }

    public void upgradeTownHall(){
        // The level is saved before init rebuilds all lists and clears the registered callbacks.
        Pref.save("townhalllevel",++thlvl);
        init();
    }

    public void setShowAsList(boolean showAsList) {
        // Nothing is notified. The adapter reads this when creating and binding holders.
        this.showAsList = showAsList;
    }

    public boolean showAsList() {
        return showAsList;
    }
}
