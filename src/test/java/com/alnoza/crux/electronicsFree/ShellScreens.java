package com.alnoza.crux.electronicsFree;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** Test support: opens the main screen at a tab as the app does, and reaches list rows. */
public final class ShellScreens {
    private ShellScreens() {
    }

    /** Main2Activity opened with the tab extra that ViewPostActivity and the notification screen send. */
    public static Main2Activity openTab(int tab) {
        Robolectric.setupContentProvider(PicassoProvider.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main2Activity.class)
                .putExtra("view_pager_pos_key", tab);
        Main2Activity activity = Robolectric.buildActivity(Main2Activity.class, intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(getMainLooper()).idle();
        shadowOf(getMainLooper()).idle();
    }

    /** The row at a position, scrolled into place and laid out. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder.itemView;
    }

    /** The last line the analytics stand-in logged. */
    public static String lastAnalyticsEvent() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseAnalytics");
        return logs.isEmpty() ? "" : logs.get(logs.size() - 1).msg;
    }
}
