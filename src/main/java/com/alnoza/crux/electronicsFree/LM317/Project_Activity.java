/*
 * Shows five project images; clicking one opens popup with a "view" extra that names the drawable
 * popup should load. onClick maps each ImageView reference to its key, and popup compares that key
 * against its own fixed list. The strings here must therefore match those in popup exactly,
 * spelling included.
 */
package com.alnoza.crux.electronicsFree.LM317;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alnoza.crux.electronicsFree.R;

public class Project_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Kept as fields so onClick can identify the clicked view by reference rather than by id.
     */
    ImageView image1,image2,image3,image4, image5;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_);
        image1 = (ImageView)findViewById(R.id.imageView12);
        image2 = (ImageView)findViewById(R.id.imageView13);
        image3 = (ImageView)findViewById(R.id.imageView14);
        image4 = (ImageView)findViewById(R.id.imageView15);
        image5 = (ImageView)findViewById(R.id.imageView16);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

    }

    @Override
    public void onClick(View view) {
        if(view == image1){
            Intent myIntent = new Intent(Project_Activity.this, popup.class);
            // "hello" is the key popup maps to the project_50v drawable; the key is not derived
            // from the image's name.
            myIntent.putExtra("view","hello");
            // Writes a debug log entry under the tag "Work", for the first image only.
            Log.d("Work","Worked");
            Project_Activity.this.startActivity(myIntent);
        }
        else if (view == image2){
            Intent myIntent = new Intent(Project_Activity.this, popup.class);
            // Each key is spelled exactly as popup checks it, e.g. "DesktopLinierPower" and
            // "SollerCharger"; changing the spelling on one side only would leave popup without an
            // image.
            myIntent.putExtra("view","projectAudioAmp");
            Project_Activity.this.startActivity(myIntent);
        }
        else if (view == image3){
            Intent myIntent = new Intent(Project_Activity.this, popup.class);
            myIntent.putExtra("view","DesktopLinierPower");
            Project_Activity.this.startActivity(myIntent);
        }
        else if (view == image4){
            Intent myIntent = new Intent(Project_Activity.this, popup.class);
            myIntent.putExtra("view","SollerCharger");
            Project_Activity.this.startActivity(myIntent);
        }
        else if (view == image5){
            Intent myIntent = new Intent(Project_Activity.this, popup.class);
            myIntent.putExtra("view","UsbSocket");
            Project_Activity.this.startActivity(myIntent);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                // The home arrow finishes the screen.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
