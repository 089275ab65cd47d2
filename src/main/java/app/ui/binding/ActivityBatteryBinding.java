/*
 * Binds the battery manager screen: it inflates the layout, finds its views once by id, and turns
 * the pages declared inside the ViewPager into that pager's pages. inflate first builds the
 * binding, whose constructor fills the top-level fields and the Header, Done and AppSuggestion
 * holders. It then takes the pager's declared children out, installs an adapter that serves those
 * same view instances back by position, and returns the binding. getRoot gives the caller the
 * LinearLayout to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;

/**
 * Binding of R.layout.activity_battery (the battery manager). The pager's pages are the three tab
 * fragments declared inside it, in their layout order.
 */
public final class ActivityBatteryBinding {
  private final LinearLayout rootView;
  public final Header headerLayout;
  public final FrameLayout flAdContainer;
  public final TextView gotItBtn;
  public final ViewPager smartViewPager;
  public final View vw;
  public final LinearLayout tabLayout;
  public final TextView powerSavingTabTextView;
  public final TextView batteryUsageTabTextView;
  public final TextView batteryInfoTabTextView;
  public final View bar1;
  public final View bar2;
  public final View bar3;
  public final Done doneLayout;
  public final AppSuggestion appSuggestion;

  /**
   * Header, Done and AppSuggestion each receive this root and do their own lookups.
   */
  private ActivityBatteryBinding(LinearLayout root) {
    this.rootView = root;
    this.headerLayout = new Header(root);
    this.flAdContainer = root.findViewById(R.id.flAdContainer);
    this.gotItBtn = root.findViewById(R.id.gotItBtn);
    this.smartViewPager = root.findViewById(R.id.smartViewPager);
    this.vw = root.findViewById(R.id.vw);
    this.tabLayout = root.findViewById(R.id.tabLayout);
    this.powerSavingTabTextView = root.findViewById(R.id.powerSavingTabTextView);
    this.batteryUsageTabTextView = root.findViewById(R.id.batteryUsageTabTextView);
    this.batteryInfoTabTextView = root.findViewById(R.id.batteryInfoTabTextView);
    this.bar1 = root.findViewById(R.id.bar1);
    this.bar2 = root.findViewById(R.id.bar2);
    this.bar3 = root.findViewById(R.id.bar3);
    this.doneLayout = new Done(root);
    this.appSuggestion = new AppSuggestion(root);
  }

  @NonNull
  public static ActivityBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // The cast requires activity_battery's top-level element to be a LinearLayout, otherwise a
    // ClassCastException is thrown.
    ActivityBatteryBinding binding =
        new ActivityBatteryBinding((LinearLayout) inflater.inflate(R.layout.activity_battery, null, false));
    ViewPager pager = binding.smartViewPager;
    // The children must be copied out before removeAllViews runs; after that the pager no longer
    // holds them and they would be lost.
    View[] pages = new View[pager.getChildCount()];
    for (int i = 0; i < pages.length; i++) {
      pages[i] = pager.getChildAt(i);
    }
    // Required because addView in instantiateItem throws IllegalStateException when the view still
    // has a parent.
    pager.removeAllViews();
    // With a limit equal to the page count, every other page stays in range from any position. For
    // example, with 3 pages and a limit of 3, all pages stay attached and keep their state, so
    // destroyItem does not run in normal paging.
    pager.setOffscreenPageLimit(pages.length);
    pager.setAdapter(new PagerAdapter() {
      @Override
      public int getCount() {
        return pages.length;
      }

      @Override
      public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page object returned by instantiateItem is the view itself, so identity is the
        // match.
        return view == object;
      }

      @NonNull
      @Override
      public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Re-adds the stored instance for this position; no new view is ever created.
        container.addView(pages[position]);
        return pages[position];
      }

