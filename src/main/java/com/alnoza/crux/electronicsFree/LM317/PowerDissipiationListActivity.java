/*
 * Lists saved dissipation records by name and lets the user open or delete them. onCreate reads
 * every row once from DatabaseHandler317.getListContentDissip into an in-memory list that backs an
 * ArrayAdapter. A tap looks the row up again by its displayed name and sends its stored values as
 * labelled strings to ViewAllData. A long press asks for confirmation, deletes by name in the
 * database and removes the entry from the in-memory list, so the view updates without a new query.
 */
package com.alnoza.crux.electronicsFree.LM317;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.R;

import java.util.ArrayList;

public class PowerDissipiationListActivity extends AppCompatActivity {

    ListView listView;
    DatabaseHandler317 databaseHandler317;
    /**
     * -1 means the tapped name matched no record. Any matched row sets it to the row id, which is 0
     * or more.
     */
    int itemID=-1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_power_dissipiation_list);

        listView = (ListView) findViewById(R.id.listViewDissip);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        databaseHandler317 = new DatabaseHandler317(this);
        LinearLayout adContainerView1 = findViewById(R.id.banner_container1);

        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Column 1 of each row is taken as the display name; the cursor is closed once the names
        // are copied, so the adapter holds plain strings only.
        Cursor cursor = databaseHandler317.getListContentDissip();
        ArrayList<String>listContent = new ArrayList<>();

        while(cursor.moveToNext()){
            listContent.add(cursor.getString(1));
        }
        cursor.close();
        // The listeners below capture listContent and listAdapter, so removing from listContent
        // and then notifying the adapter keeps the view in step with the deletion.
        ArrayAdapter listAdapter = new ArrayAdapter(this,android.R.layout.simple_list_item_1,listContent);
        listView.setAdapter(listAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The lookup uses the displayed name, not the position or row id, so rows that
                // share a name cannot be told apart here.
                String name = adapterView.getItemAtPosition(position).toString();

                Cursor data = databaseHandler317.getItemIdDissip(name);
                String vinV = null, voutV=null, crntV=null, dissipV=null;
                // Reset on every tap, so a name that matches no row does not reuse the id from an
                // earlier tap.
                itemID = -1;
                // When several rows match, the loop keeps overwriting, so the last row returned
                // supplies the values that are shown.
                while (data.moveToNext()){
                    // Columns are read by index: 0 for the id, and 2 to 5 for the values labelled
                    // below as Vin, Vout, Current and dissipation.
                    itemID = data.getShort(0);
                    vinV = data.getString(2);
                    voutV = data.getString(3);
                    crntV = data.getString(4);
                    dissipV = data.getString(5);
                }
                data.close();
                if(itemID > -1){
                    // Each value is sent as a finished label string with its unit, under the keys
                    // Value1 to Value4, so ViewAllData receives display text rather than numbers.
                    Intent myIntent = new Intent(PowerDissipiationListActivity.this, ViewAllData.class);
                    myIntent.putExtra("Value1","Vin: "+vinV+" Volt");
                    myIntent.putExtra("Value2","Vout: "+voutV+" Volt");
                    myIntent.putExtra("Value3","Current: "+crntV+" mA");
                    myIntent.putExtra("Value4","Current Dissipiation: "+dissipV+" Watt");
                    PowerDissipiationListActivity.this.startActivity(myIntent);
                }
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> a, View v, int i, long l) {
                final String name = a.getItemAtPosition(i).toString();
                AlertDialog.Builder builder = new AlertDialog.Builder(PowerDissipiationListActivity.this);
                builder.setTitle("Warning!");
                builder.setMessage("Do You Really Want To Delete This?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletes by name in the database; listContent.remove(name) then drops
                        // only the first matching entry from the displayed list.
                        databaseHandler317.deleteDataDissip(name);
                        listContent.remove(name);
                        listAdapter.notifyDataSetChanged();
                    }
                });

                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Do nothing
                    }
                });

                builder.show();
                // Returning true consumes the long press, so the normal item click does not also
                // fire.
                return true;
            }
        });

    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
