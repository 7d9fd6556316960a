/*
 * Models one game entity at one level: its per-unit Cost, count, upgrade Time, drawable id and
 * list position. Every change to the count notifies java.util.Observable observers, passing a list
 * position as the argument where one is supplied. Its spell, troop or building kind comes from
 * Logic.getType applied to the name. Counts are saved through Pref under a key of the form
 * name_lvl_level, and getFromPrefs builds the same key to read an app SharedPreferences file.
 * Parcels carry seven fields that must be written and read in the same order; positionInList is
 * not among them.
 */
package com.syreto.calcofclans.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import com.syreto.calcofclans.globals.Pref;
import com.syreto.calcofclans.models.statics.Logic;

import java.util.Comparator;
import java.util.Observable;

/**
 * Represents a building, spell or troop.
 */
public class Entity extends Observable implements Parcelable, Comparable<Entity> {

    /**
     * Kind strings that isSpell, isTroop and isBuilding compare against the result of
     * Logic.getType(name).
     */
    public static final String SPELL = "spell";
    public static final String TROOP = "troop";
    public static final String BUILDING = "building";

    /**
     * Rebuilds an Entity from the seven values writeToParcel writes. The currency arrives as its
     * enum constant name and the time as milliseconds, which Time(long) splits back into parts;
     * positionInList restarts at 0.
     */
    public static final Creator<Entity> CREATOR = new Creator<Entity>() {
        @Override
        public Entity createFromParcel(Parcel source) {

            // read in the same order as writeToParcel writes
            String name = source.readString();
            // Currency.valueOf throws IllegalArgumentException if the string matches no constant.
            Currency currency = Currency.valueOf(source.readString());
            int cost = source.readInt();
            int amount = source.readInt();
            int lvl = source.readInt();
            long millis = source.readLong();
            int resId = source.readInt();

            return new Entity(name, new Cost(cost, currency), amount, lvl, new Time(millis), resId);
        }

        @Override
        public Entity[] newArray(int size) {
            return new Entity[size];
        }
    };

    private String name;
    private Cost cost;
    private int amount;
    private int lvl;
    private int resId;
    /**
     * Argument that notifyChange passes to observers; it changes only through setPosition and
     * starts at 0 in every constructor.
     */
    private int positionInList;
    private Time timeToUpgrade;

    public Entity(String name, Cost cost, int amount, int lvl, Time timeToUpgrade, int resId) {
        this.name = name;
        this.cost = cost;
        this.amount = amount;
        this.lvl = lvl;
        this.timeToUpgrade = timeToUpgrade;
        this.resId = resId;
        this.positionInList = 0;
    }

    /**
     * Builds the Cost from separate values; with no time given, timeToUpgrade is fixed at Time(99,
     * 99, 99, 99).
     */
    @Deprecated
    public Entity(String name, Currency currency, int costPerEntity, int amount, int lvl, int resId) {
        this.name = name;
        this.cost = new Cost(costPerEntity, currency);
        this.amount = amount;
        this.lvl = lvl;
        this.resId = resId;
        this.positionInList = 0;
        this.timeToUpgrade = new Time(99, 99, 99, 99);
    }

    /**
     * The cost defaults to 0 gold.
     */
    public Entity(String name, int amount, int lvl, Time timeToUpgrade, int resId) {
        this(name, new Cost(0, Currency.GOLD), amount, lvl, timeToUpgrade, resId);
    }

    @Deprecated
    public Entity(String name, String costString, int amount, int lvl, Time timeToUpgrade, int resId) {
        this(name, new Cost(0, Currency.GOLD), amount, lvl, timeToUpgrade, resId);

        // Parses costString as number_suffix, so "1500_elix" gives 1500 elixir and "300_darkelix"
        // gives 300 dark elixir. Any other suffix falls back to gold. A non-numeric first part
        // throws NumberFormatException, and a string with no underscore makes costSplit[1] throw
        // ArrayIndexOutOfBoundsException.
        String[] costSplit = costString.split("_");
        cost.setCost(Integer.parseInt(costSplit[0]));
        Currency currencyValue;
        switch (costSplit[1]) {
            case "elix":
                currencyValue = Currency.ELIXIR;
                break;
            case "darkelix":
                currencyValue = Currency.DARKELIXIR;
                break;
            case "gold":
            default:
                currencyValue = Currency.GOLD;
        }

        cost.setCurrency(currencyValue);
    }

    /**
     * Returns the name of this {@link Entity}.
     */
    public String getName() {
        return name;
    }

    /**
     * Builds the preference key from name and level, so name "Tower" at level 3 gives
     * "Tower_lvl_3"; saveToPrefs uses this key.
     */
    public String getPrefName() {
        return name + "_lvl_" + lvl;
    }

    public Currency getCurrency() {
        return cost.getCurrency();
    }

    public int getCostPerEntity() {
        return cost.getCost();
    }

    public String getCostString() {
        return cost.getCostString();
    }

    /**
     * Returns the amount of {@link Entity}s used.
     */
    public int getAmount() {
        return amount;
    }

