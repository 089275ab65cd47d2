/*
 * Feeds a RecyclerView an endlessly repeating strip of purchase-feature rows, each showing a text
 * and an icon. The fixed three-entry list built in the constructor is the only data. getItemCount
 * reports Integer.MAX_VALUE, and onBindViewHolder maps each position back into the list with a
 * modulo, so scrolling cycles through the same three entries.
 */
package app.screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import java.util.List;

public final class IapFeatureAdapter extends RecyclerView.Adapter {
    public final List<IapFeature> features;

    public IapFeatureAdapter() {
        // List order decides which entry each wrapped position shows; the list must stay
        // non-empty, or the modulo in onBindViewHolder divides by zero.
        this.features = kotlin.collections.CollectionsKt.listOf(new IapFeature[]{new IapFeature(R.string.remove_ads, R.drawable.ic_remove_ads),
                new IapFeature(R.string._24_7_contact_support, R.drawable.ic_support),
                new IapFeature(R.string.regular_updates, R.drawable.ic_regular_updates)});
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item count is unbounded, so positions wrap around the feature list
        int actualPosition = position % features.size();
        // Example: position 7 gives 7 % 3 = 1, the support entry; position 3 wraps back to
        // remove-ads.
        IapFeature feature = features.get(actualPosition);
        ((TextView) holder.itemView.findViewById(R.id.tv_iap_feature)).setText(feature.title);
        ((ImageView) holder.itemView.findViewById(R.id.iv_iap_feature)).setImageResource(feature.icon);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.iap_feature_item, parent, false);
        return new IapFeatureAdapter.IapFeatureViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    public final class IapFeatureViewHolder extends RecyclerView.ViewHolder {
        public IapFeatureViewHolder(View itemView) {
            super(itemView);
        }
    }
}
