/*
 * Confirmation dialog shown when leaving a clean, boost, battery, security or CPU task. onCreate
 * picks the title and primary action text from scanType, arranges the two button labels from type,
 * and builds the description from scanning and type. Button clicks go to the ActionListener, while
 * cancelling the dialog goes to the ExitListener.
 */
package app.scanner;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import antivirus.phonecleaner.junkcleaner.viruscleaner.R;

import java.util.HashMap;

public class ScanExitDialog extends BaseDialog implements View.OnClickListener, DialogInterface.OnCancelListener {

    /**
     * When type is 1, cancel goes on the left and force stop on the right; other values put force
     * stop on the left and the task action on the right.
     */
    public final int type;
    /**
     * Selects the title and action text: 0 clean, 1 boost, 2 battery saver, 3 security, 4 CPU
     * cooler; any other value falls back to the boost title with the clean action.
     */
    public final int scanType;
    public final String source;
    public final boolean scanning;
    public TextView actionButton;
    public TextView cancelButton;
    public TextView desText;
    public String title;
    public String actionString;
    public ExitListener exitListener;
    public ActionListener listener;
    public final Context context;

    public ScanExitDialog(@NonNull Context context, String source, boolean scanning, int type, int scanType) {
        super(context);
        this.context = context;
        this.type = type;
        this.scanType = scanType;
        this.scanning = scanning;
        this.source = source;
        // Registers this dialog as its own cancel listener, so a cancel reaches exitListener
        // through onCancel.
        setOnCancelListener(this);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (exitListener != null) {
            exitListener.onExit();
        }
    }

    @Override
    public void onClick(View v) {
        HashMap<String, String> map = new HashMap<>();
        // The right view triggers onPrimaryAction and the left one onSecondaryAction, whatever
        // labels type gave them; neither click dismisses the dialog here.
        switch (v.getId()) {
            case R.id.tv_dialog_right_actioin:
                if (listener != null) {
                    listener.onPrimaryAction();
                }

                if (!TextUtils.isEmpty(source)) {
                    if (type == 1) {
                        map.put("from", source);
                        map.put("result", String.valueOf(false));

                    }
                }
                break;
            case R.id.tv_dialog_left_actioin:
                if (listener != null) {
                    listener.onSecondaryAction();
                }
                if (!TextUtils.isEmpty(source)) {
                    if (type == 1) {
                        map.put("from", source);
                        map.put("result", String.valueOf(true));

                    }
                }
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_scaningexit);
        actionButton = findViewById(R.id.tv_dialog_right_actioin);
        cancelButton = findViewById(R.id.tv_dialog_left_actioin);
        desText = findViewById(R.id.tv_dialog_exit_des);
        actionButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);


        TextUtils.isEmpty(source);


        String leftString;
        String rightString;

        switch (scanType) {
            case 0:
                title = context.getString(R.string.pc_clean);
                actionString = context.getString(R.string.pc_dialog_exit_clean_action);
                break;
            case 1:
                title = context.getString(R.string.pc_boost);
                actionString = context.getString(R.string.pc_dialog_exit_boost_action);
                break;
            case 2:
                title = context.getString(R.string.pc_battery_saver);
                actionString = context.getString(R.string.pc_dialog_exit_battery_saver_action);
                break;
            case 3:
                title = context.getString(R.string.pc_security);
                actionString = context.getString(R.string.pc_dialog_exit_virus_action);
                break;
            case 4:
                title = context.getString(R.string.pc_cpu_cooler);
                actionString = context.getString(R.string.pc_dialog_exit_cpu_action);
                break;
            default:
                title = context.getString(R.string.pc_boost);
                actionString = context.getString(R.string.pc_dialog_exit_clean_action);
        }

        // For example, type 0 with scanType 1 shows force stop on the left and the boost action on
        // the right.
        if (type == 1) {
            leftString = context.getString(R.string.pc_cancel);
            rightString = context.getString(R.string.pc_permission_forcee_stop);
        } else {
            leftString = context.getString(R.string.pc_permission_forcee_stop);
            rightString = actionString;
        }

        actionButton.setText(rightString);
        cancelButton.setText(leftString);

        String des1 = context.getString(R.string.pc_exit_cleaning_des);
        String des2;

        // When type is 2 or a scan is ongoing, the title is appended to the cleaning text:
        // scanType 3 gives the cleaning text, a space, then the security title. Otherwise a fixed
        // scanning text is used.
        if (type == 2 || scanning) {
            des2 = new StringBuilder(des1).append(" ").append(title).toString();
        } else {
            des2 = context.getString(R.string.pc_exit_scanning_des);
        }

        desText.setText(des2);
    }

    /** The two buttons: right (primary) and left (secondary). */
    public interface ActionListener {
        void onPrimaryAction();

        void onSecondaryAction();
    }

    /**
     * Notified only when the dialog is cancelled, not when either button is clicked.
     */
    public interface ExitListener {
        void onExit();
    }
}
