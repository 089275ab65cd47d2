/*
 * Click handler that runs one of four actions chosen by its type code, casting three untyped
 * arguments for that action. Type 0 toggles an app's checked flag and its card checkbox, then
 * reports to the holder's selection listener. Type 1 passes the clicked button and the dialog to a
 * DialogClickInterface. Type 2 turns ads off, calls a settings callback and dismisses the dialog.
 * Any other type checks the light radio button and unchecks the dark and default ones.
 */
package app.screens;

import helpers.ActivityHelper;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import com.hm.shared.modalX.DataBaseModalXApplicationInformation;
import app.ui.binding.SelectableCardBinding;
import app.dialogs.DialogClickInterface;
import kotlin.jvm.functions.Function0;

public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object first, second, third;

    public MultiClickListener(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                DataBaseModalXApplicationInformation appInfo = (DataBaseModalXApplicationInformation) first;
                SelectableCardBinding itemLanguage = (SelectableCardBinding) second;
                AchievementViewHolder holder = (AchievementViewHolder) third;

                // Both the model and the checkbox are set from the model's state, so they end up
                // matching even if the checkbox had drifted.
                if (appInfo.isChecked()) {
                    appInfo.setChecked(false);
                    itemLanguage.checkBox.setChecked(false);
                } else {
                    appInfo.setChecked(true);
                    itemLanguage.checkBox.setChecked(true);
                }
                // Runs after the toggle, so the listener sees the new checked state;
                // getAdapterPosition returns NO_POSITION (-1) if the holder is not bound to a
                // position.
                holder.listener.onCheckChanged(appInfo.getAppName(), appInfo.getPkgSize(), holder.getAdapterPosition(), appInfo);

                break;
            }
            case 1: {
                DialogClickInterface dialogClickInterface = (DialogClickInterface) first;
                TextView yesBtn = (TextView) second;
                Dialog dialog = (Dialog) third;

                dialogClickInterface.onDialogClick(yesBtn, dialog);
                break;
            }
            case 2: {
                Context context = (Context) first;
                Function0 goToSettings = (Function0) second;
                Dialog dialog = (Dialog) third;

                // The ad setting is written before the callback navigates away.
                ActivityHelper.setAdsEnabled(context, false);
                goToSettings.invoke();
                dialog.dismiss();
                break;
            }
            default: {
                RadioButton radioLight = (RadioButton) first;
                RadioButton radioDark = (RadioButton) second;
                RadioButton radioDefault = (RadioButton) third;
                // All three buttons are set explicitly, so exactly one ends up checked whatever
                // their earlier state.
                radioLight.setChecked(true);
                radioDark.setChecked(false);
                radioDefault.setChecked(false);
                break;
            }
        }
    }
}
