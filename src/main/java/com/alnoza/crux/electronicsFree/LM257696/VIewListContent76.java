/*
 * Lists saved calculation records by name and lets the user open or delete them. onCreate copies
 * column 4 of every row from DatabaseHandler.getListContent into listData, which backs an
 * ArrayAdapter. A tap looks the name up again with getItemId, copies columns 0–3 and 5–20 into
 * local strings and passes them as extras to ViewAllData. A long press asks for confirmation, then
 * calls deleteData with the name and removes the same string from listData. The name is the only
 * key used here, so with duplicate names a tap shows the last matching row and a delete removes
 * only the first list entry.
 */
package com.alnoza.crux.electronicsFree.LM257696;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.R;

import java.util.ArrayList;

public class VIewListContent76 extends AppCompatActivity {
    /**
     * Created once in onCreate and shared by both listeners for lookups and deletes.
     */
    DatabaseHandler databaseHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_list_content76);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v ->
                finish()
        );
        ListView listView = findViewById(R.id.listView76);
        databaseHandler = new DatabaseHandler(this);
        toolbar.setTitle("LM2576/96 Adj Calculator");


        final LinearLayout linearLayout = findViewById(R.id.banner_container1);

        // Copied into a list and closed at once, so no cursor stays open while the list is shown.
        Cursor data = databaseHandler.getListContent();
        final ArrayList<String> listData = new ArrayList<>();
        while (data.moveToNext()) {
            listData.add(data.getString(4));
        }
        data.close();
        Log.d("SaveDataArrayList", listData.toString());
        // The adapter works on listData itself, so removing from that list and calling
        // notifyDataSetChanged is enough to refresh the view.
        final ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, listData);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The item text is the record name, which doubles as the lookup key.
                String name = parent.getItemAtPosition(position).toString();
                Cursor data = databaseHandler.getItemId(name);
                // These starting values never reach ViewAllData: a matching row overwrites every
                // one, and with no match no intent is sent.
                String CFF = " ";
                String CIN = " ";
                String COUTVOLT = " ";
                String H263 = " ";
                String H220 = " ";
                String J263 = " ";
                String J220 = " ";
                String D1TYPE = " ";
                String L1TYPE = " ";
                String L1CURRENT = " ";
                String L1INDUCT = " ";
                String VOUT = null;
                String VIN = null;
                String IOUT = null;
                String R1 = null;
                String R2 = null;
                String AMBT = null;
                String AVR = null;
                String COUT = null;
                // -1 means no row matched; column 0 of a matching row replaces it.
                int itemId = -1;

                // Each pass overwrites the locals, so if several rows share the name the last one
                // wins; note column 9 is CIN and column 10 is COUT.
                while (data.moveToNext()) {
                    itemId = data.getInt(0);
                    VIN = data.getString(1);
                    VOUT = data.getString(2);
                    IOUT = data.getString(3);
                    R1 = data.getString(5);
                    R2 = data.getString(6);
                    AVR = data.getString(7);
                    AMBT = data.getString(8);
                    COUT = data.getString(10);
                    CIN = data.getString(9);
                    COUTVOLT = data.getString(11);
                    CFF = data.getString(12);
                    L1INDUCT = data.getString(13);
                    L1CURRENT = data.getString(14);
                    L1TYPE = data.getString(15);
                    D1TYPE = data.getString(16);
                    H263 = data.getString(17);
                    H220 = data.getString(18);
                    J263 = data.getString(19);
                    J220 = data.getString(20);

                }
                data.close();

                // Example: a name deleted elsewhere returns no rows, itemId stays -1, and the
                // toast shows instead of opening ViewAllData.
                if (itemId > -1) {
                    // Extras are named after the fields; the record id goes as "ID" and the tapped
                    // name as "Name".
                    Intent intent = new Intent(VIewListContent76.this, ViewAllData.class);
                    intent.putExtra("VIN", VIN);
                    intent.putExtra("VOUT", VOUT);
                    intent.putExtra("IOUT", IOUT);
                    intent.putExtra("ID", itemId);
                    intent.putExtra("R1", R1);
                    intent.putExtra("R2", R2);
                    intent.putExtra("AVR", AVR);
                    intent.putExtra("AMBT", AMBT);
                    intent.putExtra("COUT", COUT);
                    intent.putExtra("CIN", CIN);
                    intent.putExtra("COUTVOLT", COUTVOLT);
                    intent.putExtra("CFF", CFF);
                    intent.putExtra("L1INDUCT", L1INDUCT);
                    intent.putExtra("L1CURRENT", L1CURRENT);
                    intent.putExtra("L1TYPE", L1TYPE);
                    intent.putExtra("D1TYPE", D1TYPE);
                    intent.putExtra("J263", J263);
                    intent.putExtra("J220", J220);
                    intent.putExtra("H263", H263);
                    intent.putExtra("H220", H220);
                    intent.putExtra("Name", name);
                    startActivity(intent);
                } else {
                    Toast.makeText(VIewListContent76.this, "No Data Found", Toast.LENGTH_LONG).show();
                }
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                final String name = parent.getItemAtPosition(position).toString();

                AlertDialog.Builder builder = new AlertDialog.Builder(VIewListContent76.this);
                builder.setTitle("Warning!");
                builder.setMessage("Do You Really Want To Delete This?");

                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The database row goes first, then the list entry;
                        // ArrayList.remove(Object) drops only the first equal string.
                        databaseHandler.deleteData(name);
                        listData.remove(name);

                        // Without this the ListView would keep showing the removed name.
                        adapter.notifyDataSetChanged();
                    }
                });
                // Dialog buttons dismiss the dialog on their own, so "No" only closes it and
                // changes nothing.
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();

                // Returning true consumes the long press, so the tap listener does not also open
                // the record.
                return true;
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
