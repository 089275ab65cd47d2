/*
 * Runs one of two jobs for the junk scanner activity, chosen by mode. Mode 0 fills the result
 * screen. It starts the loading animation, closes the loading dialog and starts the app-count
 * load. It then shows junk sizes saved in AppPrefs, observes the duplicate count from the database
 * and shows WhatsApp sizes and thumbnails. Finally it hides the progress view and may offer the
 * rating dialog. Any other mode opens the permission tutorial screen with a title and body.
 * Neither path does anything once the activity is destroyed or has no context.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwnerKt;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;
import antivirus.phonecleaner.junkcleaner.viruscleaner.duplicatTwinX.ApplicationXDatabase;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.JnkScannerXActivity;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.LambdaLiveDataObserver;
import antivirus.phonecleaner.junkcleaner.viruscleaner.mainScreens.PermisionTutorialXActivity;
import app.common.CommonUtilsKt;
import prefs.AppPrefs;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class JunkScanRunnable implements Runnable {
    /**
     * 0 selects the result screen path. Every other value, negative ones included, selects the
     * permission tutorial path.
     */
    public final int mode;
    public final JnkScannerXActivity activity;

    public JunkScanRunnable(JnkScannerXActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // The cast is to the field's own declared type, so it always succeeds.
                JnkScannerXActivity activity = (JnkScannerXActivity) this.activity;
                // A post that runs after the activity is destroyed does nothing at all, not even
                // the animation.
                if (!activity.isDestroyed()) {
                    LottieAnimationView loadingLV = activity.getBinding().resultLayout.loadingAnimation;
                    // The animation is only played when the binding holds the view.
                    if (loadingLV != null) {
                        loadingLV.playAnimation();
                    }

                    // Without a context only the animation runs. Dialogs, texts and the progress
                    // view are left as they are.
                    Context context = activity.context;
                    if (context != null) {
                        boolean dialogShowing = false;
                        Dialog dialog = activity.loadingDialog;
                        // Only a dialog that is showing is dismissed. An absent or hidden dialog
                        // is left untouched.
                        if (dialog != null && dialog.isShowing()) {
                            dialogShowing = true;
                        }
                        if (dialogShowing) {
                            Dialog shownDialog = activity.loadingDialog;
                            if (shownDialog != null) {
                                shownDialog.dismiss();
                            }
                        }

                        AppCompatActivity hostContext = activity.hostContext;
                        // Without hostContext the prefs, database and WhatsApp sections are
                        // skipped. The progress view below is still hidden and the rating check
                        // still runs.
                        if (hostContext != null) {
                            // Load app data
                            CommonUtilsKt.launchWithLifecycle(LifecycleOwnerKt.getLifecycleScope(activity), hostContext,
                                    new AppCountUpdater(activity));

                            // Get junk data from preferences
                            AppPrefs prefs = AppPrefs.instance;
                            // AppPrefs.instance is built on first use and stored. Each later null
                            // check in this method then finds it set and reuses the same object.
                            if (prefs == null) {
                                prefs = new AppPrefs(hostContext);
                                AppPrefs.instance = prefs;
                            }
                            // The default "" makes a missing key look blank, so the whole junk
                            // section is skipped.
                            String junkSaved = prefs.preferences.getString("JunkSavedValue", "");

                            boolean validSaved = false;
                            if (junkSaved != null) {
                                // Only a value that is not blank counts as a saved value.
                                int index = StringsKt.trim((CharSequence) junkSaved).length();
                                if (index > 0) {
                                    validSaved = true;
                                }
                            }

                            if (validSaved) {
                                AppPrefs junkPrefs = AppPrefs.instance;
                                if (junkPrefs == null) {
                                    junkPrefs = new AppPrefs(hostContext);
                                    AppPrefs.instance = junkPrefs;
                                }
                                String junkSavedValue = junkPrefs.preferences.getString("JunkSavedValue", "");

                                boolean isValid = false;
                                // The extracted number must be non-empty first. This keeps
                                // Double.parseDouble away from an empty string, which would throw
                                // NumberFormatException.
                                if (junkSavedValue != null && CommonUtilsKt.extractVersionNumber(junkSavedValue).length() > 0) {
                                    isValid = true;
                                }

                                // Only a positive amount is shown. An extracted 0 or 0.0 leaves
                                // junkSuggestionText as it was.
                                if (isValid && Double.parseDouble(CommonUtilsKt.extractVersionNumber(junkSavedValue)) > 0.0) {
                                    TextView junkDataTV = activity.getBinding().resultLayout.junkSuggestionText;
                                    AppPrefs textPrefs = AppPrefs.instance;
                                    if (textPrefs == null) {
                                        textPrefs = new AppPrefs(hostContext);
                                        AppPrefs.instance = textPrefs;
                                    }
                                    // The text shows the stored string itself, not the extracted
                                    // number, in red before the suggestion text.
                                    String htmlText = "<font color=#f44c4c>"
                                            + textPrefs.preferences.getString("JunkSavedValue", "")
                                            + "  </font>"
                                            + activity.getString(R.string.phone_junk_suggestion_text);
                                    junkDataTV.setText(CommonUtilsKt.fromHtmlCompat(htmlText));
                                }
                            }

                            // Get junk found from preferences
                            AppPrefs junkFoundPrefs = AppPrefs.instance;
                            if (junkFoundPrefs == null) {
                                junkFoundPrefs = new AppPrefs(hostContext);
                                AppPrefs.instance = junkFoundPrefs;
                            }
                            String junkFound = junkFoundPrefs.preferences.getString("JunkFound", "");

                            boolean validFound = false;
                            if (junkFound != null) {
                                // The blank check is the same as for JunkSavedValue: the trimmed
                                // length must be above zero.
                                int index = StringsKt.trim((CharSequence) junkFound).length();
                                if (index > 0) {
                                    validFound = true;
                                }
                            }

                            if (validFound) {
                                AppPrefs junkFoundPrefs2 = AppPrefs.instance;
                                if (junkFoundPrefs2 == null) {
                                    junkFoundPrefs2 = new AppPrefs(hostContext);
                                    AppPrefs.instance = junkFoundPrefs2;
                                }
                                String foundValue = junkFoundPrefs2.preferences.getString("JunkFound", "");

                                boolean isValid = false;
                                if (foundValue != null && CommonUtilsKt.extractVersionNumber(foundValue).length() > 0) {
                                    isValid = true;
                                }

                                // The same rules apply as for the saved value. Blank, number-free
                                // or non-positive JunkFound values leave the text alone.
                                if (isValid && Double.parseDouble(CommonUtilsKt.extractVersionNumber(foundValue)) > 0.0) {
                                    TextView junkDataTV = activity.getBinding().resultLayout.junkSuggestionText;
                                    AppPrefs textPrefs = AppPrefs.instance;
                                    if (textPrefs == null) {
                                        textPrefs = new AppPrefs(hostContext);
                                        AppPrefs.instance = textPrefs;
                                    }
                                    String htmlText = "<font color=#f44c4c>"
                                            + textPrefs.preferences.getString("JunkFound", "")
                                            + "  </font>"
                                            + activity.getString(R.string.phone_junk_suggestion_text);
                                    junkDataTV.setText(CommonUtilsKt.fromHtmlCompat(htmlText));
                                }
                            }

                            // Hide loading view
                            activity.getBinding().loadingOverlay.setVisibility(8);

                            // Get duplicate files count
                            Ref.ObjectRef<ApplicationXDatabase> duplicateRef = new Ref.ObjectRef<>();
                            ApplicationXDatabase db = ApplicationXDatabase.Companion.getDatabase(activity);
                            duplicateRef.element = db;
                            // getProgress on the duplicate DAO supplies the LiveData whose values
                            // DuplicateCountUpdater receives.
                            LiveData duplicateLiveData = db.duplicateDao().getProgress();
                            DuplicateCountUpdater duplicateUpdater = new DuplicateCountUpdater(activity, duplicateRef);
                            // Observing with the activity as LifecycleOwner delivers updates only
                            // while the activity is started. The observer is dropped when the
                            // activity is destroyed.
                            duplicateLiveData.observe(activity,
                                    new LambdaLiveDataObserver(duplicateUpdater));

                            // Get WhatsApp data from preferences
                            AppPrefs prefs1 = AppPrefs.instance;
                            if (prefs1 == null) {
                                prefs1 = new AppPrefs(activity);
                                AppPrefs.instance = prefs1;
                            }
                            // All six WhatsApp keys default to "", which the checks below treat as
                            // no data.
                            String whatsappFiles = prefs1.preferences.getString("WATSAPPFILESDATA", "");

                            AppPrefs prefs2 = AppPrefs.instance;
                            if (prefs2 == null) {
                                prefs2 = new AppPrefs(activity);
                                AppPrefs.instance = prefs2;
                            }
                            String whatsappVideos = prefs2.preferences.getString("WHATSAPPVIDEODATA", "");

                            AppPrefs prefs3 = AppPrefs.instance;
                            if (prefs3 == null) {
                                prefs3 = new AppPrefs(activity);
                                AppPrefs.instance = prefs3;
                            }
                            String whatsappPhotos = prefs3.preferences.getString("WHATSAPPPhotoDATA", "");

                            AppPrefs prefs4 = AppPrefs.instance;
                            if (prefs4 == null) {
                                prefs4 = new AppPrefs(activity);
                                AppPrefs.instance = prefs4;
                            }
                            String whatsappTotal = prefs4.preferences.getString("WHATSAPPTOTALLDATA", "");

                            AppPrefs prefs5 = AppPrefs.instance;
                            if (prefs5 == null) {
                                prefs5 = new AppPrefs(activity);
                                AppPrefs.instance = prefs5;
                            }
                            String whatsappLatestPhoto = prefs5.preferences.getString("WHATSAPP_LATEST_PHOTO", "");

                            AppPrefs prefs6 = AppPrefs.instance;
                            if (prefs6 == null) {
                                prefs6 = new AppPrefs(activity);
                                AppPrefs.instance = prefs6;
                            }
                            String whatsappLatestVideo = prefs6.preferences.getString("WHATSAPP_LATEST_VIDEO", "");

                            // Pick the files icon based on whatsappFiles
                            boolean filesEmpty = whatsappFiles != null && whatsappFiles.length() == 0;
                            int fileIcon = filesEmpty ? R.drawable.files_icon_green : R.drawable.file_placeholder;
                            activity.getBinding().resultLayout.whatsappFilesIcon.setImageResource(fileIcon);

                            // Check if WhatsApp total data exists
                            boolean hasWhatsappTotal = false;
                            // The total alone decides between the data layout and the empty
                            // layout. 0 is View.VISIBLE and 8 is View.GONE.
                            if (whatsappTotal != null && whatsappTotal.length() > 0) {
                                hasWhatsappTotal = true;
                            }

                            if (hasWhatsappTotal) {
                                activity.getBinding().resultLayout.whatsappDataLayout.setVisibility(0);
                                activity.getBinding().resultLayout.whatsappEmptyLayout.setVisibility(8);

                                // An empty size string shows as "0 KB". A non-empty one is shown
                                // as stored, so "3.2 MB" appears unchanged.
                                if (whatsappFiles != null && whatsappFiles.length() == 0) {
                                    activity.getBinding().resultLayout.whatsappFilesSize.setText("0 KB");
                                } else {
                                    activity.getBinding().resultLayout.whatsappFilesSize.setText(whatsappFiles);
                                }

                                boolean emptyPhotos = whatsappPhotos != null && whatsappPhotos.length() == 0;
                                if (emptyPhotos) {
                                    activity.getBinding().resultLayout.whatsappPhotosSize.setText("0 KB");
                                } else {
                                    activity.getBinding().resultLayout.whatsappPhotosSize.setText(whatsappPhotos);
                                }

                                boolean emptyVideos = whatsappVideos != null && whatsappVideos.length() == 0;
                                if (emptyVideos) {
                                    activity.getBinding().resultLayout.whatsappVideosSize.setText("0 KB");
                                } else {
                                    activity.getBinding().resultLayout.whatsappVideosSize.setText(whatsappVideos);
                                }

                                // The total is known to be non-empty here and is shown as stored.
                                activity.getBinding().resultLayout.whatsappTotalSize.setText(whatsappTotal);

                                // Load photo
                                RequestBuilder<Bitmap> photoRequest = Glide.with(activity.getApplicationContext())
                                        .asBitmap()
                                        .load(whatsappLatestPhoto);
                                RequestOptions photoOptions = new RequestOptions();
                                DiskCacheStrategy initialOption = DiskCacheStrategy.RESOURCE;
                                RequestBuilder photoFinal = photoRequest.apply(photoOptions.diskCacheStrategy(initialOption).centerCrop());
                                // The later diskCacheStrategy(ALL) call replaces the RESOURCE
                                // setting applied just before it, so both the source and the
                                // resized result are cached.
                                DiskCacheStrategy finalOption = DiskCacheStrategy.ALL;
                                ((RequestBuilder) ((RequestBuilder) photoFinal.diskCacheStrategy(finalOption))
                                        .placeholder(R.drawable.photos_icon_green))
                                        .apply(new RequestOptions().override(200, 200))
                                        .into(activity.getBinding().resultLayout.whatsappLatestPhotoImage);

                                // Load video
                                boolean emptyVideo = whatsappLatestVideo == null || whatsappLatestVideo.length() == 0;
                                if (emptyVideo) {
                                    activity.getBinding().resultLayout.whatsappLatestVideoIndicator.setVisibility(8);
                                } else {
                                    activity.getBinding().resultLayout.whatsappLatestVideoIndicator.setVisibility(0);
                                }

                                ((RequestBuilder) ((RequestBuilder) Glide.with(activity.getApplicationContext())
                                        .asBitmap()
                                        .load(whatsappLatestVideo)
                                        .apply(new RequestOptions().diskCacheStrategy(initialOption).centerCrop())
                                        .diskCacheStrategy(finalOption))
                                        .placeholder(R.drawable.videos_icon_green))
                                        .apply(new RequestOptions().override(200, 200))
                                        .into(activity.getBinding().resultLayout.whatsappLatestVideoImage);

                            } else {
                                // With no total, the size texts and thumbnails are not touched.
                                // Only the layouts are swapped.
                                activity.getBinding().resultLayout.whatsappDataLayout.setVisibility(8);
                                activity.getBinding().resultLayout.whatsappEmptyLayout.setVisibility(0);
                            }
                        }

                        // The header progress view is hidden whenever a context exists, with or
                        // without hostContext.
                        activity.getBinding().headerLayout.progressView.setVisibility(8);

                        // The rating dialog helper runs only when finishActionEnabled is set.
                        if (activity.finishActionEnabled) {
                            CommonUtilsKt.showRatingDialogIfNeeded(context);
                        }
                    }
                }
                break;

            default:
                JnkScannerXActivity activityPermission = (JnkScannerXActivity) this.activity;

                // These are the same destroyed and context guards as mode 0, checked together.
                // When either fails, nothing is opened.
                if (activityPermission.context != null && !activityPermission.isDestroyed()) {
                    // The tutorial gets its title under the key Titles and its body under Bodyy.
                    // addFlags ORs each value into the intent's existing flags.
                    Intent intent = new Intent(activityPermission.context, PermisionTutorialXActivity.class);
                    intent.putExtra("Titles", activityPermission.getString(R.string.pc_permission_request));
                    intent.putExtra("Bodyy", activityPermission.getString(R.string.pc_allowPerSettings));
                    intent.addFlags(0x10000000);
                    intent.addFlags(0x10810000);
                    intent.addFlags(0x00020000);
                    activityPermission.startActivity(intent);
                }
                break;
        }
    }
}
