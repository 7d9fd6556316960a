/*
 * Shows setup cards with an image, level and amount for each Entity, and opens an edit dialog when
 * one is tapped. The constructor registers the adapter as Observer on every entity and stores each
 * entity's row position as its level minus one, and update() uses that stored position to redraw a
 * single row. maxAmount is a budget shared by all entities, and a click passes the dialog the most
 * this entity may hold without exceeding it. The Context must implement SetupDialogCallback.
 */
package com.syreto.calcofclans.adapters.setup;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syreto.calcofclans.R;
import com.syreto.calcofclans.interfaces.setup.SetupDialogCallback;
import com.syreto.calcofclans.models.Entity;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class SetupFragmentRecAdapter extends RecyclerView.Adapter<SetupFragmentRecAdapter.ViewHolder>
    implements Observer {

    private Context ctx;
    private List<Entity> mList;
    private int maxAmount;
    private SetupDialogCallback setupDialogCallbacks;

    public SetupFragmentRecAdapter(Context ctx, List<Entity> list, int maxAmount) {
        this.ctx = ctx;
        // The cast throws ClassCastException at construction if the context does not implement
        // SetupDialogCallback.
        this.setupDialogCallbacks = (SetupDialogCallback) ctx;
        mList = list;
        this.maxAmount = maxAmount;

        for (Entity ent : list) {
            ent.addObserver(this);
            // This assumes the list is ordered by level starting at 1, so a level 3 entity is
            // expected at index 2; otherwise update() refreshes the wrong row.
            ent.setPosition(ent.getLvl()-1);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(ctx).inflate(R.layout.card_setup, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final Entity ent = mList.get(i);
        // Copied into a final local so the click listener can capture it.
        final int pos = i;

        Glide.with(ctx).load(ent.getResId()).placeholder(null).crossFade().into(viewHolder.iv);
        viewHolder.levelTv.setText(String.format("Level %d", ent.getLvl()));
        viewHolder.amountTv.setText(String.format("Amount: %d", ent.getAmount()));
        setItemClickListener(viewHolder, ent, pos);
    }

    public void setItemClickListener(ViewHolder holder, final Entity ent, final int pos){
        holder.card.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // getAmountLeft already subtracted this entity's own amount, so that amount is
                // added back. With maxAmount 10 and amounts 4 and 3, the amount left is 3, and
                // tapping the entity with 4 allows up to 7.
                setupDialogCallbacks.showDialog(ent, pos, getAmountLeft()+ent.getAmount());
            }

        });
    }

    /**
     * Subtracts every entity's amount from maxAmount and recomputes the result on each click, so
     * it reflects the current amounts.
     */
    private int getAmountLeft(){
        int amountLeft = maxAmount;
        for(Entity ent : mList){
            amountLeft-=ent.getAmount();
        }
        // When the total goes over budget, say 7 against a max of 5, the -2 is clamped to 0.
        amountLeft = (amountLeft>0) ? amountLeft : 0;
        return amountLeft;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void update(Observable observable, Object data) {
        // The observable is cast to Entity, and only the row at its stored position is redrawn,
        // not the whole list.
        notifyItemChanged(((Entity)observable).getPosition());
        Log.e(getClass().getSimpleName(), "UPDATE/ data:"+data);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv;
        private TextView levelTv, amountTv;
        private CardView card;

        public ViewHolder(View view) {
            super(view);

            iv = (ImageView) view.findViewById(R.id.card_setup_item_iv);
            levelTv = (TextView) view.findViewById(R.id.card_setup_level_tv);
            amountTv = (TextView) view.findViewById(R.id.card_setup_amount_tv);
            card = (CardView) view.findViewById(R.id.card_setup_card);
        }

    }
}
