/*
 * Walks the user through entering levels for one setup pass, showing one SetupFragment page per
 * entity in a ViewPager. A pass covers either the buildings available at the saved town hall level
 * or the laboratory upgrades allowed by the current building levels. init loads the list, may wipe
 * stored per-level amounts, and then builds the toolbar, button bar and pager in that order,
 * because the button bar reads mEntities and the pager listener needs the buttons and the FAB. The
 * FAB on the last page records completion and then returns a result or moves on to the laboratory
 * pass or MainActivity.
 */
package com.syreto.calcofclans.setup;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.syreto.calcofclans.R;
import com.syreto.calcofclans.activities.MainActivity;
import com.syreto.calcofclans.adapters.setup.SetupActivityVPAdapter;
import com.syreto.calcofclans.dialogs.setup.SetupItemDialog;
import com.syreto.calcofclans.globals.Controller;
import com.syreto.calcofclans.globals.Pref;
import com.syreto.calcofclans.interfaces.setup.SetupDialogCallback;
import com.syreto.calcofclans.models.Entity;
import com.syreto.calcofclans.models.EntitySetup;
import com.syreto.calcofclans.models.statics.Dict;

import java.util.Iterator;
import java.util.List;

public class SetupActivity extends AppCompatActivity implements SetupDialogCallback {

    /**
     * TYPE selects the pass, BUILDINGS or LABORATORY. FOR_RESULT makes the FAB set RES_SETUP_DONE
     * and finish instead of starting another screen.
     */
    public static final String TYPE = "type";
    public static final int BUILDINGS = 0;
    public static final int LABORATORY = 1;
    public static final String FOR_RESULT = "for_result";

    /**
     * FRESH_SETUP makes init remove every stored per-level key of the listed entities before any
     * page loads them.
     */
    public static final String FRESH_SETUP = "fresh_setup";
    public static final int REQ_SETUP = 10;
    public static final int RES_SETUP_DONE = 10;
    public static final int RES_SETUP_FALSE = 11;

    private boolean mIsForResult;

    private Toolbar mToolbar;
    private ViewPager mViewPager;
    private List<EntitySetup> mEntities;
    private Button mBtBarNextBt;
    private Button mBtBarPrevBt;
    private FloatingActionButton mFab;

