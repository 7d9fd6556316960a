package com.syreto.calcofclans.adapters.todo;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syreto.calcofclans.R;
import com.syreto.calcofclans.models.Entity;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class TodoLaboratoryRecAdapter extends RecyclerView.Adapter<TodoLaboratoryRecAdapter.ViewHolder>
        implements Observer {

    private Context ctx;
    private List<Entity> entities;

    public TodoLaboratoryRecAdapter(Context ctx, List<Entity> entities, int thlvl){
        this.ctx = ctx;
        this.entities = entities;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(ctx).inflate(R.layout.card_todo_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Rows map one to one onto list indices because there is no header offset here.
        Entity ent = entities.get(i);
        viewHolder.nameTv.setText(ent.getName());
        // A level of 7 is shown as "Level 7".
        viewHolder.levelTv.setText(String.format("Level %d", ent.getLvl()));
        viewHolder.costTv.setText(ent.getCostString());
        Glide.with(ctx).load(ent.getCurrency().getResId()).into(viewHolder.currencyIv);
        // centerCrop scales the image to fill the ImageView and crops whatever overflows.
        Glide.with(ctx).load(ent.getResId()).centerCrop().into(viewHolder.imageIv);

        viewHolder.card.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }

        });
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    @Override
    public void update(Observable observable, Object data) {

    }


    public static class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView imageIv, currencyIv;
        private TextView nameTv, levelTv, costTv;
        private CardView card;

        public ViewHolder(View itemView) {
            super(itemView);

            imageIv = (ImageView) itemView.findViewById(R.id.card_todo_item_iv);
            currencyIv = (ImageView) itemView.findViewById(R.id.card_todo_item_currency_iv);
            nameTv = (TextView) itemView.findViewById(R.id.card_todo_item_name_tv);
            // The level is bound to the card_todo_item_amount_tv id, so the slot that shows the
            // amount in the buildings list shows the level here.
            levelTv = (TextView) itemView.findViewById(R.id.card_todo_item_amount_tv);
            costTv = (TextView) itemView.findViewById(R.id.card_todo_item_cost_tv);
            card = (CardView) itemView.findViewById(R.id.card_todo_item_card);
        }
    }
}
