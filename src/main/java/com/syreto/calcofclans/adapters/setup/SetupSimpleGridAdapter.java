/*
 * Shows a fixed grid of town hall levels 1 to MAX_TH_LEVEL, each with its image. Tapping a cell
 * saves the chosen level and a data_stored flag through Pref, starts SetupActivity with the
 * fresh_setup extra and finishes the current activity. The Context must be an AppCompatActivity.
 */
package com.syreto.calcofclans.adapters.setup;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syreto.calcofclans.R;
import com.syreto.calcofclans.globals.Pref;
import com.syreto.calcofclans.models.statics.Logic;
import com.syreto.calcofclans.setup.SetupActivity;

public class SetupSimpleGridAdapter extends RecyclerView.Adapter<SetupSimpleGridAdapter.ViewHolder>{

    /**
     * Sets the item count directly; there is no backing list because each cell's level is derived
     * from its index.
     */
    public static final int MAX_TH_LEVEL = 11;

    private Context ctx;

    public SetupSimpleGridAdapter(Context ctx){
        this.ctx = ctx;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(ctx).inflate(R.layout.grid_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int index) {
        // Index 0 is shown as "Level 1" and index 10 as "Level 11".
        viewHolder.tv.setText(String.format("Level %d", index + 1));
        Glide.with(ctx).load(Logic.getResId(ctx, "townhall", index+1)).into(viewHolder.iv);
        // A final copy of the level is needed by the listener. The listener is set on the
        // TextView's parent, which the cast requires to be a LinearLayout, so the whole cell
        // responds to taps.
        final int thlvl = index+1;
        ((LinearLayout) viewHolder.tv.getParent()).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Both preferences are written before the new activity is started.
                Pref.save("townhalllevel", thlvl);
                Pref.save("data_stored", true);

                // ctx is later cast to AppCompatActivity and finished, so the grid screen is
                // removed from the back stack once setup starts.
                Intent intent = new Intent(ctx, SetupActivity.class);
                intent.putExtra("fresh_setup", true);
                ctx.startActivity(intent);
                ((AppCompatActivity)ctx).finish();
            }

        });
    }

    @Override
    public int getItemCount() {
        return MAX_TH_LEVEL;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView iv;
        private TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);

            iv = (ImageView) itemView.findViewById(R.id.grid_item_iv);
            tv = (TextView) itemView.findViewById(R.id.grid_item_tv);
        }
    }

}
