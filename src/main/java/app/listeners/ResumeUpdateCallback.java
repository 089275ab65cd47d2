/*
 * Handles an AppUpdateInfo result by restarting an update flow that is already under way. It acts
 * only when updateAvailability is 3, the Play Core value for a developer-triggered update in
 * progress. In that case it maps the configured update type to a Play Core AppUpdateType and
 * starts the flow through the shared AppUpdateManager and the result launcher. Any other
 * availability, a missing manager, or the type "normal" returns Unit without launching anything.
 */
package app.listeners;

import android.content.IntentSender;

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

public final class ResumeUpdateCallback extends Lambda implements Function1 {
    /**
     * Optional callback that runs only when starting the flow throws SendIntentException; when it
     * is null, the failure is only reported.
     */
    public final Function0<Unit> onFailure;
    public final ActivityResultLauncher<IntentSenderRequest> launcher;
    public final String updateType;

    public ResumeUpdateCallback(String updateType, Function0<Unit> onFailure, ActivityResultLauncher<IntentSenderRequest> launcher) {
        super(1);
        this.updateType = updateType;
        this.onFailure = onFailure;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke(Object obj) {
        AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
        if (updateInfo.updateAvailability() == 3) {
            e0.f("Resuming update");

            try {
                if (false) {
                    throw (IntentSender.SendIntentException) null;
                }
                Number number;
                String type = this.updateType;
                Intrinsics.checkNotNullParameter(type, "updateType");
                // Maps the type string: "force" and "immediate" give 1 (IMMEDIATE), "flexible" and
                // any unknown string give 0 (FLEXIBLE), and "normal" gives null. Example:
                // "Flexible" with a capital F is an unknown string, so it still yields 0.
                if (Intrinsics.areEqual(type, "force") || Intrinsics.areEqual(type, "immediate")) {
                    number = (1);
                } else if (Intrinsics.areEqual(type, "flexible")) {
                    number = (0);
                } else if (Intrinsics.areEqual(type, "normal")) {
                    number = (null);
                } else {
                    number = (0);
                }

                if (number != null) {
                    ActivityResultLauncher<IntentSenderRequest> launcher = this.launcher;
                    int intValue = number.intValue();

                    AppUpdateManager manager = updates.UpdateState.manager;
                    // Depends on UpdateState.manager having been created already, for instance by
                    // InitAppUpdateAction; this callback never creates the manager itself.
                    if (manager != null) {
                        // Required-property check of the update options; both flags are always set here.
                        byte flags = (byte) ((byte) ((byte) 1 | 2) | 2);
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
                        // The options allow asset packs to be deleted for the update, and the
                        // launcher receives the result of the flow.
                        manager.startUpdateFlowForResult(updateInfo, launcher, AppUpdateOptions.newBuilder(intValue).setAllowAssetPackDeletion(true).build());
                    }
                }
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
                e0.f("Error resuming update flow: " + e.getMessage());
                if (this.onFailure != null) {
                    this.onFailure.invoke();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
