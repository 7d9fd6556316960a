/*
 * Shows a two-column grid of four cards: the first holds the time played with a clock icon, the
 * next three hold costs from Controller, each with its own icon. The adapter reads its data once
 * when it is built, so new values appear only when the view is created again and a fresh adapter
 * is made.
 */
package com.syreto.calcofclans.fragments.myvillage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syreto.calcofclans.R;
import com.syreto.calcofclans.globals.Controller;
import com.syreto.calcofclans.models.Cost;
import com.syreto.calcofclans.models.Time;

import java.util.List;

public class MyVillageFragment extends Fragment {

    private RecyclerView mRecView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_village, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        mRecView = (RecyclerView) view.findViewById(R.id.fragment_my_village_recview);

        // With two columns, the four cards form a two-by-two grid.
        mRecView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecView.setAdapter(new RecViewAdapter());
    }

    /**
     * Caches the image and text views of one card so binding skips repeated lookups.
     */
    private static class MyVillageVH extends RecyclerView.ViewHolder {

        private ImageView iv;
        private TextView tv;

        public MyVillageVH(View v) {
            super(v);
            iv = (ImageView) v.findViewById(R.id.card_my_village_iv);
            tv = (TextView) v.findViewById(R.id.card_my_village_tv);
        }
    }

    private class RecViewAdapter extends RecyclerView.Adapter<MyVillageVH> {

        private Time timePlayed;
        private List<Cost> costMap;

        /**
         * Data is read once here; later changes in Controller are not seen by this adapter
         * instance.
         */
        public RecViewAdapter() {
            timePlayed = Controller.getTimePlayed();
            costMap = Controller.getMyVillageCosts();
        }

        @Override
        public MyVillageVH onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.card_my_village, parent, false);
            return new MyVillageVH(v);
        }

        @Override
        public void onBindViewHolder(MyVillageVH holder, int position) {
            // Position 0 is the time card; other positions are shifted by one into costMap, so
            // position 3 reads costMap index 2.
            if (holder.getAdapterPosition() == 0) {
                holder.iv.setImageResource(R.drawable.clock);
                holder.tv.setText(timePlayed.getTimeString());
            } else {
                holder.iv.setImageResource(costMap.get(holder.getAdapterPosition() - 1).getResId());
                holder.tv.setText(costMap.get(holder.getAdapterPosition() - 1).getCostString());
            }
        }

        @Override
        public int getItemCount() {
            // The fixed count of 4 means positions 1 to 3 read costMap indexes 0 to 2, so the list
            // needs at least three entries or get throws IndexOutOfBoundsException.
            return 4;
        }
    }
}
