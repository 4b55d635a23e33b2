/*
 * Hosts the reactance calculators and lets a spinner choose which one fills the fragment
 * container. Both calculator fragments are created once in onCreate and kept in fields, so
 * switching back and forth swaps the same instances in rather than building new ones. Each choice
 * is a replace transaction pushed onto the back stack. The back key and the toolbar's navigation
 * icon both close the activity outright.
 */
package com.alnoza.crux.electronicsFree.addedByShafi.reactanceCalculator;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.addedByShafi.reactanceCalculator.rctnceFrt.CapacitiveReactanceCalcFragment;
import com.alnoza.crux.electronicsFree.addedByShafi.reactanceCalculator.rctnceFrt.InductiveREactanceCalcFragment;

public class ReactanceActivity extends AppCompatActivity {

    @BindView(R.id.reactanceChoosingSP)
    AppCompatSpinner reactanceChoosingSP;

    CapacitiveReactanceCalcFragment capacitiveReactanceCalcFragment;
    InductiveREactanceCalcFragment inductiveREactanceCalcFragment;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reactance);

        Toolbar toolbar = findViewById(R.id.toolbar);

        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        // Binding must follow setContentView, since the spinner is looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        capacitiveReactanceCalcFragment = new CapacitiveReactanceCalcFragment();
        inductiveREactanceCalcFragment = new InductiveREactanceCalcFragment();

        // A spinner reports its initial selection as well, so position 0 loads the capacitive
        // calculator when the activity opens, without any user action. Positions other than 0 and
        // 1 change nothing.
        reactanceChoosingSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position==0){
                    fragmentManager=getSupportFragmentManager();
                    fragmentTransaction=fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                    fragmentTransaction.replace(R.id.fragmentContainer,
                            capacitiveReactanceCalcFragment,"capacitiveReactanceCalcFragment");
                    // Every selection adds a back-stack entry, but onBackPressed below finishes
                    // the activity, so the back key never pops these entries.
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }else if (position==1){
                    fragmentManager=getSupportFragmentManager();
                    fragmentTransaction=fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                    fragmentTransaction.replace(R.id.fragmentContainer,
                            inductiveREactanceCalcFragment,"inductiveREactanceCalcFragment");
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * Replaces the default back handling, which would pop the fragment back stack one entry at a
     * time before closing.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
