/*
 * Shows a list of languages as radio-button rows and tells a listener when one is tapped.
 * AsyncListDiffer diffs lists passed to submitList on a background thread, using
 * LanguageDiffCallback. When a row keeps its code but changes content, the new isSelected value
 * goes to it as a change payload, and the payload overload of onBindViewHolder updates only the
 * radio button and the text colors. Full binds also give the first and last rows rounded
 * backgrounds and hide the last row's divider. Taps reach the listener through ItemClickListener2
 * type 0.
 */
package app.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import g3.LanguageItem;
import app.ui.binding.RadioRowBinding;
import r3.LanguageSelectionListener;
import kotlin.collections.CollectionsKt;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class LanguageAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final LanguageSelectionListener listener;
    /**
     * Owns the displayed list; getItemCount and both bind methods read differ.getCurrentList(),
     * which changes only when a submitted list's diff has been applied.
     */
    public final AsyncListDiffer<LanguageItem> differ;

    public LanguageAdapter(Context context, LanguageSelectionListener listener) {
        this.context = context;
        this.listener = listener;
        LanguageDiffCallback callback = new LanguageDiffCallback();
        differ = new AsyncListDiffer<>(this, callback);
    }

    public final void submitList(List<LanguageItem> list) {
        // Runs asynchronously, so the count and binds keep seeing the previous list for a moment.
        // AsyncListDiffer ignores a resubmission of the same List instance, so changes must arrive
        // in a new list.
        differ.submitList(list);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder languageholder = (LanguageViewHolder) holder;
        // The position must come from the differ's current list, the same list getItemCount sizes.
        LanguageItem item = differ.getCurrentList().get(position);
        final LanguageItem language = item;

        languageholder.binding.icon.setImageResource(language.flag);
        languageholder.binding.primaryText.setText(language.name);
        languageholder.binding.radioButton.setChecked(language.isSelected);

        // A new listener is made on every bind, so a recycled row always reports the language now
        // at its position.
        languageholder.binding.root.setOnClickListener(new ItemClickListener2(this, language, 0));

        // A native name of Deutsch displays as (Deutsch).
        languageholder.binding.secondaryText.setText("(" + language.nativeName + ")");
        // These colors must match the payload path below, which repeats the same choice for
        // selection changes.
        if (language.isSelected) {
            languageholder.binding.secondaryText.setTextColor(context.getColor(R.color.lang_item_selected));
            languageholder.binding.primaryText.setTextColor(context.getColor(R.color.lang_item_selected));
        } else {
            languageholder.binding.primaryText.setTextColor(context.getColor(R.color.lang_unselected));
            languageholder.binding.secondaryText.setTextColor(context.getColor(R.color.lang_item_unselected));
        }

        // With a single language, position 0 is also the last position and this branch wins, so
        // that row gets the rounded top and a visible divider.
        if (position == 0) {
            // First item background
            languageholder.binding.root.setBackgroundResource(R.drawable.rounded_top_corner);
            languageholder.binding.divider.setVisibility(View.VISIBLE);
        } else if (position == differ.getCurrentList().size() - 1) {
            // Last item background
            languageholder.binding.root.setBackgroundResource(R.drawable.rounded_bottom_corner);
            languageholder.binding.divider.setVisibility(View.GONE);
        } else {
            // Every branch sets a background, so a recycled row does not keep a rounded shape from
            // its previous position.
            languageholder.binding.root.setBackgroundColor(context.getColor(R.color.lang_item_bg));
            languageholder.binding.divider.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View view = from.inflate(R.layout.single_language_item, parent, false);
        // viewId always holds the id being looked up next, so if a lookup fails, the exception
        // names that missing view.
        int viewId = R.id.divider;
        View divider = ViewBindings.findChildViewById(view, R.id.divider);
        if (divider != null) {
            viewId = R.id.iv_flag;
            ImageView ivFlag = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_flag);
            if (ivFlag != null) {
                // The inflated root is cast to ConstraintLayout and passed twice to the binding,
                // as the root and as the container.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                viewId = R.id.langTxt;
                AppCompatTextView langTxt = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.langTxt);
                if (langTxt != null) {
                    viewId = R.id.radioButton;
                    AppCompatRadioButton radioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(view, R.id.radioButton);
                    if (radioButton != null) {
                        viewId = R.id.tv_lang_native;
                        AppCompatTextView tvLangNative = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_lang_native);
                        if (tvLangNative != null) {


                            // Built only once all five child views are found.
                            RadioRowBinding radioRowBinding = new RadioRowBinding(constraintLayout, divider, ivFlag, constraintLayout, langTxt, radioButton, tvLangNative);
                            LanguageAdapter.LanguageViewHolder logoView = new LanguageViewHolder(radioRowBinding);

                            return logoView;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five required children is absent from the inflated layout.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // The default implementation forwards to the two-argument onBindViewHolder, which does a
        // full bind.
        super.onBindViewHolder(holder, position, payloads);
        // Empty payloads are RecyclerView's request for a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            LanguageViewHolder languageholder = (LanguageViewHolder) holder;
            LanguageItem item = differ.getCurrentList().get(position);
            final LanguageItem language = item;

            // Payloads are the Boolean isSelected values returned by getChangePayload; only the
            // first is examined.
            Object object = CollectionsKt.firstOrNull(payloads);
            if (object instanceof Boolean && (Boolean) object) {
                languageholder.binding.radioButton.setChecked(language.isSelected);

                if (language.isSelected) {
                    languageholder.binding.secondaryText.setTextColor(context.getColor(R.color.lang_item_selected));
                    languageholder.binding.primaryText.setTextColor(context.getColor(R.color.lang_item_selected));
                } else {
                    languageholder.binding.primaryText.setTextColor(context.getColor(R.color.lang_unselected));
                    languageholder.binding.secondaryText.setTextColor(context.getColor(R.color.lang_item_unselected));
                }
            }
        }
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final RadioRowBinding binding;

        public LanguageViewHolder(RadioRowBinding binding) {
            // The binding root becomes itemView, the view that RecyclerView recycles.
            super(binding.root);
            this.binding = binding;

        }
    }


    /**
     * Identifies rows by language code and compares contents with LanguageItem equality.
     */
    public static final class LanguageDiffCallback extends DiffUtil.ItemCallback {

        @Override
        public boolean areContentsTheSame(Object o, Object o1) {
            LanguageItem oldItem = (LanguageItem) o;
            LanguageItem newItem = (LanguageItem) o1;
            return Objects.equals(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Object t, Object t1) {
            LanguageItem oldItem = (LanguageItem) t;
            LanguageItem newItem = (LanguageItem) t1;
            // The same code means the same row even when the selection differs, so a selection
            // change becomes a content change on an existing row rather than a removal and an
            // insertion.
            return Objects.equals(oldItem.code, newItem.code);
        }

        @Override
        public Object getChangePayload(Object t, Object t1) {
            LanguageItem newItem = (LanguageItem) t1;
            // Called only for items that are the same but have different contents; returns the new
            // selection state, autoboxed to Boolean, for the payload bind.
            return newItem.isSelected;
        }
    }

}
