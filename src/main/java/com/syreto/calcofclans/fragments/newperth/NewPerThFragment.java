/*
 * Shows the entities that Controller.getNewEntitiesForThLvl returns for one town hall level, in a
 * three-column grid. It reads the level from the fragment's arguments once its view exists.
 */
package com.syreto.calcofclans.fragments.newperth;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syreto.calcofclans.R;
import com.syreto.calcofclans.adapters.newperth.NPTHRecAdapter;
import com.syreto.calcofclans.globals.Controller;

/**
 * Lists what the town hall level in the "thlvl" argument adds to the one below it.
 */
public class NewPerThFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_per_th, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must have been set before the view is built, or this call throws a
        // NullPointerException; a bundle without "thlvl" falls back to town hall 1.
        int thLvl = getArguments().getInt("thlvl", 1);

        RecyclerView recView = (RecyclerView) view.findViewById(R.id.fragment_new_per_th_recycler);
        // Three cells per row, and the adapter gets the list for this one level only, so each page
        // of the pager holds just its own town hall's entries.
        recView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recView.setAdapter(new NPTHRecAdapter(getActivity(), Controller.getNewEntitiesForThLvl(thLvl)));
    }
}
