package com.syreto.calcofclans.fragments.todo;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.syreto.calcofclans.R;
import com.syreto.calcofclans.adapters.setup.SetupSimpleGridAdapter;
import com.syreto.calcofclans.adapters.todo.TodoRecAdapter;
import com.syreto.calcofclans.controllers.TodoController;
import com.syreto.calcofclans.interfaces.todo.LayoutChangeable;
import com.syreto.calcofclans.interfaces.todo.Setupable;
import com.syreto.calcofclans.interfaces.todo.Sortable;
import com.syreto.calcofclans.interfaces.todo.UpgradeCallbacks;
import com.syreto.calcofclans.models.Cost;
import com.syreto.calcofclans.models.Currency;
import com.syreto.calcofclans.models.statics.Logic;
import com.syreto.calcofclans.setup.SetupActivity;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class TodoLaboratoryFragment extends Fragment implements UpgradeCallbacks, LayoutChangeable, Sortable, Setupable {


    private TodoController controller;

    private RecyclerView mRecView;
    private ImageView mHeaderIv;
    private TextView mHeaderTvGold;
    private TextView mHeaderTvElixir;
    private TextView mHeaderTvDElixir;
    private View mDoneLL;

    /**
     * Inflated once and handed to the adapter as its position-0 item, so setupHeaderView can
     * refill the same view on each rebuild.
     */
    private View mHeaderView;

    /**
     * Set by setup() just before SetupActivity starts, and cleared in onResume after the single
     * refresh it triggers.
     */
    private boolean needsRefresh = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fragment frag = getParentFragment();
        // This must succeed before onViewCreated, because updateMyView and changeLayout read the
        // controller and the parent state without null checks.
        if (frag instanceof TodoMainFragment) controller = ((TodoMainFragment) frag).getController();
        else {
            Toast.makeText(getActivity(), "Failed to load", Toast.LENGTH_SHORT).show();
            getFragmentManager().beginTransaction().remove(this).commit();
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_todo_cards_layout, container, false);
    }

    // ## LIFECYCLE ##################################################################################################

    @Override
    public void onResume() {
        super.onResume();
        // The refresh reloads laboratory data changed in SetupActivity, and makeDecision redraws
        // at once; updateMyView below then rebuilds only if hasChanged still reports a change.
        if (needsRefresh) {
            controller.refresh(TodoController.LABORATORY);
            makeDecision();
            needsRefresh = false;
        }
        updateMyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecView = (RecyclerView) view.findViewById(R.id.fragment_todo_cards_layout_recycler);

        // The layout manager is set before any adapter is attached, taking the rows or columns
        // state from the parent.
        changeLayout(((TodoMainFragment) getParentFragment()).getState());

        // mRecView is passed only for layout params; the header is not attached here, because the
        // adapter places it at position 0.
        mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.header_todo, mRecView, false);
        mDoneLL = view.findViewById(R.id.fragment_todo_cards_layout_ll);

        updateMyView();
    }

    public void updateMyView() {
        if (controller.hasChanged(TodoController.LABORATORY)) {
            // Dropping the adapter makes setupRecyclerView build a fresh one instead of only
            // notifying the old one of changes.
            mRecView.setAdapter(null);
            makeDecision();
        }
    }


    private void makeDecision() {
        // Zero items left shows the done panel; any other count shows the list and header.
        if (controller.getItemsLeftSize(TodoController.LABORATORY) == 0) {
            mDoneLL.setVisibility(View.VISIBLE);
            mRecView.setVisibility(View.GONE);

            initUpgradeInfo();
        } else {
            mDoneLL.setVisibility(View.GONE);
            mRecView.setVisibility(View.VISIBLE);

            setupRecyclerView();
            setupHeaderView();

        }
    }

    private void initUpgradeInfo() {
        ImageView iv = (ImageView) mDoneLL.findViewById(R.id.fragment_todo_cards_layout_ll_iv);
        TextView tv = (TextView) mDoneLL.findViewById(R.id.fragment_todo_cards_layout_ll_tv);


        int thLvl = controller.getThlvl();

        // If the laboratory is not unlocked yet
        if (controller.getLabLevel("Laboratory") == -1) {
            Spanned text = Html.fromHtml("No troops available yet.<br/>Try upgrading your <b>Town Hall</b> to unlock the <b>laboratory</b>.");
            // The image shows the next town hall level, for example town hall 3 when thLvl is 2.
            int resId = Logic.getResId(getActivity(), "townhall", thLvl + 1);
            Glide.with(getActivity()).load(resId).into(iv);
            tv.setText(text);
        }

        // If the laboratory is unlocked but not built
        else if (controller.getLabLevel("Laboratory") == 0) {
            setUpgradeInfo(iv, tv, "Laboratory");
        }

        // If the laboratory is built
        else {

            // Max levels are gathered in the first loop and read in the second, which runs only
            // when no entry is at level 0, so every name has a value there.
            Map<String, Integer> maxLevels = new TreeMap<>();

            // Loop through troops
            for (String name : controller.getLabLevels().keySet()) {

                // Not unlocked yet
                if(controller.getLabLevel(name) == 0) {
                    setUpgradeInfo(iv, tv, name);
                    return;
                }

                // Not at level 0
                else {

                    // Set max lvl
                    maxLevels.put(name, Logic.getMaxLevelOfEntityAtThLvl(name, thLvl));

                }

            }

            for(String name : controller.getLabLevels().keySet()) {


                // If it can still be upgraded
                if(maxLevels.get(name) > controller.getLabLevel(name)) {
                    setUpgradeInfo(iv, tv, name, controller.getLabLevel(name) + 1);
                    return;
                }

            }

            // If nothing left
            // If th not maxed yet
            if (thLvl < SetupSimpleGridAdapter.MAX_TH_LEVEL) {
                setUpgradeInfo(iv, tv, "townhall", thLvl + 1);
            }
            // If th maxed
            else {
                int resId = Logic.getResId(getActivity(), "Laboratory", 8);
                Spanned text = Html.fromHtml("No troops left to upgrade.<br/>Congratulations! It looks like there are no upgrades left for you.");

                Glide.with(getActivity()).load(resId).into(iv);
                tv.setText(text);
            }

        }

    }

    private void setUpgradeInfo(ImageView iv, TextView tv, String name) {
        // A building hint always shows the level-1 image of the named entity.
        int resId = Logic.getResId(getActivity(), name, 1);
        Spanned text = Html.fromHtml("No troops left to upgrade.<br/>Try <b>building</b> your <b>" + name + "</b>.");

        Glide.with(getActivity()).load(resId).into(iv);
        tv.setText(text);
    }

    private void setUpgradeInfo(ImageView iv, TextView tv, String name, int lvl) {
        int resId = Logic.getResId(getActivity(), name, lvl);
        Spanned text = Html.fromHtml("No troops left to upgrade.<br/>Try <b>upgrading</b> your <b>" + name + "</b> to level <b>" + lvl + "</b>.");

        Glide.with(getActivity()).load(resId).into(iv);
        tv.setText(text);
    }

    // ## RECYCLER VIEW ##############################################################################################


    private void setupRecyclerView() {
        // A new adapter and scroll listener are created only when no adapter is attached, which
        // updateMyView arranges by clearing it; otherwise only the data is refreshed.
        if (mRecView.getAdapter() == null) {
            TodoRecAdapter adapter = new TodoRecAdapter(getActivity(), mHeaderView, controller, true);
            adapter.setTargetFragment(this);
            mRecView.setAdapter(adapter);
            mRecView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    View view = mRecView.getChildAt(0);

                    // This gives a parallax effect on the header at adapter position 0: with a top
                    // of -90, the translation is 30, so the header scrolls at two thirds of the
                    // list speed.
                    if (view != null && mRecView.getChildAdapterPosition(view) == 0)
                        view.setTranslationY(-view.getTop() / 3);
                }
            });
        } else {
            mRecView.getAdapter().notifyDataSetChanged();
        }
    }

    // ## HEADER #####################################################################################################

    private void setupHeaderView() {

        mHeaderIv = (ImageView) mHeaderView.findViewById(R.id.header_main_navigation_view_iv);

        // The header image follows the current laboratory level.
        int resId = Logic.getResId(getActivity(), "Laboratory", controller.getLabLevel("Laboratory"));
        Glide.with(getActivity()).load(resId).into(mHeaderIv);

        mHeaderTvGold = (TextView) mHeaderView.findViewById(R.id.header_main_navigation_view_tv_gold);
        mHeaderTvElixir = (TextView) mHeaderView.findViewById(R.id.header_main_navigation_view_tv_elixir);
        mHeaderTvDElixir = (TextView) mHeaderView.findViewById(R.id.header_main_navigation_view_tv_delixir);

        setCostLeftTvs();
    }

    private void setCostLeftTvs() {
        Map<Currency, Long> map = controller.getCostsLeft(TodoController.LABORATORY);

        // Each label reads the controller's remaining-cost map for one currency and formats it
        // with Cost.toCostString.
        mHeaderTvGold.setText(Cost.toCostString(map.get(Currency.GOLD)));
        mHeaderTvElixir.setText(Cost.toCostString(map.get(Currency.ELIXIR)));
        mHeaderTvDElixir.setText(Cost.toCostString(map.get(Currency.DARKELIXIR)));
    }

    // ## CALLBACKS ##################################################################################################

    @Override
    public void refreshHeader() {
        // Recomputes the remaining costs, then makeDecision, which switches to the done panel when
        // the last item has been upgraded.
        setCostLeftTvs();
        makeDecision();
    }

    @Override
    public void changeLayout(int state) {
        if (state == TodoMainFragment.LAYOUT_COLUMNS) {

            // Set defaults
            int tempSpan = (getResources().getBoolean(R.bool.isTablet) ? 2 : 1);
            tempSpan *= (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 3 : 2);
            final int span = tempSpan;

            GridLayoutManager mngr = new GridLayoutManager(getActivity(), span);

            mngr.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Position 0 is the header, which spans the whole row; each card takes one
                    // column.
                    return (position == 0 ? span : 1);
                }
            });

            mRecView.setLayoutManager(mngr);
        } else {
            mRecView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }

        // Setting the same adapter again makes the list rebind its items under the new layout
        // manager.
        if (mRecView.getAdapter() != null) mRecView.setAdapter(mRecView.getAdapter());
    }

    @Override
    public void sort(Comparator comparator) {
        controller.sort(TodoController.LABORATORY, comparator);
    }

    @Override
    public void setup() {
        // Setup runs only while laboratory items remain; otherwise a toast is shown and
        // needsRefresh stays unchanged.
        if (controller.getItemsLeftSize(TodoController.LABORATORY) != 0) {
            Intent intent = new Intent(getActivity(), SetupActivity.class);
            intent.putExtra(SetupActivity.TYPE, SetupActivity.LABORATORY);
            intent.putExtra(SetupActivity.FOR_RESULT, true);
            needsRefresh = true;
            startActivity(intent);
        } else {
            Toast.makeText(getActivity(), "Setup is unavailable at this moment.", Toast.LENGTH_SHORT).show();
        }
    }
}
