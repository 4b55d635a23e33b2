/*
 * Lists saved monostable records from DataBaseHandler and lets the user delete one with a long
 * press. onCreate loads every row into allMonostableData, which also backs the adapter; if there
 * are no rows, it shows a dialog whose Ok closes the screen. A confirmed delete removes the record
 * from the database and from the adapter. showReopenDialogIfEmpty then asks the database for the
 * remaining count and, at zero, offers a dialog whose Ok restarts this screen.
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
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.CustomBannerAdController;

import java.util.ArrayList;
import java.util.List;

public class MonostableSaveDataActivity extends AppCompatActivity {
    MonostableDataAdapter monostableDataAdapter;
    ListView monosatableList;
    /**
     * Created by a field initializer with the activity as context, before onCreate runs.
     */
    DataBaseHandler db = new DataBaseHandler(this);
    /**
     * Replaced in onCreate by the database list, and that same list object is given to the
     * adapter, so removals through the adapter change it too.
     */
    List<DataMonostable> allMonostableData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monostable_save_data);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());

        monosatableList=(ListView)findViewById(R.id.MonostableDataListView);
        allMonostableData = db.getAllMonostableData();

        monostableDataAdapter = new MonostableDataAdapter(this, R.layout.monostab_data_view, allMonostableData);

        // When there are no rows, the adapter is never attached and the dialog has only an Ok
        // button, which finishes the activity.
        if(allMonostableData.isEmpty()){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(true);
            builder.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }else{
            monosatableList.setAdapter(monostableDataAdapter);
            // Diagnostic log of the count from getDataListNameCount; it does not affect the list.
            Log.e("DATA", String.valueOf(db.getDataListNameCount()));
            monostableDataAdapter.notifyDataSetChanged();
        }

        monosatableList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MonostableSaveDataActivity.this);
                builder.setCancelable(true);
                builder.setTitle("Are you sure to Delete");
                builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The record is read before removal so the database delete gets the item
                        // at the pressed position; because the adapter shares this list, the index
                        // matches the visible row.
                        DataMonostable astable=allMonostableData.get(position);
                        db.deleteMonostableData(astable);
                        // Removing through the adapter also drops the record from
                        // allMonostableData, so later positions stay aligned with the rows on
                        // screen.
                        monostableDataAdapter.remove(monostableDataAdapter.getItem(position));//getItem() returns a data object and remove(object) removes it from adapter
                        monostableDataAdapter.notifyDataSetChanged();
                        Log.d("Total member: ",String.valueOf(db.getDataListNameCount()));
                        // This checks the database count, not the list, so it must run after
                        // deleteMonostableData.
                        showReopenDialogIfEmpty();
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                // Returning true consumes the long press so that no ordinary item click follows
                // it.
                return true;
            }
        });

        CustomBannerAdController.controlBannerAd((LinearLayoutCompat) findViewById(R.id.llcCustomBanner));

    }

    /**
     * When no monostable rows remain, shows a dialog whose Ok opens a fresh copy of this screen
     * and closes this one.
     */
    public void showReopenDialogIfEmpty(){
        if(isDataEmpty()){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(true);
            builder.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent e = new Intent(MonostableSaveDataActivity.this, MonostableSaveDataActivity.class);
                    startActivity(e);
                    finish();
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    /**
     * True only when getMonostableDataCount reports zero rows.
     */
    public boolean isDataEmpty(){
        if(db.getMonostableDataCount()==0)return true;
        else return false;
    }


}
