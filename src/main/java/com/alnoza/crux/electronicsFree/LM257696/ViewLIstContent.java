/*
 * Shows saved calculation records by name, opens a record's full details on tap and deletes it
 * after confirmation on long press. onCreate reads column 4 of every row from
 * DatabaseHandler.getListContent into listData behind an ArrayAdapter. The tap listener looks the
 * name up with getItemId, stores the matched row id in field i, and sends all other columns as
 * extras to ViewAllData. The delete path calls deleteData with the name and removes that string
 * from listData, keeping the list in step with the database.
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

public class ViewLIstContent extends AppCompatActivity {
    /**
     * Built in onCreate and used by both listeners, so it lives as long as the activity.
     */
    DatabaseHandler databaseHandler;
    /**
     * -1 when the tapped name matches no row, else that row's id.
     */
    int i = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_list_content);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v ->
                finish()
        );
        toolbar.setTitle("LM2576/96 Adj Calculator");

        ListView listView = findViewById(R.id.listView);
        databaseHandler = new DatabaseHandler(this);

        final LinearLayout linearLayout = findViewById(R.id.banner_container1);
        // Closed right after copying, so the cursor is not held while the list is on screen.
        Cursor data = databaseHandler.getListContent();
        final ArrayList<String> listData = new ArrayList<>();
        while (data.moveToNext()) {
            listData.add(data.getString(4));
        }
        data.close();
        // listData is the adapter's own backing list; the delete handler edits it and then
        // notifies the adapter.
        final ArrayAdapter adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1,
                listData);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The visible text is the record name and serves as the only lookup key.
                String name = parent.getItemAtPosition(position).toString();
                Cursor data = databaseHandler.getItemId(name);
                // i is a field, so it must be reset on every tap; otherwise a previous tap's id
                // would survive, and a name with no row would still open ViewAllData with stale
                // values.
                i = -1;
                // These defaults never reach the intent: a matching row overwrites each of them,
                // and without a match nothing is sent.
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
                String VIN = null;
                String VOUT = null;
                String IOUT = null;
                String AVRATIO = getIntent().getStringExtra("LM2596");
                String R1 = null;
                String R2 = null;
                String AMBT = null;
                String AVR = null;
                String COUT = null;

                // Each row overwrites the locals, so with duplicate names the last row returned is
                // shown; column 9 feeds CIN and column 10 feeds COUT.
                while (data.moveToNext()) {
                    i = data.getInt(0);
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
                    // Logs each row's COUT value while reading, one entry per matching row.
                    Log.d("Cout: ", String.valueOf(COUT));

                }
                data.close();
                // Example: a name with no row keeps i at -1, so the "No Data Found" toast shows.
                if (i > -1) {
                    // The record id goes as "ID" and the tapped name as "Name" alongside the
                    // column values.
                    Intent intent = new Intent(ViewLIstContent.this, ViewAllData.class);
                    intent.putExtra("VIN", VIN);
                    intent.putExtra("VOUT", VOUT);
                    intent.putExtra("IOUT", IOUT);
                    intent.putExtra("ID", i);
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
                    Toast.makeText(ViewLIstContent.this, "No Data Found", Toast.LENGTH_LONG).show();
                }
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                final String name = parent.getItemAtPosition(position).toString();

                AlertDialog.Builder builder = new AlertDialog.Builder(ViewLIstContent.this);
                builder.setTitle("Warning!");
                builder.setMessage("Do You Really Want To Delete This?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletes by name in the database, then drops the first equal string from
                        // listData.
                        databaseHandler.deleteData(name);
                        listData.remove(name);
                        // Required so the ListView redraws without the removed name.
                        adapter.notifyDataSetChanged();
                    }
                });
                // Buttons close the dialog themselves, so the empty "No" handler just leaves
                // everything as it was.
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();

                // Consuming the long press stops the same touch from also firing the tap listener.
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
