/*
 * Shows a list of learning resources, each row giving a resource name above its own nested list of
 * entries. The outer adapter binds one LearningResource per row and builds a fresh
 * LearningResourceLinkAdapter from that resource's mixed list of entries, which picks a row layout
 * by the runtime class of each entry. Link rows log an analytics event and open OnlineItemLoader
 * with the entry's link and name. Ad rows open a store listing. The two view holder classes serve
 * only the inner adapter, and all three inner classes are non-static, so each keeps a reference to
 * the outer adapter.
 */
package com.alnoza.crux.electronicsFree.adapter.learningResourceAdapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnoza.crux.electronicsFree.OnlineCalc.OnlineItemLoader;
import com.alnoza.crux.electronicsFree.R;
import com.alnoza.crux.electronicsFree.dataSource.pojo.Ads;
import com.alnoza.crux.electronicsFree.dataSource.pojo.LearningResource;
import com.alnoza.crux.electronicsFree.dataSource.pojo.ResourceLinkAndSiteName;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public class LearningResourceAdapter extends RecyclerView.Adapter<LearningResourceAdapter.ViewHolder>{
    private Context context;
    /**
     * Held by reference, not copied, so getItemCount and each bind read whatever the list holds at
     * that moment.
     */
    private List<LearningResource> learningResourceList;

    public LearningResourceAdapter(Context context,List<LearningResource> learningResourceList){
        this.context=context;
        this.learningResourceList=learningResourceList;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.single_learning_resource_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new inner adapter and layout manager are built on every bind, so a recycled row drops
        // the inner list it showed before.
        LearningResource learningResource=learningResourceList.get(position);
        holder.resourceNameTV.setText(learningResource.getName());

        LearningResourceLinkAdapter learningResourceLinkAdapter=new LearningResourceLinkAdapter(context,learningResource.getResourceLinkAndSiteNameList());
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        holder.resourceLinksRV.setAdapter(learningResourceLinkAdapter);
        holder.resourceLinksRV.setLayoutManager(linearLayoutManager);
        // Recycled holders already carry the divider; add it only once
        if (holder.resourceLinksRV.getItemDecorationCount() == 0) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(holder.resourceLinksRV.getContext(),
                    linearLayoutManager.getOrientation());
            holder.resourceLinksRV.addItemDecoration(dividerItemDecoration);
        }
        // Turns off nested scrolling for the inner list, so it does not coordinate its scrolling
        // with an enclosing nested-scroll parent.
        holder.resourceLinksRV.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        // One row per resource. The inner entries are counted by the inner adapter, not here.
        return learningResourceList.size();
    }

    /**
     * Caches the title view and the inner RecyclerView, looked up once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView resourceNameTV;
        RecyclerView resourceLinksRV;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            resourceNameTV=(TextView)itemView.findViewById(R.id.resourceNameTV);
            resourceLinksRV=(RecyclerView)itemView.findViewById(R.id.resourceLinksRV);
        }
    }



    /**
     * Adapter for one resource's entries. items holds plain Objects, and getItemViewType maps a
     * ResourceLinkAndSiteName to LINK and an Ads to ADS. onCreateViewHolder and onBindViewHolder
     * switch on those same codes, so all three methods must stay in step. Any other class gives
     * -1.
     */
    class LearningResourceLinkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        private Context context;
        private List<Object> items;
        /**
         * View type codes returned by getItemViewType. They only need to differ from each other.
         */
        private final int LINK =1, ADS=2;

        LearningResourceLinkAdapter(Context context,List<Object> list){
            this.context=context;
            items=list;
        }
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolderContent=null;
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view;
            switch (viewType){
                case LINK:
                    // Inflated with no parent, so the layout root's layout_ attributes are not
                    // turned into layout params here. The RecyclerView gives the view default
                    // params when it adds it.
                    view=layoutInflater.inflate(R.layout.single_learning_resource_link,null);
                    viewHolderContent=new LearningResourceLinkViewHolder(view);
                    break;
                case ADS:
                    view=layoutInflater.inflate(R.layout.single_ad_view,null);
                    viewHolderContent=new AdsViewHolder(view);
                    break;
            }
            return viewHolderContent;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The holder's view type came from getItemViewType for this position, so each cast
            // below matches the class built in onCreateViewHolder.
            switch (holder.getItemViewType()){
                case LINK:
                    LearningResourceLinkViewHolder learningResourceLinkViewHolder=(LearningResourceLinkViewHolder)holder;
                   // This cast holds because getItemViewType returned LINK for the same position
                   // only when the item is a ResourceLinkAndSiteName.
                   ResourceLinkAndSiteName resourceLinkAndSiteName=(ResourceLinkAndSiteName)items.get(position);
                    Log.d("ResourceLink", resourceLinkAndSiteName.getName());
                    learningResourceLinkViewHolder.resourceNameTV.setText(resourceLinkAndSiteName.getName());
                    // The listener captures this bind's entry. A rebind replaces it with a
                    // listener for the new entry.
                    learningResourceLinkViewHolder.rlResourceName.setOnClickListener(view -> {
                        // Logs an analytics event named "Learning" before opening the page. Its
                        // bundle carries a fixed parameter, not anything about the entry.
                        FirebaseAnalytics firebaseAnalytics =FirebaseAnalytics.getInstance(context);
                        Bundle bundle=new Bundle();
                        bundle.putString("Learning","Learning");
                        firebaseAnalytics.logEvent("Learning",bundle);
                        String link=resourceLinkAndSiteName.getLink();
                        // OnlineItemLoader receives the entry's URL under the extra "Link" and its
                        // display name under "Name".
                        Intent intent = new Intent(context, OnlineItemLoader.class);
                        intent.putExtra("Link",link);
                        intent.putExtra("Name",resourceLinkAndSiteName.getName());
                        context.startActivity(intent);
                    });
                    break;
                case ADS:
                    AdsViewHolder adsViewHolder=(AdsViewHolder)holder;
                    adsViewHolder.adReplaceRR.setOnClickListener(view -> {
                        // Tries the market: scheme first, which a store app handles. If no
                        // activity can open it, ActivityNotFoundException sends the same listing
                        // to the web store page instead.
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market" + "://details?id=" + "com.alnoza.crux.electronicsPro")));
                        } catch (ActivityNotFoundException anfe) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + "com.alnoza.crux.electronicsPro")));
                        }
                    });
                    break;
                default:
                    break;
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // An instanceof test on each item picks the type. A null item matches neither class
            // and gets -1.
            if(items.get(position) instanceof ResourceLinkAndSiteName)
                return LINK;
            else if(items.get(position) instanceof Ads)
                return ADS;
            else return -1;
        }
    }

    /**
     * adReplaceRR is the click target bound in onBindViewHolder that opens the store listing.
     */
    class AdsViewHolder extends RecyclerView.ViewHolder{
        LinearLayoutCompat linearLayout;
        RelativeLayout adReplaceRR;
        AdsViewHolder(@NonNull View itemView) {
            super(itemView);
            linearLayout=(LinearLayoutCompat) itemView.findViewById(R.id.banner_container);
            adReplaceRR=(RelativeLayout)itemView.findViewById(R.id.adReplaceRR);
        }
    }

    class LearningResourceLinkViewHolder extends RecyclerView.ViewHolder{
        TextView resourceNameTV;
        RelativeLayout rlResourceName;
        LearningResourceLinkViewHolder(@NonNull View itemView) {
            super(itemView);
            resourceNameTV=(TextView)itemView.findViewById(R.id.resourceNameTV);
            rlResourceName=(RelativeLayout)itemView.findViewById(R.id.rlResourceName);
        }
    }
}
