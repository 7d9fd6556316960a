/*
 * Lets the user build an army for one building by tapping a grid cell to add a unit, a remove
 * button to take one away, or an overflow button to pick an exact count, while tracking used
 * housing space against the capacity passed in the arguments. The building levels from the
 * arguments go to Troops to get the available items, whose names, images and levels fill three
 * parallel lists indexed by grid position, with mCounts holding each item's count under the same
 * index. Every change goes through checkTroopChange, which checks that the count stays
 * non-negative and the space stays within capacity, then asks the host activity through
 * ArmyBuilderInterface before updating counts and labels. The adapter relies on the context and
 * interface set in onAttach.
 */
package com.syreto.calcofclans.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import com.syreto.calcofclans.R;
import com.syreto.calcofclans.globals.BitmapWarp;
import com.syreto.calcofclans.globals.Controller;
import com.syreto.calcofclans.globals.Spells;
import com.syreto.calcofclans.globals.Troops;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public class ArmyBuilderBarracksFragment extends Fragment {

    /**
     * Housing space used by all selected items together, shown against mHousingSpace as
     * "(used/capacity)".
     */
    private int mAmountSelected;
    private int mHousingSpace;
    private boolean isDarkBarrack;
    /**
     * When true, housing space comes from Spells instead of Troops, dark spells are charged in
     * "darkelix", and the host is asked with a housing change of 0.
     */
    private boolean isSpellFactory;
    private int mBarracksLvl;
    private int mDarkBarracksLvl;
    private int mLabLvl;
    private int mSpellFactoryLvl;
    private int mDarkFactoryLvl;
    private TextView mAmountTv;
    private GridView mGridView;
    private Context mContext;
    private ArmyBuilderInterface mInterface;

    /**
     * mTypes, mDrawables and mLevels are filled in the same loop, so index i in each describes the
     * same item and the same grid position.
     */
    private ArrayList<String> mTypes;
    private ArrayList<Integer> mDrawables;
    private ArrayList<Integer> mLevels;
    /**
     * Count of each item by grid position, sized to mTypes once initTroops has run.
     */
    private int[] mCounts;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_army_builder, container, false);
        mTypes = new ArrayList<>();
        mDrawables = new ArrayList<>();
        mLevels = new ArrayList<>();
        isDarkBarrack = false;
        isSpellFactory = false;
        // The total used space and the count for each item, kept in mCounts by grid position,
        // are both kept across recreation.
        if (savedInstanceState != null)
            mAmountSelected = savedInstanceState.getInt("mAmountSelected", 0);
        else
            mAmountSelected = 0;

        // Must run before initTroops, which passes the levels read here to Troops.
        getExtras();

        initTroops();
        // Restored counts are matched by position, so they line up with the right items only if
        // initTroops lists the items in the same order as before recreation.
        mCounts = savedInstanceState != null ? savedInstanceState.getIntArray("mCounts") : new int[mTypes.size()];
        initViews(v);
        setupViews();

        return v;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
        // The cast throws ClassCastException if the host activity does not implement
        // ArmyBuilderInterface.
        mInterface = ((ArmyBuilderInterface) activity);
    }

    /**
     * Requires arguments to be set; any missing level or the housing capacity defaults to 0.
     */
    private void getExtras() {
        Bundle bundle = getArguments();
        mBarracksLvl = bundle.getInt("Barracks", 0);
        mDarkBarracksLvl = bundle.getInt("Dark Barracks", 0);
        // A dark barracks level with no barracks level marks the building as a dark barracks.
        if (mBarracksLvl == 0 && mDarkBarracksLvl > 0)
            isDarkBarrack = true;
        mLabLvl = bundle.getInt("Laboratory", 0);
        mSpellFactoryLvl = bundle.getInt("Spell Factory", 0);
        mDarkFactoryLvl = bundle.getInt("Dark Spell Factory", 0);
        // Only a Spell Factory level above 0 switches to spell mode; a Dark Spell Factory level
        // alone leaves it off.
        if (mSpellFactoryLvl > 0)
            isSpellFactory = true;

        mHousingSpace = bundle.getInt("housing", 0);
    }

    private void initTroops() {
        // Only the map's keys are used, and HashMap iteration order is unspecified, so the grid
        // order follows whatever order the map yields.
        HashMap<String, Integer> troopsMap = new Troops().getTroops(mBarracksLvl, mDarkBarracksLvl, mLabLvl, mSpellFactoryLvl, mDarkFactoryLvl);
        for (String s : troopsMap.keySet()) {
            mTypes.add(s);
            // The highest stored "<name>_lvl_<n>" level; none stored gives 0, which counts as 1.
            int level = Controller.getMaxLevelBuild(s);
            if (level == 0)
                level++;
            mLevels.add(level);
            mDrawables.add(Troops.getDrawable(s));
        }
    }

    private void initViews(View v) {
        mAmountTv = v.findViewById(R.id.fragment_army_builder_barracks_amount_tv);
        mGridView = v.findViewById(R.id.fragment_army_builder_barracks_grid_view);
    }

    private void setupViews() {
        mAmountTv.setText(amountString());
        mGridView.setAdapter(new GridAdapter());
    }

    /**
     * For example, 45 used of 200 gives "(45/200)".
     */
    private String amountString() {
        return String.format("(%d/%d)", mAmountSelected, mHousingSpace);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mAmountSelected", mAmountSelected);
        outState.putIntArray("mCounts", mCounts);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mGridView != null){
            mGridView.setAdapter(null);
        }
    }

    /**
     * The host decides whether a change of the given cost in the given currency and housing change
     * may happen; additions pass positive values and removals pass negative ones. Returning false
     * leaves the fragment's state unchanged.
     */
    public interface ArmyBuilderInterface {
        boolean checkIfChangePossible(int cost, String currency, int housingSpace);
    }

    /**
     * Each item's count is kept in mCounts by grid position and shown in its amountTv on every
     * bind, so a reused cell shows the count of the item it now holds.
     */
    private class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mTypes.size();
        }

        @Override
        public Object getItem(int position) {
            return mTypes.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View v;
            final ViewHolder vh;
            if(convertView==null){
                v = LayoutInflater.from(mContext).inflate(R.layout.grid_awesome_item, parent, false);
                vh = new ViewHolder();
                vh.troopImageView = v.findViewById(R.id.grid_awesome_item_iv);
                vh.levelTv = v.findViewById(R.id.grid_awesome_item_level_tv);
                vh.amountTv = v.findViewById(R.id.grid_awesome_item_counter_tv);
                vh.removeBt = v.findViewById(R.id.grid_awesome_item_remove_bt);
                vh.overflowBt = v.findViewById(R.id.grid_awesome_item_overflow);

                v.setTag(vh);
            }else{
                v = convertView;
                vh = (ViewHolder) v.getTag();
            }

            // Each bind starts a background decode that sets the image when it finishes.
            loadBitmap(mDrawables.get(position), vh.troopImageView);
            vh.levelTv.setText(mLevels.get(position) + "");
            vh.amountTv.setText(mCounts[position] + "");

            final ViewHolder holder = vh;
            // Listeners are replaced on every bind so they capture the position the reused cell
            // now shows.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The build cost string is split at "_" into an integer cost before it and a
                    // currency name after it.
                    String[] costSplit = Troops.getBuildCost(mTypes.get(position), mLevels.get(position)).split("_");
                    int cost = Integer.parseInt(costSplit[0]);
                    String currency = costSplit[1];
                    int housingSpace;
                    if (!isSpellFactory) {
                        housingSpace = Troops.getHousingSpace(mTypes.get(position));
                    } else {
                        housingSpace = Spells.getHousingSpace(mTypes.get(position));
                        // Dark spells override the currency from the cost string with "darkelix".
                        if (Spells.isDarkSpell(mTypes.get(position)))
                            currency = "darkelix";
                    }
                    checkTroopChange(cost, currency, housingSpace, 1, position, holder.amountTv);
                }
            });

            vh.removeBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String[] costSplit = Troops.getBuildCost(mTypes.get(position), mLevels.get(position)).split("_");
                    int cost = Integer.parseInt(costSplit[0]);
                    String currency = costSplit[1];
                    int housingSpace;
                    if (!isSpellFactory) {
                        housingSpace = Troops.getHousingSpace(mTypes.get(position));
                    } else {
                        housingSpace = Spells.getHousingSpace(mTypes.get(position));
                        if (Spells.isDarkSpell(mTypes.get(position)))
                            currency = "darkelix";
                    }
                    // Removal passes the negated cost and housing with an amount of -1, so the
                    // same checks and host call apply in reverse.
                    checkTroopChange(-cost, currency, -housingSpace, -1, position, holder.amountTv);
                }
            });

            vh.overflowBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String[] costSplit = Troops.getBuildCost(mTypes.get(position), mLevels.get(position)).split("_");
                    final int cost = Integer.parseInt(costSplit[0]);
                    String currency = costSplit[1];
                    final int housingSpace;
                    if (!isSpellFactory) {
                        housingSpace = Troops.getHousingSpace(mTypes.get(position));
                    } else {
                        housingSpace = Spells.getHousingSpace(mTypes.get(position));
                        if (Spells.isDarkSpell(mTypes.get(position))) {
                            currency = "darkelix";
                        }
                    }
                    showNumberPickerDialog(cost, currency, housingSpace, position, holder.amountTv);
                }
            });

            return v;
        }

        private void showNumberPickerDialog(final int cost, final String currency, final int housingSpace, final int position, final TextView amountTv) {
            final int curAmount = mCounts[position];
            // The upper bound is the current count plus how many more units fit in the free space.
            // For example, capacity 200, 185 used, housing 5 and current count 2 give 2 + 15 / 5 =
            // 5. Integer division rounds down, and a housing of 0 throws ArithmeticException.
            final int maxAmount = curAmount + (mHousingSpace - mAmountSelected) / housingSpace;
            final NumberPicker picker = new NumberPicker(getActivity());
            picker.setMinValue(0);
            picker.setMaxValue(maxAmount);
            picker.setValue(curAmount);

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setView(picker)
                    .setPositiveButton(getResources().getString(R.string.dialog_ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            int selected = picker.getValue();
                            // Negative when the picker is lowered: going from 5 to 2 gives -3, so
                            // three times the cost and housing are passed as negative values.
                            int amountToAdd = selected - curAmount;
                            checkTroopChange(cost * amountToAdd, currency, housingSpace * amountToAdd, amountToAdd, position, amountTv);
                        }
                    })
                    .create().show();
        }

        /**
         * Applies a change of amount units at position; the host is asked only if the count would
         * stay at 0 or above and the used space would not exceed capacity. A count that would drop
         * below 0 is ignored without a message, and overfilling shows a toast. For example, with
         * capacity 200 and 198 used, adding housing 5 gives 203 > 200 and shows the "full" toast.
         */
        private void checkTroopChange(int cost, String currency, int housingSpace, int amount, int position, TextView amountTv) {
            int currentTroopAmount = mCounts[position];
            //check if not below zero
            if ((currentTroopAmount + amount) >= 0) {
                // check if not too full
                if (!(((mAmountSelected + housingSpace) > mHousingSpace)) && ((mHousingSpace + housingSpace) >= 0)) {
                    boolean okToAdd;
                    // In spell mode the host is told the housing change is 0.
                    if (!isSpellFactory)
                        okToAdd = mInterface.checkIfChangePossible(cost, currency, housingSpace);
                    else
                        okToAdd = mInterface.checkIfChangePossible(cost, currency, 0);

                    if (okToAdd) {
                        // The used total, both labels and mCounts change only after the host
                        // approves.
                        mAmountSelected += housingSpace;
                        mAmountTv.setText(amountString());
                        mCounts[position] = currentTroopAmount + amount;
                        amountTv.setText(mCounts[position] + "");
                    }
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.army_builder_barracks_full), Toast.LENGTH_SHORT).show();
                }
            }
        }

        @SuppressWarnings("all")
        private void loadBitmap(int resId, ImageView imageView) {
            // A new task is created per call; each task decodes one resource.
            BitmapWorkerTask task = new BitmapWorkerTask(imageView);
            task.execute(resId);
        }

        private class BitmapWorkerTask extends AsyncTask<Integer, Void, Bitmap> {
            /**
             * A weak reference lets the image view be collected if it goes away before decoding
             * ends.
             */
            private final WeakReference<ImageView> imageViewReference;
            private int data = 0;
            private BitmapWarp bitmapWarp;

            public BitmapWorkerTask(ImageView imageView) {
                imageViewReference = new WeakReference<>(imageView);
                bitmapWarp = new BitmapWarp(mContext);
            }

            // Decode image in background.
            @Override
            protected Bitmap doInBackground(Integer... params) {
                data = params[0];
                Resources res = mContext.getResources();
                // Asks BitmapWarp to decode the resource with 90 and 90 as the requested size.
                return bitmapWarp.decodeSampledBitmapFromResource(res, data, 90, 90);
            }

            /**
             * Once complete, see if ImageView is still around and set bitmap.
             */
            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                // A null bitmap leaves the image view as it was.
                if (imageViewReference != null && bitmap != null) {
                    final ImageView iv = imageViewReference.get();
                    if (iv != null) {
                        iv.setImageBitmap(bitmap);
                    }
                }
            }
        }

        /**
         * Views of one cell looked up once and stored as the cell's tag, so reused cells skip
         * findViewById.
         */
        private class ViewHolder {
            ImageView troopImageView;
            TextView levelTv;
            TextView amountTv;
            Button removeBt;
            Button overflowBt;
        }
    }
}
