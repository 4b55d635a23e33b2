/*
 * Hosts the Y-Delta converter screen and swaps between two fragment instances in one container as
 * the user picks a spinner entry. onCreate inflates the layout, binds the spinner, then creates
 * both fragments once. Each later selection replaces the container's content with one of them
 * inside a new transaction. Position 0 shows DeltaToYFragment, position 1 shows YToDeltaFragment,
 * and any other position does nothing. Back and the toolbar's navigation button both close the
 * activity outright.
 */
package com.alnoza.crux.electronicsFree.addedByShafi.yDeltaDeltaYConverter;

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
import com.alnoza.crux.electronicsFree.addedByShafi.yDeltaDeltaYConverter.yDeltaDeltaYFragment.DeltaToYFragment;
import com.alnoza.crux.electronicsFree.addedByShafi.yDeltaDeltaYConverter.yDeltaDeltaYFragment.YToDeltaFragment;

//Utility Activity
public class YDeltaAndDeltaYActivity extends AppCompatActivity {
    @BindView(R.id.yDeltaDeltaYChoosingSP)
    AppCompatSpinner yDeltaDeltaYChoosingSP;

    /**
     * Both are overwritten on every selection. A transaction can be committed only once, so a
     * fresh one is begun each time instead of reusing the old one.
     */
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    /**
     * Created once per activity instance and then reused, so switching back to a converter shows
     * the same fragment object again.
     */
    DeltaToYFragment deltaToYFragment;
    YToDeltaFragment yToDeltaFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ydelta_and_deltay);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        // This must run after setContentView and before the listener is set below, because the
        // spinner field stays null until it is bound.
        ButterKnife.bind(this);

        deltaToYFragment = new DeltaToYFragment();
        yToDeltaFragment = new YToDeltaFragment();

        yDeltaDeltaYChoosingSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position == 0){
                    fragmentManager = getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    // The tag lets the fragment manager find the fragment by name, and the back
                    // stack entry below records each switch.
                    fragmentTransaction.replace(R.id.fragmentContainer, deltaToYFragment, "deltaToYFragment");
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
                else if(position == 1){
                    fragmentManager = getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    fragmentTransaction.replace(R.id.fragmentContainer, yToDeltaFragment, "yToDeltaFragment");
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Finishes at once, so the back stack entries added by the spinner are never popped one at
        // a time.
        finish();
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
    }
}
