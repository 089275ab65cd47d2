/*
 * Binds a list of FileItem records into RecyclerView rows, drawing each row either as a grid cell
 * or as a list row, with icons and thumbnails chosen by the category held in comingFrom.
 * onCreateViewHolder inflates one row layout that holds both a grid sub-layout and a list
 * sub-layout, looks up every required child view, and wraps them in an AppItemBinding kept by
 * FileViewHolder. onBindViewHolder then reads viewMode to show one sub-layout, hide the other, and
 * fill in name, size, checked state, click listeners and an image loaded through Glide. The items
 * list and the onItemClick callback are shared state: each bound row's listeners get the item, the
 * whole list and the row position.
 */
package app.filelist;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.DecodeFormat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import com.bumptech.glide.Glide;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;

import app.common.CommonUtilsKt;
import app.duplicates.ui.ItemClickListener;
import app.ui.binding.AppItemBinding;

import com.bumptech.glide.request.RequestOptions;

import kotlin.io.FilesKt;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

import kotlin.jvm.functions.Function2;



import java.io.File;
import java.util.List;

import files.FileItem;





import kotlin.Unit;

/**
 * Fields are public and mutable, and onBindViewHolder reads viewMode, comingFrom and onItemClick
 * on every bind, so changing them affects only rows bound after the change.
 */
public final class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.FileViewHolder> {
    /**
     * Handed to each new FileViewHolder, where it serves Glide requests and category string
     * lookups instead of the parent view's context.
     */
    public final Context context;
    /**
     * Backs getItemCount and is passed as the same instance to every click listener, so the
     * position a listener captures at bind time indexes this list and goes stale if the list
     * changes without the rows being rebound.
     */
    public final List<FileItem> items;
    /**
     * Only the value 0 gives the grid layout; every other value, including negatives, falls into
     * the list branch.
     */
    public int viewMode;
    /**
     * Compared as an exact string against the photos, videos, files, music and voice notes names
     * fetched from the holder's context; a value matching none of them still binds text and
     * checkbox, but no image request is made for the row.
     */
    public String comingFrom;
    /**
     * Called with the tapped item and the full list; it may be null here, but each bind checks it
     * and throws on the first row if it is.
     */
    public Function2<? super FileItem, ? super List<FileItem>, Unit> onItemClick;

