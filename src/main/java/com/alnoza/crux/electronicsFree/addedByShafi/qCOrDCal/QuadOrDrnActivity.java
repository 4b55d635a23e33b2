/*
 * Hosts one of three calculator fragments in a single container, chosen through a spinner.
 * onCreate sets the layout, binds the spinner, creates the three fragment instances once and
 * installs a selection listener. Each handled selection runs a fresh transaction that replaces the
 * container's fragment with a slide animation and pushes a back stack entry. Both the toolbar's
 * navigation icon and the back key finish the activity outright.
 */
package com.alnoza.crux.electronicsFree.addedByShafi.qCOrDCal;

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
import com.alnoza.crux.electronicsFree.addedByShafi.qCOrDCal.quadOrDrnFrgmt.BatCToACalFrmnt;
import com.alnoza.crux.electronicsFree.addedByShafi.qCOrDCal.quadOrDrnFrgmt.QdCptrCalrFrgmnt;
import com.alnoza.crux.electronicsFree.addedByShafi.qCOrDCal.quadOrDrnFrgmt.QdCptrRPMCalFrgmnt;

public class QuadOrDrnActivity extends AppCompatActivity {


    @BindView(R.id.quadOrDroneChoosingSP)
    AppCompatSpinner quadOrDroneChoosingSP;





    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    /**
     * Created once per activity instance and reused, so picking an earlier choice again re-adds
     * the same object. Its view is rebuilt when it is re-added, and each fragment's onViewCreated
     * resets its inputs to defaults.
     */
    BatCToACalFrmnt batCToACalFrmnt;
    QdCptrCalrFrgmnt qdCptrCalrFrgmnt;
    QdCptrRPMCalFrgmnt qdCptrRPMCalFrgmnt;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quad_copter_or_drone);


        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());

        // Has to follow setContentView, because binding looks up quadOrDroneChoosingSP in the
        // content view, and has to precede setting the listener on that spinner.
        ButterKnife.bind(this);

        batCToACalFrmnt = new BatCToACalFrmnt();
        qdCptrCalrFrgmnt = new QdCptrCalrFrgmnt();
        qdCptrRPMCalFrgmnt = new QdCptrRPMCalFrgmnt();


        quadOrDroneChoosingSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                // Only positions 0, 1 and 2 are handled; any other position leaves the container
                // unchanged. Spinners also report their initial selection, which is how the
                // fragment for position 0 appears on start.
                if (pos == 0) {
                    fragmentManager = getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                    // replace removes whatever fragment the container currently holds; the tag
                    // allows a later findFragmentByTag lookup.
                    fragmentTransaction.replace(R.id.fragmentContainer, batCToACalFrmnt, "batteryCToAmpCalculatorFragment");
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();

                } else if (pos == 1) {
                    fragmentManager = getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                    fragmentTransaction.replace(R.id.fragmentContainer, qdCptrCalrFrgmnt, "quadCopterCalculatorFragment");
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();

                } else if (pos == 2) {
                    fragmentManager = getSupportFragmentManager();
                    fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                    fragmentTransaction.replace(R.id.fragmentContainer, qdCptrRPMCalFrgmnt, "quadCopterRPMCalculatorFragment");
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    @Override
    public void onBackPressed() {
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
