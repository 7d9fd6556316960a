/*
 * Shows a full-width, untitled dialog with a three-column grid filled by SetupSimpleGridAdapter,
 * under a title asking for the town hall level. It takes no arguments, and the dialog itself adds
 * no handling for what is picked in the grid.
 */
package com.syreto.calcofclans.dialogs.startup;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialog;
import android.support.v7.app.AppCompatDialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.syreto.calcofclans.R;
import com.syreto.calcofclans.adapters.setup.SetupSimpleGridAdapter;

public class SimpleEntityGridDialog extends AppCompatDialogFragment {

    @Override
    public @NonNull Dialog onCreateDialog(Bundle savedInstanceState) {
        AppCompatDialog dialog = new AppCompatDialog(getActivity());

        // disabling the title
        dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        // setting the dialog's width
        dialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;

        return dialog;
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bottomsheet_grid, container, false);
        init(v);
        return v;
    }

    private void init(View v) {
        TextView tv = (TextView) v.findViewById(R.id.bottomsheet_grid_title);
        tv.setText("Set your town hall level");

        RecyclerView recView = (RecyclerView) v.findViewById(R.id.bottomsheet_grid_recyclerview);
        // Three items per row.
        recView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recView.setAdapter(new SetupSimpleGridAdapter(getActivity()));
    }
}
