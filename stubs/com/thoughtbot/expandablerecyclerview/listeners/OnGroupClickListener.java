/*
 * Stand-in for com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener (thoughtbot
 * expandablerecyclerview is not served here): how a GroupViewHolder tells its adapter that its
 * header row was clicked.
 */
package com.thoughtbot.expandablerecyclerview.listeners;

public interface OnGroupClickListener {

    /**
     * Opens or closes the group whose header is at flatPos.
     *
     * @return true when the group is open afterwards
     */
    boolean onGroupClick(int flatPos);
}
