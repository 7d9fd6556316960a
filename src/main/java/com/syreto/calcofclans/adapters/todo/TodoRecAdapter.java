package com.syreto.calcofclans.adapters.todo;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syreto.calcofclans.R;
import com.syreto.calcofclans.controllers.TodoController;
import com.syreto.calcofclans.controllers.TodoControllerCallbacks;
import com.syreto.calcofclans.dialogs.todo.UpgradeDialog;
import com.syreto.calcofclans.models.Entity;

import java.util.Locale;

/**
 * Adapter for the upgrade RecyclerView
 */
public class TodoRecAdapter extends RecyclerView.Adapter<TodoRecAdapter.ViewHolder> implements TodoControllerCallbacks {

    /**
     * Only TYPE_HEADER and TYPE_NORMAL come out of getItemViewType below.
     */
    public static final int TYPE_HEADER = 0, TYPE_NORMAL = 1, TYPE_BUTTON = 2;
    private int type;

    private TodoController controller;
    private Fragment targetFragment;
    private Context ctx;
    private View header;
    private boolean isTroop;

    /**
     * Constructor
     *
     * @param ctx Context calling the adapter
     * @param header the header view
     * @param controller the TodoController
     * @param isTroop boolean indicating if this is for the Laboratory or for buildings
     */
    public TodoRecAdapter(Context ctx, View header, TodoController controller, boolean isTroop) {
        this.ctx = ctx;
        this.header = header;
        this.controller = controller;
        this.isTroop = isTroop;
        // Index into the controller's per-type lists, callbacks and comparators. Every controller
        // call from this adapter passes it.
        this.type = isTroop ? TodoController.LABORATORY : TodoController.BUILDINGS;

        // Registering makes the controller sort the list and number the entities 1..n, so entity
        // positions match adapter positions. It replaces any adapter registered earlier for the
        // same type.
        controller.register(type,this);
    }

    /**
     * Checks if the item at given position is the header
     *
     * @param pos the position to check for
     * @return true if pos == 0
     */
    public boolean isHeader(int pos){
        // Adapter position p shows list index p - 1. Entity positions start at 1 for the same
        // reason.
        return pos == 0;
    }

    /**
     * Checks if the item at the given position is a button item
     *
     * @param pos the position to check for
     * @return true if pos+1 == the amount of items
     */
    public boolean isButton(int pos){
        return pos+1 == getItemCount();
    }

    /**
     * Creates a ViewHolder
     *
     * @param parent the viewgroup to attach the ViewHolder to
     * @param viewType the viewtype, could be one of {@link #TYPE_HEADER}, {@link #TYPE_NORMAL} or {@link #TYPE_BUTTON}
     * @return the ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View v;
        if(viewType == TYPE_NORMAL)
            v = LayoutInflater.from(ctx).inflate(controller.showAsList()?R.layout.lin_todo_item:R.layout.card_todo_item, parent, false);
        else {
            // Every non-normal type reuses the one header view passed in. Only position 0 is a
            // header, so only one holder wraps it.
            v=header;
        }
        return new ViewHolder(v);
    }

    /**
     * Binds an item to a ViewHolder
     *
     * @param holder the ViewHolder being attached
     * @param position the position of the item being attached
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position){
        if(!isHeader(position)) {
            // The header takes position 0, so adapter position 1 is list index 0.
            final Entity ent = controller.getItem(type,position - 1);

            // Locale.US keeps the digits in level and amount ASCII whatever the device locale.
            holder.nameTv.setText(String.format(Locale.US, "%s (lvl %d)",ent.getName(), ent.getLvl()));
            Glide.with(ctx).load(ent.getResId()).into(holder.imageIv);
            Glide.with(ctx).load(ent.getCurrency().getResId()).into(holder.currencyIv);
            holder.amountTv.setText(String.format(Locale.US, "Amount: %d", ent.getAmount()));
            holder.costTv.setText(ent.getCostString());
            holder.timeTv.setText(ent.getTimeToUpgrade().getTimeString());

            // The list layout is clicked through its FrameLayout, the card layout through its
            // CardView. Only the view of the inflated layout gets the listener. Level 0 names use
            // the secondary text colour, light themed for the list and dark themed for cards.
            if(controller.showAsList()){
                if (ent.getLvl() == 0)
                    holder.nameTv.setTextColor(ctx.getResources().getColor(android.R.color.secondary_text_light));
                else
                    holder.nameTv.setTextColor(ctx.getResources().getColor(android.R.color.primary_text_light));
                // The listener captures the entity bound now. Rebinding the holder replaces the
                // listener.
                holder.frame.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        launchDialog(ent);
                    }
                });
            }
            else {
                holder.card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        launchDialog(ent);
                    }
                });

                if (ent.getLvl() == 0)
                    holder.nameTv.setTextColor(ctx.getResources().getColor(android.R.color.secondary_text_dark));
                else
                    holder.nameTv.setTextColor(ctx.getResources().getColor(android.R.color.primary_text_dark));
            }

        }
    }

    /**
     * Gets the type of an item
     *
     * @param position the position of the item
     * @return the type of the item, could be one of {@link #TYPE_HEADER}, {@link #TYPE_NORMAL} or {@link #TYPE_BUTTON}
     */
    @Override
    public int getItemViewType(int position) {
        if(isHeader(position)) return TYPE_HEADER;
        return TYPE_NORMAL;
    }