    /**
     * Only context and comingFrom are checked at construction; a null items list fails later, at
     * the first getItemCount call.
     */
    public FileListAdapter(Context context, List<FileItem> items, int viewMode, String comingFrom, Function2<? super FileItem, ? super List<FileItem>, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(comingFrom, "comingFrom");
        this.context = context;
        this.items = items;
        this.viewMode = viewMode;
        this.comingFrom = comingFrom;
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        // Tells RecyclerView how many positions exist; onBindViewHolder is only called for indexes
        // below this count.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(FileListAdapter.FileViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Fetched once per bind and shared by the text, checkbox, listeners and image request
        // below.
        FileItem item = this.items.get(position);

        // 0 = grid layout, anything else = list layout
        if (viewMode == 0) {
            // Copies the fields into locals and repeats Kotlin's parameter checks, so a null
            // callback or list throws here during binding rather than later inside a click.
            String comingFrom = this.comingFrom;
            List<FileItem> itemList = this.items;
            Function2<? super FileItem, ? super List<FileItem>, Unit> onItemClick = this.onItemClick;
            Intrinsics.checkNotNullParameter(comingFrom, "comingFrom");
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(itemList, "itemList");
            Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
            // The inflated row contains both layouts, and holders are recycled between rows, so
            // every bind must set both visibilities explicitly.
            AppItemBinding gridBinding = holder.binding;
            gridBinding.layoutOne.setVisibility(View.VISIBLE);
            gridBinding.layoutTwo.setVisibility(View.GONE);
            // labelOne and labelThree both receive the same formatted size; which one the user
            // sees depends on the category branch below.
            gridBinding.labelOne.setText(CommonUtilsKt.formatFileSize(item.size));
            gridBinding.labelThree.setText(CommonUtilsKt.formatFileSize(item.size));
            // Restores the item's own checked state, because a recycled checkbox would otherwise
            // keep the state of the row it last showed.
            gridBinding.checkOne.setChecked(item.checked);
            // The listener captures this bind's position, which stays correct only until the list
            // is reordered or resized.
            gridBinding.checkOne.setOnClickListener(new ItemClickListener(item, itemList, position, onItemClick));
            GridItemClickListener gridClickListener = new GridItemClickListener(gridBinding, item, itemList, position, onItemClick);
            // The whole row acts as a tap target, separately from the checkbox.
            holder.itemView.setOnClickListener(gridClickListener);
            // Photos and videos share one branch that shows a real thumbnail of the file; the
            // overlay icon is the only part that differs between them.
            if (comingFrom.equals(holder.context.getString(R.string.photos)) || comingFrom.equals(holder.context.getString(R.string.videos))) {
                holder.binding.labelThree.setVisibility(View.VISIBLE);
                if (comingFrom.equals(holder.context.getString(R.string.videos))) {
                    // Videos get a play overlay, photos a show-full overlay, both drawn in
                    // imageThree.
                    gridBinding.imageThree.setImageResource(R.drawable.play_btn);
                } else {
                    gridBinding.imageThree.setImageResource(R.drawable.show_full);
                }
                gridBinding.imageThree.setVisibility(View.VISIBLE);
                gridBinding.dividerTwo.setVisibility(View.VISIBLE);
                // The rounded image is used for thumbnails and the plain icon view is hidden, so
                // only one of the two occupies the cell.
                gridBinding.roundedImageOne.setVisibility(View.VISIBLE);
                gridBinding.imageOne.setVisibility(View.GONE);
                // Decodes the file at item.path as a bitmap, preferring RGB_565 (2 bytes per pixel
                // instead of 4), disk-caching the source data and skipping the fade animation,
                // then resizing to 150 by 150 with center crop; for example 150 × 150 × 2 = 45,000
                // bytes per thumbnail versus 90,000 at 4 bytes per pixel.
                Glide.with(holder.context).asBitmap().diskCacheStrategy(DiskCacheStrategy.DATA).apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).dontAnimate()).load(item.path).apply(RequestOptions.overrideOf(150, 150).centerCrop()).into(gridBinding.roundedImageOne);
                gridBinding.dividerView.setVisibility(View.GONE);
            } else {
                // Non-media categories show name, size and a type icon instead of a thumbnail, so
                // the thumbnail-only views are hidden.
                holder.binding.labelThree.setVisibility(View.GONE);
                gridBinding.dividerView.setVisibility(View.VISIBLE);
                gridBinding.imageThree.setVisibility(View.GONE);
                gridBinding.dividerTwo.setVisibility(View.GONE);
                gridBinding.titleOne.setVisibility(View.VISIBLE);
                gridBinding.titleOne.setText(item.name);
                gridBinding.labelOne.setVisibility(View.VISIBLE);
                gridBinding.labelOne.setText(CommonUtilsKt.formatFileSize(item.size));
                gridBinding.roundedImageOne.setVisibility(View.GONE);
                gridBinding.imageOne.setVisibility(View.VISIBLE);
                gridBinding.cardContainer.setVisibility(View.VISIBLE);
                // Files get an icon picked from the extension; the two branches after it use a
                // fixed icon for music and for voice notes.
                if (Intrinsics.areEqual(comingFrom, holder.context.getString(R.string.files))) {
                    // The selection checkbox drawable is set per bind for these three categories
                    // only, so a holder that last showed a photo or video keeps whatever drawable
                    // it had.
                    holder.binding.checkOne.setButtonDrawable(R.drawable.checkbox_selection);
                    holder.binding.roundedImageTwo.setVisibility(View.GONE);
                    holder.binding.labelThree.setVisibility(View.GONE);
                    // Kotlin's getExtension returns the text after the last dot of the file name,
                    // or an empty string if there is none; for example "backup.tar.gz" gives "gz"
                    // and "README" gives "", and both reach the default case.
                    String extension = FilesKt.getExtension(new File(item.path));
                    // A String switch matches exactly, including case; each listed extension loads
                    // a bundled drawable, with the unknown drawable as placeholder and as the
                    // error image.
                    switch (extension) {
                        case "zip":
                            Glide.with(holder.context).load(R.drawable.zip).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(gridBinding.imageOne);
                            break;
                        case "jpeg":
                        case "pjp":
                        case ".jpg ":
                        case "jpg":
                        case "png":
                        case "jfif":
                        case "avif":
                        case "gif":
                            Glide.with(holder.context).load(R.drawable.image_icon).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(gridBinding.imageOne);
                            break;
                        case "ppt":
                            Glide.with(holder.context).load(R.drawable.ppt).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(gridBinding.imageOne);
                            break;
                        case "pdf":
                            Glide.with(holder.context).load(R.drawable.pdf).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(gridBinding.imageOne);
                            break;
                        case "xlsx":
                            Glide.with(holder.context).load(R.drawable.xlsx).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(gridBinding.imageOne);
                            break;
                        case "apk":
                            Glide.with(holder.context).load(R.drawable.apk).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(gridBinding.imageOne);
                            break;
                        case "rar":
                            Glide.with(holder.context).load(R.drawable.zip).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(gridBinding.imageOne);
                            break;
                        case "svg":
                            Glide.with(holder.context).load(R.drawable.unknown).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(gridBinding.imageOne);
                            break;
                        case "docx":
                        case "doc":
                            // Word documents are loaded as a bitmap in RGB_565 without a
                            // placeholder or error image, unlike the other extensions in this
                            // switch.
                            Glide.with(holder.context).asBitmap().diskCacheStrategy(DiskCacheStrategy.DATA).apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).dontAnimate()).load(R.drawable.docc).into(gridBinding.imageOne);
                            break;
                        case "txt":
                            Glide.with(holder.context).load(R.drawable.text).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(gridBinding.imageOne);
                            break;
                        case "xml":
                            Glide.with(holder.context).load(R.drawable.unknown).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(gridBinding.imageOne);
                            break;
                        default:
                            // Unmatched extensions show the unknown drawable, but fall back to
                            // iv_apps if that load fails.
                            Glide.with(holder.context).load(R.drawable.unknown).placeholder(R.drawable.unknown).error(R.drawable.iv_apps).into(gridBinding.imageOne);
                            break;
                    }
                } else if (Intrinsics.areEqual(comingFrom, holder.context.getString(R.string.music))) {
                    holder.binding.checkOne.setButtonDrawable(R.drawable.checkbox_selection);
                    holder.binding.roundedImageTwo.setVisibility(View.GONE);
                    holder.binding.labelThree.setVisibility(View.GONE);
                    // Music rows all share one fixed icon, decoded the same way as the thumbnails
                    // but without a size override.
                    Glide.with(holder.context).asBitmap().diskCacheStrategy(DiskCacheStrategy.DATA).apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).dontAnimate()).load(R.drawable.ic_music_no_bg).into(gridBinding.imageOne);
                } else if (Intrinsics.areEqual(comingFrom, holder.context.getString(R.string.voice_notes))) {
                    holder.binding.checkOne.setButtonDrawable(R.drawable.checkbox_selection);
                    holder.binding.roundedImageTwo.setVisibility(View.GONE);
                    holder.binding.labelThree.setVisibility(View.GONE);
                    Glide.with(holder.context).asBitmap().diskCacheStrategy(DiskCacheStrategy.DATA).apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).dontAnimate()).load(R.drawable.ic_voice_note).into(gridBinding.imageOne);
                }
            }
            // Attached in every grid bind, though imageThree is only visible, and so only
            // tappable, in the photos and videos branch.
            gridBinding.imageThree.setOnClickListener(new CheckboxClickListener(comingFrom, holder, item, position));
        } else {
            // The list branch repeats the grid branch's null checks on its own local copies.
            String comingFrom2 = this.comingFrom;
            List<FileItem> itemList2 = this.items;
            Function2<? super FileItem, ? super List<FileItem>, Unit> onItemClick2 = this.onItemClick;
            Intrinsics.checkNotNullParameter(comingFrom2, "comingFrom");
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(itemList2, "itemList");
            Intrinsics.checkNotNullParameter(onItemClick2, "onItemClick");
            AppItemBinding listBinding = holder.binding;
            // Mirror of the grid branch: the list sub-layout is shown and the grid one hidden in
            // the same recycled row.
            listBinding.layoutOne.setVisibility(View.GONE);
            listBinding.layoutTwo.setVisibility(View.VISIBLE);
            listBinding.titleTwo.setText(item.name);
            listBinding.labelTwo.setText(CommonUtilsKt.formatFileSize(item.size));
            // As in the grid branch, the checked state is restored on every bind so recycled rows
            // don't carry over a previous selection.
            listBinding.checkTwo.setChecked(item.checked);
            // In list mode the checkbox gets CheckboxClickListener with the item, list, position
            // and callback, while grid mode uses ItemClickListener for the same checkbox role.
            listBinding.checkTwo.setOnClickListener(new CheckboxClickListener(item, itemList2, position, onItemClick2));
            ListItemClickListener listClickListener = new ListItemClickListener(listBinding, item, itemList2, position, onItemClick2);
            // ListItemClickListener receives the list binding together with the item and position
            // captured for this bind.
            holder.itemView.setOnClickListener(listClickListener);
            // Same extension lookup as in grid mode, but with its own mapping: docx, svg and xml
            // have their own icons here, and "doc" is not listed, so it reaches the default case.
            if (Intrinsics.areEqual(comingFrom2, holder.context.getString(R.string.files))) {
                String extension2 = FilesKt.getExtension(new File(item.path));
                switch (extension2) {
                    case "zip":
                        Glide.with(holder.context).load(R.drawable.zip).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(listBinding.imageTwo);
                        break;
                    case "jpeg":
                    case "pjp":
                    case ".jpg ":
                    case "jpg":
                    case "jfif":
                        Glide.with(holder.context).load(R.drawable.image_icon).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(listBinding.imageTwo);
                        break;
                    case "ppt":
                        Glide.with(holder.context).load(R.drawable.ppt).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(listBinding.imageTwo);
                        break;
                    case "pdf":
                        Glide.with(holder.context).load(R.drawable.pdf).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(listBinding.imageTwo);
                        break;
                    case "xlsx":
                        Glide.with(holder.context).load(R.drawable.xlsx).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(listBinding.imageTwo);
                        break;
                    case "apk":
                        Glide.with(holder.context).load(R.drawable.apk).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(listBinding.imageTwo);
                        break;
                    case "gif":
                        Glide.with(holder.context).load(R.drawable.image_icon).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(listBinding.imageTwo);
                        break;
                    case "rar":
                        Glide.with(holder.context).load(R.drawable.zip).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(listBinding.imageTwo);
                        break;
                    case "png":
                        Glide.with(holder.context).load(R.drawable.image_icon).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(listBinding.imageTwo);
                        break;
                    case "avif":
                        Glide.with(holder.context).load(R.drawable.image_icon).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(listBinding.imageTwo);
                        break;
                    case "docx":
                        Glide.with(holder.context).load(R.drawable.ic_doc).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(listBinding.imageTwo);
                        break;
                    case "svg":
                        Glide.with(holder.context).load(R.drawable.svg).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(listBinding.imageTwo);
                        break;
                    case "txt":
                        Glide.with(holder.context).load(R.drawable.text).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(listBinding.imageTwo);
                        break;
                    case "xml":
                        Glide.with(holder.context).load(R.drawable.xml).placeholder(R.drawable.unknown).error(R.drawable.unknown).into(listBinding.imageTwo);
                        break;
                    default:
                        // As in grid mode, unmatched extensions use unknown with iv_apps as the
                        // error image.
                        Glide.with(holder.context).load(R.drawable.unknown).placeholder(R.drawable.unknown).error(R.drawable.iv_apps).into(listBinding.imageTwo);
                        break;
                }
            } else if (Intrinsics.areEqual(comingFrom2, holder.context.getString(R.string.voice_notes))) {
                // Voice note and music icons in list rows are forced to 50 by 50 with center crop,
                // a third of the 150-pixel grid thumbnail size.
                Glide.with(holder.context).asBitmap().diskCacheStrategy(DiskCacheStrategy.DATA).apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).dontAnimate()).load(R.drawable.ic_voice_note).apply(RequestOptions.overrideOf(50, 50).centerCrop()).into(listBinding.imageTwo);
            } else if (Intrinsics.areEqual(comingFrom2, holder.context.getString(R.string.music))) {
                Glide.with(holder.context).asBitmap().diskCacheStrategy(DiskCacheStrategy.DATA).apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).dontAnimate()).load(R.drawable.ic_music_no_bg).apply(RequestOptions.overrideOf(50, 50).centerCrop()).into(listBinding.imageTwo);
            }
        }
    }

    @Override
    public FileListAdapter.FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself; passing parent
        // still lets the layout params resolve against it.
        android.view.View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.CVImages;
        // Each lookup below first records its id in missingId, so when a lookup returns null the
        // chain exits with missingId naming exactly the view that failed.
        MaterialCardView cardContainer = (MaterialCardView) inflate.findViewById(R.id.CVImages);
        if (cardContainer != null) {
            missingId = R.id.childCheckbox;
            AppCompatCheckBox checkOne = (AppCompatCheckBox) inflate.findViewById(R.id.childCheckbox);
            if (checkOne != null) {
                missingId = R.id.childCheckboxList;
                AppCompatCheckBox checkTwo = (AppCompatCheckBox) inflate.findViewById(R.id.childCheckboxList);
                if (checkTwo != null) {
                    missingId = R.id.clGridView;
                    // layoutOne and layoutTwo are the grid and list containers whose visibility
                    // onBindViewHolder toggles on every bind.
                    ConstraintLayout layoutOne = (ConstraintLayout) inflate.findViewById(R.id.clGridView);
                    if (layoutOne != null) {
                        missingId = R.id.clListView;
                        ConstraintLayout layoutTwo = (ConstraintLayout) inflate.findViewById(R.id.clListView);
                        if (layoutTwo != null) {
                            missingId = R.id.fileName;
                            TextView titleOne = (TextView) inflate.findViewById(R.id.fileName);
                            if (titleOne != null) {
                                missingId = R.id.fileNameList;
                                TextView titleTwo = (TextView) inflate.findViewById(R.id.fileNameList);
                                if (titleTwo != null) {
                                    missingId = R.id.icon;
                                    ImageView imageOne = (ImageView) inflate.findViewById(R.id.icon);
                                    if (imageOne != null) {
                                        missingId = R.id.ivFile;
                                        // roundedImageOne holds the 150-pixel photo and video
                                        // thumbnails, while imageOne holds type icons in grid
                                        // mode.
                                        RoundedImageView roundedImageOne = (RoundedImageView) inflate.findViewById(R.id.ivFile);
                                        if (roundedImageOne != null) {
                                            missingId = R.id.ivFileList;
                                            ImageView imageTwo = (ImageView) inflate.findViewById(R.id.ivFileList);
                                            if (imageTwo != null) {
                                                missingId = R.id.ivShowFull;
                                                ImageView imageThree = (ImageView) inflate.findViewById(R.id.ivShowFull);
                                                if (imageThree != null) {
                                                    missingId = R.id.spcaView;
                                                    android.view.View dividerView = inflate.findViewById(R.id.spcaView);
                                                    if (dividerView != null) {
                                                        missingId = R.id.tvFileSizeGrid;
                                                        // Three size labels are looked up: labelOne for
                                                        // grid, labelTwo for list, and labelThree, which is
                                                        // shown only for photos and videos in grid mode.
                                                        TextView labelOne = (TextView) inflate.findViewById(R.id.tvFileSizeGrid);
                                                        if (labelOne != null) {
                                                            missingId = R.id.tvFileSizeList;
                                                            TextView labelTwo = (TextView) inflate.findViewById(R.id.tvFileSizeList);
                                                            if (labelTwo != null) {
                                                                missingId = R.id.tv_size;
                                                                TextView labelThree = (TextView) inflate.findViewById(R.id.tv_size);
                                                                if (labelThree != null) {
                                                                    missingId = R.id.view4;
                                                                    RoundedImageView roundedImageTwo = (RoundedImageView) inflate.findViewById(R.id.view4);
                                                                    if (roundedImageTwo != null) {
                                                                        missingId = R.id.view57;
                                                                        android.view.View dividerTwo = inflate.findViewById(R.id.view57);
                                                                        if (dividerTwo != null) {
                                                                            // Only reached when all seventeen child views were
                                                                            // found; the root is cast to ConstraintLayout, so a
                                                                            // row layout with any other root type throws a
                                                                            // ClassCastException here.
                                                                            AppItemBinding binding = new AppItemBinding((ConstraintLayout) inflate, cardContainer, checkOne, checkTwo, layoutOne, layoutTwo, titleOne, titleTwo, imageOne, roundedImageOne, imageTwo, imageThree, dividerView, labelOne, labelTwo, labelThree, roundedImageTwo, dividerTwo);
                                                                            // The holder gets the adapter's context, which every
                                                                            // bind later uses for Glide and for the category
                                                                            // strings.
                                                                            return new FileListAdapter.FileViewHolder(this.context, binding);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the recorded id into
        // its full "package:type/entry" name for the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        // Failing immediately while creating the holder surfaces a layout mismatch at creation
        // time instead of as a null view later, during binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Holds the context and the bound child views so onBindViewHolder can reach them without
     * repeating findViewById.
     */
    public static final class FileViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE = 0;
        public Context context;
        public AppItemBinding binding;

        public FileViewHolder(Context context, AppItemBinding binding) {
            // RecyclerView.ViewHolder requires the row's root view; rootLayout is the inflated
            // ConstraintLayout passed into the binding.
            super(binding.rootLayout);
            // The context check runs after the super call, because Java requires the super
            // constructor call to come first.
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            this.binding = binding;
        }
    }
}
