/*
 * Lists the three currencies, each with a display name and a drawable resource id. Entity parcels
 * a currency by its constant name, so renaming a constant breaks reading older parcels.
 */
package com.syreto.calcofclans.models;

import com.syreto.calcofclans.R;

public enum Currency {

    ELIXIR("Elixir", R.drawable.elixir),
    DARKELIXIR("Dark Elixir", R.drawable.dark_elixir),
    GOLD("Gold", R.drawable.gold);

    private String currency;
    private int resId;

    Currency(String currency, int resId) {
        this.currency = currency;
        this.resId = resId;
    }

    public String getCurrency() {
        return currency;
    }

    public int getResId() {
        return resId;
    }
}
