package com.syreto.calcofclans.activities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;
import android.widget.Toast;

import com.syreto.calcofclans.R;
import com.syreto.calcofclans.adapters.setup.SetupActivityVPAdapter;
import com.syreto.calcofclans.fragments.ArmyBuilderBarracksFragment;
import com.syreto.calcofclans.globals.Controller;
import com.syreto.calcofclans.globals.LogicOLD;
import com.syreto.calcofclans.models.Cost;
import com.syreto.calcofclans.models.statics.Dict;

/**
 * Army builder: one page per built Barracks, Dark Barracks and Spell Factory. The troop pages
 * share the army camps, so this activity keeps the army's housing and its total cost.
 */
public class ArmyBuilderUC extends AppCompatActivity implements ArmyBuilderBarracksFragment.ArmyBuilderInterface {

    private int mArmyCapacity;
    private int mArmyHousing;
    private long mGold;
    private long mElixir;
    private long mDarkElixir;
    private TextView mCostTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_army_builder);

        Toolbar toolbar = (Toolbar) findViewById(R.id.activity_army_builder_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle("Army Builder");

        mCostTv = (TextView) findViewById(R.id.activity_army_builder_cost_tv);
        mArmyCapacity = new LogicOLD(this).getMaxAmountOfTroops();
        // The pages bring back their counts after a recreation, so the army they add up to comes
        // back too.
        if (savedInstanceState != null) {
            mArmyHousing = savedInstanceState.getInt("mArmyHousing");
            mGold = savedInstanceState.getLong("mGold");
            mElixir = savedInstanceState.getLong("mElixir");
            mDarkElixir = savedInstanceState.getLong("mDarkElixir");
        }
        showTotals();

        ViewPager viewPager = (ViewPager) findViewById(R.id.activity_army_builder_viewpager);
        viewPager.setAdapter(buildPages());
        // Keeps every page (at most three) alive, so none loses its counts while the builder is open.
        viewPager.setOffscreenPageLimit(2);
        ((TabLayout) findViewById(R.id.activity_army_builder_tablayout)).setupWithViewPager(viewPager);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mArmyHousing", mArmyHousing);
        outState.putLong("mGold", mGold);
        outState.putLong("mElixir", mElixir);
        outState.putLong("mDarkElixir", mDarkElixir);
    }

    private SetupActivityVPAdapter buildPages() {
        SetupActivityVPAdapter adapter = new SetupActivityVPAdapter(getSupportFragmentManager());
        int lab = Controller.getMaxLevelBuild(Dict.LABORATORY);
        int barracks = Controller.getMaxLevelBuild(Dict.BARRACKS);
        int dBarracks = Controller.getMaxLevelBuild(Dict.DARKBARRACKS);
        int spell = Controller.getMaxLevelBuild(Dict.SPELLFACTORY);
        int dSpell = Controller.getMaxLevelBuild(Dict.DARKSPELLFACTORY);

        if (barracks > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt(Dict.BARRACKS, barracks);
            addPage(adapter, Dict.BARRACKS, bundle, lab, mArmyCapacity);
        }
        if (dBarracks > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt(Dict.DARKBARRACKS, dBarracks);
            addPage(adapter, Dict.DARKBARRACKS, bundle, lab, mArmyCapacity);
        }
        if (spell > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt(Dict.SPELLFACTORY, spell);
            bundle.putInt(Dict.DARKSPELLFACTORY, dSpell);
            // Normal spells take 2 housing and dark spells 1: one of each per factory level.
            addPage(adapter, Dict.SPELLFACTORY, bundle, lab, 2 * spell + dSpell);
        }
        return adapter;
    }

    private void addPage(SetupActivityVPAdapter adapter, String title, Bundle bundle, int lab, int housing) {
        bundle.putInt(Dict.LABORATORY, lab);
        bundle.putInt("housing", housing);
        ArmyBuilderBarracksFragment fragment = new ArmyBuilderBarracksFragment();
        fragment.setArguments(bundle);
        adapter.addFragment(fragment, title);
    }

    /**
     * Refuses a change that takes the army past its camps' capacity or below 0, and says so in a
     * toast; otherwise adds the cost to the total in its currency.
     */
    @Override
    public boolean checkIfChangePossible(int cost, String currency, int housingSpace) {
        int housing = mArmyHousing + housingSpace;
        if (housing > mArmyCapacity || housing < 0) {
            Toast.makeText(this, R.string.army_builder_barracks_full, Toast.LENGTH_SHORT).show();
            return false;
        }

        switch (currency) {
            case LogicOLD.GOLD:
                mGold += cost;
                break;
            case LogicOLD.ELIX:
                mElixir += cost;
                break;
            case LogicOLD.DARKELIX:
                mDarkElixir += cost;
                break;
        }
        mArmyHousing = housing;
        showTotals();
        return true;
    }

    private void showTotals() {
        mCostTv.setText(String.format("Army (%d/%d): %s gold, %s elixir, %s dark elixir",
                mArmyHousing, mArmyCapacity, Cost.toCostString(mGold),
                Cost.toCostString(mElixir), Cost.toCostString(mDarkElixir)));
    }
}
