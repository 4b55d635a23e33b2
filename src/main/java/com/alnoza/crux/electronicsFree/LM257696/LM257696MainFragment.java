/*
 * Serves as the section menu, but also fetches a name and a link from a Firebase location and
 * shows the name in a clickable text view. onCreate registers a value listener before binding the
 * views. Each data change replaces the cached map, name and link and updates the text, and a tap
 * on that view opens link. onDestroy removes the listener, so updates stop once the screen is
 * gone.
 */
package com.alnoza.crux.electronicsFree.LM257696;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnoza.crux.electronicsFree.R;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

import java.util.Map;

public class LM257696MainFragment extends AppCompatActivity implements View.OnClickListener {
    Button lm317, lm2596, lm, introbtn, Loadbtn, datasheet, application, circuits;
    TextView textViewHeader;
    Map<String, String> map;
    Firebase myRef;
    TextView textView;
    String name = "Hy";
    String link =null;
    DatabaseHandler databaseHandler;
    /**
     * Kept in a field so the same listener instance can be removed in onDestroy.
     */
    private ValueEventListener valueEventListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_lm257696_main);
        myRef = new Firebase("https://app-data.example/");
        valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // The snapshot is read as a map of strings; a missing "Name" or "Link" key yields
                // null for that field.
                map = snapshot.getValue(Map.class);
                 name = map.get("Name");
                 link = map.get("Link");
                Log.d("E_Value", "Daa: " + name);
                Log.d("C","Daa: " +link);
                // Runs on every change of the stored value, so the text always shows the latest
                // name.
                textView.setText(name);
            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {
            }

        };
        myRef.addValueEventListener(valueEventListener);

        lm = findViewById(R.id.btnLm2576);
        introbtn = findViewById(R.id.btnIntro);
        datasheet = findViewById(R.id.btnDatasheet);
        application = findViewById(R.id.btnApplication);
        lm2596 = findViewById(R.id.btnLm2596);
        circuits = findViewById(R.id.btnCircuit);
        textView = findViewById(R.id.customAd);

        lm.setOnClickListener(this);
        introbtn.setOnClickListener(this);
        datasheet.setOnClickListener(this);
        application.setOnClickListener(this);
        lm2596.setOnClickListener(this);
        circuits.setOnClickListener(this);
        textView.setOnClickListener(this);

        // name starts as "Hy", so the welcome text is set here only if name is already empty when
        // this line runs.
        if (name.length() == 0) {
            textView.setText("Wellcome to CRUX");
        }

    }


    @Override
    protected void onDestroy() {
        // Detaching the listener stops Firebase from calling back into this activity after it is
        // destroyed.
        if (myRef != null && valueEventListener != null) {
            myRef.removeEventListener(valueEventListener);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {

        // Same id-based routing to the section screens as the menu activity; only the customAd
        // branch adds behavior.
        if (view.getId() == R.id.btnLm2576) {

            Intent intent = new Intent(LM257696MainFragment.this, LM2576_Calculator.class);
            startActivity(intent);

        } else if (view.getId() == R.id.btnIntro) {
            Intent intent = new Intent(LM257696MainFragment.this, Introduction.class);
            startActivity(intent);

        } else if (view.getId() == R.id.btnDatasheet) {
            Intent intent = new Intent(LM257696MainFragment.this, Datasheet.class);
            startActivity(intent);
        } else if (view.getId() == R.id.btnApplication) {
            Intent intent = new Intent(LM257696MainFragment.this, Application.class);
            startActivity(intent);

        } else if (view.getId() == R.id.btnLm2596) {
            Intent intent = new Intent(LM257696MainFragment.this, LM2596Calculator.class);
            startActivity(intent);

        } else if (view.getId() == R.id.btnCircuit) {
            Intent intent = new Intent(LM257696MainFragment.this, Circuits.class);
            startActivity(intent);

        } else if (view.getId() == R.id.customAd) {
            // link stays null until the first data change arrives; any exception while building or
            // starting the view intent is caught and reported with a retry toast.
            try {
                Intent webIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(link));
                startActivity(webIntent);
            } catch (Exception e) {
                Toast.makeText(LM257696MainFragment.this,"Server is not available now, Please try again",Toast.LENGTH_SHORT).show();
            }



        }

    }

}
