/*
 * Counts app launches in the private preferences file "rate_app" and, on the launch that brings
 * the count to exactly 3, shows a non-cancelable dialog asking the user to rate the app.
 * app_Launched updates the stored counters through one editor, calls showRattingDialog when the
 * count matches, then commits. The button handlers keep writing through that same editor and
 * commit again on click. "Rate now" and "No, Thanks" set dontShowAgain, which makes every later
 * call return at once, while "Later" resets the count to zero.
 */
package com.alnoza.crux.electronicsFree;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

public class AppRater {
    private final static String APP_PACKAGE_NAME = "com.alnoza.crux.electronicsFree";
    private final static String APP_TITLE = "Robo Course";
    private final static int DAYS_UNTIL_PROMPT = 0;
    private static final int LAUNCH_UNTIL_PROMPT = 3;
    /**
     * Set to 1 by the "Rate now" and "No, Thanks" handlers; otherwise it holds the value last read
     * from the stored "End" key.
     */
    public static int i = 0;
    /**
     * Holds the stored launch count as of the most recent app_Launched call.
     */
    public static long launch_count = 0;

    public static void app_Launched(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("rate_app", Context.MODE_PRIVATE);
        if (prefs.getBoolean("dontShowAgain", false)) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();

        //Increment Lunch Counter
        launch_count = prefs.getLong("Lunch_count", 0) + 1;
        Log.d("Launch", String.valueOf(launch_count));
        editor.putLong("Lunch_count", launch_count);
        i = prefs.getInt("End", 0);
        Log.d("Launch", String.valueOf(i));
        editor.putInt("End", i);
        //Get date of first launch
        Long date_firstLunch = prefs.getLong("date_First_Lunch", 0);
        // A stored 0 means no first-launch time has been saved yet, so the current time is
        // recorded once and kept on later launches.
        if (date_firstLunch == 0) {
            date_firstLunch = System.currentTimeMillis();
            editor.putLong("date_First_Lunch", date_firstLunch);
        }

        // The test is equality, so only the launch that reaches exactly 3 prompts. For example, a
        // fresh install counts 1, 2, 3 and prompts on the third launch; after "Later" the key is
        // 0, so the next three launches count 1, 2, 3 and prompt again.
        if (launch_count == LAUNCH_UNTIL_PROMPT) {
            if (System.currentTimeMillis() >= (date_firstLunch)) {
                showRattingDialog(context, editor);
            }
        }

        // This runs as soon as show() returns, before the user answers, so the button handlers
        // must commit their own changes.
        editor.commit();
    }

    public static void showRattingDialog(Context context, final SharedPreferences.Editor editor) {
        Dialog dialog = new Dialog(context);


        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("If you enjoy using " + APP_TITLE + ", please take a moment to rate the app. Thank you for your Support!")
                .setTitle("Rate " + APP_TITLE)
                .setIcon(context.getApplicationInfo().icon)
                .setCancelable(false)
                .setPositiveButton("Rate now", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        editor.putBoolean("dontShowAgain", true);
                        editor.commit();
                        try {
                            // Tries the store app's market: scheme first; if no activity handles
                            // it, opens the web page for the same package id instead.
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + APP_PACKAGE_NAME)));
                        } catch (ActivityNotFoundException e) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + APP_PACKAGE_NAME)));
                        }
                        i = 1;
                        dialog.dismiss();
                    }
                })
                .setNeutralButton("Later", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        editor.putLong("Lunch_count", 0);
                        editor.commit();
                        Log.d("Launch2", String.valueOf(launch_count));
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("No, Thanks", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (editor != null) {
                            editor.putBoolean("dontShowAgain", true);
                            editor.commit();
                        }
                        i = 1;
                        dialog.dismiss();

                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
}
