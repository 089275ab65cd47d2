/*
 * Gives typed references to the views inside one layout, so callers can use them without their own
 * id lookups. The static bind method walks a fixed list of ids under a given root and stops at the
 * first one that is absent, reporting that id by its resource name in a NullPointerException. When
 * every id is present, bind passes the found views in one fixed order to the constructor, which
 * keeps some of them in public final fields. Because the fields are final, a binding stays tied to
 * the view tree it was bound against, and a newly inflated tree needs a new bind call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Instances are built by bind from an inflated view tree, or by calling the constructor directly
 * with views the caller already holds. Each field holds a descendant of the root, except
 * rootLayout, which holds the root itself. The class has no setters and no other state, so
 * everything a caller reads comes from the constructor's arguments.
 */
public final class CleanupResultBinding {
    @NonNull
    public final TextView amCardDes;

    @NonNull
    public final AppCompatImageView appCompatImageView6;

    @NonNull
    public final TextView btnAMDoneLayout;

    @NonNull
    public final TextView btnBTCardDoneLayout;

    @NonNull
    public final TextView btnJnkCleanDonelayout;

    @NonNull
    public final ConstraintLayout btnProDoneLayout;

    @NonNull
    public final TextView btnSecurityCardDoneLayout;

    @NonNull
    public final TextView btnpro;

    /**
     * When built by bind, this is the very object given to bind, cast to ConstraintLayout. No id
     * lookup takes place for it. It is the one field that refers to the root rather than to a view
     * found beneath it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout clwhatsAppsWITHDATA;

    @NonNull
    public final ShapeableImageView crdOnePhoto;

    @NonNull
    public final ShapeableImageView crdSecondPhoto;

    @NonNull
    public final ShapeableImageView crdThirdPhoto;

    @NonNull
    public final TextView donestatus;

    @NonNull
    public final MaterialCardView duplicateCardDoneLayout;

    /**
     * Filled from the constructor parameter fmDuplicate. bind passes the view with id fm111 in
     * that position, so the field name matches the layout id, not the parameter name.
     */
    @NonNull
    public final FrameLayout fm111;

    /**
     * Filled from the constructor parameter fmSecond. bind supplies the view whose id is fm2.
     */
    @NonNull
    public final FrameLayout fm2;

    @NonNull
    public final FrameLayout fmAdContainer;

    /**
     * Filled from the constructor parameter fmAdContainerSecond. bind supplies the view whose id
     * is fmAdContainer1. The fmAdContainer field above takes the view whose id is fmAdContainer.
     */
    @NonNull
    public final FrameLayout fmAdContainer1;

    @NonNull
    public final ShapeableImageView fmFourthPhoto;

    @NonNull
    public final AppCompatImageView icPhotoIcon;

    @NonNull
    public final AppCompatImageView icVideoIcon;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ConstraintLayout jnkCardDoneLayout;

    @NonNull
    public final TextView junkCardDes;

    @NonNull
    public final ConstraintLayout liImages;

    @NonNull
    public final TextView optimizebtn;

    @NonNull
    public final ConstraintLayout postAdView;

    /**
     * Filled from the parameter postDoneAnim. Because the field is typed as the Lottie library's
     * LottieAnimationView, the layout element with id postdoneanim must be that class or a
     * subclass, or bind fails with a ClassCastException.
     */
    @NonNull
    public final LottieAnimationView postdoneanim;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    /**
     * Typed as plain View, so the layout element with this id may be any view class. A caller
     * needing a subclass method has to cast this field itself. Filled from the parameter
     * toolbarOtherPart.
     */
    @NonNull
    public final View toobarotherpart;

    /**
     * Filled from the parameter totalWhatsappDataSize. bind supplies the view whose id is
     * totlWhatsappDAtaSize.
     */
    @NonNull
    public final TextView totlWhatsappDAtaSize;

    @NonNull
    public final TextView tvDuplicatesFilesDes;

    @NonNull
    public final TextView tvDuplicatesFilesDesCount;

    @NonNull
    public final TextView tvPhotoViewCount;

    /**
     * Filled from the parameter whatsAppsNoData. bind supplies the view whose id is
     * whatsAppsNODATA.
     */
    @NonNull
    public final ConstraintLayout whatsAppsNODATA;

    /**
     * Filled from the parameter whatsAppCard. bind supplies the view whose id is whatsappcard.
     * This is the last lookup bind makes before it constructs the binding.
     */
    @NonNull
    public final MaterialCardView whatsappcard;

