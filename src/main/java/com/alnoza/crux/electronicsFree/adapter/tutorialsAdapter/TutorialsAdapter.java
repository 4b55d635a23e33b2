/*
 * Supplies a RecyclerView with one course card row per Tutorials entry in the list it is given.
 * Each new holder is inflated from single_card_item_course, and the number of rows follows the
 * list's size at the moment RecyclerView asks.
 */
package com.alnoza.crux.electronicsFree.adapter.tutorialsAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.utils.arduinoAndRobotics.Tutorials;

import java.util.List;

public class TutorialsAdapter extends RecyclerView.Adapter<TutorialsAdapter.TutorialsViewHolder>{

    Context context;
    List<Tutorials> tutorialsList;

    /**
     * The list is stored by reference, so the row count reflects whatever the caller's list holds
     * when getItemCount runs.
     */
    public TutorialsAdapter(Context context, List<Tutorials> tutorialsList) {
        this.context = context;
        this.tutorialsList = tutorialsList;
    }

    @NonNull
    @Override
    public TutorialsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot is needed because RecyclerView attaches the row view
        // itself; the parent is used only for layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_card_item_course, parent, false);
        return new TutorialsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TutorialsViewHolder holder, int position) {

    }



    @Override
    public int getItemCount() {
        // An empty list yields zero rows, and RecyclerView then never calls the create or bind
        // methods.
        return tutorialsList.size();
    }

    /**
     * Holds the image and title views of one card row so they can be reused as rows are recycled.
     */
    class TutorialsViewHolder extends RecyclerView.ViewHolder{
        AppCompatImageView tvImage;
        AppCompatTextView tvTitle;

        TutorialsViewHolder(View itemView) {
            super(itemView);

        }
    }

}
