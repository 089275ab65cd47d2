/*
 * ViewPager adapter that shows one zoomable image per page, loaded with Glide from either a
 * FileItem list or an AchievementModel list. When items is not null, each page loads its item's
 * path. Otherwise the page loads a model's name, after skipping past models whose count is 3.
 * getCount takes models' size first. So when both lists are given, the page count follows models
 * while the images come from items.
 */
package app.duplicates.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;

import files.FileItem;
import app.ui.zoom.ZoomImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ImagePagerAdapter extends PagerAdapter {
    public final List<FileItem> items;
    public final List<AchievementModel> models;
    public final Context context;

    public ImagePagerAdapter(Context context, List<AchievementModel> models, List<FileItem> itemList) {
        this.context = context;
        this.models = models;
        this.items = itemList;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public void destroyItem(ViewGroup containerr, int position, Object objectt) {
        Intrinsics.checkNotNullParameter(containerr, "containerr");
        Intrinsics.checkNotNullParameter(objectt, "objectt");
        // Removes the same object that instantiateItem returned; isViewFromObject depends on the
        // page's view and key being that one object.
        containerr.removeView((ImageView) objectt);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        List<AchievementModel> list = this.models;
        if (list != null) {
            return list.size();
        }
        List<FileItem> list2 = this.items;
        Integer valueOf = list2 != null ? Integer.valueOf(list2.size()) : null;
        // With both lists null, checkNotNull throws instead of reporting zero pages.
        Intrinsics.checkNotNull(valueOf);
        return valueOf.intValue();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public Object instantiateItem(ViewGroup containers, int position) {
        Intrinsics.checkNotNullParameter(containers, "containers");
        ZoomImageView imageView = new ZoomImageView(this.context);
        List<FileItem> itemList = this.items;
        if (itemList != null) {
            // RGB_565 uses two bytes per pixel, against four for ARGB_8888. DiskCacheStrategy.DATA
            // caches the source data, not the decoded result.
            Glide.with(this.context).asBitmap().diskCacheStrategy(DiskCacheStrategy.DATA).apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).dontAnimate()).load(itemList.get(position).path).placeholder(R.drawable.image_placeholder).into(imageView);
            containers.addView(imageView);
            return imageView;
        }
        // Skip forward over models whose count is 3
        int position_ = position;
        // Example: with model counts [1, 3, 3, 2], position 1 moves on to 3 and loads
        // models[3].name. Because of this, a page can show a later model than its own index.
        while (position_ < getCount()) {
            List<AchievementModel> modelList = this.models;
            boolean skip = false;
            if (modelList != null) {
                AchievementModel current = modelList.get(position_);
                if (current != null && current.count == 3) {
                    skip = true;
                }
            }
            if (!skip) {
                break;
            }
            position_++;
        }
        List<AchievementModel> modelList2 = this.models;
        AchievementModel achievementModell;
        // If every remaining model has count 3, position_ ends at getCount(). The size check then
        // stops an out-of-range get, and load receives null.
        Glide.with(this.context).asBitmap().diskCacheStrategy(DiskCacheStrategy.DATA).apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).dontAnimate()).load(modelList2 != null && position_ < modelList2.size() && (achievementModell = modelList2.get(position_)) != null ? achievementModell.name : null).placeholder(R.drawable.image_placeholder).into(imageView);
        containers.addView(imageView);
        return imageView;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public boolean isViewFromObject(View views, Object objects) {
        Intrinsics.checkNotNullParameter(views, "views");
        Intrinsics.checkNotNullParameter(objects, "objects");
        // A page's view and its key are the same object, so identity comparison is enough.
        return views == objects;
    }
}
