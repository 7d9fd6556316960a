/*
 * Shows time played and the gold, elixir and dark elixir used for the town hall level stored in
 * shared preferences, each beside an icon, in both a GridView and a two-column RecyclerView fed by
 * the same lists. setupLists fills mRightList and mDrawableList in step, so index i of each
 * belongs to the same row, and both adapters size themselves from mRightList. The options menu
 * adds an info action that opens an explanatory dialog.
 */
package com.syreto.calcofclans.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.syreto.calcofclans.R;
import com.syreto.calcofclans.globals.Globals;
import com.syreto.calcofclans.globals.LogicOLD;

import java.util.ArrayList;
import java.util.HashMap;

public class MyVillageMainFragmentOLD extends Fragment {

    private GridView mGridView;
    private RecyclerView mRecycler;

    private ArrayList<Integer> mDrawableList;
    private ArrayList<String> mLeftList;
    private ArrayList<String> mRightList;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_village_main, container, false);
        mGridView = v.findViewById(R.id.fragment_my_village_main_grid_view);
        mRecycler = v.findViewById(R.id.fragment_my_village_main_recycler);

        // Needed so the fragment's onCreateOptionsMenu is called and the info action appears.
        setHasOptionsMenu(true);
        // Must run before the adapters are set, since both take their item count from mRightList.
        setupLists();
        MyAdapter mAdapter = new MyAdapter(R.layout.grid_item_my_village);
        mGridView.setAdapter(mAdapter);

        RecAdapter adapter = new RecAdapter();
        mRecycler.setAdapter(adapter);
        // Two columns, laid out vertically.
        GridLayoutManager gridLayout = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        mRecycler.setLayoutManager(gridLayout);

        return v;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.info, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_info:
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(getResources().getString(R.string.my_village_title))
                        .setMessage(R.string.info_my_village_overview)
                        .setPositiveButton(getResources().getString(R.string.dialog_ok), null)
                        .create().show();
                break;
        }
        // After the dialog is shown, the call still falls through to the superclass and its result
        // is returned.
        return super.onOptionsItemSelected(item);
    }

    private void setupLists() {
        mLeftList = new ArrayList<>();
        mRightList = new ArrayList<>();
        mDrawableList = new ArrayList<>();
        LogicOLD logic = new LogicOLD(getActivity());
        // Town hall level saved under "townhalllevel"; 0 when it has never been stored.
        int thlvl = getActivity().getSharedPreferences("com.syreto.calcofclans", Context.MODE_PRIVATE).getInt("townhalllevel", 0);

        mRightList.add(logic.getTimePlayed(thlvl));
        mDrawableList.add(R.drawable.clock);

        HashMap<String, Long> map = logic.getResourcesUsed(thlvl);
        // The Long from the map is unboxed, so a missing "gold" key would throw
        // NullPointerException; the same holds for "elix" and "darkelix".
        long gold = map.get("gold");
        mRightList.add(Globals.splitStringToPoints("" + gold));
        mDrawableList.add(R.drawable.gold);

        long elix = map.get("elix");
        mRightList.add(Globals.splitStringToPoints("" + elix));
        mDrawableList.add(R.drawable.elixir);

        long darkelix = map.get("darkelix");
        mRightList.add(Globals.splitStringToPoints("" + darkelix));
        mDrawableList.add(R.drawable.dark_elixir);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mGridView != null){
            mGridView.setAdapter(null);
        }
    }

    /**
     * Inflates the layout given to the constructor for each new cell and reuses cells through a
     * ViewHolder kept in the view's tag.
     */
    private class MyAdapter extends BaseAdapter {

        private LayoutInflater mInflater;
        private int mLayout;

        public MyAdapter(int layout) {
            mLayout = layout;
            mInflater = LayoutInflater.from(getActivity());
        }

        @Override
        public int getCount() {
            return mRightList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v;
            ViewHolder vh;
            if(convertView==null){
                v = mInflater.inflate(mLayout, parent, false);
                vh = new ViewHolder();
                vh.iv = v.findViewById(R.id.grid_item_my_village_iv);
                vh.tv = v.findViewById(R.id.grid_item_my_village_tv);

                v.setTag(vh);
            }else{
                v = convertView;
                vh = (ViewHolder) v.getTag();
            }

            // Both the icon and the text are reset on every bind, so a reused cell never shows an
            // old row's values.
            vh.iv.setImageResource(mDrawableList.get(position));
            vh.tv.setText(mRightList.get(position));

            return v;
        }

        private class ViewHolder{
            private ImageView iv;
            private TextView tv;
        }
    }

    /**
     * Looks up the card's image and text views once when the holder is created.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView iv;
        public TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.card_my_village_iv);
            tv = itemView.findViewById(R.id.card_my_village_tv);
        }
    }

    /**
     * Shows the same rows as the grid adapter, but with the card layout inside the RecyclerView.
     */
    private class RecAdapter extends RecyclerView.Adapter<ViewHolder>{

        /**
         * Created when the adapter is constructed, so the fragment must already be attached to an
         * activity.
         */
        private LayoutInflater inflater = LayoutInflater.from(getActivity());

        public RecAdapter() {

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = inflater.inflate(R.layout.card_my_village, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.iv.setImageResource(mDrawableList.get(position));
            holder.tv.setText(mRightList.get(position));
        }

        @Override
        public int getItemCount() {
            return mRightList.size();
        }
    }
}
