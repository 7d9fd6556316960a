/*
 * Lets the user set the current level of each troop type in a grid, with each level capped at a
 * per-troop maximum. onCreate reads building levels through LogicOLD and builds parallel lists of
 * troop names, maximum levels and drawables from Troops. It hands these lists to the adapter,
 * which loads saved levels from shared preferences into mSelected. The adapter shows one cell per
 * troop with an icon decoded in the background, and each tap raises or lowers a level and stages
 * it in the shared editor prefsEdit. Staged levels and the labdone flag are committed together
 * only when the done button is pressed, after which the activity finishes.
 */
package com.syreto.calcofclans.setup;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.syreto.calcofclans.R;
import com.syreto.calcofclans.globals.BitmapWarp;
import com.syreto.calcofclans.globals.LogicOLD;
import com.syreto.calcofclans.globals.Troops;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Deprecated
public class SetupTroopsOLD extends ActionBarActivity {
	
	private TextView mTopTv;
	private GridView mGridView;
	private Button doneBt;
	
	private LogicOLD mLogic;
	private int mLabLvl;
	private SharedPreferences.Editor prefsEdit;
	
	/**
	 * Current level for each grid position, indexed like the adapter's lists. The adapter
	 * constructor fills it, so it stays null until setupAdapter has run.
	 */
	private int[] mSelected;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_setup_old);
		
		// mLogic must exist before any level lookup. The editor created below is shared with the
		// adapter, so every level change and the done flag go into one commit.
		mLogic = new LogicOLD(this);
		mLabLvl = mLogic.getHighestLevel("Laboratory");
		prefsEdit = getSharedPreferences("com.syreto.calcofclans", MODE_PRIVATE).edit();
		
		// The order matters: views must be found before setupViews and setupAdapter use them.
		initViews();
		setupViews();
		setupAdapter();
	}
	
	private void initViews() {
		mTopTv = (TextView) findViewById(R.id.fragment_setup_th_tv);
		mGridView = (GridView) findViewById(R.id.fragment_setup_th_grid_view);
		doneBt = (Button) findViewById(R.id.fragment_setup_th_bt);
	}
	
	private void setupViews() {
		mTopTv.setText("Laboratory " + getResources().getString(R.string.level) + " " + mLabLvl);
		doneBt.setText(getString(R.string.done));
		doneBt.setVisibility(View.VISIBLE);
		doneBt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// commit writes synchronously. It also persists every level that itemClicked has
				// staged in this editor.
				prefsEdit.putBoolean("labdone", true);
				prefsEdit.commit();
				
				finish();
			}
		});
	}
	
	private void setupAdapter() {
		// create troops arrays
		int barracks = mLogic.getHighestLevel("Barracks");
		int dBarracks = mLogic.getHighestLevel("Dark Barracks");
		int laboratory = mLogic.getHighestLevel("Laboratory");
		int spellFactory = mLogic.getHighestLevel("Spell Factory");
		int darkFactory = mLogic.getHighestLevel("Dark Spell Factory");
		
		Troops troops = new Troops();
		// The returned map links each troop name to its maximum level, given these building
		// levels.
		HashMap<String, Integer> troopsMap = troops.getTroops(barracks,
				dBarracks, laboratory, spellFactory, darkFactory);

		ArrayList<String>typesList = new ArrayList<String>();
		ArrayList<Integer> levelsList = new ArrayList<Integer>();
		ArrayList<Integer> drawablesList = new ArrayList<Integer>();
		
		// fill arrayLists
		for (Map.Entry<String, Integer> entry : troopsMap.entrySet()) {
		    // All three lists are filled in the same iteration, so index i in each refers to the
		    // same troop. The order follows HashMap iteration and is not fixed.
		    typesList.add(entry.getKey());
		    levelsList.add(entry.getValue());
		    drawablesList.add(Troops.getDrawable(entry.getKey()));
		    Log.e("SetupTroopsOLD", entry.getKey() + ", max level: " + entry.getValue());
		}
		if (troopsMap.isEmpty())
			Log.e("SetupTroopsOLD" , "Map is empty !");
		
		// set adapter
		mGridView.setAdapter(new TroopsSetupAdapter(drawablesList, levelsList, typesList));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaches the adapter so the grid no longer references it once the activity is destroyed.
		if (mGridView != null)
			mGridView.setAdapter(null);
	}
	
	private class TroopsSetupAdapter extends BaseAdapter {

        private LayoutInflater mInflater = LayoutInflater.from(SetupTroopsOLD.this);
		
		private ArrayList<Integer> drawablesList, maxLevels;
		private ArrayList<String> typesList;
		
		public TroopsSetupAdapter(ArrayList<Integer> drawablesList, ArrayList<Integer> levelsList, ArrayList<String> typesList) {
			this.drawablesList = drawablesList;
			this.maxLevels = levelsList;
			// Sets the activity-wide mSelected so that its indexes line up with typesList.
			mSelected = getCurrentLevels(typesList);
			this.typesList = typesList;
		}
		
		// look into SharedPrefs, pull them out of there and add them to an array in the correct order
		private int[] getCurrentLevels(ArrayList<String> typesList) {
			// Each troop's level is read using its name as the key. A troop with no saved level
			// defaults to 1, the lowest value the buttons allow.
			int[] levels = new int[typesList.size()];
			// fill the array with the current levels
			SharedPreferences prefs = getSharedPreferences("com.syreto.calcofclans", MODE_PRIVATE);
			for (int i = 0; i < levels.length; i++)
				levels[i] = prefs.getInt(typesList.get(i), 1);
			return levels;
		}
		
		@Override
		public int getCount() {
			return drawablesList.size();
		}

		@Override
		public Object getItem(int position) {
			return drawablesList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View v;
	        final ViewHolder vh;
	        // Reuses a recycled cell when one is given. The holder stored as the tag avoids
	        // repeating the findViewById calls.
	        if (convertView == null) {
	            v = mInflater.inflate(R.layout.grid_awesome_item, parent, false);
	            vh = new ViewHolder();
	            vh.imageView = (ImageView) v.findViewById(R.id.grid_awesome_item_iv);
	            vh.levelTv = (TextView) v.findViewById(R.id.grid_awesome_item_level_tv);
	            vh.overflowBt = (Button) v.findViewById(R.id.grid_awesome_item_overflow);
	            vh.addTv = (TextView) v.findViewById(R.id.grid_awesome_item_counter_tv);
	            vh.removeBt = (Button) v.findViewById(R.id.grid_awesome_item_remove_bt);
	            v.setTag(vh);
	        } else {
	            v = convertView;
	            vh = (ViewHolder) v.getTag();
	        }
	        
	        // The overflow button is hidden. A tap on the whole cell adds a level, and the counter
	        // label shows +1 to match.
	        vh.overflowBt.setVisibility(View.GONE);
	        vh.addTv.setText("+1");
            // load bitmap
            loadBitmap(drawablesList.get(position), vh.imageView);
            // set level text
            vh.levelTv.setText("" + mSelected[position]);
            
            // add what happens on click
            v.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					itemClicked(vh, position, true);
				}
	        });
            
            // Listeners are set on every bind, replacing those left on a recycled cell from its
            // previous position.
            vh.removeBt.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					itemClicked(vh, position, false);
				}
			});
	        
	        return v;
		}
	    
		// viewholder class
	    private class ViewHolder {
	        ImageView imageView;
	        TextView levelTv, addTv;
	        Button overflowBt, removeBt;
	    }
	    
	    /**
	     * Keeps each level between 1 and the troop's maximum. With a maximum of 5, add at 5 leaves
	     * 5, remove at 1 leaves 1, and add at 3 gives 4. The value is staged and shown even when
	     * it is unchanged, but it is only written when done commits.
	     */
	    private void itemClicked(ViewHolder vh, int pos, boolean add) {
	    	int curLevel = mSelected[pos];
	    	if (add) {
	    		if (curLevel < maxLevels.get(pos))
	    			mSelected[pos] = ++curLevel;
	    	} else {
	    		if (curLevel > 1)
	    			mSelected[pos] = --curLevel;
	    	}
	    	prefsEdit.putInt(typesList.get(pos), curLevel);
	    	vh.levelTv.setText("" + curLevel);
		}
	    
	    // bitmap load stuff
	    private void loadBitmap (int resId, ImageView iv) {
	        // A new task is created for each bind, so decoding happens off the UI thread.
	        BitmapWorkerTask task = new BitmapWorkerTask(iv);
	        task.execute(resId);
	    }
	    
	    private class BitmapWorkerTask extends AsyncTask<Integer, Void, Bitmap> {
	        /**
	         * The weak reference keeps a pending decode from holding the view alive. onPostExecute
	         * skips setting the image if the view has been collected.
	         */
	        private final WeakReference<ImageView> imageViewReference;
	        private int data = 0;
	        private BitmapWarp bitmapWarp;

	        public BitmapWorkerTask(ImageView iv) {
	            imageViewReference = new WeakReference<ImageView>(iv);
	            bitmapWarp = new BitmapWarp(SetupTroopsOLD.this);
	        }
	        @Override
	        protected Bitmap doInBackground(Integer... params) {
	            data = params[0];
	            // Decodes the resource through BitmapWarp with a 100 by 100 target size.
	            return bitmapWarp.decodeSampledBitmapFromResource(getResources(), data, 100, 100);
	        }
	        @Override
	        protected void onPostExecute(Bitmap bitmap) {
				if (imageViewReference != null && bitmap != null) {
					ImageView iv = imageViewReference.get();
					if (iv != null) {
						iv.setImageBitmap(bitmap);
					}
				}
	        }
	    }
	}

}