    /**
     * Launches dialog for upgrading current entity
     *
     * @param ent the entity to upgrade
     */
    private void launchDialog(Entity ent){
        UpgradeDialog dialog = new UpgradeDialog();
        // targetFragment stays null until setTargetFragment is called.
        dialog.setTargetFragment(targetFragment,0);

        // This may be an entity that is not in the list.
        Entity entNext = controller.getNextLevel(type,ent);

        Bundle bundle = new Bundle();
        bundle.putParcelable("entCur",ent);
        bundle.putParcelable("entNext", entNext);
        dialog.setArguments(bundle);
        // ctx must be an AppCompatActivity, or this cast throws ClassCastException.
        dialog.show(((AppCompatActivity) ctx).getSupportFragmentManager(),"upgradeDialog");
    }

     public void setTargetFragment(Fragment fragment) {
        targetFragment = fragment;
    }

    /**
     * Gets the number of items that will be present (items left plus header)
     *
     * @return Number of items in list
     */
    @Override
    public int getItemCount(){
        // Plus one for the header. An empty list still shows the header alone.
        return controller.getItemsLeftSize(type) + 1;
    }


    /**
     * Removes an item from the view
     *
     * @param position position of the item
     */
    @Override
    public void itemRemoved(int position) {
        // The controller passes entity positions, which already count the header, so no shift is
        // applied.
        this.notifyItemRemoved(position);
    }

    /**
     * Inserts an item into the view
     *
     * @param position position of the item
     */
    @Override
    public void itemInserted(int position) {
        this.notifyItemInserted(position);
    }

    /**
     * Changes an item in the view
     *
     * @param position position of the item
     */
    @Override
    public void itemChanged(int position) {
        this.notifyItemChanged(position);
    }


    /**
     * Renews all items in the view
     */
    @Override
    public void itemsRenewed(){
        this.notifyDataSetChanged();
    }

    /**
     * Custom ViewHolder made for upgradeables
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        private TextView nameTv, amountTv, costTv, timeTv;
        private ImageView imageIv, currencyIv;
        private CardView card;
        private FrameLayout frame;

        public ViewHolder(View itemView){
            super(itemView);

            imageIv = (ImageView)itemView.findViewById(R.id.card_todo_item_iv);
            currencyIv = (ImageView)itemView.findViewById(R.id.card_todo_item_currency_iv);
            nameTv = (TextView)itemView.findViewById(R.id.card_todo_item_name_tv);
            amountTv = (TextView)itemView.findViewById(R.id.card_todo_item_amount_tv);
            costTv = (TextView)itemView.findViewById(R.id.card_todo_item_cost_tv);
            timeTv = (TextView)itemView.findViewById(R.id.card_todo_item_time_tv);
            card = (CardView)itemView.findViewById(R.id.card_todo_item_card);
            frame = (FrameLayout)itemView.findViewById(R.id.card_todo_item_frame);
        }


    }

}
