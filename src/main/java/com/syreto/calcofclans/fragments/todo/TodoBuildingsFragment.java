package com.syreto.calcofclans.fragments.todo;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.syreto.calcofclans.R;
import com.syreto.calcofclans.activities.MainActivity;
import com.syreto.calcofclans.adapters.setup.SetupSimpleGridAdapter;
import com.syreto.calcofclans.adapters.todo.TodoRecAdapter;
import com.syreto.calcofclans.controllers.TodoController;
import com.syreto.calcofclans.globals.Pref;
import com.syreto.calcofclans.interfaces.todo.LayoutChangeable;
import com.syreto.calcofclans.interfaces.todo.Setupable;
import com.syreto.calcofclans.interfaces.todo.Sortable;
import com.syreto.calcofclans.interfaces.todo.UpgradeCallbacks;
import com.syreto.calcofclans.models.Cost;
import com.syreto.calcofclans.models.Currency;
import com.syreto.calcofclans.models.Entity;
import com.syreto.calcofclans.models.statics.Logic;
import com.syreto.calcofclans.setup.SetupActivity;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class TodoBuildingsFragment extends Fragment implements UpgradeCallbacks, LayoutChangeable, Sortable, Setupable {
    private List<Entity> mListTodo;
    /**
     * Read in onCreateView; decides whether the header offers a town hall upgrade.
     */
    private int mThLvl;
    private TodoController controller;
    private RecyclerView mRecView;
    private View mHeaderView;
    private ImageView mHeaderIvTh;
    private TextView mHeaderTvGold;
    private TextView mHeaderTvElixir;
    private TextView mHeaderTvDElixir;

    /**
     * Raised only by setup() and cleared once onResume has reloaded.
     */
    private boolean needsRefresh = false;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Falls back to level 1 when the preference was never stored.
        mThLvl = Pref.get("townhalllevel", 1);
        // Get controller
        Fragment frag = getParentFragment();
        if (frag instanceof TodoMainFragment) {
            controller = ((TodoMainFragment) frag).getController();
        } else {
            Toast.makeText(getActivity(), "Failed to load", Toast.LENGTH_SHORT).show();
        }

        return inflater.inflate(R.layout.fragment_todo_cards_layout, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsRefresh) {
            // Both the buildings and laboratory lists of the controller are refreshed before the
            // adapter is told to redraw.
            controller.refresh(TodoController.BUILDINGS);
            controller.refresh(TodoController.LABORATORY);
            // The existing adapter is reused if present; otherwise a new one is built with its
            // last argument true, where the first adapter passes false.
            if (mRecView.getAdapter() != null) {
                mRecView.getAdapter().notifyDataSetChanged();
            } else {
                mRecView.setAdapter(new TodoRecAdapter(getActivity(), mHeaderView, controller, true));
                ((TodoRecAdapter) mRecView.getAdapter()).setTargetFragment(this);
            }
            setCostLeftTvs();
            needsRefresh = false;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews(view);
    }

    private void initViews(View v) {
        mRecView = (RecyclerView) v.findViewById(R.id.fragment_todo_cards_layout_recycler);
        // The layout manager follows the parent's current state before any adapter exists, so
        // changeLayout skips its adapter reattach here.
        changeLayout(((TodoMainFragment) getParentFragment()).getState());

        // Set header view
        mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.header_todo, mRecView, false);
        setupHeaderView();

        // Set adapter
        TodoRecAdapter adapter = new TodoRecAdapter(getActivity(), mHeaderView, controller, false);
        adapter.setTargetFragment(this);
        mRecView.setAdapter(adapter);

        // Parallax: when the first visible child is the header, it is shifted down by a third of
        // how far it has scrolled off. For example, a top of -90 gives a translationY of 30.
        mRecView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                View view = mRecView.getChildAt(0);
                if (view != null && mRecView.getChildAdapterPosition(view) == 0) {
                    view.setTranslationY(-view.getTop() / 3);
                }
            }
        });
    }

    private void setupHeaderView() {
        mHeaderIvTh = (ImageView) mHeaderView.findViewById(R.id.header_main_navigation_view_iv);
        // The upgrade prompt is offered only below the maximum level; at the maximum the header
        // gets no click listener.
        if (mThLvl < SetupSimpleGridAdapter.MAX_TH_LEVEL) {
            mHeaderView.findViewById(R.id.header_main_navigation_view_iv_about).setVisibility(View.VISIBLE);
            mHeaderView.setClickable(true);
            mHeaderView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("Upgrade Town Hall to level " + (mThLvl + 1) + "?")
                            .setPositiveButton("Upgrade", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int i) {
                                    // After upgrading, the parent fragment is rebuilt through
                                    // MainActivity so its pages reload with the new level; nothing
                                    // is rebuilt if the host is another activity.
                                    controller.upgradeTownHall();
                                    if (getActivity() instanceof MainActivity) {
                                        MainActivity act = (MainActivity) getActivity();
                                        act.reinstantiateFragment(getParentFragment());
                                    }
                                }
                            })
                            .setNegativeButton("Cancel", null);
                    builder.create().show();
                }
            });
        }
        // The image level is read again from preferences rather than taken from mThLvl.
        int thResId = Logic.getResId(getActivity(), "townhall", Pref.get("townhalllevel", 1));
        Glide.with(getActivity()).load(thResId).into(mHeaderIvTh);
        mHeaderTvGold = (TextView) mHeaderView.findViewById(R.id.header_main_navigation_view_tv_gold);
        mHeaderTvElixir = (TextView) mHeaderView.findViewById(R.id.header_main_navigation_view_tv_elixir);
        mHeaderTvDElixir = (TextView) mHeaderView.findViewById(R.id.header_main_navigation_view_tv_delixir);
        setCostLeftTvs();
    }

    private void setCostLeftTvs() {
        // Totals are always for the buildings category; each currency's value is formatted by
        // Cost.toCostString.
        Map<Currency, Long> map = controller.getCostsLeft(TodoController.BUILDINGS);
        mHeaderTvGold.setText(Cost.toCostString(map.get(Currency.GOLD)));
        mHeaderTvElixir.setText(Cost.toCostString(map.get(Currency.ELIXIR)));
        mHeaderTvDElixir.setText(Cost.toCostString(map.get(Currency.DARKELIXIR)));
    }

    @Override
    public void refreshHeader() {
        setCostLeftTvs();
    }

    @Override
    public void changeLayout(int state) {
        // Span is 1, plus 1 on tablets, then times 3 in landscape or 2 in portrait: a tablet in
        // landscape gets 2 × 3 = 6, a phone in portrait gets 1 × 2 = 2. The header at position 0
        // spans the full row.
        if (state == TodoMainFragment.LAYOUT_COLUMNS) {
            int tempSpan = 1, portraitSpan = 2;
            if (getResources().getBoolean(R.bool.isTablet)) {
                tempSpan += 1;
            }
            tempSpan *= getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 3 : portraitSpan;
            final int span = tempSpan;
            GridLayoutManager mngr = new GridLayoutManager(getActivity(), span);
            mngr.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position == 0 ? span : 1;
                }
            });
            mRecView.setLayoutManager(mngr);
        } else {
            mRecView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        // Setting the same adapter again makes the list rebind its views under the new layout
        // manager.
        if (mRecView.getAdapter() != null) {
            mRecView.setAdapter(mRecView.getAdapter());
        }
    }

    @Override
    public void sort(Comparator comparator) {
        // Only the controller's buildings list is reordered; no redraw is triggered here.
        controller.sort(TodoController.BUILDINGS, comparator);
    }

    @Override
    public void setup() {
        // Setup opens only while the buildings list still has items. The refresh flag is raised
        // before starting the activity so onResume reloads on return.
        if (controller.getItemsLeftSize(TodoController.BUILDINGS) != 0) {
            Intent i = new Intent(getActivity(), SetupActivity.class);
            i.putExtra(SetupActivity.TYPE, SetupActivity.BUILDINGS);
            // The extra tells SetupActivity it was opened from here, while onResume relies on
            // needsRefresh for the reload.
            i.putExtra(SetupActivity.FOR_RESULT, true);
            needsRefresh = true;
            startActivity(i);
        } else {
            Toast.makeText(getActivity(), "Setup is unavailable at this moment.", Toast.LENGTH_SHORT).show();
        }
    }
}
