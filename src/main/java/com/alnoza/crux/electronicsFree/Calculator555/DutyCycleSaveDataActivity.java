/*
 * Lists the saved duty-cycle records from DataBaseHandler, lets the user delete one by
 * long-pressing it and confirming, and shows a banner ad. onCreate loads the records once into
 * allDutyCycleItem, which is also the list the adapter works on. A delete therefore goes to the
 * database first and then through the adapter. If nothing is stored when the screen opens, the
 * list gets no adapter and a dialog whose Ok finishes the activity appears. After each delete,
 * showReopenDialogIfEmpty checks the database count and, at zero, offers to restart the screen.
 */
package com.alnoza.crux.electronicsFree.Calculator555;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.CustomBannerAdController;

import java.util.ArrayList;
import java.util.List;

public class DutyCycleSaveDataActivity extends AppCompatActivity {

    /**
     * Built together with the activity object, so every method here shares this one handler.
     */
    DataBaseHandler db = new DataBaseHandler(this);
    /**
     * Replaced in onCreate by the list read from the database; the adapter is built on that same
     * list object.
     */
    List<DutyCycle> allDutyCycleItem = new ArrayList<>();
    ListView dutyCycleItem;
    DutyCycleAdapter dutyCycleAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duty_cycle_save_data);

        dutyCycleItem = findViewById(R.id.ItemList);

        allDutyCycleItem = db.getAllDutyCycleItem();
        dutyCycleAdapter = new DutyCycleAdapter(this, R.layout.duty_cycle_item, allDutyCycleItem);

        // With nothing stored, the list never gets an adapter and Ok closes the screen. The dialog
        // is cancelable, so Back dismisses it and leaves the empty screen open.
        if (allDutyCycleItem.isEmpty()) {

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(DutyCycleSaveDataActivity.this);
            alertDialog.setCancelable(true);
            alertDialog.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  finish();
                }
            });
            alertDialog.create().show();


        } else {
            dutyCycleItem.setAdapter(dutyCycleAdapter);
            Log.e("DATA", String.valueOf(db.getDataListNameCount()));
            dutyCycleAdapter.notifyDataSetChanged();
        }


        dutyCycleItem.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(DutyCycleSaveDataActivity.this);
                alertDialog.setCancelable(true);
                alertDialog.setTitle("Are you sure to Delete");
                alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Read before any removal, so the record passed to the database is the one
                        // at the pressed position.
                        DutyCycle dutyCycle = allDutyCycleItem.get(position);
                        db.deleteDutyCycleItem(dutyCycle);
                        // ArrayAdapter removes from the list it was given, which is
                        // allDutyCycleItem. Both stay aligned, so the next long-press position
                        // still points at the right record.
                        dutyCycleAdapter.remove(dutyCycleAdapter.getItem(position));
                        dutyCycleAdapter.notifyDataSetChanged();
                        Log.d("Total member: ", String.valueOf(db.getDutyCycleItemCount()));

                        // Decides on the database count, not on the adapter, so the dialog appears
                        // only when the table itself is empty.
                        showReopenDialogIfEmpty();
                    }


                });

                alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                alertDialog.create().show();
                // Returning true consumes the long press, so no ordinary item click follows it.
                return true;
            }
        });

        LinearLayoutCompat linearLayout = findViewById(R.id.llcCustomBanner);
        CustomBannerAdController.controlBannerAd(linearLayout);

    }

    /**
     * Runs after each delete. Only when the last entry is gone does it show a dialog whose Ok
     * button opens a fresh copy of this screen and closes this one.
     */
    public void showReopenDialogIfEmpty() {
        if (isDataEmpty()) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(DutyCycleSaveDataActivity.this);
            alertDialog.setCancelable(true);
            alertDialog.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(DutyCycleSaveDataActivity.this, DutyCycleSaveDataActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
            alertDialog.create().show();
        }
    }

    public boolean isDataEmpty() {


        // Counts rows in the database rather than in the in-memory list.
        int allDataPoints = db.getDutyCycleItemCount();

        if (allDataPoints == 0) {
            return true;

        } else {
            return false;
        }
    }
}
