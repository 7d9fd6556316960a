/*
 * Lets the user set how many of one entity they own, from zero up to a maximum passed in the
 * arguments. onCreate reads the entity, the maximum and a position from the arguments bundle;
 * onCreateView then builds the title, amount label, seek bar, step buttons and image. The seek bar
 * is the single path for changes: the step buttons only move its progress, and its listener writes
 * each new value into the entity and refreshes the label. The fields set in onCreate must be in
 * place before the view is built.
 */
package com.syreto.calcofclans.dialogs.setup;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.app.AppCompatDialogFragment;
import android.support.v7.widget.AppCompatSeekBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.syreto.calcofclans.R;
import com.syreto.calcofclans.models.Entity;

public class SetupItemDialog extends AppCompatDialogFragment {

    /**
     * Argument keys; callers must supply all three, since onCreate reads the bundle without
     * checking that it exists.
     */
    public static final String ENTITY = "entity";
    public static final String MAXAMOUNT = "maxamount";
    public static final String POSITION = "position";

    private TextView tvTitle;
    private TextView tvAmount;
    private AppCompatSeekBar seekbar;
    private Button btIncrease;
    private Button btDecrease;
    private Button btDone;
    private ImageView iv;
    private ProgressBar progressBar;

    private Entity ent;
    private int position;
    /**
     * Upper bound of the amount, used as the seek bar maximum and as the limit of the increase
     * button, so the amount stays within 0..max.
     */
    private int max;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        ent = bundle.getParcelable(ENTITY);
        max = bundle.getInt(MAXAMOUNT);
        position = bundle.getInt(POSITION);
    }

    @Override
    public @NonNull Dialog onCreateDialog(Bundle savedInstanceState) {
        // Tablets get a fixed width from resources; phones stretch the dialog across the screen.
        AppCompatDialog dialog = new AppCompatDialog(getActivity());

        // disabling the title
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        // checking if device is a tablet
        if (getResources().getBoolean(R.bool.isTablet)) {
            // setting the dialog's width
            dialog.getWindow().getAttributes().width = (int) getResources().getDimension(R.dimen.dialog_width);
        } else {
            // the dialog's width should fill the screen
            dialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        return dialog;
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.bottomsheet_setup, container, false);
        init(v);
        return v;
    }

    private void init(View v) {
        tvTitle = (TextView) v.findViewById(R.id.bottomsheet_setup_title_tv);
        tvAmount = (TextView) v.findViewById(R.id.bottomsheet_setup_amount_tv);
        initTextViews();

        seekbar = (AppCompatSeekBar) v.findViewById(R.id.bottomsheet_setup_seekbar);
        initSeekbar();

        btIncrease = (Button) v.findViewById(R.id.bottomsheet_setup_increase_bt);
        btDecrease = (Button) v.findViewById(R.id.bottomsheet_setup_decrease_bt);
        btDone = (Button) v.findViewById(R.id.bottomsheet_setup_done_bt);
        initButtons();

        iv = (ImageView) v.findViewById(R.id.bottomsheet_setup_iv);
        initImageViews();

        progressBar = (ProgressBar) v.findViewById(R.id.bottomsheet_setup_progress);
        // If the image view already shows a drawable once the load has started, the spinner is
        // hidden at once; otherwise the Glide listener hides it when loading ends.
        if (iv.getDrawable() != null) progressBar.setVisibility(View.GONE);
    }

    private void initTextViews() {
        // For an entity named X at level 3 this gives "X Level 3".
        tvTitle.setText(String.format("%s Level %d", ent.getName(), ent.getLvl()));
        tvAmount.setText(getAmountString());
    }

    private void initSeekbar() {
        // The progress is set before the listener is attached, so showing the stored amount does
        // not write it back into the entity.
        seekbar.setMax(max);
        seekbar.setProgress(ent.getAmount());
        seekbar.setOnSeekBarChangeListener(new SeekbarListener(tvAmount));
    }

    private void initButtons() {
        btIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the entity amount rather than the progress; the two stay equal because
                // SeekbarListener copies every progress change into the entity.
                if (ent.getAmount() < max)
                    seekbar.setProgress(seekbar.getProgress() + 1);
            }
        });
        btDecrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops at zero, the lower end of the seek bar range.
                if (ent.getAmount() > 0)
                    seekbar.setProgress(seekbar.getProgress() - 1);
            }
        });
        btDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initImageViews() {
        // Both callbacks return false, so Glide still puts the loaded image or its error result
        // into iv; the callbacks only hide the spinner.
        Glide.with(getActivity()).load(ent.getResId()).listener(new RequestListener<Integer, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, Integer model, Target<GlideDrawable> target, boolean isFirstResource) {
                progressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, Integer model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                // progressBar is looked up only after this load is started, so a result delivered
                // before that finds the field still null.
                if (progressBar != null) progressBar.setVisibility(View.GONE);
                return false;
            }
        }).into(iv);
    }

    /**
     * Runs on every progress change, whether from a drag or from the step buttons, so the entity
     * always holds the value shown.
     */
    private class SeekbarListener implements SeekBar.OnSeekBarChangeListener {

        private TextView tv;

        public SeekbarListener(TextView tv) {
            this.tv = tv;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The amount is updated before the label is redrawn, because getAmountString reads it
            // back from the entity.
            ent.setAmount(progress, position);
            tv.setText(getAmountString());
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * An amount of 4 gives "Amount: 4".
     */
    private String getAmountString() {
        return String.format("Amount: %d", ent.getAmount());
    }
}
