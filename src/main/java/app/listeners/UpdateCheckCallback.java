/*
 * Handles the result of an update check by choosing one of three outcomes. If the update is
 * downloaded (install status 11) and requestType is 2, it shows a snackbar whose action completes
 * the install. Otherwise, if an update is available (availability 2), it starts a Play Core flow
 * of the configured type through the shared AppUpdateManager and then notifies onUpdateAvailable.
 * Every other result calls onNoUpdate. All callbacks are optional and are skipped when null.
 */
package app.listeners;

import android.content.IntentSender;
import android.view.View;

import androidx.activity.e0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import ui.SnackbarHelper;

public final class UpdateCheckCallback extends Lambda implements Function1 {
    public final Function1<AppUpdateInfo, Unit> onUpdateAvailable;
    public final Function0<Unit> onNoUpdate;
    public final String updateType;
    /**
     * Only the value 2 enables the downloaded-update snackbar; with any other value, a downloaded
     * update falls through to the availability check.
     */
    public final int requestType;
    public final View view;
    public final Function0<Unit> onFailure;
    public final ActivityResultLauncher<IntentSenderRequest> launcher;

    public UpdateCheckCallback(int requestType, View view, String updateType, Function1<? super AppUpdateInfo, Unit> onUpdateAvailable, Function0<Unit> onNoUpdate, ActivityResultLauncher<IntentSenderRequest> launcher, Function0<Unit> onFailure) {
        super(1);
        this.requestType = requestType;
        this.view = view;
        this.updateType = updateType;
        // The cast narrows the accepted function type; this class only ever invokes it with an
        // AppUpdateInfo.
        this.onUpdateAvailable = (Function1<AppUpdateInfo, Unit>) onUpdateAvailable;
        this.onNoUpdate = onNoUpdate;
        this.launcher = launcher;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke(Object obj) {
        Number number;
        AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
        e0.f("Update check successful");
        e0.f("Update availability: " + updateInfo.updateAvailability());
        e0.f("Update priority: " + updateInfo.updatePriority());
        e0.f("Update staleness days: " + updateInfo.clientVersionStalenessDays());
        e0.f("Update available version code: " + updateInfo.availableVersionCode());

        // This check runs before the availability check, so a downloaded update with requestType 2
        // never starts a new flow or calls onUpdateAvailable.
        if (updateInfo.installStatus() == 11 && this.requestType == 2) {
            e0.f("Update downloaded, showing Snackbar");

            // With no view, no snackbar appears. Exceptions from showing it are caught, so the
            // callback still returns Unit.
            if (this.view != null) {
                try {
                    SnackbarHelper.show(this.view, new InitAppUpdateAction(view));
                } catch (Exception e) {
                    e0.f(String.valueOf(e.getMessage()));
                }
            }
        } else if (updateInfo.updateAvailability() == 2) {
            e0.f("Update available");

            String updateType = this.updateType;
            Intrinsics.checkNotNullParameter(updateType, "updateType");
            // Same mapping as in ResumeUpdateCallback: "force" and "immediate" give 1, "flexible"
            // and unknown strings give 0, and "normal" gives null, which skips the flow but still
            // notifies onUpdateAvailable.
            if (Intrinsics.areEqual(updateType, "force") || Intrinsics.areEqual(updateType, "immediate")) {
                number = (1);
            } else if (Intrinsics.areEqual(updateType, "flexible")) {
                number = (0);
            } else if (Intrinsics.areEqual(updateType, "normal")) {
                number = (null);
            } else {
                number = (0);
            }

            if (number != null) {
                ActivityResultLauncher<IntentSenderRequest> launcher = this.launcher;
                Function0<Unit> onFailure = this.onFailure;
                int intValue = number.intValue();

                try {
                    if (false) {
                        throw (IntentSender.SendIntentException) null;
                    }
                    AppUpdateManager manager = updates.UpdateState.manager;
                    // If no manager is stored in UpdateState, the flow is skipped silently.
                    if (manager != null) {
                        // Required-property check of the update options; both flags are always set here.
                        byte flags = (byte) (2 | (byte) ((byte) 1 | 2));
                        if (flags != 3) {
                            StringBuilder missing = new StringBuilder();
                            if ((flags & 1) == 0) {
                                missing.append(" appUpdateType");
                            }
                            if ((flags & 2) == 0) {
                                missing.append(" allowAssetPackDeletion");
                            }
                            throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
                        }
                        manager.startUpdateFlowForResult(updateInfo, launcher, AppUpdateOptions.newBuilder(intValue).setAllowAssetPackDeletion(true).build());
                    }
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                    e0.f("Error starting update flow: " + e.getMessage());
                    if (onFailure != null) {
                        onFailure.invoke();
                    }
                }
            }
            // Runs after the flow attempt whether the flow launched, was skipped or failed; on
            // failure, onFailure has already run.
            if (this.onUpdateAvailable != null) {
                this.onUpdateAvailable.invoke(updateInfo);
            }
        } else {
            e0.f("No update available");
            if (this.onNoUpdate != null) {
                this.onNoUpdate.invoke();
            }
        }

        return Unit.INSTANCE;
    }
}
