/*
 * Holds one chapter group row of the expandable list: its title, an arrow and an icon with a
 * circular colored background. The library calls expand and collapse when the group opens or
 * closes, and each of these turns the arrow half a turn about its center.
 */
package com.alnoza.crux.electronicsFree.adapter.tutorialsAdapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnoza.crux.electronicsFree.R;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class ParentsViewHolder extends GroupViewHolder {

    //xml ui elements
    private AppCompatTextView tvParentsTitle;
    private AppCompatImageView ivArrow, ivClassIcon;

    public ParentsViewHolder(View itemView) {
        super(itemView);
        tvParentsTitle = (AppCompatTextView) itemView.findViewById(R.id.tvTitle);
        ivArrow = (AppCompatImageView) itemView.findViewById(R.id.ivArrow);
        ivClassIcon = itemView.findViewById(R.id.ivClassIcon);
    }

    public void setParentsTitle(ExpandableGroup parents) {
        tvParentsTitle.setText(parents.getTitle());
    }

    /**
     * Builds an oval drawable filled with the parsed color and sets it as the icon background.
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    public void setIvClassIconBackgroundColor(String colorHex) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        int color = Color.parseColor(colorHex);
        shape.setColor(color);
        ivClassIcon.setBackground(shape);
    }


    @Override
    public void expand() {
        animateExpand();
    }

    @Override
    public void collapse() {
        animateCollapse();
    }

    private void animateExpand() {
        // Rotates from 360 to 180 degrees, a half turn, about the view's center (0.5 of its own
        // width and height) over 300 ms. fillAfter keeps the end angle after the animation, so the
        // arrow stays flipped while the group is open.
        RotateAnimation rotate = new RotateAnimation(360, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        ivArrow.setAnimation(rotate);
    }

    private void animateCollapse() {
        // The reverse half turn, from 180 back to 360, which looks the same as 0, returns the
        // arrow to its starting direction.
        RotateAnimation rotate = new RotateAnimation(180, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        ivArrow.setAnimation(rotate);
    }


}
