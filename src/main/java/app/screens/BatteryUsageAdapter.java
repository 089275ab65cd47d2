/*
 * Shows per-application battery usage rows in a RecyclerView. onCreateViewHolder inflates the row
 * layout, requires each child view to exist and wraps them in a UsageItemBinding held by the
 * nested UsageViewHolder. onBindViewHolder writes the app name, one of two usage texts chosen by
 * displayMode, and the icon, and hides the row's checkbox. A tap on a row goes to
 * ItemClickListener with this adapter and the row's position; that listener looks the record up in
 * items again and passes its package name to the shared app click callback.
 */
package app.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.UsageItemBinding;

import com.hm.shared.modalX.DataBaseModalXBatteryUsageApplication;

import java.util.Arrays;
import java.util.List;

import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;

public final class BatteryUsageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<DataBaseModalXBatteryUsageApplication> items;
    /**
     * Read on every bind, so a change applies only to rows bound after it.
     */
    public int displayMode;



    /**
     * mList must be non-null. context is only checked when a row is bound, where a null context
     * fails.
     */
    public BatteryUsageAdapter(Context context, List<DataBaseModalXBatteryUsageApplication> mList, int displayMode) {
        super();
        Intrinsics.checkNotNullParameter(mList, "mList");
        this.context = context;
        this.items = mList;
        this.displayMode = displayMode;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        DataBaseModalXBatteryUsageApplication appInfo = this.items.get(index);
        UsageViewHolder holder = (UsageViewHolder) viewHolder;
        Context context = this.context;
        int type = this.displayMode;
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(appInfo, "appsStats");
        UsageItemBinding binding = holder.binding;
        AppCompatCheckBox appCompatCheckBox = binding.checkBox;

        // The checkbox is hidden on every bind, so rows never show it once bound.
        appCompatCheckBox.setVisibility(View.GONE);

        binding.appNameText.setText(appInfo.getAppName());
        // type 0 shows the usage percentage, anything else the time used
        if (type == 0) {
            TextView textViewDataSize = binding.memoryText;
            // Two decimals in the default locale, so a percent of 7.5 becomes 7.50 and then 7.50%
            // after the sign is appended. A comma-decimal locale gives 7,50%.
            String format = String.format("%.2f", Arrays.copyOf(new Object[]{appInfo.getPercent()}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            textViewDataSize.setText(format + "%");
        } else {
            binding.memoryText.setText(appInfo.getTimeused());
        }

        Glide.with(context).load(appInfo.getAppIcon()).placeholder(R.drawable.ic_default_android).into(binding.iconImage);
        // The position captured here is the one ItemClickListener later uses to fetch the record,
        // so it reflects the list as of this bind.
        holder.itemView.setOnClickListener(new ItemClickListener(this, index,0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.batteryappitemview, viewGroup, false);

        // missingId is set before each lookup, so the exception below names the first view that
        // was not found.
        int missingId = R.id.cbPhoneBoost;
        // ViewBindings.findChildViewById searches the root's descendants but not the root itself.
        AppCompatCheckBox cbPhoneBoost = (AppCompatCheckBox) ViewBindings.findChildViewById(inflate, R.id.cbPhoneBoost);
        if (cbPhoneBoost != null) {
            missingId = R.id.crd;
            CardView crd = (CardView) ViewBindings.findChildViewById(inflate, R.id.crd);
            if (crd != null) {
                // The inflated root is the ConstraintLayout and is passed in two positions of the
                // binding constructor.
                ConstraintLayout linearLayout22 = (ConstraintLayout) inflate;
                missingId = R.id.ivImageViwer;
                ImageView ivImageViwer = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivImageViwer);
                if (ivImageViwer != null) {
                    missingId = R.id.linearLayout9;
                    ConstraintLayout linearLayout9 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.linearLayout9);
                    if (linearLayout9 != null) {
                        missingId = R.id.tv_app_name;
                        TextView tvAppName = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_app_name);
                        if (tvAppName != null) {
                            missingId = R.id.tv_memory;
                            TextView tvMemory = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_memory);
                            if (tvMemory != null) {
                                missingId = R.id.viewSparetor;
                                View viewSparetor = ViewBindings.findChildViewById(inflate, R.id.viewSparetor);
                                if (viewSparetor != null) {
                                    UsageItemBinding binding = new UsageItemBinding((ConstraintLayout) linearLayout22, cbPhoneBoost, crd, linearLayout22, ivImageViwer, linearLayout9, tvAppName, tvMemory, viewSparetor);
                                    return new UsageViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message carries the resource name of
        // missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Keeps the binding so binds reach row views without lookups. The binding's root becomes
     * itemView.
     */
    public static final class UsageViewHolder extends RecyclerView.ViewHolder {
        public final UsageItemBinding binding;


        public UsageViewHolder(UsageItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
