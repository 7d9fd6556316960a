/*
 * Lists upgradable entities under a header view, which always occupies position 0, with entity
 * rows at positions 1 to n. Every entity is observed, and calculatePositions sorts the shared list
 * and writes each entity's adapter position into the entity, which update() then uses for notify
 * calls. When an entity's amount falls to zero it is removed. It is added back when still below
 * its max level for the town hall level, or for troops below the laboratory limit; otherwise only
 * its row is redrawn. Tapping a row opens UpgradeDialog with the entity and its next level.
 */
package com.syreto.calcofclans.adapters.todo;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syreto.calcofclans.R;
import com.syreto.calcofclans.dialogs.todo.UpgradeDialog;
import com.syreto.calcofclans.globals.Controller;
import com.syreto.calcofclans.models.Cost;
import com.syreto.calcofclans.models.Currency;
import com.syreto.calcofclans.models.Entity;
import com.syreto.calcofclans.models.Time;
import com.syreto.calcofclans.models.statics.Logic;

import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class TodoBuildingsRecAdapter extends RecyclerView.Adapter<TodoBuildingsRecAdapter.ViewHolder>
        implements Observer {

    /**
     * The two view types let onCreateViewHolder return the header view for position 0.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;

    private Context ctx;
    /**
     * The header view comes from the caller and is used as is, so only one holder ever wraps it.
     */
    private View header;
    private Fragment targetFragment;
    private List<Entity> list;
    private int thlvl;
    /**
     * Chooses the sort order in calculatePositions.
     */
    private boolean isTroop;

    public TodoBuildingsRecAdapter(Context ctx, View header, List<Entity> list, int thLvl, boolean isTroop) {
        this.ctx = ctx;
        this.header = header;
        this.thlvl = thLvl;
        this.list = list;
        this.isTroop = isTroop;

        for (Entity ent : list)
            ent.addObserver(this);

        // Positions must be set before any update() call reads them.
        calculatePositions();
    }

    private void calculatePositions(){
        // Sorts the caller's list in place, using Entity's natural order for buildings and
        // Entity.Comparators.LEVEL for troops.
        if(!isTroop)
            Collections.sort(list);
        else
            Collections.sort(list, Entity.Comparators.LEVEL);
        // position 0 is taken by the header
        for (int i = 0; i < list.size(); i++) {
            // With three entities the stored positions are 1, 2 and 3, matching the adapter rows
            // after the header.
            list.get(i).setPosition(i + 1);
        }
    }

    private boolean isHeader(int pos) {
        return pos == 0;
    }

    @Override
    public TodoBuildingsRecAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (viewType == TYPE_NORMAL)
            v = LayoutInflater.from(ctx).inflate(R.layout.card_todo_item, parent, false);
        else {
            v = header;
        }
        return new TodoBuildingsRecAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        if (!isHeader(i)) {
            // Subtracts one for the header, so adapter position 1 maps to list index 0.
            final Entity ent = list.get(i - 1);


            holder.nameTv.setText(String.format("%s (lvl %d)", ent.getName(), ent.getLvl()));
            Glide.with(ctx).load(ent.getResId()).into(holder.imageIv);
            Glide.with(ctx).load(ent.getCurrency().getResId()).into(holder.currencyIv);
            holder.amountTv.setText(String.format("Amount: %d", ent.getAmount()));
            holder.costTv.setText(ent.getCostString());

            holder.card.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    launchDialog(ent);
                }

            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return (isHeader(position)) ? TYPE_HEADER : TYPE_NORMAL;
    }

    private void launchDialog(Entity ent) {
        UpgradeDialog dialog = new UpgradeDialog();
        // The target is the fragment last passed to setTargetFragment, with request code 0.
        dialog.setTargetFragment(targetFragment, 0);

        Entity entNext = getNextLevel(ent);

        Bundle bundle = new Bundle();
        // Both entities travel as Parcelables under the keys entCur and entNext.
        bundle.putParcelable("entCur", ent);
        bundle.putParcelable("entNext", entNext);
        dialog.setArguments(bundle);

        dialog.show(((AppCompatActivity) ctx).getSupportFragmentManager(), "upgradeDialog");
    }

    /**
     * Searches the list for the same name at level + 1, so a level 4 entry looks for level 5. If
     * none is found, it builds a new Entity with amount 0 and time 0, its cost taken from
     * Logic.getUpgradeCost called with nextLevel + 1, and places it just after the current row. It
     * registers as an observer of the new entity so that later changes reach update().
     */
    private Entity getNextLevel(Entity ent) {
        String name = ent.getName();
        int nextLevel = ent.getLvl() + 1;
        int positionCurrentItem = ent.getPosition();

        for (Entity entNext : list) {
            if (entNext.getName().equals(name) && entNext.getLvl() == nextLevel)
                return entNext;
        }

        Log.w(getClass().getSimpleName(), "Next Level not found");
        int cost = Logic.getUpgradeCost(name, nextLevel + 1);
        Currency currency = Logic.getCurrency(name);
        Entity entNext = new Entity(name, new Cost(cost, currency), 0, nextLevel, new Time(0L), Logic.getResId(ctx, name, nextLevel));
        entNext.setPosition(positionCurrentItem + 1);
        entNext.addObserver(this);
        Log.w(getClass().getSimpleName(), "Created Next Level: " + entNext);
        return entNext;
    }

    public void setTargetFragment(Fragment fragment) {
        targetFragment = fragment;
    }

    @Override
    public int getItemCount() {
        // Adds one for the header, so an empty list still shows one row.
        return list.size() + 1;
    }

    @Override
    public void update(Observable observable, Object data) {
        //observable is an Entity
        Entity ent = (Entity) observable;
        Log.e(getClass().getSimpleName(), "UPDATE/ " + ent);
        // The order matters: notifyItemRemoved uses the entity's old stored position, and only
        // afterwards does calculatePositions renumber the remaining entities.
        if (ent.getAmount() <= 0 && list.contains(ent)) {
            //Entity has reached zero, remove from list
            ent.deleteObserver(this);
            list.remove(ent);
            notifyItemRemoved(ent.getPosition());
            calculatePositions();
            Log.w(getClass().getSimpleName(), "REMOVE/ " + ent);
        } else if (ent.getLvl() < Logic.getMaxLevelOfEntityAtThLvl(ent.getName(), thlvl) && !list.contains(ent)) {
            //Entity can still be upgraded, add to list
            list.add(ent);
            // Positions are recalculated before notifyItemInserted, so the insert uses the
            // entity's sorted place in the list.
            calculatePositions();
            notifyItemInserted(ent.getPosition());
            Log.w(getClass().getSimpleName(), "ADD/ " + ent);
        } else if(ent.isTroop() && ent.getLvl() < Logic.getMaxLevelOfEntityAtLabLvl(ent.getName(), Controller.getMaxLevelBuild("Laboratory")) && !list.contains(ent)){
            list.add(ent);
            calculatePositions();
            notifyItemInserted(ent.getPosition());
            Log.w(getClass().getSimpleName(), "ADD TROOP/ "+ ent);
        }else{
            // An entity that stays in the list only has its row redrawn at its stored position.
            notifyItemChanged(ent.getPosition());
            Log.w(getClass().getSimpleName(), "CHANGED/ " + ent);
        }
    }


    /**
     * For the header holder these lookups run on the header view, but onBindViewHolder never reads
     * the fields at position 0.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageIv, currencyIv;
        private TextView nameTv, amountTv, costTv;
        private CardView card;
        private FrameLayout frame;

        public ViewHolder(View itemView) {
            super(itemView);

            imageIv = (ImageView) itemView.findViewById(R.id.card_todo_item_iv);
            currencyIv = (ImageView) itemView.findViewById(R.id.card_todo_item_currency_iv);
            nameTv = (TextView) itemView.findViewById(R.id.card_todo_item_name_tv);
            amountTv = (TextView) itemView.findViewById(R.id.card_todo_item_amount_tv);
            costTv = (TextView) itemView.findViewById(R.id.card_todo_item_cost_tv);
            card = (CardView) itemView.findViewById(R.id.card_todo_item_card);
            frame = (FrameLayout) itemView.findViewById(R.id.card_todo_item_frame);
        }
    }
}