    /**
     * Every argument is positional, and bind's single call must list them in exactly this order.
     * Long runs of same-typed parameters mean a swapped pair still compiles and quietly binds the
     * wrong view to a field. For example, btnAMDoneLayout and btnBTCardDoneLayout are adjacent
     * TextViews, so exchanging them in the call gives no error but puts each button in the other's
     * field. Adding or removing a parameter therefore needs the matching change at the same
     * position in bind.
     */
    public CleanupResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amCardDes,
            @NonNull ConstraintLayout amCardDoneLayout, @NonNull AppCompatImageView appCompatImageView,
            @NonNull AppCompatImageView appCompatImageView11,
            @NonNull AppCompatImageView appCompatImageView21,
            @NonNull AppCompatImageView appCompatImageView5,
            @NonNull AppCompatImageView appCompatImageView6,
            @NonNull CardView appCompatImageView7,
            @NonNull AppCompatImageView appCompatImageView78, @NonNull CardView appCompatImageView8,
            @NonNull AppCompatImageView appCompatImageView9, @NonNull TextView appname1,
            @NonNull TextView appname111, @NonNull ConstraintLayout batteryCardDonelayout,
            @NonNull TextView btCardDes, @NonNull TextView btnAMDoneLayout,
            @NonNull TextView btnBTCardDoneLayout, @NonNull TextView btnJnkCleanDonelayout,
            @NonNull ConstraintLayout btnProDoneLayout, @NonNull TextView btnSecurityCardDoneLayout,
            @NonNull TextView btnpro, @NonNull ConstraintLayout clBoostDone11,
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout clwhatsAppsWITHDATA, @NonNull ShapeableImageView crdOnePhoto,
            @NonNull ShapeableImageView crdSecondPhoto, @NonNull ShapeableImageView crdThirdPhoto,
            @NonNull TextView donestatus, @NonNull MaterialCardView duplicateCardDoneLayout,
            @NonNull ConstraintLayout duplicateLayout, @NonNull ConstraintLayout duplicateNODATA,
            @NonNull TextView duplicateTitleTv, @NonNull ImageView fm1,
            @NonNull FrameLayout fmDuplicate, @NonNull FrameLayout fmSecond, @NonNull ImageView fm3,
            @NonNull ImageView fm4, @NonNull ImageView fm5, @NonNull FrameLayout fmAdContainer,
            @NonNull FrameLayout fmAdContainerSecond,
            @NonNull ShapeableImageView fmFourthPhoto, @NonNull Guideline guideline,
            @NonNull Guideline guideline17, @NonNull Guideline guideline18,
            @NonNull Guideline guideline19, @NonNull Guideline guideline20,
            @NonNull Guideline guideline21, @NonNull Guideline guideline35,
            @NonNull Guideline guideline351, @NonNull TextView headingAppManagerTv,
            @NonNull TextView headingBatteryTv, @NonNull TextView headingSecurityTv,
            @NonNull AppCompatImageView icPhotoIcon, @NonNull AppCompatImageView icVideoIcon,
            @NonNull AppCompatImageView ivDuplicatesFiles,
            @NonNull AppCompatImageView ivDuplicatesFiles2, @NonNull CardView ivFileIcon,
            @NonNull ImageView ivPlay, @NonNull ConstraintLayout jnkCardDoneLayout,
            @NonNull TextView junkCardDes, @NonNull ConstraintLayout junkLayout,
            @NonNull ConstraintLayout liImages, @NonNull LinearLayout linearLayout1,
            @NonNull LinearLayout linearLayout12,
            @NonNull ConstraintLayout linearLayout131,
            @NonNull LinearLayout linearLayout13111,
            @NonNull LinearLayout linearLayout14,
            @NonNull ConstraintLayout linearLayout15, @NonNull ConstraintLayout linearLayout16,
            @NonNull ConstraintLayout linearLayout17,
            @NonNull ConstraintLayout linearLayout8, @NonNull TextView memory1,
            @NonNull TextView memory1111, @NonNull TextView optimizebtn,
            @NonNull ConstraintLayout postAdView, @NonNull LottieAnimationView postDoneAnim,
            @NonNull NestedScrollView scrollViewDoneLayout,
            @NonNull ConstraintLayout securityCardDoneLayout, @NonNull TextView textView12,
            @NonNull TextView textView14, @NonNull TextView textView15,
            @NonNull TextView textView16, @NonNull TextView textView17,
            @NonNull TextView textView18, @NonNull TextView textView19, @NonNull View toolbarOtherPart,
            @NonNull TextView totalWhatsappDataSize, @NonNull TextView tvBoostDone11,
            @NonNull TextView tvDuplicatesFilesDes, @NonNull TextView tvDuplicatesFilesDesCount,
            @NonNull TextView tvPhotoViewCount,
            @NonNull TextView tvWhatsApp, @NonNull TextView tvWhatsAppDes,
            @NonNull TextView tvWhatsAppDesDuplicate, @NonNull TextView tvWhatsAppDuplicate,
            @NonNull ConstraintLayout whatsAppsNoData, @NonNull MaterialCardView whatsAppCard) {
        // Only the views assigned below are kept. The constructor reads no other parameter.
        // Removing a field means deleting its assignment and declaration. Removing a parameter
        // also means deleting the matching argument in bind.
        this.amCardDes = amCardDes;
        this.appCompatImageView6 = appCompatImageView6;
        this.btnAMDoneLayout = btnAMDoneLayout;
        this.btnBTCardDoneLayout = btnBTCardDoneLayout;
        this.btnJnkCleanDonelayout = btnJnkCleanDonelayout;
        this.btnProDoneLayout = btnProDoneLayout;
        this.btnSecurityCardDoneLayout = btnSecurityCardDoneLayout;
        this.btnpro = btnpro;
        this.rootLayout = rootLayout;
        this.clwhatsAppsWITHDATA = clwhatsAppsWITHDATA;
        this.crdOnePhoto = crdOnePhoto;
        this.crdSecondPhoto = crdSecondPhoto;
        this.crdThirdPhoto = crdThirdPhoto;
        this.donestatus = donestatus;
        this.duplicateCardDoneLayout = duplicateCardDoneLayout;
        // Several fields are named after the layout ids while their parameters use other
        // spellings: fm111 comes from fmDuplicate, fm2 from fmSecond and fmAdContainer1 from
        // fmAdContainerSecond. When tracing which view lands where, follow the parameter position.
        this.fm111 = fmDuplicate;
        this.fm2 = fmSecond;
        this.fmAdContainer = fmAdContainer;
        this.fmAdContainer1 = fmAdContainerSecond;
        this.fmFourthPhoto = fmFourthPhoto;
        this.icPhotoIcon = icPhotoIcon;
        this.icVideoIcon = icVideoIcon;
        this.ivPlay = ivPlay;
        this.jnkCardDoneLayout = jnkCardDoneLayout;
        this.junkCardDes = junkCardDes;
        this.liImages = liImages;
        this.optimizebtn = optimizebtn;
        this.postAdView = postAdView;
        this.postdoneanim = postDoneAnim;
        this.textView12 = textView12;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.toobarotherpart = toolbarOtherPart;
        this.totlWhatsappDAtaSize = totalWhatsappDataSize;
        this.tvDuplicatesFilesDes = tvDuplicatesFilesDes;
        this.tvDuplicatesFilesDesCount = tvDuplicatesFilesDesCount;
        this.tvPhotoViewCount = tvPhotoViewCount;
        this.whatsAppsNODATA = whatsAppsNoData;
        this.whatsappcard = whatsAppCard;
    }

    /**
     * Resolves each required id under view in a fixed order, storing each result in a local
     * variable of the class that id is expected to have. Any null lookup leaves the labeled block
     * and reaches the throw at the end. Otherwise the method returns a new binding built from all
     * the locals. No view is optional: even the views the constructor does not keep must be
     * present, so removing any of them from the layout makes bind throw.
     */
    @NonNull
    public static CleanupResultBinding bind(@NonNull View view) {
        // id is reassigned just before every lookup. When a lookup breaks out, id therefore still
        // holds the id that was not found, and the throw reads it from there. For example, if
        // amCardDes is found but amCardDoneLayout is not, id equals R.id.amCardDoneLayout when
        // control reaches the throw.
        int id = R.id.amCardDes;
        // A break on this label jumps past the return statement to the throw below. Breaking here
        // is the only way to reach that throw, and a binding is constructed only when control runs
        // through the block without any break.
        missingId: {
            // ViewBindings.findChildViewById searches the children of view and each child's
            // subtree, but never view itself, and it returns null when nothing matches. If view is
            // not a ViewGroup, the lookup returns null at once, so bind reports amCardDes as
            // missing. The generic result is cast to this local's type on assignment, so a match
            // of an incompatible class throws ClassCastException here instead of taking the
            // missing-id path.
            TextView amCardDes = ViewBindings.findChildViewById(view, id);
            if (amCardDes == null) {
                break missingId;
            }

            // Lookup order decides which id gets reported. Only the first missing id in this
            // sequence is named. If both amCardDoneLayout and btCardDes are absent, the message
            // names amCardDoneLayout, and btCardDes is never searched for.
            id = R.id.amCardDoneLayout;
            ConstraintLayout amCardDoneLayout = ViewBindings.findChildViewById(view, id);
            if (amCardDoneLayout == null) {
                break missingId;
            }

            id = R.id.appCompatImageView;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.appCompatImageView11;
            AppCompatImageView appCompatImageView11 = ViewBindings.findChildViewById(view, id);
            if (appCompatImageView11 == null) {
                break missingId;
            }

            id = R.id.appCompatImageView21;
            AppCompatImageView appCompatImageView21 = ViewBindings.findChildViewById(view, id);
            if (appCompatImageView21 == null) {
                break missingId;
            }

            id = R.id.appCompatImageView5;
            AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(view, id);
            if (appCompatImageView5 == null) {
                break missingId;
            }

            id = R.id.appCompatImageView6;
            AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(view, id);
            if (appCompatImageView6 == null) {
                break missingId;
            }

            id = R.id.appCompatImageView7;
            // Declared as CardView, unlike the AppCompatImageView locals around it. Each local's
            // declared type sets the class that the layout element with that id must have.
            CardView appCompatImageView7 = ViewBindings.findChildViewById(view, id);
            if (appCompatImageView7 == null) {
                break missingId;
            }

            id = R.id.appCompatImageView78;
            AppCompatImageView appCompatImageView78 = ViewBindings.findChildViewById(view, id);
            if (appCompatImageView78 == null) {
                break missingId;
            }

            id = R.id.appCompatImageView8;
            CardView appCompatImageView8 = ViewBindings.findChildViewById(view, id);
            if (appCompatImageView8 == null) {
                break missingId;
            }

            id = R.id.appCompatImageView9;
            AppCompatImageView appCompatImageView9 = ViewBindings.findChildViewById(view, id);
            if (appCompatImageView9 == null) {
                break missingId;
            }

            id = R.id.appname1;
            TextView appname1 = ViewBindings.findChildViewById(view, id);
            if (appname1 == null) {
                break missingId;
            }

            id = R.id.appname111;
            TextView appname111 = ViewBindings.findChildViewById(view, id);
            if (appname111 == null) {
                break missingId;
            }

            id = R.id.batteryCardDonelayout;
            ConstraintLayout batteryCardDonelayout = ViewBindings.findChildViewById(view, id);
            if (batteryCardDonelayout == null) {
                break missingId;
            }

            id = R.id.btCardDes;
            TextView btCardDes = ViewBindings.findChildViewById(view, id);
            if (btCardDes == null) {
                break missingId;
            }

            id = R.id.btnAMDoneLayout;
            TextView btnAMDoneLayout = ViewBindings.findChildViewById(view, id);
            if (btnAMDoneLayout == null) {
                break missingId;
            }

            id = R.id.btnBTCardDoneLayout;
            TextView btnBTCardDoneLayout = ViewBindings.findChildViewById(view, id);
            if (btnBTCardDoneLayout == null) {
                break missingId;
            }

            id = R.id.btnJnkCleanDonelayout;
            TextView btnJnkCleanDonelayout = ViewBindings.findChildViewById(view, id);
            if (btnJnkCleanDonelayout == null) {
                break missingId;
            }

            id = R.id.btnProDoneLayout;
            ConstraintLayout btnProDoneLayout = ViewBindings.findChildViewById(view, id);
            if (btnProDoneLayout == null) {
                break missingId;
            }

            id = R.id.btnSecurityCardDoneLayout;
            TextView btnSecurityCardDoneLayout = ViewBindings.findChildViewById(view, id);
            if (btnSecurityCardDoneLayout == null) {
                break missingId;
            }

            id = R.id.btnpro;
            TextView btnpro = ViewBindings.findChildViewById(view, id);
            if (btnpro == null) {
                break missingId;
            }

            id = R.id.clBoostDone11;
            ConstraintLayout clBoostDone11 = ViewBindings.findChildViewById(view, id);
            if (clBoostDone11 == null) {
                break missingId;
            }

            // The cast sits after the first run of lookups. If the root is some other class, those
            // lookups still run, and this line then throws ClassCastException rather than the
            // missing-id exception. An id that is missing earlier in the sequence is still
            // reported first, because its break happens before this cast is reached.
            ConstraintLayout rootView = (ConstraintLayout) view;

            // rootView comes from this cast, not from an id lookup. It is passed twice to the
            // constructor, which is why rootLayout needs no id of its own.
            id = R.id.clwhatsAppsWITHDATA;
            ConstraintLayout clwhatsAppsWITHDATA = ViewBindings.findChildViewById(view, id);
            if (clwhatsAppsWITHDATA == null) {
                break missingId;
            }

            id = R.id.crdOnePhoto;
            ShapeableImageView crdOnePhoto = ViewBindings.findChildViewById(view, id);
            if (crdOnePhoto == null) {
                break missingId;
            }

            id = R.id.crdSecondPhoto;
            ShapeableImageView crdSecondPhoto = ViewBindings.findChildViewById(view, id);
            if (crdSecondPhoto == null) {
                break missingId;
            }

            id = R.id.crdThirdPhoto;
            ShapeableImageView crdThirdPhoto = ViewBindings.findChildViewById(view, id);
            if (crdThirdPhoto == null) {
                break missingId;
            }

            id = R.id.donestatus;
            TextView donestatus = ViewBindings.findChildViewById(view, id);
            if (donestatus == null) {
                break missingId;
            }

            id = R.id.duplicateCardDoneLayout;
            MaterialCardView duplicateCardDoneLayout = ViewBindings.findChildViewById(view, id);
            if (duplicateCardDoneLayout == null) {
                break missingId;
            }

            id = R.id.duplicateLayout;
            ConstraintLayout duplicateLayout = ViewBindings.findChildViewById(view, id);
            if (duplicateLayout == null) {
                break missingId;
            }

            id = R.id.duplicateNODATA;
            ConstraintLayout duplicateNODATA = ViewBindings.findChildViewById(view, id);
            if (duplicateNODATA == null) {
                break missingId;
            }

            id = R.id.duplicate_title_tv;
            TextView duplicate_title_tv = ViewBindings.findChildViewById(view, id);
            if (duplicate_title_tv == null) {
                break missingId;
            }

            // fm1 is an ImageView, while fm111 and fm2 are FrameLayouts. Changing any of these
            // elements' classes in the layout requires changing the local's type here, the
            // constructor parameter and, where one exists, the field.
            id = R.id.fm1;
            ImageView fm1 = ViewBindings.findChildViewById(view, id);
            if (fm1 == null) {
                break missingId;
            }

            id = R.id.fm111;
            FrameLayout fm111 = ViewBindings.findChildViewById(view, id);
            if (fm111 == null) {
                break missingId;
            }

            id = R.id.fm2;
            FrameLayout fm2 = ViewBindings.findChildViewById(view, id);
            if (fm2 == null) {
                break missingId;
            }

            id = R.id.fm3;
            ImageView fm3 = ViewBindings.findChildViewById(view, id);
            if (fm3 == null) {
                break missingId;
            }

            id = R.id.fm4;
            ImageView fm4 = ViewBindings.findChildViewById(view, id);
            if (fm4 == null) {
                break missingId;
            }

            id = R.id.fm5;
            ImageView fm5 = ViewBindings.findChildViewById(view, id);
            if (fm5 == null) {
                break missingId;
            }

            id = R.id.fmAdContainer;
            FrameLayout fmAdContainer = ViewBindings.findChildViewById(view, id);
            if (fmAdContainer == null) {
                break missingId;
            }

            id = R.id.fmAdContainer1;
            FrameLayout fmAdContainer1 = ViewBindings.findChildViewById(view, id);
            if (fmAdContainer1 == null) {
                break missingId;
            }

            id = R.id.fmFourthPhoto;
            ShapeableImageView fmFourthPhoto = ViewBindings.findChildViewById(view, id);
            if (fmFourthPhoto == null) {
                break missingId;
            }

            // Guideline elements are looked up like any other view, and none of them is stored in
            // a field. Even so, removing a guideline from the layout makes bind throw with that
            // guideline's id.
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(view, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guideline17;
            Guideline guideline17 = ViewBindings.findChildViewById(view, id);
            if (guideline17 == null) {
                break missingId;
            }

            id = R.id.guideline18;
            Guideline guideline18 = ViewBindings.findChildViewById(view, id);
            if (guideline18 == null) {
                break missingId;
            }

            id = R.id.guideline19;
            Guideline guideline19 = ViewBindings.findChildViewById(view, id);
            if (guideline19 == null) {
                break missingId;
            }

            id = R.id.guideline20;
            Guideline guideline20 = ViewBindings.findChildViewById(view, id);
            if (guideline20 == null) {
                break missingId;
            }

            id = R.id.guideline21;
            Guideline guideline21 = ViewBindings.findChildViewById(view, id);
            if (guideline21 == null) {
                break missingId;
            }

            id = R.id.guideline35;
            Guideline guideline35 = ViewBindings.findChildViewById(view, id);
            if (guideline35 == null) {
                break missingId;
            }

            id = R.id.guideline351;
            Guideline guideline351 = ViewBindings.findChildViewById(view, id);
            if (guideline351 == null) {
                break missingId;
            }

            id = R.id.headingAppManager;
            TextView headingAppManager = ViewBindings.findChildViewById(view, id);
            if (headingAppManager == null) {
                break missingId;
            }

            id = R.id.headingBattery;
            TextView headingBattery = ViewBindings.findChildViewById(view, id);
            if (headingBattery == null) {
                break missingId;
            }

            id = R.id.headingSecurity;
            TextView headingSecurity = ViewBindings.findChildViewById(view, id);
            if (headingSecurity == null) {
                break missingId;
            }

            // Ids spelled with underscores get locals of the same spelling. These are passed to
            // constructor parameters with camel-case names, for example ic_photo_icon becomes
            // icPhotoIcon. The only link between the two is argument position.
            id = R.id.ic_photo_icon;
            AppCompatImageView ic_photo_icon = ViewBindings.findChildViewById(view, id);
            if (ic_photo_icon == null) {
                break missingId;
            }

            id = R.id.ic_video_icon;
            AppCompatImageView ic_video_icon = ViewBindings.findChildViewById(view, id);
            if (ic_video_icon == null) {
                break missingId;
            }

            id = R.id.iv_DuplicatesFiles;
            AppCompatImageView iv_DuplicatesFiles = ViewBindings.findChildViewById(view, id);
            if (iv_DuplicatesFiles == null) {
                break missingId;
            }

            id = R.id.iv_DuplicatesFiles2;
            AppCompatImageView iv_DuplicatesFiles2 = ViewBindings.findChildViewById(view, id);
            if (iv_DuplicatesFiles2 == null) {
                break missingId;
            }

            id = R.id.iv_file_icon;
            CardView iv_file_icon = ViewBindings.findChildViewById(view, id);
            if (iv_file_icon == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView iv_play = ViewBindings.findChildViewById(view, id);
            if (iv_play == null) {
                break missingId;
            }

            id = R.id.jnkCardDoneLayout;
            ConstraintLayout jnkCardDoneLayout = ViewBindings.findChildViewById(view, id);
            if (jnkCardDoneLayout == null) {
                break missingId;
            }

            id = R.id.junkCardDes;
            TextView junkCardDes = ViewBindings.findChildViewById(view, id);
            if (junkCardDes == null) {
                break missingId;
            }

            id = R.id.junk_layout;
            ConstraintLayout junk_layout = ViewBindings.findChildViewById(view, id);
            if (junk_layout == null) {
                break missingId;
            }

            // The li_images local becomes the liImages field through the same positional link.
            // Renaming the id means renaming the R.id reference and the local, but not the field.
            id = R.id.li_images;
            ConstraintLayout li_images = ViewBindings.findChildViewById(view, id);
            if (li_images == null) {
                break missingId;
            }

            id = R.id.linearLayout1;
            LinearLayout linearLayout1 = ViewBindings.findChildViewById(view, id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.linearLayout12;
            LinearLayout linearLayout12 = ViewBindings.findChildViewById(view, id);
            if (linearLayout12 == null) {
                break missingId;
            }

            id = R.id.linearLayout131;
            ConstraintLayout linearLayout131 = ViewBindings.findChildViewById(view, id);
            if (linearLayout131 == null) {
                break missingId;
            }

            id = R.id.linearLayout13111;
            LinearLayout linearLayout13111 = ViewBindings.findChildViewById(view, id);
            if (linearLayout13111 == null) {
                break missingId;
            }

            id = R.id.linearLayout14;
            LinearLayout linearLayout14 = ViewBindings.findChildViewById(view, id);
            if (linearLayout14 == null) {
                break missingId;
            }

            id = R.id.linearLayout15;
            ConstraintLayout linearLayout15 = ViewBindings.findChildViewById(view, id);
            if (linearLayout15 == null) {
                break missingId;
            }

            id = R.id.linearLayout16;
            ConstraintLayout linearLayout16 = ViewBindings.findChildViewById(view, id);
            if (linearLayout16 == null) {
                break missingId;
            }

            id = R.id.linearLayout17;
            ConstraintLayout linearLayout17 = ViewBindings.findChildViewById(view, id);
            if (linearLayout17 == null) {
                break missingId;
            }

            id = R.id.linearLayout8;
            ConstraintLayout linearLayout8 = ViewBindings.findChildViewById(view, id);
            if (linearLayout8 == null) {
                break missingId;
            }

            id = R.id.memory1;
            TextView memory1 = ViewBindings.findChildViewById(view, id);
            if (memory1 == null) {
                break missingId;
            }

            id = R.id.memory1111;
            TextView memory1111 = ViewBindings.findChildViewById(view, id);
            if (memory1111 == null) {
                break missingId;
            }

            id = R.id.optimizebtn;
            TextView optimizebtn = ViewBindings.findChildViewById(view, id);
            if (optimizebtn == null) {
                break missingId;
            }

            id = R.id.postAdView;
            ConstraintLayout postAdView = ViewBindings.findChildViewById(view, id);
            if (postAdView == null) {
                break missingId;
            }

            id = R.id.postdoneanim;
            LottieAnimationView postdoneanim = ViewBindings.findChildViewById(view, id);
            if (postdoneanim == null) {
                break missingId;
            }

            // Because each child's whole subtree is searched, views nested inside
            // scrollViewDoneLayout are found by the same call on view. How deeply a view sits in
            // the tree does not change how it is looked up.
            id = R.id.scrollViewDoneLayout;
            NestedScrollView scrollViewDoneLayout = ViewBindings.findChildViewById(view, id);
            if (scrollViewDoneLayout == null) {
                break missingId;
            }

            id = R.id.securityCardDoneLayout;
            ConstraintLayout securityCardDoneLayout = ViewBindings.findChildViewById(view, id);
            if (securityCardDoneLayout == null) {
                break missingId;
            }

            id = R.id.textView12;
            TextView textView12 = ViewBindings.findChildViewById(view, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.textView14;
            TextView textView14 = ViewBindings.findChildViewById(view, id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.textView15;
            TextView textView15 = ViewBindings.findChildViewById(view, id);
            if (textView15 == null) {
                break missingId;
            }

            id = R.id.textView16;
            TextView textView16 = ViewBindings.findChildViewById(view, id);
            if (textView16 == null) {
                break missingId;
            }

            id = R.id.textView17;
            TextView textView17 = ViewBindings.findChildViewById(view, id);
            if (textView17 == null) {
                break missingId;
            }

            id = R.id.textView18;
            TextView textView18 = ViewBindings.findChildViewById(view, id);
            if (textView18 == null) {
                break missingId;
            }

            id = R.id.textView19;
            TextView textView19 = ViewBindings.findChildViewById(view, id);
            if (textView19 == null) {
                break missingId;
            }

            // Declared as plain View, so this lookup never fails because of the element's class.
            // It fails only when no view has this id.
            id = R.id.toobarotherpart;
            View toobarotherpart = ViewBindings.findChildViewById(view, id);
            if (toobarotherpart == null) {
                break missingId;
            }

            id = R.id.totlWhatsappDAtaSize;
            TextView totlWhatsappDAtaSize = ViewBindings.findChildViewById(view, id);
            if (totlWhatsappDAtaSize == null) {
                break missingId;
            }

            id = R.id.tvBoostDone11;
            TextView tvBoostDone11 = ViewBindings.findChildViewById(view, id);
            if (tvBoostDone11 == null) {
                break missingId;
            }

            id = R.id.tvDuplicatesFilesDes;
            TextView tvDuplicatesFilesDes = ViewBindings.findChildViewById(view, id);
            if (tvDuplicatesFilesDes == null) {
                break missingId;
            }

            id = R.id.tvDuplicatesFilesDesCount;
            TextView tvDuplicatesFilesDesCount = ViewBindings.findChildViewById(view, id);
            if (tvDuplicatesFilesDesCount == null) {
                break missingId;
            }

            id = R.id.tvPhotoViewCount;
            TextView tvPhotoViewCount = ViewBindings.findChildViewById(view, id);
            if (tvPhotoViewCount == null) {
                break missingId;
            }

            id = R.id.tvWhatsApp;
            TextView tvWhatsApp = ViewBindings.findChildViewById(view, id);
            if (tvWhatsApp == null) {
                break missingId;
            }

            id = R.id.tvWhatsAppDes;
            TextView tvWhatsAppDes = ViewBindings.findChildViewById(view, id);
            if (tvWhatsAppDes == null) {
                break missingId;
            }

            id = R.id.tvWhatsAppDesDuplicate;
            TextView tvWhatsAppDesDuplicate = ViewBindings.findChildViewById(view, id);
            if (tvWhatsAppDesDuplicate == null) {
                break missingId;
            }

            id = R.id.tvWhatsAppDuplicate;
            TextView tvWhatsAppDuplicate = ViewBindings.findChildViewById(view, id);
            if (tvWhatsAppDuplicate == null) {
                break missingId;
            }

            id = R.id.whatsAppsNODATA;
            ConstraintLayout whatsAppsNODATA = ViewBindings.findChildViewById(view, id);
            if (whatsAppsNODATA == null) {
                break missingId;
            }

            // This is the last check. Getting past it means every id in the list was found, so
            // bind never returns a partly filled binding.
            id = R.id.whatsappcard;
            MaterialCardView whatsappcard = ViewBindings.findChildViewById(view, id);
            if (whatsappcard == null) {
                break missingId;
            }

            // The root view is passed twice: once as the layout root and once as rootLayout.
            return new CleanupResultBinding(rootView, amCardDes, amCardDoneLayout, appCompatImageView,
                    appCompatImageView11, appCompatImageView21, appCompatImageView5, appCompatImageView6,
                    appCompatImageView7, appCompatImageView78, appCompatImageView8, appCompatImageView9,
                    appname1, appname111, batteryCardDonelayout, btCardDes, btnAMDoneLayout,
                    btnBTCardDoneLayout, btnJnkCleanDonelayout, btnProDoneLayout,
                    btnSecurityCardDoneLayout, btnpro, clBoostDone11, rootView, clwhatsAppsWITHDATA,
                    crdOnePhoto, crdSecondPhoto, crdThirdPhoto, donestatus, duplicateCardDoneLayout,
                    duplicateLayout, duplicateNODATA, duplicate_title_tv, fm1, fm111, fm2, fm3, fm4,
                    fm5, fmAdContainer, fmAdContainer1, fmFourthPhoto, guideline, guideline17,
                    guideline18, guideline19, guideline20, guideline21, guideline35, guideline351,
                    headingAppManager, headingBattery, headingSecurity, ic_photo_icon, ic_video_icon,
                    iv_DuplicatesFiles, iv_DuplicatesFiles2, iv_file_icon, iv_play, jnkCardDoneLayout,
                    junkCardDes, junk_layout, li_images, linearLayout1, linearLayout12, linearLayout131,
                    linearLayout13111, linearLayout14, linearLayout15, linearLayout16,
                    linearLayout17, linearLayout8, memory1, memory1111, optimizebtn,
                    postAdView, postdoneanim, scrollViewDoneLayout, securityCardDoneLayout,
                    textView12, textView14, textView15, textView16, textView17, textView18,
                    textView19, toobarotherpart, totlWhatsappDAtaSize, tvBoostDone11,
                    tvDuplicatesFilesDes, tvDuplicatesFilesDesCount, tvPhotoViewCount, tvWhatsApp,
                    tvWhatsAppDes, tvWhatsAppDesDuplicate, tvWhatsAppDuplicate, whatsAppsNODATA,
                    whatsappcard);
        }

        // Builds the message from the resource name of the last id assigned, which getResourceName
        // returns in package:type/entry form. For example, when view has no children, the first
        // lookup returns null, id is still R.id.amCardDes, and the message ends with that entry's
        // full name. A caller that wants to detect a layout mismatch has to catch
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