    /**
     * Increments the amount by one and sends an Observer-notification.
     */
    public void increaseAmount() {
        // No upper bound is enforced here; any limit must be checked by the caller.
        amount++;
        setChanged();
        notifyObservers();
    }

    /**
     * Same increment, but observers receive the given list position as the notification argument.
     */
    public void increaseAmount(int position) {
        amount++;
        setChanged();
        notifyObservers(position);
    }

    /**
     * Decrements the amount by one and sends an Observer-notification.
     */
    public void decreaseAmount() {
        // The count never drops below zero, and no notification is sent when it is already zero.
        if (amount > 0) {
            amount--;
            setChanged();
            notifyObservers();
        }
    }

    /**
     * Decrements the amount by one and sends an Observer-notification with the position
     * @param position position of this in a list
     */
    public void decreaseAmount(int position) {
        if (amount > 0) {
            amount--;
            setChanged();
            notifyObservers(position);
        }
    }

    /**
     * Sets the new amount and sends an Observer-notification.
     * The position is 0 for buildings and 1 otherwise.
     * @param value new amount
     */
    public void setAmount(int value) {
        setAmount(value, isBuilding() ? 0 : 1);
    }

    /**
     * Stores value without a range check and notifies even when the value is unchanged.
     */
    public void setAmount(int value, int fromPosition) {
        amount = value;
        setChanged();
        notifyObservers(fromPosition);
    }

    /**
     * Notifies observers with the stored positionInList without changing any field.
     */
    public void notifyChange() {
        setChanged();
        notifyObservers(positionInList);
    }

    public void setPosition(int pos){
        positionInList = pos;
    }

    public int getPosition(){
        return positionInList;
    }

    public int getLvl(){
        return lvl;
    }

    public int getResId() {
        return resId;
    }

    public Time getTimeToUpgrade() {
        return timeToUpgrade;
    }

    /**
     * Each of these checks runs Logic.getType on the name on every call; Building overrides
     * isBuilding to return true directly.
     */
    public boolean isSpell() {
        return Logic.getType(name).equals(SPELL);
    }

    public boolean isTroop() {
        return Logic.getType(name).equals(TROOP);
    }

    public boolean isBuilding() {
        return Logic.getType(name).equals(BUILDING);
    }

    /**
     * Returns 0 when the name_lvl_level key has no stored value.
     */
    public static int getFromPrefs(Context ctx, Entity ent){

        SharedPreferences prefs = ctx.getSharedPreferences("com.syreto.calcofclans", Context.MODE_PRIVATE);
        String key = ent.getName() + "_lvl_" + ent.getLvl();
        return prefs.getInt(key, 0);
    }

    public void saveToPrefs(){

        // A zero count deletes the key instead of storing 0, so a zero count leaves no saved
        // entry.
        if(amount == 0){
            Pref.remove(getPrefName());
        }else{
            Pref.save(getPrefName(), getAmount());
        }
    }

    @Override
    public String toString() {
        return String.format("name: %-20s\tamount: %2d\tcost: %d\tcurrency: %s\tlevel: %2d\tpositionInList: %2d", name, amount, cost.getCost(), cost.getCurrency(), lvl, positionInList);
    }

    @Override
    public int compareTo(Entity another) {
        // Names compare as text, levels as numbers, so level 2 comes before level 10.
        int byName = getName().compareTo(another.getName());
        // Gives the same order as Comparators.NAME.
        return byName != 0 ? byName : getLvl() - another.getLvl();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match CREATOR.createFromParcel exactly; positionInList and
     * registered observers are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(name);
        dest.writeString(cost.getCurrency().name());
        dest.writeInt(cost.getCost());
        dest.writeInt(amount);
        dest.writeInt(lvl);
        dest.writeLong(timeToUpgrade.getMilliseconds());
        dest.writeInt(resId);
    }

    /**
     * Each comparator orders by one key and breaks ties with a second: LEVEL uses level then name,
     * NAME uses name then level, and COST uses per-unit cost then level.
     */
    public static class Comparators {

        public static Comparator<Entity> LEVEL = new Comparator<Entity>() {
            @Override
            public int compare(Entity lhs, Entity rhs) {
                int i = lhs.getLvl() - rhs.getLvl();
                if (i == 0) i = lhs.getName().compareTo(rhs.getName());
                return i;
            }
        };

        public static Comparator<Entity> NAME = new Comparator<Entity>() {
            @Override
            public int compare(Entity lhs, Entity rhs) {
                int i = lhs.getName().compareTo(rhs.getName());
                if (i == 0) i = lhs.getLvl() - rhs.getLvl();
                return i;
            }
        };

        public static Comparator<Entity> COST = new Comparator<Entity>() {
            @Override
            public int compare(Entity lhs, Entity rhs) {
                // The subtraction gives the sign of the difference: costs 500 and 1200 yield -700,
                // so the cheaper entity sorts first. Entities with equal cost and level compare as
                // 0, whatever their name or currency.
                int i = lhs.getCostPerEntity() - rhs.getCostPerEntity();
                if (i == 0) i = lhs.getLvl() - rhs.getLvl();
                return i;
            }
        };
    }
}