      @Override
      public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Detaching only; a later instantiateItem for this position adds the same instance back,
        // state intact.
        container.removeView((View) object);
      }
    });
    return binding;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** The screen's header: back icon, title and menu icon. */
  public static final class Header {
    public final ConstraintLayout root;
    public final ImageView backIcon;
    public final TextView titleText;
    public final ImageView menuIcon;

    Header(View parent) {
      // The header's own children are searched from inside headerLayout, so an id that also
      // appears elsewhere in the screen resolves to the one in the header.
      root = parent.findViewById(R.id.headerLayout);
      backIcon = root.findViewById(R.id.backIcon);
      titleText = root.findViewById(R.id.titleText);
      menuIcon = root.findViewById(R.id.menuIcon);
    }
  }

  /** The done screen and its cards for the other screens. */
  public static final class Done {
    public final View resultLayout;
    public final View completedLayout;
    public final View infoLayout;
    public final LottieAnimationView doneAnimation;
    public final View junkScanButton;
    public final View junkCleanButton;
    public final View virusScanButton;
    public final View appManagerButton;
    public final View batteryButton;
    public final View duplicateFilesButton;
    public final View whatsAppLayout;
    public final View whatsAppEmptyLayout;
    public final TextView junkSuggestionText;
    public final TextView duplicateCountText;
    public final ImageView whatsAppFilesIcon;
    public final TextView whatsAppFilesSize;
    public final TextView whatsAppPhotosSize;
    public final TextView whatsAppVideosSize;
    public final TextView whatsAppTotalSize;
    public final ImageView whatsAppPhotoThumb;
    public final ImageView whatsAppVideoPlayIcon;
    public final ImageView whatsAppVideoThumb;
    public final FrameLayout nativeAdContainer;

    /**
     * Searches the whole screen tree, so the first matching view found anywhere in it fills each
     * field.
     */
    Done(View root) {
      resultLayout = root.findViewById(R.id.resultLayout);
      completedLayout = root.findViewById(R.id.completedLayout);
      infoLayout = root.findViewById(R.id.infoLayout);
      doneAnimation = root.findViewById(R.id.doneAnimation);
      junkScanButton = root.findViewById(R.id.junkScanButton);
      junkCleanButton = root.findViewById(R.id.junkCleanButton);
      virusScanButton = root.findViewById(R.id.virusScanButton);
      appManagerButton = root.findViewById(R.id.appManagerButton);
      batteryButton = root.findViewById(R.id.batteryButton);
      duplicateFilesButton = root.findViewById(R.id.duplicateFilesButton);
      whatsAppLayout = root.findViewById(R.id.whatsAppLayout);
      whatsAppEmptyLayout = root.findViewById(R.id.whatsAppEmptyLayout);
      junkSuggestionText = root.findViewById(R.id.junkSuggestionText);
      duplicateCountText = root.findViewById(R.id.duplicateCountText);
      whatsAppFilesIcon = root.findViewById(R.id.whatsAppFilesIcon);
      whatsAppFilesSize = root.findViewById(R.id.whatsAppFilesSize);
      whatsAppPhotosSize = root.findViewById(R.id.whatsAppPhotosSize);
      whatsAppVideosSize = root.findViewById(R.id.whatsAppVideosSize);
      whatsAppTotalSize = root.findViewById(R.id.whatsAppTotalSize);
      whatsAppPhotoThumb = root.findViewById(R.id.whatsAppPhotoThumb);
      whatsAppVideoPlayIcon = root.findViewById(R.id.whatsAppVideoPlayIcon);
      whatsAppVideoThumb = root.findViewById(R.id.whatsAppVideoThumb);
      nativeAdContainer = root.findViewById(R.id.nativeAdContainer);
    }
  }

  /** The done screen's app-manager card text. */
  public static final class AppSuggestion {
    public final TextView suggestionText;

    AppSuggestion(View root) {
      // Found from the whole screen root, as in Done.
      suggestionText = root.findViewById(R.id.suggestionText);
    }
  }
}
