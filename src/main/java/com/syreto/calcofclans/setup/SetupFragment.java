/*
 * Shows one setup entity and lets the user enter how many of it stand at each level, or, when only
 * one can exist, which single level it has. onCreate turns the parcelled EntitySetup into one
 * Entity per level, loads each stored amount and observes each one so the title total can refresh.
 * The view and its wiring follow state: a two-column grid through SetupFragmentRecAdapter when
 * more than one may exist, otherwise a seekbar with an image and step buttons. onPause writes the
 * entries back to preferences, in single mode first turning the seekbar level into one amount of
 * 1.
 */
package com.syreto.calcofclans.setup;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.syreto.calcofclans.R;
import com.syreto.calcofclans.adapters.setup.SetupFragmentRecAdapter;
import com.syreto.calcofclans.globals.Controller;
import com.syreto.calcofclans.models.Entity;
import com.syreto.calcofclans.models.EntitySetup;
import com.syreto.calcofclans.models.Time;
import com.syreto.calcofclans.models.statics.Logic;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class SetupFragment extends Fragment implements Observer {

    /**
     * The value under this key is SetupActivity.BUILDINGS or LABORATORY; SINGLE and MULTIPLE are
     * values of state, not of this argument.
     */
    public static final String TYPE = "type";
    public static final int SINGLE = 0;
    public static final int MULTIPLE = 1;
    private AppCompatSeekBar seekbar;

    private EntitySetup mEntity;
    private int mMaxAmount;
    private int state;

    private int mType;
    private RecyclerView mRecView;
    private List<Entity> mList;
    private TextView mTitleTv;
    private TextView mSingleTvLevel;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = getArguments().getInt(TYPE);
        mEntity = getArguments().getParcelable("entitysetupparcel");
        mMaxAmount = mEntity.getMaxAmount();
        // A maximum amount of 1 or less gives the single layout with a seekbar; anything larger
        // gives the grid.
        state = mMaxAmount > 1 ? MULTIPLE : SINGLE;

        mList = new ArrayList<>(mMaxAmount);
        String name = mEntity.getName();
        int level;
        // Index i holds level i + 1, so index 0 is level 1; the seekbar image lookup and onPause
        // rely on this mapping.
        for (int i = 0; i < mEntity.getMaxLevel(); i++) {
            level = i + 1;
            int resId = Logic.getResId(getActivity(), name, level);

            Entity ent = new Entity(name, 0, level, new Time(0L), resId);
            // The stored amount from Entity.getFromPrefs is set at index i, the same index onPause
            // writes back.
            ent.setAmount(Entity.getFromPrefs(getActivity(), ent), i);

            // Any amount change on an entity calls update, which recomputes the title.
            ent.addObserver(this);
            mList.add(ent);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;
        if (state == MULTIPLE)
            v = inflater.inflate(R.layout.fragment_setup, container, false);
        else
            v = inflater.inflate(R.layout.fragment_setup_single, container, false);

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (state == MULTIPLE) {
            initMultiple(view);
        } else {
            initSingle(view);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The fragment can outlive its view inside the pager; clearing the adapter stops the
        // destroyed RecyclerView from keeping the adapter and its list.
        if(mRecView != null)
            mRecView.setAdapter(null);
    }

    private void initMultiple(View v) {
        mRecView = (RecyclerView) v.findViewById(R.id.fragment_setup_recyclerview);
        initRecyclerView();
        mTitleTv = (TextView) v.findViewById(R.id.fragment_setup_title_tv);
        initTitle();
    }

    private void initRecyclerView() {
        // Two columns, one cell per level entry.
        mRecView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        SetupFragmentRecAdapter adapter = new SetupFragmentRecAdapter(getActivity(), mList, mMaxAmount);

        mRecView.setAdapter(adapter);
    }

    private void initTitle() {
        mTitleTv.setText(getTitle());
    }

    private String getTitle() {
        if (state == MULTIPLE) {
            // Example: Cannons with amounts 2 and 2 at two levels and a max of 5 reads "Cannons
            // (4/5)".
            return String.format("%s (%d/%d)", mEntity.getName(), getTotalAmount(), mEntity.getMaxAmount());
        } else {
            return mEntity.getName();
        }
    }

    private int getTotalAmount() {
        int amount = 0;
        for (Entity ent : mList)
            amount += ent.getAmount();
        return amount;
    }

    private void initSingle(View v) {
        // curLvl is 0 when the entity is not built; the maximum level is passed as the second
        // argument.
        final int curLvl = Controller.getMaxLevelBuild(mEntity.getName(), mEntity.getMaxLevel());

        mTitleTv = (TextView) v.findViewById(R.id.fragment_setup_single_title_tv);
        initTitle();

        mSingleTvLevel = (TextView) v.findViewById(R.id.fragment_setup_single_level_tv);
        singleInitTextViews(curLvl);

        final ImageView iv = (ImageView) v.findViewById(R.id.fragment_setup_single_iv);
        initImageView(iv);
        final LinearLayout ll = (LinearLayout) v.findViewById(R.id.fragment_setup_single_ll);
        Button bt = (Button) v.findViewById(R.id.fragment_setup_single_setlevel_bt);
        // The set-level button reveals the controls and hides itself.
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll.setVisibility(View.VISIBLE);
                v.setVisibility(View.GONE);
            }
        });

        // The seekbar field must be set before initSeekbar uses it; onPause also reads it in
        // single mode.
        seekbar = (AppCompatSeekBar) v.findViewById(R.id.fragment_setup_single_seekbar);
        initSeekbar(iv, curLvl);

        Button incButton = (Button) v.findViewById(R.id.fragment_setup_single_increase_bt);
        incButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int progress = seekbar.getProgress();
                // Increase stops at the maximum level; decrease stops at 0, which the laboratory
                // listener turns back into 1.
                if(progress < mEntity.getMaxLevel())
                    seekbar.setProgress(progress + 1);
            }
        });
        Button decButton = (Button) v.findViewById(R.id.fragment_setup_single_decrease_bt);
        decButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int progress = seekbar.getProgress();
                if(progress > 0)
                    seekbar.setProgress(progress - 1);
            }
        });
    }

    private void singleInitTextViews(int curLvl) {
        if (curLvl > 0) {
            mSingleTvLevel.setText("Level " + curLvl);
        } else {
            // At level 0 a building reads "Not Build", while a laboratory entry starts at "Level
            // 1" to match the seekbar forced to 1.
            mSingleTvLevel.setText(mType == SetupActivity.BUILDINGS ? "Not Build" : "Level 1");
        }
    }

    private void initImageView(ImageView iv) {
        // The image starts as the level 1 picture.
        loadImageWithProgress(mList.get(0).getResId(), iv);
    }

    private void initSeekbar(final ImageView iv, int curLvl) {
        // Progress runs from 0 to the maximum level, with 0 meaning not built.
        seekbar.setMax(mEntity.getMaxLevel());
        seekbar.setProgress(curLvl);
        if(mType == SetupActivity.LABORATORY && curLvl == 0)   //if lab still unknown, add level 1 as level
            seekbar.setProgress(1);

        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mType == SetupActivity.BUILDINGS) {
                    // Progress 0 still shows the level 1 image at index 0; progress 3 shows index
                    // 2.
                    int i = progress > 0 ? progress - 1 : 0;
                    loadImageWithProgress(mList.get(i).getResId(), iv);
                }


                mSingleTvLevel.setText(progress == 0 ? "Not Build" : "Level " + progress);

                // Laboratory entries never stay at 0: setProgress(1) fires this listener again
                // with progress 1, which rewrites the text to "Level 1".
                if(progress == 0 && mType == SetupActivity.LABORATORY)
                    seekbar.setProgress(1);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void loadImageWithProgress(int resId, ImageView iv) {
        // The progress bar is looked up in the ImageView's parent FrameLayout, so the single
        // layout must keep both inside the same FrameLayout.
        FrameLayout fl = (FrameLayout) iv.getParent();
        final ProgressBar progress = (ProgressBar) fl.findViewById(R.id.fragment_setup_single_progress);
        progress.setVisibility(View.VISIBLE);
        Glide.with(getActivity())
                .load(resId)
                .placeholder(null)
                .listener(new RequestListener<Integer, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, Integer model, Target<GlideDrawable> target, boolean isFirstResource) {
                        progress.setVisibility(View.GONE);
                        // Returning false leaves Glide to finish the request normally, so only the
                        // spinner is handled here.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, Integer model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        progress.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(iv);
    }




    @Override
    public void onPause() {
        super.onPause();

        if(state == MULTIPLE){
            for (Entity ent : mList)
                ent.saveToPrefs();
        } else {
            //ORDER of execution is important
            //1. set every level to 0
            //2. set the correct level to 1
            //3. save all entities to prefs
            int level = seekbar.getProgress();
            // Example: level 3 gives index 2, so every amount is set to 0, index 2 is set to 1 and
            // all entries are saved.
            int i = level - 1;
            // Level 0 (not built) sets no level, so every stored level of the entity is removed.
            for (int j = 0; j < mList.size(); j++){
                mList.get(j).setAmount(0, j);
            }
            if (level > 0)
                mList.get(i).setAmount(1, i);

            for (Entity ent : mList)
                ent.saveToPrefs();
        }
    }


    @Override
    public void update(Observable observable, Object data) {
        // Fires for any observed entity; in single mode getTitle returns just the name, so the
        // text does not change.
        mTitleTv.setText(getTitle());
    }
}
