/*
 * Confirms building or upgrading an entity to its next level by moving a chosen number of units
 * from the current-level entity to the next-level one. onCreate reads both entities from the
 * arguments and uses the target fragment as the UpgradeCallbacks to notify; the view is wired in
 * onViewCreated. With exactly one unit owned, the amount selector is hidden and exactly one unit
 * moves; otherwise a seek bar from 0 to the owned count picks the number. Pressing upgrade
 * subtracts from the current entity, adds to the next, saves both, asks the callback to refresh
 * its header and closes the dialog.
 */
package com.syreto.calcofclans.dialogs.todo;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syreto.calcofclans.R;
import com.syreto.calcofclans.interfaces.todo.UpgradeCallbacks;
import com.syreto.calcofclans.models.Entity;
import com.syreto.calcofclans.models.statics.Logic;

public class UpgradeDialog extends AppCompatDialogFragment {

    /**
     * Argument keys for the current-level and next-level entities.
     */
    public static final String ENTITY = "entCur";
    public static final String NEXTENTITY = "entNext";

    private TextView tvTitle;
    private TextView tvAmount;
    private ImageView ivCurLevel;
    private ImageView ivNextLevel;
    private SeekBar seekbar;
    private Button btUpgrade;
    private Button btCancel;
    private Button btDecrease;
    private Button btIncrease;

    private UpgradeCallbacks upgradeCallbacks;

    private Entity entCur;
    private Entity entNext;

    private boolean singleUpgrade;
    private boolean isTroop;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // The caller must set a target fragment that implements UpgradeCallbacks; refreshHeader is
        // called on it whenever at least one unit is upgraded.
        upgradeCallbacks = (UpgradeCallbacks) getTargetFragment();

        entCur = bundle.getParcelable(ENTITY);
        entNext = bundle.getParcelable(NEXTENTITY);
        // isTroop is set only here, so with several units it stays false and the next-level image
        // is still shown.
        singleUpgrade = entCur.getAmount() == 1;
        if (singleUpgrade)
            isTroop = entCur.isTroop();
    }

    @Override
    public @NonNull Dialog onCreateDialog(Bundle savedInstanceState) {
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
    public @Nullable View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.bottomsheet_upgrade, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are wired here, after the layout has been inflated and returned by onCreateView.
        init(view);
    }

    private void init(View v) {
        tvTitle = (TextView) v.findViewById(R.id.bottomsheet_upgrade_title_tv);
        tvAmount = (TextView) v.findViewById(R.id.bottomsheet_upgrade_amount_tv);
        initTextViews();

        ivCurLevel = (ImageView) v.findViewById(R.id.bottomsheet_upgrade_current_iv);
        ivNextLevel = (ImageView) v.findViewById(R.id.bottomsheet_upgrade_next_iv);
        // For troops only the current image is shown, without the arrow and the next-level image.
        if (isTroop) {
            ivNextLevel.setVisibility(View.GONE);
            v.findViewById(R.id.bottomsheet_upgrade_arrow_iv).setVisibility(View.GONE);
        }
        initImageViews();

        seekbar = (SeekBar) v.findViewById(R.id.bottomsheet_upgrade_seekbar);
        // With several units the seek bar picks the amount; with a single unit the whole selection
        // row is hidden.
        if (!singleUpgrade)
            initSeekbar();
        else
            v.findViewById(R.id.bottomsheet_upgrade_selectamount_ll).setVisibility(View.GONE);

        btUpgrade = (Button) v.findViewById(R.id.bottomsheet_upgrade_bt);
        btCancel = (Button) v.findViewById(R.id.bottomsheet_upgrade_cancel_bt);
        btDecrease = (Button) v.findViewById(R.id.bottomsheet_upgrade_bt_decrease);
        btIncrease = (Button) v.findViewById(R.id.bottomsheet_upgrade_bt_increase);
        initButtons();
    }

    private void initTextViews() {
        // Level 0 reads "Build <b>name</b>?"; level 3 reads "Upgrade <b>name</b> to <b>level
        // 4</b>". Html.fromHtml turns the bold tags into styled text.
        String str = entCur.getLvl() == 0 ? String.format("Build <b>%s</b>?", entCur.getName()) : String.format("Upgrade <b>%s</b> to <b>level %d</b>", entCur.getName(), entCur.getLvl() + 1);
        Spanned titleText = Html.fromHtml(str);
        tvTitle.setText(titleText);
        // Starts at 1 to match the seek bar's starting progress.
        tvAmount.setText(getAmountText(1));
    }

    private void initImageViews() {
        Glide.with(getActivity()).load(entCur.getResId()).placeholder(R.drawable.ic_cached_black_24dp).into(ivCurLevel);
        // The next-level image is found through Logic.getResId from the entity name and the level
        // plus one.
        if (!isTroop)
            Glide.with(getActivity()).load(Logic.getResId(getActivity(), entCur.getName(), entCur.getLvl() + 1)).placeholder(R.drawable.ic_cached_black_24dp).into(ivNextLevel);
    }

    private void initSeekbar() {
        // With 5 units owned the range is 0..5, starting at 1.
        seekbar.setMax(entCur.getAmount());
        seekbar.setProgress(1);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvAmount.setText(getAmountText(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private Spanned getAmountText(int progress) {
        return Html.fromHtml(String.format("Amount: <b>%d</>", progress));
    }

    private void initButtons() {
        btUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With 5 owned and progress 3, three units move: the current entity keeps 2 and
                // the next gains 3. With progress 0, nothing is changed or saved, and the dialog
                // just closes.
                int amountUpgraded = singleUpgrade ? 1 : seekbar.getProgress();
                int amountLeft = entCur.getAmount() - amountUpgraded;
                Log.e(getClass().getSimpleName(), "amountUpgraded:  " + amountUpgraded);

                if (amountUpgraded > 0) {
                    entCur.setAmount(amountLeft);
                    // Both entities are saved before the callback, so the header refresh runs only
                    // after both new amounts are stored.
                    entCur.saveToPrefs();

                    entNext.setAmount(entNext.getAmount() + amountUpgraded);
                    entNext.saveToPrefs();

                    Log.w(getClass().getSimpleName(), "entNext edited: [" +  entNext);

                    upgradeCallbacks.refreshHeader();
                }

                dismiss();
            }
        });
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btDecrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int progress = seekbar.getProgress();
                // Keeps the progress from going below zero.
                if (progress > 0)
                    seekbar.setProgress(progress - 1);
            }
        });
        btIncrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int progress = seekbar.getProgress();
                // Keeps the progress from going above the owned count set as the seek bar maximum.
                if (progress < seekbar.getMax())
                    seekbar.setProgress(progress + 1);
            }
        });
    }
}
