/*
 * Shows a list of EntitySetup items as cards, where each row has an image, the entity's name and
 * its max amount in bold followed by "NEW". The adapter keeps a reference to the given list and
 * reads its size on every getItemCount call, so changes to that list appear only after a
 * RecyclerView notify call.
 */
package com.syreto.calcofclans.adapters.newperth;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syreto.calcofclans.R;
import com.syreto.calcofclans.models.EntitySetup;
import com.syreto.calcofclans.models.statics.Logic;

import java.util.List;

public class NPTHRecAdapter extends RecyclerView.Adapter<NPTHRecAdapter.ViewHolder> {

    private Context ctx;
    private List<EntitySetup> entities;

    public NPTHRecAdapter(Context ctx, List<EntitySetup> entities){
        this.ctx = ctx;
        this.entities = entities;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(ctx).inflate(R.layout.card_setup, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        EntitySetup entity = entities.get(i);
        // The image resource comes from Logic.getResId using the entity's max level rather than
        // any current level, and Glide loads it into the row asynchronously.
        Glide.with(ctx).load(Logic.getResId(ctx, entity.getName(), entity.getMaxLevel())).into(viewHolder.ivImage);
        viewHolder.tvTitle.setText(entity.getName());
        viewHolder.tvAmount.setText(getAmountText(entity));
    }

    private Spanned getAmountText(EntitySetup ent){
        // For example, a max amount of 3 gives "<b>3</b> NEW", which Html.fromHtml renders as a
        // bold 3; %d needs an integer-typed value or String.format throws.
        return Html.fromHtml(String.format("<b>%d</b> NEW", ent.getMaxAmount()));
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    /**
     * Looks up the three views once per inflated card_setup layout so that binding only sets their
     * contents.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView ivImage;
        private TextView tvTitle, tvAmount;

        public ViewHolder(View itemView) {
            super(itemView);

            ivImage = (ImageView) itemView.findViewById(R.id.card_setup_item_iv);
            tvTitle = (TextView) itemView.findViewById(R.id.card_setup_level_tv);
            tvAmount = (TextView) itemView.findViewById(R.id.card_setup_amount_tv);
        }
    }

}
