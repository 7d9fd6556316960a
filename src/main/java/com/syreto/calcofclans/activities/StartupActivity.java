/*
 * Decides where the app starts. Once setup has finished, it goes straight to the main screen and
 * closes itself. Otherwise a button starts setup, either resuming saved progress or starting a
 * fresh setup through the entity grid dialog. Pref must be initialised with this context before
 * any value is read.
 */
package com.syreto.calcofclans.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.syreto.calcofclans.R;
import com.syreto.calcofclans.dialogs.startup.SimpleEntityGridDialog;
import com.syreto.calcofclans.globals.Pref;
import com.syreto.calcofclans.setup.SetupActivity;

public class StartupActivity extends AppCompatActivity {

    public static final String SETUPDONE = "setupDone";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startup);

        // Must run before Pref.get below, since that reads from the preferences this call
        // provides.
        Pref.getInstance(this);

        boolean setupDone = Pref.get("setupdone", false);
        if (setupDone) {
            // With setup done, passing true opens MainActivity instead of setup, and finish
            // removes this screen from the back stack. onCreate still continues and wires the
            // button before the activity closes.
            startSetupActivity(true);
            finish();
        }

        Button button = (Button) findViewById(R.id.activity_startup_button);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startSetupActivity(false);
            }
        });
    }

    /**
     * true opens the main screen. false checks "data_stored": if it is set, the user chooses
     * between resuming and starting over; if not, the grid dialog starts a fresh setup.
     */
    public void startSetupActivity(boolean done) {
        if (done) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            //Check if previous data was stored
            boolean dataStored = Pref.get("data_stored", false);
            if (dataStored) {
                new AlertDialog.Builder(this).setTitle("Previous Data Found").setMessage("Continue on previous data?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(StartupActivity.this, SetupActivity.class));
                        finish();
                    }
                }).setNegativeButton("Start Over", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Start Over clears every key in the preferences, including "data_stored"
                        // and "setupdone", before the fresh setup dialog opens.
                        Pref.getInstance(StartupActivity.this).edit().clear().apply();

                        new SimpleEntityGridDialog().show(getSupportFragmentManager(), "setup");
                    }
                }).create().show();
            } else {
                new SimpleEntityGridDialog().show(getSupportFragmentManager(), "setup");
            }
        }
    }
}
