/*
 * Holds the name, highest allowed count and highest level for one entity, and can be sent in a
 * Parcel. Identity rests on the name alone: equals, hashCode and compareTo ignore both limits. Two
 * setups with the same name but different limits therefore count as duplicates in sets and maps,
 * and sort as equal.
 */
package com.syreto.calcofclans.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents the setup of an entity
 */
public class EntitySetup implements Parcelable, Comparable<EntitySetup> {

    public static final String PARCEL = "entitysetupparcel";

    public static final Creator<EntitySetup> CREATOR = new Creator<EntitySetup>() {
        @Override
        public EntitySetup createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so these reads take name, maxAmount and
            // maxLevel in the order writeToParcel writes them.
            return new EntitySetup(source.readString(), source.readInt(), source.readInt());
        }

        @Override
        public EntitySetup[] newArray(int size) {
            return new EntitySetup[size];
        }
    };

    private String name;
    private int maxAmount;
    private int maxLevel;

    public EntitySetup(String name, int maxAmount, int maxLevel) {
        this.name = name;
        this.maxAmount = maxAmount;
        this.maxLevel = maxLevel;
    }

    public String getName() {
        return name;
    }

    public int getMaxAmount() {
        return maxAmount;
    }

    /**
     * The only mutable field; changing it does not affect equality, hashing or ordering.
     */
    public void setMaxAmount(int amount) { this.maxAmount = amount; }

    public int getMaxLevel() {
        return maxLevel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(name);
        dest.writeInt(maxAmount);
        dest.writeInt(maxLevel);
    }

    @Override
    public String toString() {
        return String.format("Name: %-20s\tMax amount: %d\tMax level: %d", name, maxAmount, maxLevel);
    }

    @Override
    public int compareTo(EntitySetup another) {
        return name.compareTo(another.getName());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EntitySetup that = (EntitySetup) o;

        return name.equals(that.name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
