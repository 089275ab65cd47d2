/*
 * Binds a list of application records to selectable cards in a RecyclerView. onCreateViewHolder
 * inflates the card layout, requires each child view to exist and wraps them in a
 * SelectableCardBinding inside an AchievementViewHolder. onBindViewHolder fills in the name, icon,
 * size and checked state from the record at that position. Tapping the bottom card hands the
 * record, binding and holder to SelectionClickListener, which flips the record's checked flag and
 * reports it through the holder's listener. The selection state therefore lives in the list's
 * records, and each rebind reads it back from them.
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

import app.common.CommonUtilsKt;
import app.ui.binding.SelectableCardBinding;

import com.google.android.material.card.MaterialCardView;
import com.hm.shared.modalX.DataBaseModalXApplicationInformation;

import java.util.List;

import listeners.SelectionListener;


public final class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * The backing list, which must not be null. getItemCount and onBindViewHolder index into it
     * directly, and onCreateViewHolder passes the reference current at that moment to each new
     * holder.
     */
    public List<DataBaseModalXApplicationInformation> items;
    /**
     * When false, bound rows hide the checkbox and make the top card unclickable. The constructor
     * sets it true, and a later change only affects rows bound after it.
     */
    public boolean enabled;
    public SelectionListener listener;
    /**
     * Handed unchanged to every holder created by onCreateViewHolder.
     */
    public boolean checkable;

    /**
     * mLists must be non-null. context may be null here, but onBindViewHolder fails its non-null
     * check if it is still null when a row is bound.
     */
    public AppListAdapter( Context contexts, List<DataBaseModalXApplicationInformation> mLists, SelectionListener listener, boolean isInstant ,boolean checkable, int defaults) {
        super();
        Intrinsics.checkNotNullParameter(mLists, "mLists");
        // bit 0x10 of the defaults mask means checkable falls back to true
        boolean checkableValue = (defaults & 0x10) != 0 ? true : checkable;
        this.context = contexts;
        this.items = mLists;
        this.listener = listener;
        // With defaults 0x10 the flag is true even when checkable is false; with defaults 0 the
        // argument is used as passed.
        this.checkable=checkableValue;
        this.enabled = true;
        this.enabled = true;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        DataBaseModalXApplicationInformation achievementModels = this.items.get(index);
        // The cast holds because onCreateViewHolder only ever returns an AchievementViewHolder.
        AchievementViewHolder holder = (AchievementViewHolder) viewHolder;
        Context contexts = this.context;
        boolean enable = this.enabled;
        Intrinsics.checkNotNullParameter(contexts, "contexts");
        Intrinsics.checkNotNullParameter(achievementModels, "achievementModels");
        SelectableCardBinding binding = holder.binding;
        binding.descriptionText.setText(achievementModels.getAppName());
        binding.checkBox.setChecked(achievementModels.isChecked());

        // Glide loads the stored icon bitmap asynchronously and shows the default Android drawable
        // until it arrives. with(contexts) ties the request to that context's lifecycle.
        com.bumptech.glide.Glide.with(contexts)
                .load(achievementModels.getBitmapAppIcon())
                .placeholder(R.drawable.ic_default_android)
                .into(binding.iconImage);

        // The size text is set only for a positive size. Zero or less clears the title text.
        if (achievementModels.getPkgSize() > 0) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText(CommonUtilsKt.formatFileSize(achievementModels.getPkgSize()));
        }else {
            // Both branches keep the title visible, so a row with no size keeps the same layout
            // space.
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setText("");
        }
        // Listeners are replaced on every bind so that a recycled row captures this position's
        // record rather than the one it showed before.
        binding.bottomCard.setOnClickListener(new SelectionClickListener(achievementModels, binding, holder,0));
        binding.checkBox.setOnClickListener(new MultiClickListener(achievementModels, binding, holder,0));
        if (enable) {
              binding.checkBox.setVisibility(View.VISIBLE);
            binding.topCard.setClickable(true);

        } else  {
            MaterialCardView materialCardView = binding.topCard;


            materialCardView.setClickable(false);

            AppCompatCheckBox checkBox = binding.checkBox;

            checkBox.setVisibility(View.GONE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflating with attachToRoot false leaves attaching to RecyclerView, while the parent's
        // layout params still apply.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.am_itemview_new, viewGroup, false);

        // missingId is set before each lookup, so the exception below names the first view not
        // found. For example, if amCheckbox and des exist but icon does not, the message names
        // R.id.icon.
        int missingId = R.id.amCheckbox;
        AppCompatCheckBox amCheckbox = (AppCompatCheckBox) inflate.findViewById(R.id.amCheckbox);
        if (amCheckbox != null) {
            missingId = R.id.des;
            TextView des = (TextView) inflate.findViewById(R.id.des);
            if (des != null) {
                // The icon and title views carry the plain ids icon and title.
                missingId = R.id.icon;
                ImageView icon = (ImageView) inflate.findViewById(R.id.icon);
                if (icon != null) {
                    missingId = R.id.iconWrapper;
                    CardView iconWrapper = (CardView) inflate.findViewById(R.id.iconWrapper);
                    if (iconWrapper != null) {
                        // The inflated root is itself the card, so it is passed in two positions
                        // of the binding constructor.
                        MaterialCardView topCard = (MaterialCardView) inflate;
                        missingId = R.id.linearLayout9;
                        ConstraintLayout linearLayout9 = (ConstraintLayout) inflate.findViewById(R.id.linearLayout9);
                        if (linearLayout9 != null) {
                            missingId = R.id.title;
                            TextView title = (TextView) inflate.findViewById(R.id.title);
                            if (title != null) {
                                missingId = R.id.viewSparetor;
                                View viewSparetor = inflate.findViewById(R.id.viewSparetor);
                                if (viewSparetor != null) {
                                    SelectableCardBinding binding = new SelectableCardBinding(topCard,amCheckbox, des, icon, iconWrapper, topCard,linearLayout9, title,viewSparetor);
                                    // Each holder gets the current list, the listener and the
                                    // checkable flag.
                                    return (RecyclerView.ViewHolder) new AchievementViewHolder(binding, this.items, this.listener, this.checkable);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns missingId into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Stores the given list reference as is and calls notifyDataSetChanged, which rebinds every
     * visible row without item animations.
     */
    public final void setItems(List<DataBaseModalXApplicationInformation> mLists) {
        Intrinsics.checkNotNullParameter(mLists, "mLists");
        this.items = mLists;
        notifyDataSetChanged();
    }


}