    private int mThLvl;
    private int mType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup);

        // Without a TYPE extra the buildings pass runs.
        mType = getIntent().getIntExtra(TYPE, BUILDINGS);
        mIsForResult = getIntent().getBooleanExtra(FOR_RESULT, false);
        init();
    }

    private void init() {
        // The town hall level falls back to 1 when none has been saved.
        mThLvl = Pref.get("townhalllevel", 1);
        if(mType == BUILDINGS){
            mEntities = Controller.getAvailableEntitiesForThLvl(mThLvl);
        } else {
            // Once the buildings setup has been completed, any later laboratory pass first clears
            // the stored lab data through Pref.clearLab.
            if(Pref.get("setupdone", false)){
                Pref.clearLab();
            }

            // The second argument 10 is passed unchanged with each name; the five levels read here
            // decide which upgrades getAvailableUpgrades returns.
            int lab = Controller.getMaxLevelBuild(Dict.LABORATORY, 10);
            int barracks = Controller.getMaxLevelBuild(Dict.BARRACKS, 10);
            int dbarracks = Controller.getMaxLevelBuild(Dict.DARKBARRACKS, 10);
            int spell = Controller.getMaxLevelBuild(Dict.SPELLFACTORY, 10);
            int dspell = Controller.getMaxLevelBuild(Dict.DARKSPELLFACTORY, 10);
            mEntities = Controller.getAvailableUpgrades(this, lab, barracks, dbarracks, spell, dspell);

            // Entries whose maximum level is 1 are dropped and get no page. The iterator's remove
            // is needed because removing inside a for-each loop would throw
            // ConcurrentModificationException.
            if(mEntities != null)
                for (Iterator<EntitySetup> iterator = mEntities.iterator(); iterator.hasNext();) {
                    if (iterator.next().getMaxLevel() == 1)
                        iterator.remove();
                }
        }

        // For each entity, deletes keys for levels 1 to getMaxLevel: an entity with max level 3
        // loses name_lvl_1, name_lvl_2 and name_lvl_3. apply writes the change asynchronously.
        if(getIntent().getBooleanExtra(FRESH_SETUP, false)){
            SharedPreferences prefs = getSharedPreferences("com.syreto.calcofclans", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();

            for (EntitySetup ent : mEntities)
                for (int i = 0; i < ent.getMaxLevel(); i++) {
                    String toDel = ent.getName() + Dict.LVL + (i + 1);

                    editor.remove(toDel);
                }

            editor.apply();
        }

        // The order matters: setupButtonBar reads mEntities, and setupViewPager's listener uses
        // the buttons and FAB created before it.
        setupToolbar();
        setupButtonBar();
        setupViewPager();
    }

    private void setupToolbar() {
        mToolbar = (Toolbar) findViewById(R.id.activity_setup_toolbar);
        setSupportActionBar(mToolbar);

        String s;
        // The laboratory title reads the level again through Controller rather than reusing the
        // value from init.
        if(mType == BUILDINGS)
            s = "Town Hall " + mThLvl;
        else
            s = "Laboratory " + Controller.getMaxLevelBuild(Dict.LABORATORY, 10);
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(s);
    }

    private void setupButtonBar() {
        mBtBarNextBt = (Button) findViewById(R.id.activity_setup_btbar_next);
        mBtBarPrevBt = (Button) findViewById(R.id.activity_setup_btbar_prev);

        // The pager opens on page 0, so Prev starts hidden.
        mBtBarPrevBt.setVisibility(View.GONE);

        mBtBarPrevBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1, true);
            }
        });
        mBtBarNextBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
            }
        });

        mFab = (FloatingActionButton) findViewById(R.id.activity_setup_fab);
        // Hidden until the last page is selected. A single page is the last one from the start, and
        // no page change will come to show the FAB or hide Next.
        if (mEntities.size() > 1)
            mFab.hide();
        else
            mBtBarNextBt.setVisibility(View.GONE);
        // Finishes the pass: it reads the earlier completion flag, chooses the next screen, saves
        // the flag and closes this activity.
        mFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read before the save below, so it shows whether this pass had
                // already been finished once before.
                boolean setupDone;
                if(mType == BUILDINGS)
                     setupDone = Pref.get("setupdone", false);
                else
                     setupDone = Pref.get("labdone", false);

                if (mIsForResult) {
                    setResult(RES_SETUP_DONE);
                } else {
                    if (mType == BUILDINGS) {
                        Intent it;
                        // After buildings, the laboratory pass follows only when a laboratory
                        // level above 0 is known; otherwise MainActivity opens directly.
                        if(Controller.getMaxLevelBuild(Dict.LABORATORY, 10) > 0) {
                            it = new Intent(SetupActivity.this, SetupActivity.class);
                            it.putExtra(SetupActivity.TYPE, SetupActivity.LABORATORY);
                        } else
                            it = new Intent(SetupActivity.this, MainActivity.class);
                        startActivity(it);
                    } else if(!setupDone) {
                        startActivity(new Intent(SetupActivity.this, MainActivity.class));
                    }
                }

                // The flag is saved in every branch, including the for-result case.
                Pref.save(mType == BUILDINGS ? "setupdone" : "labdone", true);

                finish();
            }
        });
    }

    private void setupViewPager() {
        mViewPager = (ViewPager) findViewById(R.id.activity_setup_viewpager);
        SetupActivityVPAdapter adapter = new SetupActivityVPAdapter(getSupportFragmentManager());

        for (int i = 0; i < mEntities.size(); i++) {
            EntitySetup entity = mEntities.get(i);

            SetupFragment fragment = new SetupFragment();
            Bundle bundle = new Bundle();
            bundle.putInt(SetupFragment.TYPE, mType);
            // The key "entitysetupparcel" and SetupFragment.TYPE must match what
            // SetupFragment.onCreate reads, or the page gets a null entity.
            bundle.putParcelable("entitysetupparcel", entity);
            fragment.setArguments(bundle);
            adapter.addFragment(fragment, entity.getName());
        }

        mViewPager.setAdapter(adapter);
        // Keeps one page on each side alive, so a neighbour's onPause, which saves its entries,
        // runs only once it falls further than one page away or the activity pauses.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Example with three pages: selecting page 2 hides Next and shows the FAB,
                        // and going back to page 1 shows Next again and hides the FAB.
                        if (position == 0 && mBtBarPrevBt.getVisibility() != View.GONE)
                            mBtBarPrevBt.setVisibility(View.GONE);
                        else if (mBtBarPrevBt.getVisibility() == View.GONE)
                            mBtBarPrevBt.setVisibility(View.VISIBLE);

                        if (position == mEntities.size() - 1 && mBtBarNextBt.getVisibility() != View.GONE)
                            mBtBarNextBt.setVisibility(View.GONE);
                        else if (mBtBarNextBt.getVisibility() == View.GONE)
                            mBtBarNextBt.setVisibility(View.VISIBLE);

                        if (position == mEntities.size() - 1)
                            mFab.show();
                        else if (mFab.isShown())
                            mFab.hide();
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                }
        );
    }


    @Override
    public void showDialog(Entity ent, int position, int maxAmount) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("entity", ent);
        bundle.putInt("maxamount", maxAmount);
        bundle.putInt("position", position);

        SetupItemDialog dialog = new SetupItemDialog();
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), ent.getName());
    }


    private String getBottomSheetTitle(Entity ent, int max) {
        // For an entity "Cannons" with amount 3 and max 5 this gives "Cannons Level 5 (x3)".
        return String.format("%s Level %d (x%d)", ent.getName(), max, ent.getAmount());
    }

    /**
     * Copies each progress change into the entity's amount at the given position, then rewrites
     * the title in the bottom-sheet format.
     */
    private class SeekbarListener implements SeekBar.OnSeekBarChangeListener {

        private int maxAmount;
        private TextView tv;
        private Entity ent;
        private int position;

        public SeekbarListener(TextView tv, Entity ent, int maxAmount, int position) {
            this.tv = tv;
            this.ent = ent;
            this.maxAmount = maxAmount;
            this.position =position;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            ent.setAmount(progress, position);
            tv.setText(getBottomSheetTitle(ent, maxAmount));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    }

}
